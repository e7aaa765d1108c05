/*
 * Concrete binding for activity_credit: it maps 19 views into an array, fills the parent's
 * eighteen TextView fields, and routes one click listener to four tagged views. Slot 0 is the root
 * ScrollView, slots 1 to 4 are checkUsedQuota, checkUsedQuota2, checkUsedQuota3 and upvip, and
 * slots 5 to 18 come from the id table. setListener sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2, and either bit makes executeBindings rewrap the listener. The user listener reaches the
 * views only through a single reused OnClickListenerImpl.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityCreditBindingImpl extends ActivityCreditBinding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 5 to 18 for views without binding expressions; for example, buy_ava_tv at
     * slot 11 becomes buyAvaTv, the first constructor argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the tagged views that the listener is bound to; the id'd views follow.
        sViewsWithIds.put(R.id.tv_shou_xin_desc, 5);
        sViewsWithIds.put(R.id.transaction_detail_tv, 6);
        sViewsWithIds.put(R.id.transaction_ava_tv, 7);
        sViewsWithIds.put(R.id.transaction_total_tv, 8);
        sViewsWithIds.put(R.id.transaction_unava_tv, 9);
        sViewsWithIds.put(R.id.transaction_create_tv, 10);
        sViewsWithIds.put(R.id.buy_ava_tv, 11);
        sViewsWithIds.put(R.id.buy_total_tv, 12);
        sViewsWithIds.put(R.id.buy_unava_tv, 13);
        sViewsWithIds.put(R.id.buy_create_tv, 14);
        sViewsWithIds.put(R.id.sell_ava_tv, 15);
        sViewsWithIds.put(R.id.sell_total_tv, 16);
        sViewsWithIds.put(R.id.sell_unava_tv, 17);
        sViewsWithIds.put(R.id.sell_create_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the root's tree into 19 slots, covering 0 to 18, and hands the array to the private
     * constructor.
     */
    public ActivityCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in the parent's alphabetical parameter order, so the slot numbers must match the
     * id table and the tagged views; for example, upvip comes last as slot 4, and tvShouXinDesc
     * comes from slot 5.
     */
    private ActivityCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the four clickable views now that the array holds them.
        this.checkUsedQuota.setTag(null);
        this.checkUsedQuota2.setTag(null);
        this.checkUsedQuota3.setTag(null);
        this.upvip.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, so the first executeBindings sets the
        // click listener on all four views, null if none is set yet.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which executeBindings handles in the same 0x3 group as a listener change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidate call until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false without touching state; a wrong type under id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies observers of property 1 and
     * requests a rebind; the four views are updated only when executeBindings runs.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there are no observed fields and this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the mask to 0 under the lock, so a change during binding sets a new bit and is handled
     * in a later pass. For example, after setListener(null), mask 0x1 passes the 0x3 test, the
     * listener is null, and all four views get a null click listener while the wrapper keeps its
     * old target but is detached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both blocks see one consistent listener.
        android.view.View.OnClickListener listener = mListener;
        // Stays null unless a non-null listener is wrapped below.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener;
                    // The wrapper is created once and reused; setValue retargets it and returns
                    // it, because listener is non-null on this path.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // Uses the same 0x3 test, so the views are updated exactly when the wrapper step above
        // ran.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkUsedQuota.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.checkUsedQuota2.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.checkUsedQuota3.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.upvip.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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
         * The user listener that clicks are forwarded to; it changes on each rebind with a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so the caller can hand the result straight to
         * setOnClickListener; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view through, so one user listener can tell the four views apart.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
