/*
 * Lists prop records from a list given at construction, one row per entry with its name, use time
 * and expiry date, each date behind a fixed label. Rows are recycled through a Holder kept in the
 * view's tag, so views are looked up only when a row is first inflated.
 */
package com.rensalia.hudongwang.module.buysell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.bean.BuySellInfoData;

import java.util.List;

public class BuySellInfoRecordAdapter extends BaseAdapter {
    private Context context;
    private List<BuySellInfoData.Props> mList;

    public BuySellInfoRecordAdapter(Context context, List<BuySellInfoData.Props> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The constructor's list must be non-null; it is kept by reference.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            // Inflated with no parent, so the item root's layout_ attributes are ignored.
            view = LayoutInflater.from(context).inflate(R.layout.item_buy_info_record, null);
            holder.record_name = view.findViewById(R.id.item_record_name);
            holder.record_use_time = view.findViewById(R.id.item_user_time);
            holder.record_end_time = view.findViewById(R.id.item_end_time);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        final BuySellInfoData.Props props = mList.get(position);
        holder.record_name.setText(props.propName);
        // Both times are shown exactly as stored, with no date formatting here.
        holder.record_use_time.setText("使用时间："+ props.propCreateTime);
        holder.record_end_time.setText("有效期限："+props.propExpiryDate);
        return view;
    }

    private class Holder {
        private TextView record_name;
        private TextView record_use_time;
        private TextView record_end_time;
    }
}
