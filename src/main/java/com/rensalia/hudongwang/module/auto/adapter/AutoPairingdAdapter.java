/*
 * Lists auto-pairing products, one row per AutoPairingBean, each with the product name, a two-page
 * buy/sell pager and a short list of latest deals. Rows are recycled through the binding stored in
 * the view tag. Every bind builds new child adapters from that row's bean, so a recycled row never
 * shows the previous product's orders. The "more" view carries the bean in its tag for the
 * listener supplied through setOnItemClickListener.
 */
package com.rensalia.hudongwang.module.auto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingBinding;

import java.util.ArrayList;
import java.util.List;

public class AutoPairingdAdapter extends BaseAdapter {

    Context context;

    public List<AutoPairingBean> list = new ArrayList<>();

    public AutoPairingdAdapter(Context context){

        this.context = context;
    }

    /**
     * Appends and refreshes; beans already present stay, so replacing the data means clearing list
     * first.
     */
    public void addList(ArrayList<AutoPairingBean> list){

        this.list.addAll(list);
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
    public View getView(int i, View contentView, ViewGroup viewGroup) {

        AdapterAutoPairingBinding inflate;

        if (contentView == null) {
            inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_auto_pairing, null,
                    false);
            contentView = inflate.getRoot();
            contentView.setTag(inflate);
        } else {
            inflate = (AdapterAutoPairingBinding) contentView.getTag();
        }

        inflate.titleTv.setText(list.get(i).productName);

        // A new pager adapter per bind; its lists are filled before setAdapter, so the first pages
        // it creates already hold data.
        AutoPairingPagerAdapter adapter = new AutoPairingPagerAdapter(context);

        adapter.addList1(list.get(i).buys);
        adapter.addList2(list.get(i).sells);
        adapter.notifyDataSetChanged();

        inflate.viewpager.setAdapter(adapter);

        // The one-argument constructor keeps isMax3 true, so at most three latest deals appear per
        // row.
        AutoPairingdAdapterItemAdapter adapterItemAdapter = new AutoPairingdAdapterItemAdapter(context);
        adapterItemAdapter.addList(list.get(i).news);
        inflate.listview.setAdapter(adapterItemAdapter);

        // The click listener can recover this row's bean with v.getTag().
        inflate.moreMsg.setTag(list.get(i));
        inflate.moreMsg.setOnClickListener(onItemClickListener);

        return contentView;
    }


    /**
     * The default does nothing. getView reads this field at bind time, so a listener set later
     * only reaches rows bound after the call.
     */
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };


    public void setOnItemClickListener(View.OnClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }


}
