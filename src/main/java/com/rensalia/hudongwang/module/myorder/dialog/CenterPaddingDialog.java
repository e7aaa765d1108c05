/*
 * Shows a centered, full-width message dialog with an optional title, a content text and two
 * buttons whose taps go to an OnDialogClickListener. The constructors only store the texts.
 * onCreate sets the window size and gravity, then initView binds the texts to the
 * dialog_center_msg layout. Neither button dismisses the dialog itself, so the listener decides
 * when to close it, while a tap outside does close it.
 */
package com.rensalia.hudongwang.module.myorder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.rensalia.hudongwang.R;

/**
 * @Name：CenterPaddingDialog
 * @Description：居中弹出框
 */
public class CenterPaddingDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    private String content;
    /**
     * Optional label for the confirm button. The three-argument constructor leaves it null, and
     * the layout's own text is then kept.
     */
    private String define;

    private TextView tvTitle;
    private TextView tvContent;
    /**
     * While null, taps on either button do nothing.
     */
    private OnDialogClickListener mListener;

    //构造方法
    public CenterPaddingDialog(Context context, String mTitle, String mContent) {
        super(context, R.style.dialog_center_padding);
        this.context = context;
        this.title = mTitle;
        this.content = mContent;
    }

    public CenterPaddingDialog(Context context, String mTitle, String mContent, String mDefine) {
        super(context, R.style.dialog_center_padding);
        this.context = context;
        this.title = mTitle;
        this.content = mContent;
        this.define = mDefine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_center_msg);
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

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.dialog_title);
        tvContent = (TextView) findViewById(R.id.dialog_content);

        // A null or empty title hides the title view entirely rather than leaving a blank line
        // above the content.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvContent.setText(content);

        // Only a non-empty label replaces the confirm button text.
        if (!TextUtils.isEmpty(define)) {
            TextView txtDefine = (TextView) findViewById(R.id.txt_click_define);
            txtDefine.setText(define);
        }

        findViewById(R.id.txt_click_cancel).setOnClickListener(this);
        findViewById(R.id.txt_click_define).setOnClickListener(this);
    }


    //按钮点击事件
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The two ids differ, so at most one of the two checks fires per tap.
        if (id == R.id.txt_click_cancel) {
            if (null != mListener) {
                mListener.onCancelClick(view);
            }
        }
        if (id == R.id.txt_click_define) {
            if (null != mListener) {
                mListener.onDefineClick(view);
            }
        }
    }

    public interface OnDialogClickListener {
        void onCancelClick(View view);

        void onDefineClick(View view);
    }

    public void setDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }
}
