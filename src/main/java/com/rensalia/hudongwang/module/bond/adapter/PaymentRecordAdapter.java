/*
 * List adapter that appends PaymentRecordListBean records and binds each one's time, amount with a
 * currency sign, and payment-method label into a data-bound row, reusing row bindings through the
 * view tag.
 */
package com.rensalia.hudongwang.module.bond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.PaymentRecordListBean;
import com.rensalia.hudongwang.databinding.AdapterPaymentRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordAdapter extends BaseAdapter {

    public List<PaymentRecordListBean> list = new ArrayList<>();

    Context context;

    public PaymentRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and refreshes; rows already shown stay in place.
     */
    public void addList(ArrayList<PaymentRecordListBean> mdata) {
        list.addAll(mdata);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterPaymentRecordBinding binding;
        // A fresh row stores its binding in the tag so a recycled row can fetch it back without
        // inflating again.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_payment_record, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (AdapterPaymentRecordBinding) view.getTag();
        }
        binding.timeTv.setText(list.get(i).getCreateTime());
        // The amount is shown exactly as getPaymentAmount returns it, after a full-width yuan
        // sign.
        binding.moneyTv.setText("￥" + list.get(i).getPaymentAmount());
        binding.typeTv.setText(getType(list.get(i).getPaymentType()));


        return view;
    }

    /**
     * Maps payment-type codes "0" to "4" to method labels; "0" and any unlisted code give the same
     * label. paymentType must be non-null, since switching on a null String throws a
     * NullPointerException.
     */
    private String getType(String paymentType) {
        switch (paymentType){
            case "1":
                return "支付宝";
            case "2":
                return "银行卡";
            case "3":
                return "余额";
            case "4":
                return "云闪付";
            case "0":
                return "微信";

        }
        return "微信";
    }
}
