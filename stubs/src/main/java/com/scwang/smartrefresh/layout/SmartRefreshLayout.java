// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not the library itself.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;

/**
 * Wraps one content view. Pulling down at the top past the header's height calls onRefresh;
 * pulling up at the end past the footer's height, or scrolling to the end (auto load more),
 * calls onLoadMore. The header sits above the content and the footer below it; during a pull or
 * while busy all children are shifted by the pull distance. A ClassicsHeader / ClassicsFooter
 * child declared in XML is used, otherwise one is made in code.
 * XML attributes (res-auto): srlEnableRefresh, srlEnableLoadMore, srlEnableAutoLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int mTouchSlop;
    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private int mState = IDLE;
    private int mSpinner;
    private int mDragDir;
    private float mDownY;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreDecided;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        String v = attr(attrs, "srlEnableRefresh");
        if (v != null) mEnableRefresh = Boolean.parseBoolean(v);
        v = attr(attrs, "srlEnableLoadMore");
        if (v != null) {
            mEnableLoadMore = Boolean.parseBoolean(v);
            mLoadMoreDecided = true;
        }
        v = attr(attrs, "srlEnableAutoLoadMore");
        if (v != null) mEnableAutoLoadMore = Boolean.parseBoolean(v);
    }

    private static String attr(AttributeSet attrs, String name) {
        return attrs == null ? null : attrs.getAttributeValue(NS, name);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mLoadMoreDecided = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState != LOADING) footerTitle(false);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also switches load more on, unless it was set on or off explicitly. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mLoadMoreDecided) mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed > 0) postDelayed(this::endRefresh, delayed);
        else endRefresh();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (delayed > 0) postDelayed(this::endLoadMore, delayed);
        else endLoadMore();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) return false;
        startRefresh();
        return true;
    }

    // ---- state ----

    private void startRefresh() {
        mState = REFRESHING;
        if (mHeader != null) mHeader.setTitle("正在刷新...");
        setSpinner(mHeader == null ? 0 : mHeader.getMeasuredHeight());
        // With no listener the refresh ends at once in this stub, whereas the library keeps the
        // refresh state for a built-in delay before closing it.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        else endRefresh();
    }

    private void endRefresh() {
        if (mState != REFRESHING) return;
        mState = IDLE;
        if (mHeader != null) {
            mHeader.setLastUpdateTime(new Date());
            mHeader.setTitle("下拉可以刷新");
        }
        setSpinner(0);
    }

    private void startLoadMore() {
        mState = LOADING;
        if (mFooter != null) mFooter.setTitle("正在加载...");
        setSpinner(mFooter == null ? 0 : -mFooter.getMeasuredHeight());
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        else endLoadMore();
    }

    private void endLoadMore() {
        if (mState != LOADING) return;
        mState = IDLE;
        footerTitle(false);
        setSpinner(0);
    }

    private void footerTitle(boolean release) {
        if (mFooter != null) mFooter.setTitle(mNoMoreData ? "没有更多数据了" : release ? "释放立即加载" : "上拉加载更多");
    }

    /**
     * The children move to the new offset at once, while the library animates the spinner to its
     * target position.
     */
    private void setSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
        if (mHeader != null) mHeader.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        if (mFooter != null) mFooter.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
    }

    private void checkAutoLoadMore() {
        if (canAutoLoadMore()) post(() -> {
            if (canAutoLoadMore()) startLoadMore();
        });
    }

    private boolean canAutoLoadMore() {
        return mState == IDLE && mDragDir == 0 && mEnableLoadMore && mEnableAutoLoadMore && !mNoMoreData
                && canScroll(-1) && !canScroll(1);
    }

    private boolean canScroll(int direction) {
        View target = findScrollable(mContent);
        if (target == null) target = mContent;
        return target != null && target.canScrollVertically(direction);
    }

    private static View findScrollable(View v) {
        if (v == null || v.getVisibility() != VISIBLE) return null;
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- touch ----

    /** 1 for a refresh pull (down), -1 for a load-more pull (up), 0 while neither has started. */
    private int dragDirection(float dy) {
        if (mState != IDLE) return 0;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(-1)) {
            mDownY += mTouchSlop;
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(1)) {
            mDownY -= mTouchSlop;
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDir = 0;
        } else if (action == MotionEvent.ACTION_MOVE && mDragDir == 0) {
            mDragDir = dragDirection(ev.getY() - mDownY);
        }
        return mDragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDir = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDir == 0) mDragDir = dragDirection(ev.getY() - mDownY);
                int pull = (int) ((ev.getY() - mDownY) / 2);
                if (mDragDir > 0) {
                    pull = Math.max(0, pull);
                    if (mHeader != null) mHeader.setTitle(pull >= mHeader.getMeasuredHeight() ? "释放立即刷新" : "下拉可以刷新");
                    setSpinner(pull);
                } else if (mDragDir < 0) {
                    pull = Math.min(0, pull);
                    footerTitle(mFooter != null && -pull >= mFooter.getMeasuredHeight());
                    setSpinner(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int dir = mDragDir;
                mDragDir = 0;
                if (up && dir > 0 && mHeader != null && mSpinner >= mHeader.getMeasuredHeight()) {
                    startRefresh();
                } else if (up && dir < 0 && !mNoMoreData && mFooter != null && -mSpinner >= mFooter.getMeasuredHeight()) {
                    startLoadMore();
                } else if (dir != 0) {
                    if (mHeader != null) mHeader.setTitle("下拉可以刷新");
                    footerTitle(false);
                    setSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- children and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findParts();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                if (mHeader == null) mHeader = (ClassicsHeader) child;
            } else if (child instanceof ClassicsFooter) {
                if (mFooter == null) mFooter = (ClassicsFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader);
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter);
        }
        footerTitle(false);
        setSpinner(mSpinner);
    }

    private boolean isEdge(View child) {
        return child == mHeader || child == mFooter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentW = 0, contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEdge(child) || child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(contentW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int edgeWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View edge : new View[]{mHeader, mFooter}) {
            if (edge != null) edge.measure(edgeWidth, getChildMeasureSpec(free, 0, edge.getLayoutParams().height));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + w, bottom + h);
            } else if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
        if (mState == REFRESHING && mHeader != null) setSpinner(mHeader.getMeasuredHeight());
        else if (mState == LOADING && mFooter != null) setSpinner(-mFooter.getMeasuredHeight());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
