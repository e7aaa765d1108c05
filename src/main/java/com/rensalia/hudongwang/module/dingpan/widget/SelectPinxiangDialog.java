package com.rensalia.hudongwang.module.dingpan.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.databinding.AdapterSelectPinxiangBinding;
import com.rensalia.hudongwang.databinding.DialogSelectPinxiangBinding;
import com.rensalia.hudongwang.utils.SysConfigUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the exteriors (品相) of the system config. Tapping a row toggles it in
 * selectList and reports the row through OnSelectPinxiangBack.
 */
public class SelectPinxiangDialog extends Dialog {

    public List<SysConfigBean.ExteriorsBean> selectList = new ArrayList<>();
    private List<SysConfigBean.ExteriorsBean> list = new ArrayList<>();

    private DialogSelectPinxiangBinding binding;
    private PinxiangAdapter adapter;
    private OnSelectPinxiangBack onSelectPinxiangBack;

    public SelectPinxiangDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSelectPinxiangBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.titleTv.setText("请选择品相");

        List<SysConfigBean.ExteriorsBean> exteriors = SysConfigUtil.getExteriors();
        if (exteriors != null) {
            list.addAll(exteriors);
        }
        adapter = new PinxiangAdapter();
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SysConfigBean.ExteriorsBean item = list.get(position);
                if (selectList.contains(item)) {
                    selectList.remove(item);
                } else {
                    selectList.add(item);
                }
                adapter.notifyDataSetChanged();
                if (onSelectPinxiangBack != null) {
                    onSelectPinxiangBack.onBack(item);
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        // The screen removes chips (and their entries in selectList) while the dialog is closed.
        adapter.notifyDataSetChanged();
        super.show();
    }

    public void setOnSelectPinxiangBack(OnSelectPinxiangBack onSelectPinxiangBack) {
        this.onSelectPinxiangBack = onSelectPinxiangBack;
    }

    public interface OnSelectPinxiangBack {
        void onBack(SysConfigBean.ExteriorsBean exteriorsBean);
    }

    private class PinxiangAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterSelectPinxiangBinding itemBinding;
            if (convertView == null) {
                itemBinding = AdapterSelectPinxiangBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (AdapterSelectPinxiangBinding) convertView.getTag();
            }
            SysConfigBean.ExteriorsBean item = list.get(position);
            itemBinding.conTv.setText(item.getName());
            itemBinding.radioBtn.setImageResource(selectList.contains(item) ? R.drawable.ic_radio_yes : R.drawable.ic_radio_no);
            return convertView;
        }
    }
}
