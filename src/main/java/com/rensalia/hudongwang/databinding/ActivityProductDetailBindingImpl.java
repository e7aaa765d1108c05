/*
 * Concrete binding for the product detail layout: it collects the root, four tagged views and
 * eighteen id-bearing views into a 23-slot array, hands them to the abstract parent, and tracks
 * changes in a lock-guarded dirty mask. Setting the listener marks bit 0x1, notifies observers and
 * requests a rebind; executeBindings then wraps the listener in a reusable OnClickListenerImpl and
 * installs it on the two tab layouts and the buy and sell buttons.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 5 to 22; slots 1 to 4 are missing from this map and are the four views
        // that receive the click listener, found through layout tags that the constructor later
        // clears.
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.tag_1_tv, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
        sViewsWithIds.put(R.id.money_tv, 9);
        sViewsWithIds.put(R.id.unit_tv, 10);
        sViewsWithIds.put(R.id.tab_detail_tv, 11);
        sViewsWithIds.put(R.id.tab_detail_img, 12);
        sViewsWithIds.put(R.id.tab_jiaoyi_tv, 13);
        sViewsWithIds.put(R.id.tab_jiaoyi_img, 14);
        sViewsWithIds.put(R.id.viewpager_tab_layout, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.jiaoyi_con_layout, 17);
        // This id comes from the com.ljx.lib resource class, not the app's own R.
        sViewsWithIds.put(com.ljx.lib.R.id.viewPager, 18);
        sViewsWithIds.put(R.id.detail_layout, 19);
        sViewsWithIds.put(R.id.history_listview, 20);
        sViewsWithIds.put(R.id.desc_tv, 21);
        sViewsWithIds.put(R.id.more_product_listview, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerImpl;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, four tagged views at 1 to 4, and eighteen id-mapped views at 5
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; descTv, for
        // example, is the second argument but slot 21.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.webkit.WebView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four listener targets after mapBindings has used them to find
        // these views.
        this.tabDetailLayout.setTag(null);
        this.tabJiaoyiLayout.setTag(null);
        this.toBuyBtn.setTag(null);
        this.toSellBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that forces every binding to run; assigning it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener, matching the property id notified in setListener; other ids return
        // false.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged(1) tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setListener that runs during
        // binding sets its bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags; after only setListener, 0x1 & 0x3 = 1, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the result null, so the four views end up with no click
                // listener; otherwise the single wrapper is created once and reused.
                if (listener != null) {
                    // read listener::onClick
                    listenerAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one wrapper object, so one listener handles their clicks and
            // must tell them apart by the view passed to onClick.
            this.tabDetailLayout.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.tabJiaoyiLayout.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.toBuyBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
            this.toSellBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards to; setValue can replace it later without
         * re-registering the wrapper on the views.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so the caller installs no listener; otherwise returns
            // this wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null listener, so the views that hold
            // this wrapper see a non-null value here.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
