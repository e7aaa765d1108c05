/*
 * Maps the inflated detail views into the parent's fields and routes one click listener to
 * deleteBtn and revokeBtn. Changes are recorded as bits in mDirtyFlags: setListener and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears those
 * bits under the same lock, then applies the listener through a reused OnClickListenerImpl
 * wrapper. onFieldChange always returns false, so these two setters are the only sources of rebind
 * work.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityBackBondDetailBindingImpl extends ActivityBackBondDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 (the root LinearLayout,
        // deleteBtn and revokeBtn) have no entry here, and their tags are cleared in the
        // constructor once mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_tv, 3);
        sViewsWithIds.put(R.id.no_tv, 4);
        sViewsWithIds.put(R.id.apply_time_tv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.remark_tv, 7);
        sViewsWithIds.put(R.id.review_time, 8);
        sViewsWithIds.put(R.id.deposit_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first rebind that sees a non-null listener and reused afterwards, so a later
     * setValue swaps the delegate behind the wrapper already attached to both buttons.
     */
    private OnClickListenerImpl listenerImpl;

    public ActivityBackBondDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBackBondDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds and the parent's parameter order: state_tv is put
        // at 3, so bindings[3] is the last argument, stateTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.deleteBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.revokeBtn.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings assigns both buttons' listeners
        // even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; a pending listener bit is replaced, which loses
                // nothing because executeBindings tests both bits with the same 0x3 mask.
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
            // A non-null value that is not a View.OnClickListener throws ClassCastException; any
            // other id returns false and changes nothing.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also reads the
        // new listener.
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
            // Take and reset under the lock; a setListener that runs after this sets a fresh bit
            // and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;

        // Mask 0x3 covers listener (0x1) and full rebind (0x2). Example: after setListener(l) the
        // flags are 0x1, 0x1 & 0x3 is 1, so the wrapper wraps l; after setListener(null) the local
        // stays null and both buttons lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    listenerAndroidViewViewOnClickListenerNull = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteBtn.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.revokeBtn.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means a view gets no click listener rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the delegate can tell deleteBtn from revokeBtn
            // by the view it receives.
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
