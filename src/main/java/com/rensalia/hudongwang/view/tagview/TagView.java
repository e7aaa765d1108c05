/*
 * mTags and the child views are kept in the same order: addTag appends to both and remove drops
 * the same index from each, so a tag's index is also its chip's child index. Each chip is a
 * horizontal LinearLayout built from the tag's colours and sizes, plus a delete mark if the tag is
 * deletable. onMeasure and onLayout use the same rule for breaking rows. A chip starts a new row
 * when it is not first in its row and would pass the content width, and mGap follows each chip and
 * separates rows.
 */
package com.rensalia.hudongwang.view.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows Tags as chips that wrap onto new lines. A deletable tag shows a delete mark; tapping it
 * removes the tag and tells the OnTagDeleteListener.
 */
public class TagView extends ViewGroup {
    private final List<Tag> mTags = new ArrayList<>();
    private OnTagDeleteListener mDeleteListener;
    /**
     * Six dp, for example 18 px at density 3.
     */
    private final int mGap;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = dp(6);
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        mDeleteListener = listener;
    }

    /**
     * This is the live list, so adding or removing through it bypasses the chips. Changes should
     * go through addTag and remove to keep the two in step.
     */
    public List<Tag> getTags() {
        return mTags;
    }

    public void addTag(Tag tag) {
        mTags.add(tag);
        addView(createChip(tag));
    }

    public void remove(int position) {
        // An out-of-range position is ignored.
        if (position >= 0 && position < mTags.size()) {
            mTags.remove(position);
            removeViewAt(position);
        }
    }

    public void removeAllTags() {
        mTags.clear();
        removeAllViews();
    }

    private View createChip(final Tag tag) {
        LinearLayout chip = new LinearLayout(getContext());
        chip.setOrientation(LinearLayout.HORIZONTAL);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setPadding(dp(8), dp(4), dp(8), dp(4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tag.layoutColor);
        // The float radius is cut to an int before conversion, so 5.5 becomes 5 dp.
        bg.setCornerRadius(dp((int) tag.radius));
        chip.setBackground(bg);

        TextView text = new TextView(getContext());
        text.setText(tag.text);
        text.setTextColor(tag.tagTextColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        chip.addView(text);

        if (tag.isDeletable) {
            TextView delete = new TextView(getContext());
            delete.setText(tag.deleteIcon);
            delete.setTextColor(tag.deleteIndicatorColor);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
            delete.setPadding(dp(6), 0, 0, 0);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at tap time because earlier removals shift it. Tag
                    // does not override equals, so this matches the same object. It is -1 if the
                    // tag is already gone.
                    int position = mTags.indexOf(tag);
                    if (position < 0) {
                        return;
                    }
                    remove(position);
                    if (mDeleteListener != null) {
                        // The listener gets the index the tag had just before it was removed.
                        mDeleteListener.onTagDeleted(position, tag);
                    }
                }
            });
            chip.addView(delete);
        }
        return chip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Chips are measured at their natural size, so a chip wider than the view is not
            // shrunk.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // With maxWidth 300, gap 18 and chips 120, 100 and 80 wide, x runs 0, 138 and 256. The
            // third chip would end at 336, so it starts a new row. When the width is unspecified,
            // maxWidth is 0 and all chips stay on one row.
            if (x > 0 && maxWidth > 0 && x + w > maxWidth) {
                height += lineHeight + mGap;
                x = 0;
                lineHeight = 0;
            }
            // x includes the gap after each chip, so widest also counts one gap past the last chip
            // in the widest row.
            x += w + mGap;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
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
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the width actually given by the parent, with no zero check. In a wrap-content
            // parent the rows can therefore break differently from the way onMeasure counted them.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + mGap;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + mGap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
