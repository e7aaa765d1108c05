/*
 * Shows a user's promotion records as list rows, one row per PromoteBean. MyPromotedActivity owns
 * the adapter and fills its public list through addList or clears it directly, and getView binds
 * each row from that list through a data-binding object kept in the row view's tag. Tapping a
 * row's ID text opens the trade detail screen for that record's id, and the state column takes its
 * label and color from getState.
 */
package com.rensalia.hudongwang.module.promoted.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.PromoteBean;
import com.rensalia.hudongwang.databinding.AdapterMyPromotedBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPromotedAdapter extends BaseAdapter {
    Context context;
    public MyPromotedAdapter(Context context){
        this.context = context;
    }
    /**
     * Rows in display order; addList appends a page and notifies the ListView, while the owning
     * activity clears this list in place on refresh.
     */
    public List<PromoteBean> list = new ArrayList<>();
    public void addList(ArrayList<PromoteBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        AdapterMyPromotedBinding binding;
        // A fresh row inflates the layout and stores its binding in the tag, so a recycled row
        // skips inflation and reuses the same binding.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_my_promoted, null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            v = convertView;
            binding = (AdapterMyPromotedBinding) v.getTag();
        }
        PromoteBean bean = list.get(position);
        binding.idTv.setText("买卖盘ID："+bean.id);
        // The listener is replaced on every bind, so a recycled row always opens the trade for the
        // bean it shows now; the cast needs the adapter to be built with an Activity, as
        // MyPromotedActivity does.
        binding.idTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradeDetailActivity.Companion.startActivity((Activity) context,bean.id,TradeDetailActivity.NEW_TRADE);

            }
        });
        // Only "0" selects the push label; every other value shows the SMS label.
        if (bean.marketingWay.equals("0")){
            binding.noticeTv.setText("app推送");
        } else binding.noticeTv.setText("短信发送");
        binding.dayTv.setText(bean.days+"天");
        binding.moneyTv.setText(bean.goldCoinNumbers+"金豆");
        binding.timeTv.setText(bean.createTime);
        getState(bean,binding.stateTv);
        return v;
    }

    /**
     * Maps state codes "0" to "3" to a label and a color; any other code sets nothing, so the view
     * keeps whatever text and color it already had.
     */
    private void getState(PromoteBean bean,TextView tv) {
        switch (bean.state){
            case "0":
                tv.setText("待审核");
                tv.setTextColor(context.getResources().getColor(R.color.color_11AA06));
                break;
            case "1":
                tv.setText("待推广");
                tv.setTextColor(context.getResources().getColor(R.color.color_11AA06));
                break;
            case "2":
                tv.setText("已推广");
                tv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                break;
            case "3":
                tv.setText("审核不通过");
                tv.setTextColor(context.getResources().getColor(R.color.color_858C96));
                break;
        }
    }
}
