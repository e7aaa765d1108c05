/*
 * Implements the detail-screen binding: it locates the layout's views once, keeps the click
 * listener as its only variable, and pushes that listener onto seven views when a rebind runs.
 * setListener and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, if either bit is set, installs
 * one shared OnClickListenerImpl, or null, on commitAllBtn, commitSelectBtn, confirmedBtn,
 * deleteBtn, selectAllLayout, stopBtn and toBeConfirmBtn.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityDingpanDetailBindingImpl extends ActivityDingpanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 7 are not listed here: they
        // hold the root and the seven clickable views, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.isbuy_tv, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.state_tv, 11);
        sViewsWithIds.put(R.id.tag_1, 12);
        sViewsWithIds.put(R.id.tag_2, 13);
        sViewsWithIds.put(R.id.tag_3, 14);
        sViewsWithIds.put(R.id.tag_4, 15);
        sViewsWithIds.put(R.id.count_tv, 16);
        sViewsWithIds.put(R.id.money_tv, 17);
        sViewsWithIds.put(R.id.zhengbai_img, 18);
        sViewsWithIds.put(R.id.sms_notice_img, 19);
        sViewsWithIds.put(R.id.niming_img, 20);
        sViewsWithIds.put(R.id.select_view, 21);
        sViewsWithIds.put(R.id.target_count_tv, 22);
        sViewsWithIds.put(R.id.dingpan_count_tv, 23);
        sViewsWithIds.put(R.id.step_tv, 24);
        sViewsWithIds.put(R.id.rv_demo1_content, 25);
        sViewsWithIds.put(R.id.nothing_layout, 26);
        sViewsWithIds.put(R.id.listview, 27);
        sViewsWithIds.put(R.id.bottom_view, 28);
        sViewsWithIds.put(R.id.select_all_img, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.rensalia.hudongwang.databinding.ActivityDingpanDetailBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x2. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ActivityDingpanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 30 slots, one for each index from 0 to 29 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDingpanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type in the order the base constructor declares; for
        // example slot 28 is bottomView, slot 1 is stopBtn and slot 7 is commitAllBtn.
        // localFieldCount is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (com.rensalia.hudongwang.module.home.view.TagTextView) bindings[9]
            , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tags that located these views during mapping, now that the fields hold them.
        this.commitAllBtn.setTag(null);
        this.commitSelectBtn.setTag(null);
        this.confirmedBtn.setTag(null);
        this.deleteBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllLayout.setTag(null);
        this.stopBtn.setTag(null);
        this.toBeConfirmBtn.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first
        // executeBindings, which applies the current listener, still null at that point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this alone forces the
                // listener to be reapplied even if setListener was never called.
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
        // Variable id 1 is the listener, the same id that setListener announces. Any other id
        // returns false and changes nothing. A value of another type fails at the cast with
        // ClassCastException.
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
            // Bit 0x1 marks the listener as changed. OR-ing keeps an invalidation bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change now; the views themselves are updated later in
        // executeBindings, not here.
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
        // Copies and zeroes the flags under the lock. A setListener call made while bindings run
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.rensalia.hudongwang.databinding.ActivityDingpanDetailBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener the local stays null, so all seven views have their click
                // listener cleared. Otherwise the cached wrapper is created on first use and
                // pointed at the listener. Example: setListener(a) and then setListener(b) leaves
                // the same wrapper installed, now forwarding to b.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.rensalia.hudongwang.databinding.ActivityDingpanDetailBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Same mask as above, so the views are touched only when the listener changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commitAllBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.commitSelectBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.confirmedBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.deleteBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.selectAllLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.stopBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.toBeConfirmBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than a wrapper
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click along with its view, so the one listener shared by seven views
            // can tell them apart by the view or its id.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
