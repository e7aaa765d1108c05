package com.rensalia.hudongwang.controller.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ListView for use inside a ScrollView: it measures all its rows and takes their full height,
 * so the outer view does the scrolling.
 */
public class ScrollListView extends AdaptiveListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
