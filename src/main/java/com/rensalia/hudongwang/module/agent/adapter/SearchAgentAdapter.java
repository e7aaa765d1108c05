/*
 * Shows agent search results as rows of user name, phone and level name, using a data-binding
 * layout whose binding is kept in the row's tag for reuse.
 */
package com.rensalia.hudongwang.module.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.agent.SearchAgentBean;
import com.rensalia.hudongwang.databinding.AdapterSearchAgentBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchAgentAdapter extends BaseAdapter {

    public List<SearchAgentBean> list = new ArrayList<SearchAgentBean>();

    Context context;

    public SearchAgentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole result list, so each new search hides the previous one; passing an empty
     * list shows no rows.
     */
    public void addList(List<SearchAgentBean> data) {
        this.list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the result bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterSearchAgentBinding binding;
        View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_search_agent, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (AdapterSearchAgentBinding) view.getTag();
        }

        // Rows have no click handling here. Each time a row is bound, the three texts are read
        // from the bean at this position and overwrite a recycled row's values.
        binding.nameTv.setText(list.get(position).getUserName());
        binding.phoneTv.setText(list.get(position).getPhone());
        binding.lvTv.setText(list.get(position).getLevelName());
        return view;
    }
}
