/*
 * Shows a list of SaopanListBean offers, each with an editable quantity, a selection icon and the
 * publisher's avatar loaded by Glide. Edits to a row's quantity flow through a per-position
 * MyTextWatch into the bean and into etStringMap. This keeps the list data in step with what the
 * user typed while row views are recycled. Selection state is public (isSelectAll, selectList) and
 * is changed by the caller's onSelectClick, which reads the row position from the view tag.
 * addList replaces the whole list.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.SaopanListBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.AdapterSaopanBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaopanAdapter extends BaseAdapter {

    private View.OnClickListener onSelectClick;

    Context context;

    public SaopanAdapter(Context context,View.OnClickListener onSelectClick){
        this.context = context;
        this.onSelectClick = onSelectClick;
    }

    public ArrayList<SaopanListBean> selectList = new ArrayList<>();
    public ArrayList<SaopanListBean> list = new ArrayList<>();

    /**
     * Clears before adding, so each call shows only the new data.
     */
    public void addList(List<SaopanListBean> list){
        this.list.clear();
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

    /**
     * Both maps are keyed by list position. etStringMap holds the latest typed text for each
     * position, and watchHashMap holds the single watcher for each position. addList clears
     * neither map.
     */
    public Map<Integer,SelectCon> etStringMap = new HashMap<>();
    public Map<Integer,MyTextWatch> watchHashMap = new HashMap<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterSaopanBinding binding = null;
        View view = null;
        if(convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_saopan, null, false);
            view = binding.getRoot();
        }else {
            view = convertView;
            // The binding is recovered through DataBindingUtil.getBinding, because the view tag is
            // used for the row position further down.
            binding = (AdapterSaopanBinding) DataBindingUtil.getBinding(view);
        }

        binding.nameTv.setText(list.get(position).getProductName());
        binding.tag1.setText(list.get(position).getExteriorName());
        binding.tag2.setText(list.get(position).getTradeWay());
        binding.tag3.setText(list.get(position).getDeliveryMethod());
        binding.unitTv.setText(list.get(position).getUnitsName());
        binding.publishName.setText("发布人:"+list.get(position).getPublisher());

        // Detaches every watcher currently on this EditText before setText. Without this, setting
        // the bound quantity would fire afterTextChanged and write it into whichever position the
        // recycled view showed last.
        for (MyTextWatch w : watchHashMap.values()) {
            if (w.editText == binding.countEt) {
                binding.countEt.removeTextChangedListener(w);
            }
        }
        binding.countEt.setText(list.get(position).getQuantity());
        binding.priceTv.setText("单价：¥" + list.get(position).getPrice());

        ((RequestBuilder) Glide.with(context).load(list.get(position).getHeadImg()).placeholder(R.drawable.profile_placeholder)).into(binding.headImg);

        // Select-all overrides selectList; otherwise the icon follows selectList membership, which
        // relies on the bean's equals.
        if(isSelectAll){
            binding.selectImg.setImageResource(R.drawable.ic_radio_yes);
        }else if(selectList.contains(list.get(position))){
            binding.selectImg.setImageResource(R.drawable.ic_radio_yes);
        }else{
            binding.selectImg.setImageResource(R.drawable.ic_radio_no);
        }

        // The position stored in the tag tells onSelectClick which row was tapped.
        view.setTag(position);
        view.setOnClickListener(onSelectClick);

        // One watcher is created per position. Later binds of that position move it onto the
        // EditText now showing that position.
        MyTextWatch watch = watchHashMap.get(position);
        // Suppose view A first shows position 3, then position 10 after scrolling. The watcher for
        // 3 stays in the map and is moved onto whichever EditText shows position 3 next.
        if(watch == null){
            watch = new MyTextWatch(binding.countEt,position);
            watchHashMap.put(position,watch);
        }else{
            watch.editText.removeTextChangedListener(watch);
            watch.editText = binding.countEt;
        }
        // Attached after setText, so only the user's later edits reach the watcher.
        binding.countEt.addTextChangedListener(watch);

        return view;
    }

    /**
     * While true, every row draws as selected whatever selectList holds.
     */
    public boolean isSelectAll = false;
    /**
     * Each instance writes edits for one fixed position; getView moves its editText between row
     * views.
     */
    class MyTextWatch implements TextWatcher {

        EditText editText;
        int position;

        public MyTextWatch(EditText editText, int position) {
            Log.e("MyTextWatch",""+position);
            this.editText = editText;
            this.position = position;
            // Records the EditText's text at creation for this position when Tools.isEmpty reports
            // the stored entry as empty.
            if (Tools.isEmpty(etStringMap.get(position))) {
                etStringMap.put(position, new SelectCon(editText.getText().toString()));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("afterTextChanged",""+position);
            // The size check skips writes for positions past the current list. For example, after
            // addList shrinks the list from 8 to 5, the watcher for position 6 changes nothing.
            if(list.size()>position){
                list.get(position).setQuantity(s.toString());
                etStringMap.get(position).con = s.toString();
            }

        }

    }

    /**
     * A mutable holder, so afterTextChanged can update a position's text in place inside
     * etStringMap.
     */
    public class SelectCon {
        public SelectCon(String con) {
            this.con = con;
        }

        public String con;
    }
}
