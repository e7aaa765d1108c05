/*
 * Supplies a grid with exactly three cells, each an inflated adapter_member_gridview layout with
 * no data bound to it. A new binding is inflated only when the grid passes no view to reuse. The
 * binding is kept in a ViewHolder on the root's tag, so a recycled cell is returned unchanged.
 * getItem and getItemId both return the position itself.
 */
package com.rensalia.hudongwang.module.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterMemberGridviewBinding;

public class MemberGridviewAdapter extends BaseAdapter {

    Context context;

    public MemberGridviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed and does not depend on any data.
        return 3;
    }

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
        ViewHolder holder = null;
        View mView;
        if (convertView == null) {
            AdapterMemberGridviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_member_gridview, null, false);
            mView = binding.getRoot();
            holder = new ViewHolder(binding);
            mView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mView = convertView;
        }
        return mView;
    }

    private class ViewHolder {
        AdapterMemberGridviewBinding binding;

        public ViewHolder(AdapterMemberGridviewBinding binding) {
            this.binding = binding;
        }
    }
}
