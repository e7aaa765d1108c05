/*
 * Backs a ListView of used credit records, appending each page to one public list and drawing
 * every row through a data-binding layout cached in the row view's tag.
 */
package com.rensalia.hudongwang.module.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.credit.UsedCreditBean;
import com.rensalia.hudongwang.databinding.AdapterUsedQuotaBinding;

import java.util.ArrayList;
import java.util.List;

public class UsedQuotaAdapter extends BaseAdapter {
    /**
     * Public so the owning screen can clear it directly on refresh; otherwise it only grows
     * through addList.
     */
    public List<UsedCreditBean> list = new ArrayList<>();
    Context context;

    public UsedQuotaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so consecutive pages accumulate, then redraws the list.
     */
    public void addList(ArrayList<UsedCreditBean> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered, and its binding is stored as
        // the tag so reused rows skip inflation and lookup.
        if (null == convertView) {
            AdapterUsedQuotaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_used_quota, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        AdapterUsedQuotaBinding binding = (AdapterUsedQuotaBinding) convertView.getTag();
        binding.timeTv.setText(list.get(position).getCreateTime());
        binding.titleTv.setText(list.get(position).getProductNames());
        // An amount of 150 shows as 占用150元.
        binding.moneyTv.setText("占用" + list.get(position).getAmount() + "元");


        return convertView;
    }
}
