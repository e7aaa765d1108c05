/*
 * Shows member search results as a plain list of user names, reusing the variety-search row layout
 * and its binding. addList replaces the whole contents and refreshes, so each result set fully
 * supersedes the previous one.
 */
package com.rensalia.hudongwang.module.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.databinding.AdapterCollectSearchVarietyBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectSearchMemberAdapter extends BaseAdapter {
    public List<CollectMemberBean> list = new ArrayList<>();
    Context context;

    public CollectSearchMemberAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<CollectMemberBean> beans) {
        list.clear();
        list.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Gives back the position rather than a CollectMemberBean; the data is reached through the
     * public list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterCollectSearchVarietyBinding mBinding;
        // Inflating with a null parent and storing the binding as the tag lets a recycled row skip
        // inflation.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_collect_search_variety, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (AdapterCollectSearchVarietyBinding) convertView.getTag();
        }
        // The name goes into conEt, the same view the variety adapter fills with getPname().
        mBinding.conEt.setText(list.get(position).userName);

        return convertView;
    }
}
