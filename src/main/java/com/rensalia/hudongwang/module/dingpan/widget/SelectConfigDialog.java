/*
 * Bottom-anchored multi-select list. The constructor copies the given items into list and shows
 * them in a ListView through ItemAdapter. Each row tap adds the item to the public selectList or
 * removes it, redraws the rows and calls the subclass's onSelect with that item. Subclasses supply
 * the row text through nameOf and decide what onSelect passes on. Because the owning screen may
 * edit selectList directly, show redraws the rows from it each time.
 */
package com.rensalia.hudongwang.module.dingpan.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterSelectPinxiangBinding;
import com.rensalia.hudongwang.databinding.DialogSelectPinxiangBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing entries of the system config. Tapping a row toggles it in selectList and
 * reports the row through onSelect.
 */
public abstract class SelectConfigDialog<T> extends Dialog {

    /**
     * Membership is tested with the items' equals, both for toggling and for the row icon in
     * getView.
     */
    public List<T> selectList = new ArrayList<>();
    /**
     * Private copy of the items, so later changes to the list passed in do not reach the dialog.
     */
    private List<T> list = new ArrayList<>();

    private ItemAdapter adapter;

    SelectConfigDialog(Context context, String title, List<T> items) {
        super(context);
        // Has to come before setContentView; the platform refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSelectPinxiangBinding binding = DialogSelectPinxiangBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.titleTv.setText(title);

        // A null item list gives an empty dialog rather than an exception.
        if (items != null) {
            list.addAll(items);
        }
        adapter = new ItemAdapter();
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            T item = list.get(position);
            // A second tap on the same row removes it again. selectList never holds an item twice,
            // because an item is added only when contains is false.
            if (selectList.contains(item)) {
                selectList.remove(item);
            } else {
                selectList.add(item);
            }
            // Redrawn before onSelect, so the radio icons already match selectList when the
            // callback runs.
            adapter.notifyDataSetChanged();
            onSelect(item);
        });

        Window window = getWindow();
        if (window != null) {
            // Full width and content height, pinned to the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    abstract String nameOf(T item);

    abstract void onSelect(T item);

    @Override
    public void show() {
        // The screen removes chips (and their entries in selectList) while the dialog is closed.
        adapter.notifyDataSetChanged();
        super.show();
    }

    private class ItemAdapter extends BaseAdapter {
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
            // A new row inflates its binding and stores it in the view's tag; a recycled row reads
            // it back, so each row inflates once.
            if (convertView == null) {
                itemBinding = AdapterSelectPinxiangBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (AdapterSelectPinxiangBinding) convertView.getTag();
            }
            T item = list.get(position);
            itemBinding.conTv.setText(nameOf(item));
            // Looked up on every draw, so the icon follows selectList even after outside edits,
            // once the list is redrawn.
            itemBinding.radioBtn.setImageResource(selectList.contains(item) ? R.drawable.ic_radio_yes : R.drawable.ic_radio_no);
            return convertView;
        }
    }
}
