/*
 * Bottom-anchored dialog that collects an application reason and hands it to a callback set by the
 * caller. The constructor inflates the binding and sets it as content before styling the window
 * and wiring the buttons, so binding exists by the time init runs. Close dismisses the dialog.
 * Commit reads the text field, rejects empty input with a toast, and otherwise passes the text on
 * without dismissing, leaving that to the callback.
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
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.DialogApplyAgentBinding;
import com.tchhy.toast.ToastUtils;

public class ApplyAgentDialog extends Dialog {

    private Window window = null;

    public ApplyAgentDialog(Context context) {
        super(context, R.style.Theme_LoginWarmDialog);
        binding = DialogApplyAgentBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        this.setCanceledOnTouchOutside(true);
        this.windowDeploy();
        init();
    }

    public interface OnApplyClick {
        void onClick(String con);
    }

    /**
     * No-op default so a commit tapped before setOnApplyClick is called does not dereference a
     * missing listener.
     */
    OnApplyClick onApplyClick=new OnApplyClick() {
        @Override
        public void onClick(String con) {

        }


    };

    DialogApplyAgentBinding binding;

    private void init() {
        binding.closeBtn.setOnClickListener(onClickListener);
        binding.commitBtn.setOnClickListener(onClickListener);
        // Reads the level name stored under "vipName" with an empty default, so only the "current
        // level" prefix shows when nothing is stored.
        binding.nameTv.setText("当前等级："+ LocalConfig.getString("vipName",""));

    }

    public void setOnApplyClick(OnApplyClick onApplyClick) {
        this.onApplyClick = onApplyClick;
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Both buttons share this one listener, so the clicked view is told apart by comparing
            // ids.
            if (v.getId() == binding.closeBtn.getId()) {
                ApplyAgentDialog.this.dismiss();
            } else if (v.getId() == binding.commitBtn.getId()) {
                String con=binding.conEt.getText().toString();
                // An empty reason, judged by Tools.isEmpty, stops here with a toast asking for
                // input, and the dialog stays open.
                if (Tools.isEmpty(con)){
                    ToastUtils.show("请输入申请理由");
                    return;
                }
                // Commit does not dismiss; the callback decides whether the dialog closes.
                onApplyClick.onClick(con);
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
        // Bottom gravity with the MATCH_PARENT width set below makes a full-width sheet at the
        // screen bottom whose height follows its content.
        wl.gravity = Gravity.BOTTOM;
        wl.dimAmount = 0.6f;  //设置透明度为60%
        window.setAttributes(wl); // 设置生效．
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置窗口大小．
        // A fully transparent window background lets the content view's own background show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));  //设置矩形透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
