/*
 * Places children left to right in rows that wrap, with a 10dp gap between children and between
 * rows. onMeasure and onLayout apply the same wrap test to each visible child's measured width, so
 * the measured height matches where children end up; the one difference is that under an
 * UNSPECIFIED width onMeasure keeps everything on one row. onLayout relies on the sizes set by
 * onMeasure. Children marked GONE are skipped in both passes and take no space.
 */
package com.rensalia.hudongwang.controller.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit, like
 * a row of tags.
 */
public class FlexBoxLayout extends ViewGroup {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    public FlexBoxLayout(Context context) {
        this(context, null);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 10dp rounded to whole pixels: at density 2.0 it is 10 * 2 + 0.5 = 20.5, so 20 px; at
        // density 1.5 it is 15.5, so 15 px.
        mHorizontalSpace = (int) (10 * density + 0.5f);
        mVerticalSpace = (int) (10 * density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A child wraps only when its row already holds something (x > 0), so a child wider
            // than maxWidth sits alone on its own row. Example with maxWidth 300, gap 20 and
            // widths of 120: the first ends at x = 140, the second fits (140 + 120 = 260), the
            // third wraps (280 + 120 = 400 > 300).
            if (x > 0 && widthMode != MeasureSpec.UNSPECIFIED && x + w > maxWidth) {
                height += lineHeight + mVerticalSpace;
                x = 0;
                lineHeight = 0;
            }
            x += w + mHorizontalSpace;
            // x includes a trailing gap after each child, which is subtracted here so a row's last
            // gap does not count toward the widest row.
            widest = Math.max(widest, x - mHorizontalSpace);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which has no gap below it; with no visible children the height is
        // just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given size, AT_MOST shrinks to the widest row plus padding but no more
        // than the given size, and UNSPECIFIED uses the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as in onMeasure, using the width actually given to this view.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + mVerticalSpace;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + mHorizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
