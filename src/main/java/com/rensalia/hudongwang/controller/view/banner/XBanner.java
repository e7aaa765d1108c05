/*
 * A ViewPager filled from mData by BannerPagerAdapter; setBannerData replaces the list, refreshes
 * the pager and restarts auto play. Auto play posts mAutoPlayTask on this view every 3 s, and the
 * task moves one page ahead, wrapping to the first, and posts itself again. Attaching starts it
 * and detaching stops it, so it runs only while the view is attached, mAutoPlay is true and there
 * is more than one item.
 */
package com.rensalia.hudongwang.controller.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.rensalia.hudongwang.controller.view.banner.entity.SimpleBannerInfo;
import com.rensalia.hudongwang.controller.view.banner.transformers.BasePageTransformer;
import com.rensalia.hudongwang.controller.view.banner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: one page per SimpleBannerInfo, loaded with Glide from getXBannerUrl(), turning
 * every few seconds while it has more than one page.
 */
public class XBanner extends RelativeLayout {
    /**
     * In milliseconds.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final List<SimpleBannerInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlay = true;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // If the list drops to one item or none, the task stops posting itself and auto play
            // ends.
            if (mData.size() > 1) {
                // The modulo wraps back to the start: with 3 items and page 2 showing, the next
                // page is 0, reached by a smooth scroll back.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new BannerPagerAdapter());
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        // Items are copied into this view's own list, so a later change to the caller's list shows
        // only after setBannerData is called again.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Restarts the 3 s countdown from now, and does nothing when there are fewer than two
        // items.
        startAutoPlay();
    }

    public void setAutoPlayAble(boolean autoPlay) {
        // Turning auto play back on does not start it here; that waits for startAutoPlay, new data
        // or a new attach.
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopAutoPlay();
        }
    }

    public void setPageTransformer(Transformer transformer) {
        mViewPager.setPageTransformer(true, BasePageTransformer.getPageTransformer(transformer));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoPlay() {
        // Removing any pending run first keeps at most one task queued, so repeated calls do not
        // speed up the paging.
        stopAutoPlay();
        if (mAutoPlay && mData.size() > 1) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a new list shows new images.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The item and its position are captured when the page is built, and the click
            // listener reports those.
            final SimpleBannerInfo info = mData.get(position);
            // Glide.with(imageView) ties the load to the view's lifetime.
            Glide.with(imageView).load(info.getXBannerUrl()).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, info, v, position);
                    }
                }
            });
            // The same view is added and returned because isViewFromObject matches pages by
            // identity.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
