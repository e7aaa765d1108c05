/*
 * The content is built in code: a white vertical LinearLayout with one centred TextView per
 * choice, each made by createItem with its type and label captured for its click handler. A tap
 * passes (type, name) to the listener if one is set and then dismisses, so the window closes even
 * when no one listens. showPopupWindow opens the window below an anchor or closes it if it is
 * already open.
 */
package com.rensalia.hudongwang.module.dingpan.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rensalia.hudongwang.controller.util.Tools;

/**
 * Drop-down under the 类别 field: 收购 (type 1) or 出售 (type 2). The choice goes to
 * OnSelectLeibeiBace and closes the window.
 */
public class SelectLeibiePopWindow extends PopupWindow {

    /**
     * Passed as the type argument of onSelect, together with the row label as name.
     */
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SELL = 2;

    private OnSelectLeibeiBace onSelectLeibeiBace;

    public SelectLeibiePopWindow(Activity context) {
        LinearLayout conentView = new LinearLayout(context);
        conentView.setOrientation(LinearLayout.VERTICAL);
        conentView.setBackgroundColor(Color.WHITE);
        conentView.addView(createItem(context, TYPE_BUY, "收购"));
        conentView.addView(createItem(context, TYPE_SELL, "出售"));

        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With a background drawable set as well, a touch outside the window dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView createItem(Activity context, final int type, final String name) {
        TextView item = new TextView(context);
        // Tools.dip2px turns dp into pixels: 30 dp on each side and 12 dp above and below give
        // each row its tap area.
        int padH = Tools.dip2px(context, 30);
        int padV = Tools.dip2px(context, 12);
        item.setPadding(padH, padV, padH, padV);
        item.setGravity(Gravity.CENTER);
        // The plain float overload of setTextSize takes sp, so 14 here is 14 sp.
        item.setTextSize(14);
        item.setTextColor(Color.parseColor("#333333"));
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectLeibeiBace != null) {
                    onSelectLeibeiBace.onSelect(type, name);
                }
                // Runs whether or not a listener is set.
                dismiss();
            }
        });
        return item;
    }

    /**
     * Shows the window below the anchor, or closes it when it is already showing.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }

    public void setOnSelectLeibeiBace(OnSelectLeibeiBace onSelectLeibeiBace) {
        this.onSelectLeibeiBace = onSelectLeibeiBace;
    }

    public interface OnSelectLeibeiBace {
        void onSelect(int type, String name);
    }
}
