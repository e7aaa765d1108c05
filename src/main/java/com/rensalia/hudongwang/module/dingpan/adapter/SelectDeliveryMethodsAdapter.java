/*
 * Lists the delivery methods from the locally cached system config as rows with a radio icon, for
 * the user to pick from. Items are loaded once, in the constructor. Selection lives in the public
 * selectList, which callers change before refreshing the adapter, since getView only reads it.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.AdapterSelectPinxiangBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDeliveryMethodsAdapter extends BaseAdapter {
    Context context;

    public List<SysConfigBean.DeliveryMethodsBean> list = new ArrayList<>();
    /**
     * Membership is checked with contains, so selection relies on DeliveryMethodsBean equality.
     */
    public List<SysConfigBean.DeliveryMethodsBean> selectList = new ArrayList<>();
    public SelectDeliveryMethodsAdapter(Context context){
        this.context = context;

        // Reads the cached config JSON stored under configData. An empty result skips parsing and
        // leaves the adapter with no rows.
        String data  = LocalConfig.getString("configData","");
        if(!TextUtils.isEmpty(data)) {
            // Gson parses the whole SysConfigBean, but only its delivery methods are kept.
            SysConfigBean bean = new Gson().fromJson(data, new TypeToken<SysConfigBean>() {}.getType());
            list.addAll(bean.getDeliveryMethods());
        }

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
        AdapterSelectPinxiangBinding binding = null;
        View view = null;
        if(convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_select_pinxiang, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        }else {
            view = convertView;
            binding = (AdapterSelectPinxiangBinding) view.getTag();
        }

        binding.conTv.setText(list.get(position).getName());

        // The icon is set in both branches on every bind, because a recycled row would otherwise
        // keep the previous row's state.
        if (selectList.contains(list.get(position))) {
            binding.radioBtn.setImageResource(R.drawable.ic_radio_yes);
        } else {
            binding.radioBtn.setImageResource(R.drawable.ic_radio_no);
        }

        return view;
    }
}
