// Stand-in for the image preview library (com.previewlibrary), not the library itself.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen pager over the images given to GPreviewBuilder, loaded with the loader registered in
 * ZoomMediaLoader (plain Glide when none is registered), with a "current/total" indicator.
 */
public class GPreviewActivity extends FragmentActivity {
    static final String EXTRA_DATA = "previewlibrary.data";
    static final String EXTRA_INDEX = "previewlibrary.index";
    static final String EXTRA_SINGLE_FLING = "previewlibrary.singleFling";
    static final String EXTRA_DRAG = "previewlibrary.drag";
    static final String EXTRA_TYPE = "previewlibrary.type";

    private ArrayList<IThumbViewInfo> items;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        if (items == null) {
            items = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Fragment getItem(int position) {
                return PageFragment.newInstance(items.get(position),
                        getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false), getIntent().getBooleanExtra(EXTRA_DRAG, true));
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setPadding(0, 48, 0, 0);
        boolean number = getIntent().getSerializableExtra(EXTRA_TYPE) == GPreviewBuilder.IndicatorType.Number;
        indicator.setVisibility(number && !items.isEmpty() ? View.VISIBLE : View.GONE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), items.size() - 1));
        pager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        indicator.setText((position + 1) + "/" + items.size());
    }

    @Override
    protected void onDestroy() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
        super.onDestroy();
    }

    /** One page: the image, a progress bar until it loads, tap-to-close and drag-down-to-close. */
    public static class PageFragment extends Fragment {
        static PageFragment newInstance(IThumbViewInfo info, boolean singleFling, boolean drag) {
            Bundle args = new Bundle();
            args.putParcelable(EXTRA_DATA, info);
            args.putBoolean(EXTRA_SINGLE_FLING, singleFling);
            args.putBoolean(EXTRA_DRAG, drag);
            PageFragment fragment = new PageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = requireArguments();
            IThumbViewInfo info = args.getParcelable(EXTRA_DATA);
            FrameLayout page = new FrameLayout(requireContext());
            // A plain ImageView, so this page has no pinch zoom and no animation from the
            // thumbnail bounds, both of which the preview library's own page provides.
            ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progress = new ProgressBar(requireContext());
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            listenForClose(page, image, args.getBoolean(EXTRA_SINGLE_FLING), args.getBoolean(EXTRA_DRAG));

            String url = info == null ? null : info.getUrl();
            if (url == null) {
                progress.setVisibility(View.GONE);
                return page;
            }
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    }
                }
            };
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader == null) {
                progress.setVisibility(View.GONE);
                Glide.with(this).load(url).fitCenter().into(image);
            } else if (url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                loader.displayGifImage(this, url, image, target);
            } else {
                loader.displayImage(this, url, image, target);
            }
            return page;
        }

        private void listenForClose(View page, View image, boolean singleFling, boolean drag) {
            int slop = ViewConfiguration.get(page.getContext()).getScaledTouchSlop();
            float[] down = new float[2];
            page.setOnTouchListener((v, event) -> {
                float dx = event.getRawX() - down[0];
                float dy = event.getRawY() - down[1];
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        down[0] = event.getRawX();
                        down[1] = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (drag && dy > 0) {
                            image.setTranslationY(dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        boolean tap = Math.abs(dx) < slop && Math.abs(dy) < slop;
                        if ((drag && dy > v.getHeight() / 4f) || (singleFling && tap)) {
                            requireActivity().finish();
                        } else {
                            image.setTranslationY(0);
                        }
                        return true;
                    default:
                        image.setTranslationY(0);
                        return true;
                }
            });
        }

        @Override
        public void onStop() {
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
            super.onStop();
        }
    }
}
