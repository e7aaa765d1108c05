// Stand-in for BannerViewPager (com.zhpan.bannerview), not the library itself.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 showing one page per item of the list given to create(list)/refreshData(list),
 * with a dot/bar indicator at the bottom and optional auto play (paused while the lifecycle given
 * to setLifecycleRegistry is not resumed, and while the user drags).
 * setIndicatorStyle and setIndicatorSlideMode are accepted and ignored.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private int interval = 3000;
    private boolean resumed = true;
    private boolean dragging;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // After the last page this stub jumps back to the first without animation, unlike
                // BannerViewPager, which by default loops endlessly and scrolls on to the first
                // page.
                int next = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(next, next != 0);
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator);
        layoutIndicator();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.current = position;
                indicator.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
                startLoop();
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                resumed = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
                startLoop();
            }
        });
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        startLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        startLoop();
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** 0 centres the indicator; any other value puts it at the end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        // The library also has a start gravity; this stub places it at the end like any other
        // non-zero value.
        indicator.gravity = gravity;
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicator.normalRadius = normalRadius;
        indicator.checkedRadius = checkedRadius;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.barHeight = height;
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicator.margins = new int[]{left, top, right, bottom};
        layoutIndicator();
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        pager.setPageTransformer(null);
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter() must be called before create()");
        adapter.setData(data);
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        pager.setCurrentItem(0, false);
        indicator.count = adapter.getItemCount();
        indicator.current = 0;
        indicator.setVisibility(indicator.count > 1 ? VISIBLE : GONE);
        layoutIndicator();
        startLoop();
    }

    public void refreshData(List<T> data) {
        create(data);
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<T>() : adapter.getData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        removeCallbacks(loop);
        if (autoPlay && resumed && !dragging && isAttachedToWindow()
                && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(loop, interval);
        }
    }

    private void layoutIndicator() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, indicator.barHeight,
                Gravity.BOTTOM | (indicator.gravity == 0 ? Gravity.CENTER_HORIZONTAL : Gravity.END));
        lp.setMargins(indicator.margins[0], indicator.margins[1], indicator.margins[2], indicator.margins[3]);
        indicator.setLayoutParams(lp);
    }

    /** Draws one rounded bar per page, the current one in checkedColor and checkedWidth. */
    private static class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int count;
        int current;
        int gravity;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalWidth;
        int checkedWidth;
        int barHeight;
        int normalRadius = -1;
        int checkedRadius = -1;
        int gap;
        int[] margins;

        Indicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = barHeight = gap = (int) (8 * density);
            margins = new int[]{0, 0, 0, (int) (10 * density)};
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 0 ? 0 : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, barHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                int width = checked ? checkedWidth : normalWidth;
                int radius = checked ? checkedRadius : normalRadius;
                float r = radius < 0 ? Math.min(width, barHeight) / 2f : radius;
                rect.set(x, 0, x + width, barHeight);
                paint.setColor(checked ? checkedColor : normalColor);
                canvas.drawRoundRect(rect, r, r, paint);
                x += width + gap;
            }
        }
    }
}
