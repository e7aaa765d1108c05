/*
 * Backs a list view with an internal JSONArray, one row per element. refreshData replaces the
 * contents and calls notifyDataSetChanged, and getCount and getItem then read that array. getView
 * builds each row from adapter_item_jiaoyi through data binding, keeping the binding in the view's
 * tag for reuse when the list recycles rows.
 */
package com.rensalia.hudongwang.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterItemJiaoyiBinding;

public class JiaoYiAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Always holds an array, since refreshData only clears and refills it rather than reassigning
     * it.
     */
    private JSONArray galleryData = new JSONArray();
    private OnCollectListener onCollectListener;

    /**
     * Row-position callbacks for collect and share clicks, the latter with a collected flag.
     */
    public interface OnCollectListener {
        void onCollectClick(int curPosition);

        void onShareClick(boolean collectorNot, int curPosition);
    }

    public JiaoYiAdapter(Context mCxt) {
        this.mCxt = mCxt;
    }

    public JiaoYiAdapter(Context mCxt, OnCollectListener onCollectListener) {
        this.mCxt = mCxt;
        this.onCollectListener = onCollectListener;
    }

    public void refreshData(JSONArray jsonArray) {
        // A null argument keeps the current rows; passing an empty array empties the list.
        if (jsonArray != null) {
            galleryData.clear();
            // The caller's elements are copied in, so the adapter's size is fixed until the next
            // refresh.
            galleryData.addAll(jsonArray);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return galleryData != null ? galleryData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return galleryData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so the same element can get a different id after a refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItemJiaoyiBinding viewBinding = null;

        if (convertView == null) {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mCxt), R.layout.adapter_item_jiaoyi, null, false);
            convertView = viewBinding.getRoot();
            // Storing the binding here lets a recycled row skip inflation in the else branch.
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (AdapterItemJiaoyiBinding) convertView.getTag();
        }

        galleryData.getJSONObject(position);

        return convertView;
    }
}
