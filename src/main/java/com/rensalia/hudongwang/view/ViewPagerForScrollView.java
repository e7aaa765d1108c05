package com.rensalia.hudongwang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager inside a ScrollView that takes the height of the selected page. initIndexList sets
 * the page count; updateHeight(position) makes the pager fit that page.
 */
public class ViewPagerForScrollView extends ViewPager {
    private final List<Integer> heights = new ArrayList<>();
    private int current;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepares one height entry per page; 0 means not measured yet.
     */
    public void initIndexList(int size) {
        heights.clear();
        for (int i = 0; i < size; i++) {
            heights.add(0);
        }
    }

    /**
     * Makes the pager fit the page at position.
     */
    public void updateHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = findPage(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = page.getMeasuredHeight();
            if (current < heights.size()) {
                heights.set(current, h);
            }
            if (h > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The child laid out at the page offset of position, if it has been created.
     */
    private View findPage(int position) {
        int width = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.isDecor) {
                continue;
            }
            if (width > 0 && child.getLeft() / width == position) {
                return child;
            }
        }
        return getChildCount() > 0 && width == 0 ? getChildAt(0) : null;
    }
}
