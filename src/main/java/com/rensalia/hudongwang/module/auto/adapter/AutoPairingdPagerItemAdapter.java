/*
 * Shows buy or sell order rows with price, quantity with unit and delivery method. Tapping a row
 * opens the trade detail screen in BUY_SELL_TRADE mode for that row's orderId.
 * AutoPairingPagerAdapter creates it with isMax10 true for the compact per-product pager, while
 * AutoPairingDetailPagerAdapter passes false to list every order. Rows reuse the binding stored in
 * the view tag.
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
import com.rensalia.hudongwang.databinding.AdapterAutoPairingPagerItemBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoPairingdPagerItemAdapter extends BaseAdapter {

    Context context;

    /**
     * When true, getCount is limited to ten: 25 orders show 10, and 4 orders show 4.
     */
    boolean isMax10 = false;

    List<BuysBean> list = new ArrayList<>();

    public AutoPairingdPagerItemAdapter(Context context,boolean isMax10){

        this.isMax10 = isMax10;
        this.context = context;
    }

    public void addList(List<BuysBean> list){

        // Appends to the existing rows and redraws, so repeated calls accumulate entries.
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {

        if (isMax10) {
            return Math.min(list.size(), 10);
        }else{
            return list.size();
        }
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

        AdapterAutoPairingPagerItemBinding inflate;

        if (contentView == null) {
            inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_auto_pairing_pager_item, null,
                    false);
            contentView = inflate.getRoot();
            contentView.setTag(inflate);
        } else {
            inflate = (AdapterAutoPairingPagerItemBinding) contentView.getTag();
        }


        inflate.moneyTv.setText(list.get(position).price);
        inflate.countTv.setText(list.get(position).quantity+list.get(position).unitsName);
        inflate.tagTv.setText(list.get(position).deliveryMethods);

        // Rebound on each call, so a recycled view opens the order at its current position.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String orderID = list.get(position).orderId;
                // This mode differs from NEW_TRADE, which the two deal-list adapters pass; the
                // context must be an Activity for the cast to succeed.
                TradeDetailActivity.startActivity((Activity) context, orderID, TradeDetailActivity.BUY_SELL_TRADE);
            }
        });

        return contentView;
    }
}
