/*
 * Shows a product's past prices as a striped plain list. Each row holds a day, a price and a unit
 * name; even positions have a white background and odd ones color_f7f7f7. addList ignores an empty
 * input, so the rows already shown stay; any other input replaces them and triggers a redraw.
 */
package com.rensalia.hudongwang.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.ProductDetailHistoryPricesBean;
import com.rensalia.hudongwang.databinding.AdapterProductDetailHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailHistoryAdapter extends BaseAdapter {

    public List<ProductDetailHistoryPricesBean> list = new ArrayList<>();
    Context context;

    public ProductDetailHistoryAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<ProductDetailHistoryPricesBean> listData) {
        // An empty result keeps the old rows on screen instead of clearing them. A null argument
        // throws NullPointerException at size().
        if (listData.size() == 0) {
            return;
        }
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
        // Item and id are both the position itself, not the bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdapterProductDetailHistoryBinding itemBinding;
        // New rows are inflated and keep their binding in the tag; recycled rows get it back from
        // the tag.
        if (view == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_product_detail_history, null, false);
            view = itemBinding.getRoot();
            view.setTag(itemBinding);
        } else {
            itemBinding = (AdapterProductDetailHistoryBinding) view.getTag();
        }
        // Striping depends only on position: row 0 is white, row 1 is color_f7f7f7, row 2 is white
        // again.
        if (i % 2 == 0) {
            itemBinding.conLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            itemBinding.conLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
        }
        String time = list.get(i).getDayTime();
        // A midnight time part is cut out, leaving only the day text. replace removes every
        // occurrence, and any space before it stays, so the text keeps a trailing space.
        // getDayTime must not return null.
        if(time.contains("00:00:00")){
            time = time.replace("00:00:00","");
        }
        itemBinding.dataTv.setText(time);
        itemBinding.priceTv.setText(list.get(i).getPrice());
        itemBinding.unitTv.setText(list.get(i).getUnitsName());
        return view;
    }
}
