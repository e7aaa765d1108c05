/*
 * Concrete binding for adapter_collect_variety whose only dynamic work is routing clicks on the
 * buy1 to buy3 and sell1 to sell3 layouts to the bound listener. mapBindings fills a 25-slot array
 * from the inflated root, and the private constructor hands those slots to the base class. Bits in
 * mDirtyFlags track what must be rebound: bit 0 for the listener, bit 1 for a full invalidation.
 * setListener and invalidateAll set bits and request a rebind, and executeBindings later clears
 * them under the lock and reattaches one shared OnClickListenerImpl, or null, to the six layouts.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class AdapterCollectVarietyBindingImpl extends AdapterCollectVarietyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the tagged views that the listener is bound to; the id'd views follow.
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.proportion_tv, 8);
        sViewsWithIds.put(R.id.del_btn, 9);
        sViewsWithIds.put(R.id.buy1_tv, 10);
        sViewsWithIds.put(R.id.buy2_tv, 11);
        sViewsWithIds.put(R.id.buy3_tv, 12);
        sViewsWithIds.put(R.id.sell1_tv, 13);
        sViewsWithIds.put(R.id.sell2_tv, 14);
        sViewsWithIds.put(R.id.sell3_tv, 15);
        sViewsWithIds.put(R.id.deal1_layout, 16);
        sViewsWithIds.put(R.id.deal1_tv, 17);
        sViewsWithIds.put(R.id.deal2_layout, 18);
        sViewsWithIds.put(R.id.deal2_tv, 19);
        sViewsWithIds.put(R.id.deal3_layout, 20);
        sViewsWithIds.put(R.id.deal3_tv, 21);
        sViewsWithIds.put(R.id.time_tv, 22);
        sViewsWithIds.put(R.id.auto_img, 23);
        sViewsWithIds.put(R.id.lock_layout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public AdapterCollectVarietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root, the six tagged layouts and eighteen id'd views, so every index
        // used below is under 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AdapterCollectVarietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: autoImg comes
        // from slot 23, buy1Layout from slot 1, buy1Tv from slot 10 and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read to put these six layouts in slots 1 to 6.
        this.buy1Layout.setTag(null);
        this.buy2Layout.setTag(null);
        this.buy3Layout.setTag(null);
        this.sell1Layout.setTag(null);
        this.sell2Layout.setTag(null);
        this.sell3Layout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to set the click handlers even if no listener has
        // been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone, which still passes the 0x3 test in
                // executeBindings, so the current listener, or null, is applied again.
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
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORing keeps a pending full invalidation; for example, flags of 0x2 after
            // construction become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts for this listener.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of applying the listener right away.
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
            // Because the flags are read and zeroed in one locked step, bits set after this point
            // start a new pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        // Read once so all six layouts in this pass get a handler built from the same listener.
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local value stays null, so the six layouts lose their
                // click handlers.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener;
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // Only a listener change or a full invalidation touches the views; a pass with flags of 0
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // All six layouts share one wrapper; the listener receives the clicked layout as the
            // View argument.
            this.buy1Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.buy2Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.buy3Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sell1Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sell2Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sell3Layout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener that onClick forwards to; each call to setValue replaces it.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the views get no handler instead of a wrapper with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is done here; executeBindings attaches the wrapper only after setValue
            // has been given a non-null listener.
            this.value.onClick(arg0); 
        }
    }
}
