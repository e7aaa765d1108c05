/*
 * Shows a bottom-anchored, full-width list dialog whose rows come from a JSON array of objects,
 * and reports the tapped row's name and position. The constructor copies the given menus into its
 * own array, sizes the window, then inflates the layout and attaches an adapter that reads the
 * same array. setTitleName and setOnCallbackListener chain after buildDialog. Tapping a row calls
 * the listener, if one is set, and always dismisses; the close view dismisses without any
 * callback.
 */
package com.rensalia.hudongwang.controller.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterItemTextBinding;
import com.rensalia.hudongwang.databinding.DialogListLayoutBinding;

public class ListDialog extends AlertDialog implements View.OnClickListener {


    private Context mContext;
    DialogListLayoutBinding binding;

    public static ListDialog buildDialog(Context context, JSONArray menus) {
        return new ListDialog(context, menus);
    }

    private JSONArray menuListData = new JSONArray();
    private String title = "";

    protected ListDialog(@NonNull Context context, JSONArray menus) {
        super(context, R.style.CustomDialog);
        mContext = context;
        // addAll copies the elements into a separate list, so adding to or removing from the
        // caller's array later does not change the rows; the JSON objects themselves are shared.
        menuListData.addAll(menus);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_list_layout, null, false);
        super.setView(binding.getRoot());

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.transparent);//设置dialog外部的背景是透明色
        setCanceledOnTouchOutside(false);
        binding.closeView.setOnClickListener(this);
        binding.listView.setAdapter(new ListDialogAdapter());
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mListener != null) {
                    if (menuListData != null && menuListData.size() > 0) {
                        mListener.onItemClick(menuListData.getJSONObject(i).getString("name"), i);
                    }
                }
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.closeView.getId()) {
            dismiss();
        }
    }

    public ListDialog setTitleName(String titleName) {
        binding.titleView.setText(titleName);
        return this;
    }

    /*******
     * 菜单item listView
     */
    class ListDialogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows the copied array; each row is one element of it, and a row's
            // id is simply its position.
            return menuListData != null ? menuListData.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return menuListData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            AdapterItemTextBinding binding;
            // A new row view is inflated and its binding stored as the tag; a recycled view
            // returns that binding, so reused rows skip inflation.
            if (view == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_text, null, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (AdapterItemTextBinding) view.getTag();
            }
            // Each row shows the element's "name" string, which is the same value that onItemClick
            // passes back.
            JSONObject item = menuListData.getJSONObject(i);
            binding.nameView.setText(item.getString("name"));
            return view;
        }
    }

    private OnCallbackListener mListener;

    public ListDialog setOnCallbackListener(OnCallbackListener li) {
        this.mListener = li;
        return this;
    }

    public interface OnCallbackListener {
        void onItemClick(String items, int postion);
    }
}
