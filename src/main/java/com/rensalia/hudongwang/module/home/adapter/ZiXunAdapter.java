/*
 * Serves list rows from a JSONArray held by the adapter. refreshData copies new elements in and
 * notifies the list, and getCount and getItem answer from that same array. getView inflates
 * adapter_item_zixun through data binding on first use and keeps the binding in the row's tag so
 * recycled rows are not inflated again.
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
import com.rensalia.hudongwang.databinding.AdapterItemZixunBinding;

public class ZiXunAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Set once here and only cleared and refilled after, so it is not null.
     */
    private JSONArray galleryData = new JSONArray();
    private OnCollectListener onCollectListener;

    /**
     * Collect and share click callbacks identified by row position.
     */
    public interface OnCollectListener {
        void onCollectClick(int curPosition);

        void onShareClick(boolean collectorNot, int curPosition);
    }

    public ZiXunAdapter(Context mCxt) {
        this.mCxt = mCxt;
    }

    public ZiXunAdapter(Context mCxt, OnCollectListener onCollectListener) {
        this.mCxt = mCxt;
        this.onCollectListener = onCollectListener;
    }

    public void refreshData(JSONArray jsonArray) {
        // Null leaves existing rows untouched; an empty array removes them all.
        if (jsonArray != null) {
            galleryData.clear();
            // Copying the elements makes the adapter independent of later size changes to the
            // caller's array.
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
        // Ids follow position, so they shift when a refresh reorders elements.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItemZixunBinding viewBinding = null;

        if (convertView == null) {
            // No parent is passed and nothing is attached here; the list attaches the returned
            // view.
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mCxt), R.layout.adapter_item_zixun, null, false);
            convertView = viewBinding.getRoot();
            // The tag carries the binding so recycled views skip inflation.
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (AdapterItemZixunBinding) convertView.getTag();
        }

        galleryData.getJSONObject(position);

        return convertView;
    }
}
