/*
 * Maps the inflated record-list views into the parent's fields and sends one click listener to
 * filterLeftLayout and filterRightLayout. mDirtyFlags records what changed: setListener sets bit
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears
 * the bits under the lock and attaches the listener through a reused OnClickListenerImpl.
 * onFieldChange returns false, so no observable field ever triggers a rebind.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityBackBondRecordBindingImpl extends ActivityBackBondRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slots 0 to 2 (the root RelativeLayout and the two
        // filter layouts) are not listed, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_left_tv, 3);
        sViewsWithIds.put(R.id.filter_time_tv, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.back_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built lazily on the first rebind with a non-null listener, then kept, so both filter layouts
     * share one wrapper whose delegate each rebind updates.
     */
    private OnClickListenerImpl listenerImpl;

    public ActivityBackBondRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots covers indices 0 to 7 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBackBondRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: back_layout is slot 7, so
        // bindings[7] is passed first as backLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.filterLeftLayout.setTag(null);
        this.filterRightLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the full-rebind bit so the first pass sets or clears both layouts' click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 bit is covered because executeBindings
                // reacts to either bit through 0x3.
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
        // 1 is the id of the listener variable
        if (1 == variableId) {
            // Throws ClassCastException for a non-null value of another type; an unknown id
            // returns false without touching any state.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Written before the flag so that whichever rebind consumes bit 0x1 reads this listener.
        this.mListener = Listener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so a concurrent setListener either lands before the snapshot
            // or sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;

        // Example: flags 0x2 from construction with no listener gives 0x2 & 0x3 = 2, the local
        // stays null and both layouts get a null listener; a later setListener(l) gives 0x1, and
        // the wrapper is attached.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    listenerAndroidViewViewOnClickListenerNull = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterLeftLayout.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.filterRightLayout.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null return keeps a wrapper with no delegate from being attached to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the delegate can distinguish the left and right
            // filter layouts.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
