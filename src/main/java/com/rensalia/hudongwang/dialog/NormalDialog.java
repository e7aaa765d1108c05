/*
 * Fragment-based confirmation dialog with a message and cancel and submit buttons. newStance
 * stores the message in the arguments bundle and keeps the submit listener in a field.
 * onViewCreated reads the message back and wires the buttons, and onStart sizes the window through
 * ScreenUtil.dp2px with 320 and 200 on a transparent background. Cancel only dismisses, while
 * submit dismisses and then calls the listener.
 */
package com.rensalia.hudongwang.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.utils.ScreenUtil;

public class NormalDialog extends DialogFragment {
    /**
     * Bundle key written by newStance and read back in onViewCreated.
     */
    static final String KEY_CONTENT="content";

    private View.OnClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the final size comes from the window attributes set in
        // onStart, not from layout params.
        return inflater.inflate(R.layout.dialog_normal, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent=view.findViewById(R.id.tvContent);
        Button btnCancel=view.findViewById(R.id.btnCancel);
        Button btnSubmit=view.findViewById(R.id.btnSubmit);

        Bundle arguments = getArguments();
        if (arguments!=null){
            // A missing key yields an empty message rather than null.
            String content = arguments.getString(KEY_CONTENT, "");
            tvContent.setText(content);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before running the listener, so the listener runs while the dialog is
                // already closing.
                dismiss();
                if (listener!=null){
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then; the width and height
        // are overwritten on every start.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.width= ScreenUtil.dp2px(getContext(),320);
        layoutParams.height=ScreenUtil.dp2px(getContext(),200);
        dialogWindow.setAttributes(layoutParams);

        //设置背景为透明色
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only outside taps are blocked here; back can still close the dialog because cancelable
        // is left unchanged.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setOnRightClickListener(View.OnClickListener listener){
        this.listener=listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        if (isAdded()){
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment==null){
                show(manager,tag);
            }
        }
    }


    /**
     * Builds the dialog with its message in the arguments and the submit listener attached; the
     * caller still has to show it through a FragmentManager.
     */
    public static NormalDialog newStance(String content,View.OnClickListener onClickListener){
        NormalDialog normalDialog=new NormalDialog();
        normalDialog.setOnRightClickListener(onClickListener);
        Bundle bundle=new Bundle();
        bundle.putString(KEY_CONTENT,content);
        normalDialog.setArguments(bundle);
        return normalDialog;
    }
}
