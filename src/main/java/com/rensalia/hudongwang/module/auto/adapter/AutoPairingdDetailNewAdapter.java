/*
 * Shows latest-deal rows with price, quantity with unit, delivery method and exterior name.
 * Tapping a row opens the trade detail screen in NEW_TRADE mode for that row's orderId.
 * AutoPairingDetailPagerAdapter fills it from a bean's news list for its third page. Rows reuse
 * the binding stored in the view tag, and each bind rewrites every field, so no value carries over
 * from a recycled view.
 */
package com.rensalia.hudongwang.module.auto.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.BuysBean;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingDetailNewBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoPairingdDetailNewAdapter extends BaseAdapter {

    Context context;

    public List<BuysBean> list = new ArrayList<>();

    boolean isMax3 = true;

    public AutoPairingdDetailNewAdapter(Context context){

        this.context = context;
    }

    public AutoPairingdDetailNewAdapter(Context context, boolean isMax3){

        this.isMax3 = isMax3;
        this.context = context;
    }

    public void addList(List<BuysBean> list){

        this.list.addAll(list);
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        // Returns the full size, so every deal that was added is listed.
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
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        AdapterAutoPairingDetailNewBinding inflate;

        if (contentView == null) {
            inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_auto_pairing_detail_new, null,
                    false);
            contentView = inflate.getRoot();
            contentView.setTag(inflate);
        } else {
            inflate = (AdapterAutoPairingDetailNewBinding) contentView.getTag();
        }

        // The price is set as given, without the yuan prefix that AutoPairingdAdapterItemAdapter
        // adds.
        inflate.moneyTv.setText(list.get(position).price);
        inflate.countTv.setText(list.get(position).quantity+list.get(position).unitsName);
        inflate.tag1.setText(list.get(position).deliveryMethods);
        inflate.tag2.setText(list.get(position).exteriorName);

        // The listener is replaced on each bind, so a recycled view opens the order at its current
        // position.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String orderID = list.get(position).orderId;

                // The context must be an Activity for this cast to succeed.
                TradeDetailActivity.startActivity((Activity) context, orderID, TradeDetailActivity.NEW_TRADE);

            }
        });

        return contentView;
    }
}
