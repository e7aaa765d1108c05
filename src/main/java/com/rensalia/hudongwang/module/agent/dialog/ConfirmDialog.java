/*
 * Centered two-button confirmation dialog whose title, message, button labels and colors are set
 * by the caller after construction. The constructor inflates the binding before styling the window
 * and wiring clicks, so every setter can write to the views right away. Either button first
 * dismisses the dialog and then reports which side was tapped through OnComfrimClick, which
 * defaults to a no-op.
 */
package com.rensalia.hudongwang.module.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.DialogConfirmBinding;

public class ConfirmDialog extends Dialog {

    private Window window = null;

    public ConfirmDialog(Context context) {
        super(context, R.style.Theme_LoginWarmDialog);
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        this.setCanceledOnTouchOutside(true);
        this.windowDeploy();
        init();
    }

    /**
     * Left and right are named by position, not meaning, so each caller decides which side
     * confirms and which cancels.
     */
    public interface OnComfrimClick {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * No-op default lets the dialog be used to show a message without registering a callback;
     * tapping either button still dismisses it.
     */
    OnComfrimClick onComfrimClick=new OnComfrimClick() {
        @Override
        public void onLeftClick() {

        }

        @Override
        public void onRightClick() {

        }
    };

    DialogConfirmBinding binding;

    private void init() {
        binding.leftBtn.setOnClickListener(onClickListener);
        binding.rightBtn.setOnClickListener(onClickListener);
    }

    /**
     * Writes straight into the bound view, so it can be called at any time after construction,
     * including while the dialog is showing.
     */
    public void setTitlt(String tlt){
        binding.titleTv.setText(tlt);
    }

    public void setCon(String con){
        binding.conTv.setText(con);
    }

    public void setLeftTv(String con){
        binding.leftBtn.setText(con);
    }
    public void setRightTv(String con){
        binding.rightBtn.setText(con);
    }

    /**
     * Takes a color resource id, not an ARGB value; it is resolved through the context's
     * resources, which throw NotFoundException for an id that is not a color resource.
     */
    public void setLeftColor(int color){
        binding.leftBtn.setTextColor(this.getContext().getResources().getColor(color));
    }
    public void setRightColor(int color){
        binding.rightBtn.setTextColor(this.getContext().getResources().getColor(color));
    }

    public void setOnComfrimClick(OnComfrimClick onComfrimClick) {
        this.onComfrimClick = onComfrimClick;
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both buttons share this listener, so the clicked view is identified by id.
            if (v.getId() == binding.rightBtn.getId()) {
                // Dismissing before the callback means anything the callback opens appears after
                // this dialog has closed.
                ConfirmDialog.this.dismiss();
                onComfrimClick.onRightClick();
            } else if (v.getId() == binding.leftBtn.getId()) {
                ConfirmDialog.this.dismiss();
                onComfrimClick.onLeftClick();
            }
        }

    };


    /**
     * 设置dialog布局文件的属性等.
     */
    public void windowDeploy() {
        window = getWindow(); // 得到对话框的窗口．
        window.setWindowAnimations(R.style.dialogAlphaWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // Centered rather than bottom-anchored, with a heavier 0.8 dim behind the window than the
        // apply dialog's 0.6.
        wl.gravity = Gravity.CENTER;
        wl.dimAmount = 0.8f;  //设置透明度为80%
        window.setAttributes(wl); // 设置生效．
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置窗口大小．
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));  //设置矩形透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
