// Stand-in for SlidingScaleTabLayout (com.flyco.tablayout), not the library itself.
package com.flyco.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs, one per page title of a ViewPager. The selected tab is drawn larger, in the
 * selected colour, with a line under it; tapping a tab shows its page and paging selects its tab.
 * XML attributes (res-auto): tl_textSelectColor, tl_textUnselectColor (colour or @color),
 * tl_textSelectSize, tl_textUnSelectSize (dimension or @dimen).
 */
public class SlidingScaleTabLayout extends HorizontalScrollView {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout mTabs;
    private final Paint mIndicator = new Paint();
    private final int mSelectColor;
    private final int mUnselectColor;
    private final float mSelectSize;
    private final float mUnselectSize;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCurrentTab;

    private final DataSetObserver mTitlesChanged = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        mSelectColor = color(attrs, "tl_textSelectColor", Color.BLACK);
        mUnselectColor = color(attrs, "tl_textUnselectColor", Color.GRAY);
        mSelectSize = size(attrs, "tl_textSelectSize", 18);
        mUnselectSize = size(attrs, "tl_textUnSelectSize", 14);
        mIndicator.setColor(mSelectColor);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Reads the attribute straight off the layout tag, so a value set through a style or theme is
     * not seen, unlike the library, which uses obtainStyledAttributes; only these four tl_
     * attributes are read, and the library's others (indicator, tab padding, tab width) have no
     * effect.
     */
    private int color(AttributeSet attrs, String name, int def) {
        if (attrs == null) return def;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return getContext().getColor(res);
        String value = attrs.getAttributeValue(NS, name);
        return value == null ? def : Color.parseColor(value);
    }

    /** A size in pixels; a plain number counts as sp. */
    private float size(AttributeSet attrs, String name, float defSp) {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        if (attrs == null) return defSp * sp;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return getResources().getDimension(res);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return defSp * sp;
        String number = value.replaceAll("[^0-9.]", "");
        float n = number.isEmpty() ? defSp : Float.parseFloat(number);
        int unit = value.endsWith("dp") || value.endsWith("dip") ? TypedValue.COMPLEX_UNIT_DIP
                : value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP;
        return TypedValue.applyDimension(unit, n, getResources().getDisplayMetrics());
    }

    /**
     * A null ViewPager, or one without an adapter, just leaves no tabs here; the library throws
     * IllegalStateException for either.
     */
    public void setViewPager(ViewPager vp) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mTitlesChanged);
        mViewPager = vp;
        mAdapter = vp == null ? null : vp.getAdapter();
        if (vp != null) vp.addOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.registerDataSetObserver(mTitlesChanged);
        mCurrentTab = vp == null ? 0 : vp.getCurrentItem();
        buildTabs();
    }

    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        select(currentTab);
    }

    private void buildTabs() {
        mTabs.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            CharSequence title = mAdapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            mTabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(mViewPager == null ? mCurrentTab : mViewPager.getCurrentItem());
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectColor : mUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectSize : mUnselectSize);
        }
        View tab = mTabs.getChildAt(position);
        if (tab != null) post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab == null) return;
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        float inset = tab.getWidth() / 4f;
        // The indicator is fixed at 2dp high, spans the tab's width less a quarter on each side,
        // and uses the selected text colour: a 200px tab gets a 100px line. The library takes
        // these from its tl_indicator attributes.
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), mIndicator);
    }
}
