/*
 * Backs a list view of product search results held as a fastjson array. refreshData replaces the
 * array contents and notifies the list. getView binds one JSON object per row to the
 * adapter_item_search layout, showing its pcode, pname and marketPrice fields. Rows are recycled
 * through the data binding stored in each row view's tag.
 */
package com.rensalia.hudongwang.module.fabu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterItemSearchBinding;

/**
 * Function: 搜索商品列表
 */
public class SearchProductAdapter extends BaseAdapter
{
    private static final String TAG = "PageListAdapter";

    private Context mCxt;
    /**
     * This instance stays non-null and is reused: refreshData clears and refills it rather than
     * replacing it.
     */
    private JSONArray galleryData = new JSONArray();

    public SearchProductAdapter(Context mCxt)
    {
        this.mCxt = mCxt;
    }

    public void refreshData(JSONArray galleryData)
    {
        // A null argument leaves the current rows untouched and does not notify the list.
        if (galleryData != null)
        {
            this.galleryData.clear();
            this.galleryData.addAll(galleryData);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return galleryData!= null ? galleryData.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the raw JSON element. The position must lie in 0..getCount()-1, or the array
        // lookup throws.
        return galleryData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AdapterItemSearchBinding binding = null;
        View view = null;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mCxt), R.layout.adapter_item_search, null, false);
            view = binding.getRoot();
            // Storing the binding as the tag lets a recycled convertView skip inflation. The else
            // branch depends on every row view having been created here.
            view.setTag(binding);
        } else
        {
            view = convertView;
            binding = (AdapterItemSearchBinding) view.getTag();
        }

        JSONObject obj = galleryData.getJSONObject(position);
        binding.bianhaoView.setText(obj.getString("pcode"));
        binding.nameView.setText(obj.getString("pname"));
        // The price gets a currency sign in front, so a marketPrice of "12.5" shows as ￥12.5. If
        // the field is missing, string concatenation produces the text null after the sign.
        binding.piceView.setText("￥" + obj.getString("marketPrice"));
        return view;
    }

}
