/*
 * Feeds product rows to an AdapterView from a list that only grows, reusing each row's data
 * binding through the view tag. getView inflates or reuses a row, then fills the image, name,
 * category, code, price and unit.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductListBean;
import com.rensalia.hudongwang.databinding.AdapterProductListBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    public List<ProductListBean> list =new ArrayList<>();

    Context context;

    /**
     * Appends rather than replacing, so successive calls add to the entries already shown.
     */
    public void addList(List<ProductListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public ProductListAdapter(Context context){
        this.context=context;
    }

    public int selectItem = 0;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AdapterProductListBinding binding;
        // A null view means there is no row to recycle, so a new one is inflated without a parent
        // and its binding is kept.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_product_list, null, false);
            view = binding.getRoot();
            // the binding itself is kept as the tag of the recycled view
            view.setTag(binding);
        } else {
            binding = (AdapterProductListBinding) view.getTag();
        }
        // Glide is tied to the row view's lifecycle and shows default_image until the product
        // image loads.
        Glide.with(view).load(list.get(position).getImgUrl()).placeholder(R.drawable.default_image).into(binding.img);
        binding.nameTv.setText(list.get(position).getPname());
        binding.tag1.setText(list.get(position).getCategoryName());
        binding.timeTv.setText(list.get(position).getPcode());
        binding.moneyTv.setText(list.get(position).getMarketPrice());
        // The unit gets a leading slash, so a price of 30 with unit kg reads "30" then "/kg".
        binding.unitTv.setText("/" + list.get(position).getUnitsName());

        return view;
    }
}
