/*
 * Shows order rows with price behind a yuan sign, quantity with unit, delivery method, exterior
 * name and a buy/sell badge. Tapping a row opens the trade detail screen in NEW_TRADE mode for
 * that row's orderId. AutoPairingdAdapter uses the one-argument constructor, which caps the list
 * at three rows; the two-argument constructor can lift the cap. Rows reuse the binding stored in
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
import com.rensalia.hudongwang.databinding.AdapterAutoPairingAdapterItemBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AutoPairingdAdapterItemAdapter extends BaseAdapter {

    Context context;

    public List<BuysBean> list = new ArrayList<>();

    /**
     * When true, getCount reports at most three rows: 7 orders show 3, 2 orders show 2.
     */
    boolean isMax3 = true;

    public AutoPairingdAdapterItemAdapter(Context context){

        this.context = context;
    }

    public AutoPairingdAdapterItemAdapter(Context context, boolean isMax3){

        this.isMax3 = isMax3;
        this.context = context;
    }

    public void addList(List<BuysBean> list){

        this.list.addAll(list);
        // Orders beyond the cap stay in list but are never displayed.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {

        if (isMax3) {
            return Math.min(list.size(), 3);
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

        AdapterAutoPairingAdapterItemBinding inflate;

        if (contentView == null) {
            inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_auto_pairing_adapter_item, null,
                    false);
            contentView = inflate.getRoot();
            contentView.setTag(inflate);
        } else {
            inflate = (AdapterAutoPairingAdapterItemBinding) contentView.getTag();
        }

        inflate.moneyTv.setText("￥"+list.get(position).price);
        inflate.countTv.setText(list.get(position).quantity+list.get(position).unitsName);
        inflate.tag1.setText(list.get(position).deliveryMethods);
        inflate.tag2.setText(list.get(position).exteriorName);

        List<String> tags = new ArrayList<>();
        // A tradeType of "0" gives the label "收购"; any other value gives "出售". The same check is
        // passed to setContentAndTag as its first argument.
        tags.add(list.get(position).tradeType.equals("0")?"收购":"出售");

        inflate.isbuyTv.setContentAndTag(list.get(position).tradeType.equals("0"),"",tags);

        // A new listener is set on every bind, replacing the one left on a recycled view by its
        // previous position.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String orderID = list.get(position).orderId;

                // The cast requires that the adapter was built with an Activity context.
                TradeDetailActivity.startActivity((Activity) context, orderID, TradeDetailActivity.NEW_TRADE);
            }
        });

        return contentView;
    }
}
