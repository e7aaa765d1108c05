/*
 * Shows the trade ways from the system config JSON that LocalConfig stores under "configData" as
 * selectable rows. The constructor parses that JSON once with Gson and copies its trade ways into
 * list. getView then draws each entry's name with a radio image that is checked only when the
 * entry is in selectList, which the adapter's owner fills and must follow with a refresh to
 * redraw.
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

public class SelectTradeWayAdapter extends BaseAdapter {

    Context context;

    public SelectTradeWayAdapter(Context context){
        this.context = context;
        // With no stored config the string is empty, parsing is skipped and the adapter shows zero
        // rows. list is already set here because field initializers run before the constructor
        // body.
        String configStr = LocalConfig.getString("configData", "");
        if(!TextUtils.isEmpty(configStr)){
            Gson gson = new Gson();
            SysConfigBean sysConfigBean = gson.fromJson(configStr, new TypeToken<SysConfigBean>() {}.getType());
            this.list.addAll(sysConfigBean.getTradeWays());
        }
    }

    public List<SysConfigBean.TradeWaysBean> list = new ArrayList<>();

    public List<SysConfigBean.TradeWaysBean> selectList = new ArrayList<>();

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
        AdapterSelectPinxiangBinding binding;
        // A recycled row keeps its binding as the view tag, so the layout is inflated only for new
        // rows.
        if(convertView == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_select_pinxiang,null,false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else{
            binding = (AdapterSelectPinxiangBinding) convertView.getTag();
        }
        binding.conTv.setText(list.get(position).getName());
        // The checked state depends on contains, which compares by the bean's equals, so
        // selectList must hold entries equal to those in list.
        if(selectList.contains(list.get(position))){
            binding.radioBtn.setImageResource(R.drawable.ic_radio_yes);
        }else{
            binding.radioBtn.setImageResource(R.drawable.ic_radio_no);
        }

        return convertView;
    }
}
