/*
 * Binds the account layout, whose root is a LinearLayout, by finding seven id'd views and handing
 * them to the parent binding's constructor. The public constructor asks mapBindings to fill an
 * eight-slot array: slot 0 holds the root and slots 1 to 7 come from the id table. The private
 * constructor casts each slot to its widget type. The layout has no variables or observables, so
 * the dirty flag only records whether a pass is still owed, and executeBindings sets no view.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonAccountBindingImpl extends ActivityPersonAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.break_btn_02, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.title_btn_02, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_account, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tvTiXianDesc, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.cashout, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_withdraw_record, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_fund_detail, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven ids above. It must be one more than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then records this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending pass. requestRebind schedules executeBindings, which
                // sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * The flag starts as all ones, so the binding reports pending work from the moment the field
     * is set, before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
