/*
 * Shows a centered confirmation dialog from the dialog_define_delay layout with a close icon and a
 * confirm button. The close icon dismisses the dialog directly. The confirm button only calls the
 * registered listener's onDefineClick and leaves the dialog open.
 */
package com.rensalia.hudongwang.module.myorder.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rensalia.hudongwang.R;

/**
 * @Name：DefineDelayDialog
 */
public class DefineDelayDialog extends Dialog implements View.OnClickListener {
    /**
     * Stays null until setOnPayClickListener is called, and confirm taps are dropped until then.
     */
    private OnPayClickListener mListener;

    //构造方法
    public DefineDelayDialog(Activity context) {
        super(context, R.style.dialog_center_padding);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_define_delay);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            //去掉dialog默认的padding
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置显示位置
            window.setGravity(Gravity.CENTER);
        }
        initView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            DefineDelayDialog.this.dismiss();
        }

        if (id == R.id.btn_define) {
            if (null != mListener) {
                mListener.onDefineClick();
            }
        }
    }


    public interface OnPayClickListener {
        void onDefineClick();
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Runs from onCreate after setContentView, because findViewById needs the inflated layout.
     */
    private void initView() {
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.btn_define).setOnClickListener(this);
    }


}
