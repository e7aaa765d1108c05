/*
 * Supplies rows for a list view from a JSONArray that the adapter owns. refreshData swaps in new
 * contents and asks the list to redraw, after which getCount and getItem read from the same array.
 * getView inflates adapter_item_chenjiao through data binding and stores the binding in the row's
 * tag, so recycled rows reuse it instead of inflating again.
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
import com.rensalia.hudongwang.databinding.AdapterItemChenjiaoBinding;

public class HomeAdapter extends BaseAdapter {
    private Context mCxt;
    /**
     * Created at construction and only cleared and refilled later, so this reference stays
     * non-null.
     */
    private JSONArray galleryData = new JSONArray();
    private OnCollectListener onCollectListener;

    /**
     * Click callbacks keyed by row position; the share callback also takes a collected flag.
     */
    public interface OnCollectListener {
        void onCollectClick(int curPosition);

        void onShareClick(boolean collectorNot, int curPosition);
    }

    public HomeAdapter(Context mCxt) {
        this.mCxt = mCxt;
    }

    public HomeAdapter(Context mCxt, OnCollectListener onCollectListener) {
        this.mCxt = mCxt;
        this.onCollectListener = onCollectListener;
    }

    public void refreshData(JSONArray jsonArray) {
        // A null argument is ignored and the old rows stay; an empty array clears the list.
        if (jsonArray != null) {
            galleryData.clear();
            // Elements are copied into the adapter's own array, so resizing the caller's array
            // later does not change getCount.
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
        // The id is just the position, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterItemChenjiaoBinding viewBinding = null;

        if (convertView == null) {
            // Inflated with no parent and not attached; the list view attaches the root itself.
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mCxt), R.layout.adapter_item_chenjiao, null, false);
            convertView = viewBinding.getRoot();
            // The tag holds the binding so the else branch can get it back from a recycled view.
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (AdapterItemChenjiaoBinding) convertView.getTag();
        }

        galleryData.getJSONObject(position);

        return convertView;
    }
}
