/*
 * Shows a full-width dialog pinned to the bottom of the window, with a title, a list of text
 * options and a cancel control. The constructor only stores the title and the option list. The
 * views are looked up and filled in onCreate through initView, so the layout must contain the
 * title, list_select and txt_cancel ids. Tapping an option reports its position and text to the
 * listener registered with setOnSelectListener. Only the cancel control, or a tap outside,
 * dismisses the dialog.
 */
package com.rensalia.hudongwang.module.myorder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.hudongwang.R;

import java.util.List;

/**
 * @Name：BottomMsgDialog
 * @Description：底部弹出框
 */
public class BottomMsgDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    /**
     * The adapter reads this list on every getCount and getView call, so it must not be null once
     * the dialog is shown. An empty list shows just the title and the cancel control.
     */
    private List<String> selectList;

    private TextView tvTitle;
    private ListView listView;
    private TextView tvCancel;
    /**
     * May stay null, in which case option taps do nothing.
     */
    private OnSelectListener mListener;

    public BottomMsgDialog(Context context, String title, List<String> selectList) {
        super(context, R.style.dialog_center_padding);
        this.context = context;
        this.title = title;
        this.selectList = selectList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_bottom);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            //去掉dialog默认的padding
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置显示位置
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.title);
        listView = (ListView) findViewById(R.id.list_select);
        tvCancel = (TextView) findViewById(R.id.txt_cancel);

        tvTitle.setText(title);
        SelectAdapter selectAdapter = new SelectAdapter();
        listView.setAdapter(selectAdapter);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_cancel) {
            BottomMsgDialog.this.dismiss();
        }
    }

    /**
     * 选项条目Adapter
     */
    private class SelectAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return BottomMsgDialog.this.selectList.size();
        }

        @Override
        public Object getItem(int i) {
            return BottomMsgDialog.this.selectList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView itemTv;
            // Recycled rows carry a Holder in their tag, so only newly inflated rows pay for
            // findViewById.
            if (null == view) {
                Holder holder = new Holder();
                // Inflated without a parent, so the root layout parameters in the row XML are not
                // resolved against the ListView.
                view = LayoutInflater.from(context).inflate(R.layout.item_single_txt_center, null);
                itemTv = (TextView) view.findViewById(R.id.item_single_txt);
                holder.itemTv = itemTv;
                view.setTag(holder);
            } else {
                Holder holder = (Holder) view.getTag();
                itemTv = holder.itemTv;
            }

            // Guards against a position past the list's end. Such a row is returned with whatever
            // text and listener it had before.
            if (BottomMsgDialog.this.selectList.size() > i) {
                itemTv.setText(BottomMsgDialog.this.selectList.get(i));
                // A new listener is attached each time the row is bound, so a recycled row reports
                // the position it currently shows. For example, a row reused for position 5
                // reports 5 and the list entry at index 5.
                itemTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != BottomMsgDialog.this.mListener) {
                            // The dialog is not dismissed here, so the listener must call dismiss
                            // if a choice should close it.
                            BottomMsgDialog.this.mListener.onValueBack(i, BottomMsgDialog.this.selectList.get(i));
                        }
                    }
                });
            }
            return view;
        }

        private class Holder {
            TextView itemTv;
        }
    }

    //点击选择后回调
    public interface OnSelectListener {
        void onValueBack(int pos, String val);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }
}
