/*
 * Shows other products in a plain list, one row per ProductDetailProductBean, with name, creation
 * time, category, market price and unit. addList replaces all rows and triggers a redraw. getView
 * reuses each row by keeping its binding in the view's tag, and it sets every field again on each
 * call so recycled rows never show stale text.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailProductBean;
import com.rensalia.hudongwang.databinding.AdapterProductDetailMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailMoreAdapter extends BaseAdapter {

    public List<ProductDetailProductBean> list = new ArrayList<>();
    public int selectItem = 0;
    Context context;

    public ProductDetailMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so the list always shows exactly the latest input; a null argument
     * throws in addAll after clearing.
     */
    public void addList(List<ProductDetailProductBean> listData) {
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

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
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterProductDetailMoreBinding itemBinding;
        // Only a brand-new row is inflated, with a null parent; a recycled row returns its binding
        // from the tag.
        if (view == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_product_detail_more, null, false);
            view = itemBinding.getRoot();
            view.setTag(itemBinding);
        } else {
            itemBinding = (AdapterProductDetailMoreBinding) view.getTag();
        }
        itemBinding.titleTv.setText(list.get(i).getPname());
        itemBinding.timeTv.setText(list.get(i).getCreateTime());
        itemBinding.tag1.setText(list.get(i).getCategoryName());
        itemBinding.moneyTv.setText(list.get(i).getMarketPrice());
        // The unit gets a leading slash so it reads after the price; a unit name kg shows as /kg.
        itemBinding.unitTv.setText("/" + list.get(i).getUnitsName());
        return view;
    }
}
