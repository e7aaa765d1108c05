/*
 * Builds a centred two-button dialog from a data-bound layout and reports which button was
 * pressed. The constructor inflates the layout and wires both buttons, so the chained setters for
 * message, button text and colour can be called right after buildDialog. Either button first calls
 * the matching listener method, if a listener is set, and then dismisses the dialog, so the dialog
 * still closes when the listener is null.
 */
package com.rensalia.hudongwang.controller.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.HmCancelConfirmDialogLayoutBinding;

public class CancelConfirmDialog extends AlertDialog {


    private Context mContext;
    HmCancelConfirmDialogLayoutBinding binding;

    public static CancelConfirmDialog buildDialog(Context context) {
        return new CancelConfirmDialog(context);
    }

    protected CancelConfirmDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with a null parent and passed to setView; binding must be
        // assigned here before any setter runs, because every setter writes through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.hm_cancel_confirm_dialog_layout, null, false);
        super.setView(binding.getRoot());

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(R.color.transparent);//设置dialog外部的背景是透明色
        // Taps outside the window leave the dialog open; the buttons close it.
        setCanceledOnTouchOutside(false);

        binding.cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnCallbackListener may be called at
                // any point before the user taps.
                if (mListener != null) {
                    mListener.onCancelCallback();
                }
                CancelConfirmDialog.this.dismiss();
            }
        });

        binding.confirmCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onConfirmCallback();
                }
                CancelConfirmDialog.this.dismiss();
            }
        });
    }

    public CancelConfirmDialog setInfoContext(String text) {
        binding.managerInfo.setText(text);
        return this;
    }

    public CancelConfirmDialog setConfirmText(String text) {
        binding.confirmCopy.setText(text);
        return this;
    }

    public CancelConfirmDialog setCancelColor(@ColorInt int color) {
        binding.cancelBt.setTextColor(color);
        return this;
    }

    public CancelConfirmDialog setCancelText(String text) {
        binding.cancelBt.setText(text);
        return this;
    }

    public CancelConfirmDialog setConfirmColor(@ColorInt int color) {
        binding.confirmCopy.setTextColor(color);
        return this;
    }

    /**
     * This stays null until setOnCallbackListener is called; both click handlers skip the callback
     * in that case.
     */
    private OnCallbackListener mListener;

    public CancelConfirmDialog setOnCallbackListener(OnCallbackListener li) {
        this.mListener = li;
        return this;
    }

    public interface OnCallbackListener {
        void onCancelCallback();

        void onConfirmCallback();
    }
}
