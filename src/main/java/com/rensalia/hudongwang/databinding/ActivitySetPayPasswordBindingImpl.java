/*
 * Connects the pay-password layout's views to the fields of ActivitySetPayPasswordBinding. The
 * layout binds no variables, so after construction only the dirty flag changes. mapBindings fills
 * a nine-slot array from the id table, and the private constructor passes the slots to the
 * superclass in its field order. invalidateAll then schedules the single pass, which
 * executeBindings finishes by clearing mDirtyFlags.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivitySetPayPasswordBindingImpl extends ActivitySetPayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers are array indexes, not field order. For example, R.id.et_newPasswd goes to
        // slot 4, and the constructor passes bindings[4] as etNewPasswd, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298187, 1);
        sViewsWithIds.put(R.id.et_old_passwd, 2);
        sViewsWithIds.put(R.id.old_divide, 3);
        sViewsWithIds.put(R.id.et_newPasswd, 4);
        sViewsWithIds.put(R.id.et_passwd_again, 5);
        sViewsWithIds.put(R.id.rl_address, 6);
        sViewsWithIds.put(R.id.et_shenfen_id, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true before any pass. invalidateAll
     * narrows it to one bit, which is still nonzero.
     */
    private long mDirtyFlags = -1L;
    public ActivitySetPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and keeps nothing, since the layout has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
