/*
 * List adapter that appends BackBondBean records and binds each one's amount, creation time and
 * state into a data-bound row. Rows are recycled through the binding kept in the view's tag, and
 * the state text and its color both come from getState.
 */
package com.rensalia.hudongwang.module.bond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BackBondBean;
import com.rensalia.hudongwang.databinding.AdapterBackBondRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class BackBondRecordAdapter extends BaseAdapter {

    /**
     * Public, so callers may edit it directly, but a BaseAdapter only redraws after
     * notifyDataSetChanged.
     */
    public List<BackBondBean> list = new ArrayList<>();

    Context context;

    public BackBondRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the rows already held, so passing the same page twice shows each record twice.
     */
    public void addList(ArrayList<BackBondBean> mdata) {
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
        AdapterBackBondRecordBinding binding;
        // A null convert view means a new row: inflate it and keep its binding in the tag. A
        // recycled row gets its binding back from that tag, which works because rows are only
        // created by this branch.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_back_bond_record, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (AdapterBackBondRecordBinding) view.getTag();
        }
        BackBondBean backBondBean = list.get(i);

        // The amount is shown as returned by getSurrenderAmount, after a fixed label and currency
        // sign, with no formatting.
        binding.moneyTv.setText("退保金额：¥" + list.get(i).getSurrenderAmount());
        binding.timeTv.setText(backBondBean.getCreateTime());
        // getState returns the label and, for the six known codes, also sets the text color as a
        // side effect.
        binding.stateTv.setText(getState(backBondBean.getState(), binding.stateTv));

        return view;
    }

    /**
     * Maps state codes "0" to "5" to fixed labels and colors; any other non-null code returns a
     * default label and leaves the color unchanged. state must be non-null, since switching on a
     * null String throws a NullPointerException.
     */
    private String getState(String state, TextView stateTv) {
        switch (state) {
            case "0":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_11AA06));
                return "审核中";
            case "1":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                return "审核通过";
            case "2":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                return "打款完成";
            case "3":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_FF413C));
                return "审核未通过";
            case "4":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_999999));
                return "撤销";
            case "5":
                stateTv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                return "打款失败";
        }
        return "待审核";
    }
}
