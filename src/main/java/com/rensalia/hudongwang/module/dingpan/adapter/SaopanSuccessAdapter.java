/*
 * A read-only list of confirmed SaopanListBean records in adapter_saopan_success rows. Each row
 * shows product, publisher, tags, unit and total prices, and the confirmed quantity. Data only
 * grows through addList, which appends and refreshes; nothing here responds to clicks.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.SaopanListBean;
import com.rensalia.hudongwang.databinding.AdapterSaopanSuccessBinding;

import java.util.ArrayList;
import java.util.List;

public class SaopanSuccessAdapter extends BaseAdapter {
    Context context;

    /**
     * Public, so owners can clear it directly before adding a fresh page.
     */
    public List<SaopanListBean> list = new ArrayList<>();

    public SaopanSuccessAdapter(Context context){
        this.context = context;
    }

    public void addList(List<SaopanListBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        AdapterSaopanSuccessBinding binding = null;
        View view = null;
        // The binding is cached in the view tag, so recycled rows skip inflation.
        if(convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_saopan_success, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        }else {
            view = convertView;
            binding = (AdapterSaopanSuccessBinding) view.getTag();
        }

        binding.nameTv.setText(list.get(position).getProductName());
        binding.publishName.setText(list.get(position).getPublisher());
        binding.tag1.setText(list.get(position).getExteriorName());
        binding.tag2.setText(list.get(position).getTradeWay());
        binding.tag3.setText(list.get(position).getDeliveryMethod());

        // Unit and total prices are shown as the bean gives them; the total is not computed from
        // price and quantity here.
        binding.singlePriceTv.setText("单价：￥" + list.get(position).getPrice());
        binding.totalPriceTv.setText("总价：￥" + list.get(position).getTotalPrice());
        // Quantity and unit name are joined with no space; for example, quantity 5 with unit 件
        // reads 确认成功：5件.
        binding.countTv.setText("确认成功："+list.get(position).getQuantity()+list.get(position).getUnitsName());

        return view;
    }
}
