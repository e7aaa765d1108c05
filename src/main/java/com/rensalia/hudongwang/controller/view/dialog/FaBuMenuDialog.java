/*
 * Shows a full-width menu pinned to the bottom of the screen, with a close control and three
 * action entries. The constructor sizes the window first, then inflates and wires the layout,
 * after which setOnCallbackListener can be chained. One shared onClick routes each tap by view id:
 * close just dismisses, while each action entry calls its own listener method, if a listener is
 * set, and then dismisses.
 */
package com.rensalia.hudongwang.controller.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.DialogFabuLayoutBinding;

public class FaBuMenuDialog extends AlertDialog implements View.OnClickListener {


    private Context mContext;
    DialogFabuLayoutBinding binding;

    public static FaBuMenuDialog buildDialog(Context context) {
        return new FaBuMenuDialog(context);
    }

    protected FaBuMenuDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        Window window = getWindow();
        // Zero decor padding together with a MATCH_PARENT width lets the content reach both screen
        // edges; WRAP_CONTENT keeps the height to the layout's own size.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_fabu_layout, null, false);
        super.setView(binding.getRoot());

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.transparent);//设置dialog外部的背景是透明色
        setCanceledOnTouchOutside(false);
        binding.closeView.setOnClickListener(this);
        binding.fabuMaipan.setOnClickListener(this);
        binding.fabuMaipan1.setOnClickListener(this);
        binding.pilianFabu.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ids are compared against the bound views, so a click from any other view falls through
        // every branch and does nothing.
        if (view.getId() == binding.closeView.getId()) {
            dismiss();
        } else if (view.getId() == binding.fabuMaipan.getId()) {
            if (mListener != null) mListener.onfabuMaipanCallback();
            dismiss();
        } else if (view.getId() == binding.fabuMaipan1.getId()) {
            if (mListener != null) mListener.onfabuMaipan1Callback();
            dismiss();
        } else if (view.getId() == binding.pilianFabu.getId()) {
            // pilianFabu maps to onFaBuCallback, not to a method named after itself.
            if (mListener != null) mListener.onFaBuCallback();
            dismiss();
        }
    }

    private OnCallbackListener mListener;

    public FaBuMenuDialog setOnCallbackListener(OnCallbackListener li) {
        this.mListener = li;
        return this;
    }

    public interface OnCallbackListener {
        void onFaBuCallback();

        void onfabuMaipanCallback();

        void onfabuMaipan1Callback();


    }
}
