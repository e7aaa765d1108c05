/*
 * Shows a centered dialog from dialog_define_shouhuo that asks for a password, with close,
 * forgotten-password and confirm controls. Close dismisses the dialog itself, and the other two
 * are forwarded to the registered OnPayClickListener. On confirm, the typed text is trimmed and
 * passed on only if it is non-empty. Otherwise a toast asks for it and the dialog stays open.
 */
package com.rensalia.hudongwang.module.myorder.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.rensalia.hudongwang.R;
import com.tchhy.toast.ToastUtils;

/**
 * @Name：DefineShouhuoDialog
 */
public class DefineShouhuoDialog extends Dialog implements View.OnClickListener {
    private OnPayClickListener mListener;

    //构造方法
    public DefineShouhuoDialog(Activity context) {
        super(context, R.style.dialog_center_padding);
    }

    /**
     * Assigned in initView during onCreate, so it is null before the dialog is first created.
     */
    private EditText editPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_define_shouhuo);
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
            DefineShouhuoDialog.this.dismiss();
        }

        if (id == R.id.txt_forget_pwd) {
            if (null != mListener) {
                mListener.onForgetPwd();
            }
        }

        // Without a listener the input is neither checked nor toasted, and the tap does nothing.
        if (id == R.id.btn_define) {
            if (null != mListener) {
                // Because of the trim, input made only of spaces counts as empty. For example, "
                // " becomes "" and shows the toast instead of calling onDefineClick.
                String password = editPwd.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    mListener.onDefineClick(password);
                } else {
                    ToastUtils.show("请输入支付密码");
                }
            }
        }
    }


    public interface OnPayClickListener {
        void onDefineClick(String password);

        void onForgetPwd();
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.mListener = listener;
    }

    private void initView() {
        editPwd = (EditText) findViewById(R.id.edit_pwd);
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.txt_forget_pwd).setOnClickListener(this);
        findViewById(R.id.btn_define).setOnClickListener(this);
    }


}
