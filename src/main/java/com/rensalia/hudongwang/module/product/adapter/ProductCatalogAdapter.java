/*
 * Shows catalog entries as a plain list for an AdapterView, one row per CatalogBean showing its
 * name. The row whose index equals selectItem gets a white background and every other row gets
 * color_f7f7f7. addList replaces the whole backing list and triggers a redraw, and getView reuses
 * rows by keeping each row's data binding in the view's tag.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.CatalogBean;
import com.rensalia.hudongwang.databinding.AdapterProductCatalogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品交易-商品目录适配器
 */
public class ProductCatalogAdapter extends BaseAdapter {

    public List<CatalogBean> list = new ArrayList<>();
    /**
     * Index of the highlighted row. Writing this field does not refresh anything, so the new
     * highlight shows only once rows are bound again, for example after notifyDataSetChanged.
     */
    public int selectItem = 0;
    Context context;

    public ProductCatalogAdapter(Context context) {
        this.context = context;

    }

    /**
     * Clears first, so the adapter shows exactly listData afterwards. A null argument throws in
     * addAll after the old rows are already gone but before the redraw.
     */
    public void addList(List<CatalogBean> listData) {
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
        AdapterProductCatalogBinding itemBinding;
        // Inflation happens only for a brand-new row; a recycled row already carries its binding
        // in its tag.
        if (view == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_product_catalog, null, false);
            view = itemBinding.getRoot();
            view.setTag(itemBinding);
        } else {
            itemBinding = (AdapterProductCatalogBinding) view.getTag();
        }
        if (selectItem == i) {
            itemBinding.conLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            itemBinding.conLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
        }
        itemBinding.conTv.setText(list.get(i).getName());
        return view;
    }
}
