/*
 * Wires the activity_apply_back_bond views to a click listener that reaches only commitBtn. The
 * public constructor maps the layout into five slots: root at 0, commitBtn at 1, and bondTv, conEt
 * and remarkEt at 2 to 4. The private constructor hands them to the base class, clears binding
 * tags and requests a full bind. setListener and invalidateAll set dirty bits under the lock.
 * executeBindings drains them and, when bit 0x1 or 0x2 was set, installs the reused
 * OnClickListenerImpl wrapper, or null, on commitBtn.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityApplyBackBondBindingImpl extends ActivityApplyBackBondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // commitBtn is not listed here because it is found at slot 1 through its binding tag
        // rather than by id.
        sViewsWithIds.put(R.id.bond_tv, 2);
        sViewsWithIds.put(R.id.con_et, 3);
        sViewsWithIds.put(R.id.remark_et, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that has a non-null listener and reused after that; only its
     * target changes.
     */
    private OnClickListenerImpl listenerImpl;

    public ActivityApplyBackBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApplyBackBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Drops the binding tag that commitBtn was found by.
        this.commitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller the variable was not set.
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
            // ORed in so that a pending full rebind (0x2) survives.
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
            // Draining under the lock means a setListener after this point sets its bit again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;

        // Example: setListener(l) on an already bound instance leaves 0x1; 0x1 & 0x3 is non-zero,
        // so commitBtn gets the wrapper around l.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    listenerAndroidViewViewOnClickListenerNull = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener leaves the local null, which clears commitBtn's click handling.
            this.commitBtn.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so a cleared listener reaches setOnClickListener as null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
