/*
 * Binds a list of DingpanListItemBean rows into the shared adapter_dingpan row layout, optionally
 * capped at six rows. DingpanListAdapter creates one per outer row with the cap on, so each outer
 * row shows a short preview of its items. Each row shows price, quantity with units, two tag texts
 * and a state marker. The radio button in the same layout is always hidden here, while
 * DingpanDetailAdapter uses it for selection.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListItemBean;
import com.rensalia.hudongwang.databinding.AdapterDingpanBinding;

import java.util.ArrayList;
import java.util.List;

public class DingpanAdapter extends BaseAdapter {
    Context context;
    /**
     * When true, getCount caps the row count at six: 10 items give 6 rows, and 4 items give 4.
     */
    boolean isMax6 = false;

    public DingpanAdapter(Context context, boolean isMax6, List<DingpanListItemBean> list) {
        this.context = context;
        this.isMax6 = isMax6;
        this.list = list;
    }

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter holds that
     * same list object, not a copy.
     */
    List<DingpanListItemBean> list = new ArrayList<>();

    @Override
    public int getCount() {
        if (isMax6) {
            return Math.min(list.size(), 6);
        } else {
            return list.size();
        }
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
        AdapterDingpanBinding binding = null;
        View view = null;
        // A row is inflated only when the ListView has none to recycle. The binding is stored in
        // the view tag so the else branch can recover it without inflating again.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_dingpan, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (AdapterDingpanBinding) view.getTag();
        }

        binding.priceTv.setText("单价：" + list.get(position).getProdPrice());
        binding.countTv.setText("数量：" + list.get(position).getProdQuantity() + list.get(position).getProdUnits());
        binding.tag1.setText(list.get(position).getProdExterior());
        binding.tag2.setText(list.get(position).getProdDeliveryMethods());

        // State "1" shows stateTv and any other value hides it. Both branches set visibility
        // because a recycled row keeps its previous setting.
        if (list.get(position).getState().equals("1")) {
            binding.stateTv.setVisibility(View.VISIBLE);
        } else {
            binding.stateTv.setVisibility(View.GONE);
        }

        // Hidden on every bind, since this list offers no selection.
        binding.radioBtn.setVisibility(View.GONE);

        return view;
    }

}
