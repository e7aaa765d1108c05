// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of titles from the adapter with the adapter's indicator behind them. In adjust mode the
 * titles share the width evenly; otherwise they keep their own width and the row scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout container;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;
    private int position;
    private float offset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private final RectF titleRect = new RectF();
    private final RectF contentRect = new RectF();

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        container = new FrameLayout(context);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        rebuild();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * The stub builds the titles once here and keeps no data observer, so adapter changes show
     * only after setAdapter or setAdjustMode runs again; the library's adapter has
     * notifyDataSetChanged for that.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    private void rebuild() {
        container.removeAllViews();
        titles.removeAllViews();
        indicator = null;
        if (adapter == null) return;
        scrollView.setFillViewport(adjustMode);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            View view = title instanceof View ? (View) title : new View(getContext());
            titles.addView(view, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        IPagerIndicator ind = adapter.getIndicator(getContext());
        if (ind instanceof View) {
            indicator = ind;
            container.addView((View) ind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        container.addView(titles, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        update();
    }

    /** Follows the finger while dragging; while the pager settles, the selected title is shown. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollState == ViewPager.SCROLL_STATE_SETTLING) return;
        this.position = position;
        this.offset = positionOffset;
        update();
    }

    public void onPageSelected(int position) {
        selected = position;
        this.position = position;
        this.offset = 0f;
        update();
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        update();
    }

    private void update() {
        int count = titles.getChildCount();
        if (count == 0) return;
        int current = Math.max(0, Math.min(position, count - 1));
        int next = Math.min(current + 1, count - 1);
        float fraction = current == next ? 0f : offset;
        for (int i = 0; i < count; i++) {
            View child = titles.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                // Each title gets one blended fraction, unlike the library, where titles get
                // onSelected, onDeselected, onEnter and onLeave calls.
                float selected = i == current ? 1f - fraction : (i == next ? fraction : 0f);
                ((IPagerTitleView) child).onSelectedFraction(selected);
            }
        }
        RectF a = new RectF(), b = new RectF(), ac = new RectF(), bc = new RectF();
        bounds(titles.getChildAt(current), a, ac);
        bounds(titles.getChildAt(next), b, bc);
        lerp(titleRect, a, b, fraction);
        lerp(contentRect, ac, bc, fraction);
        // The stub hands the indicator rects it has already interpolated, unlike the library,
        // where the indicator gets every title's position data once and interpolates in its own
        // onPageScrolled.
        if (indicator != null) indicator.onPositionChanged(current, titleRect, contentRect);
        if (!adjustMode && scrollView.getWidth() > 0) {
            scrollView.scrollTo((int) (titleRect.centerX() - scrollView.getWidth() / 2f), 0);
        }
    }

    private static void bounds(View view, RectF rect, RectF content) {
        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        content.set(rect);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Paint paint = text.getPaint();
            float width = paint.measureText(String.valueOf(text.getText()));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float height = fm.descent - fm.ascent;
            content.set(rect.centerX() - width / 2f, rect.centerY() - height / 2f,
                    rect.centerX() + width / 2f, rect.centerY() + height / 2f);
        }
    }

    private static void lerp(RectF out, RectF a, RectF b, float f) {
        out.set(a.left + (b.left - a.left) * f, a.top + (b.top - a.top) * f,
                a.right + (b.right - a.right) * f, a.bottom + (b.bottom - a.bottom) * f);
    }
}
