/*
 * Shows a centered password-entry dialog in one of two modes chosen by the constructor. The
 * three-argument form shows a price and a yue amount. The two-argument form hides the price text
 * and shows the tuikuan hint and amount row. onCreate inflates dialog_pay_pwd_set, initView looks
 * up the views and wires the clicks, and then initData sets visibility and text by viewType. All
 * three controls report to the OnPayClickListener, and none of them dismisses the dialog.
 */
package com.rensalia.hudongwang.module.myorder.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.hudongwang.R;
import com.tchhy.toast.ToastUtils;

/**
 * @Name：PayPwdSetDialog
 */
public class PayPwdSetDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnPayClickListener mListener;
    //页面类型--1支付页 2 退款页
    private int viewType = 0;

    //构造方法
    public PayPwdSetDialog(Context context, String mPrice, String yue) {
        super(context, R.style.dialog_center_padding);
        this.context = context;
        this.price = mPrice;
        this.yue = yue;
        viewType = 1;
    }

    /**
     * Leaves yue null, which this mode never reads because the yue text is only set when viewType
     * is 1.
     */
    public PayPwdSetDialog(Context context, String mPrice) {
        super(context, R.style.dialog_center_padding);
        this.context = context;
        this.price = mPrice;
        viewType = 2;
    }

    private TextView tvPrice;
    private TextView tvYueShow;
    private TextView tuikuanHint;
    private LinearLayout layoutTuikuan;
    private TextView tuikuanPrice;
    private EditText editPwd;
    private String price;
    private String yue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_pwd_set);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            //去掉dialog默认的padding
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置显示位置
            window.setGravity(Gravity.CENTER);
        }
        initView();
        // Must run after initView, because it writes to the views that initView looks up.
        initData();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // In this mode the yue text view keeps its visibility from the layout, since only the
        // price and tuikuan views are toggled.
        if (viewType == 1) {
            tvPrice.setText(price);
            tvYueShow.setText(yue);
            tvPrice.setVisibility(View.VISIBLE);
            tuikuanHint.setVisibility(View.GONE);
            layoutTuikuan.setVisibility(View.GONE);
            tuikuanPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.GONE);
            tuikuanHint.setVisibility(View.VISIBLE);
            layoutTuikuan.setVisibility(View.VISIBLE);
            tuikuanPrice.setVisibility(View.VISIBLE);
            // Shows the amount as given with the suffix appended, e.g. a price of "12.50" displays
            // "12.50元". String concatenation turns a null price into "null元".
            tuikuanPrice.setText(price + "元");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Close only notifies the listener, so the dialog stays open unless onClose dismisses it.
        if (id == R.id.img_close) {
            if (null != mListener) {
                mListener.onClose();
            }
        }

        if (id == R.id.btn_define) {
            if (null != mListener) {
                // Trimmed first, so input of only spaces is treated as empty: the toast shows and
                // onDefineClick is not called.
                String password = editPwd.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    mListener.onDefineClick(password);
                } else {
                    ToastUtils.show("请输入支付密码");
                }
            }
        }

        // Unlike close, this tap is reported separately so the listener can open a password reset
        // flow while the dialog stays shown.
        if (id == R.id.txt_forget_pwd) {
            if (null != mListener) {
                mListener.onForgetPwd();
            }
        }
    }


    public interface OnPayClickListener {
        void onDefineClick(String password);

        void onForgetPwd();

        void onClose();
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.mListener = listener;
    }

    private void initView() {
        tvPrice = (TextView) findViewById(R.id.txt_price);
        editPwd = (EditText) findViewById(R.id.edit_pwd);
        tvYueShow = (TextView) findViewById(R.id.txt_yue_show);
        tuikuanHint = (TextView) findViewById(R.id.txt_tuikuan_hint);
        layoutTuikuan = (LinearLayout) findViewById(R.id.layout_tuikuan_price);
        tuikuanPrice = (TextView) findViewById(R.id.txt_tuikuan_price);

        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.btn_define).setOnClickListener(this);
        findViewById(R.id.txt_forget_pwd).setOnClickListener(this);
    }


}
