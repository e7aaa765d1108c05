/*
 * A popup offering three actions, clear, delete and add, inflated from popupwindow_saopan_more.
 * All clicks go through one listener that forwards to the OnItemClick callback and then dismisses
 * the popup. The default callback does nothing, so callers install theirs with setOnItemClick.
 * showPopupWindow toggles the popup above an anchor view.
 */
package com.rensalia.hudongwang.module.dingpan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.PopupwindowSaopanMoreBinding;

public class SaopanMorePopWindow extends PopupWindow{

    private View conentView;

    PopupwindowSaopanMoreBinding binding;

    /**
     * This no-op default lets clicks work before setOnItemClick is called; they simply dismiss the
     * popup.
     */
    OnItemClick onItemClick = new OnItemClick() {
        @Override
        public void onAddClick() {

        }

        @Override
        public void onClearClick() {

        }

        @Override
        public void onDeleteClick() {

        }
    };

    Context context;

    /**
     * Needs an Activity because its window manager supplies the screen width. The popup is half
     * that width plus 50 px, for example 590 px on a 1080 px wide screen.
     */
    public SaopanMorePopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.popupwindow_saopan_more, null, false);
        conentView = binding.getRoot();

        context.getWindowManager().getDefaultDisplay().getHeight();

        // 获取屏幕宽度
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w / 2+50);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with focusable, this lets a tap outside the popup dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();

        // onClickListener is a field initializer, and those run before the constructor body, so it
        // is already set here.
        binding.setListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views are matched against the binding's layout ids. Any other id is ignored and the
            // popup stays open.
            if(v.getId() == binding.clearLayout.getId()){
                onItemClick.onClearClick();
                dismiss();
            }else if(v.getId() == binding.deleteLayout.getId()){
                onItemClick.onDeleteClick();
                dismiss();
            }else if(v.getId() == binding.addLayout.getId()){
                onItemClick.onAddClick();
                dismiss();
            }
        }
    };

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A second call while showing closes the popup. The negative y offset lifts it by the
        // anchor's height plus 127 dp, so it sits above the anchor instead of below it.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, -(parent.getHeight()+ Tools.dip2px(context,127)), Gravity.TOP);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClearClick();
        void onDeleteClick();
        void onAddClick();
    }

}
