/*
 * Concrete binding for activity_add_address. A static table maps twelve view ids to slots 1 to 12
 * of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The private
 * constructor hands those slots to the base class fields in that class's alphabetical order. The
 * layout has no variables, so the dirty bit only records that a first pass is due, and
 * executeBindings clears it without touching any view.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must stay below the 13 passed to mapBindings, and the constructor's
        // index list must agree with this table.
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tvUserName, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_receive_people, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_receive_phone, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tvAddr, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_activity_city, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_detail_address, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.sc_default_address, 7);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_phone, 8);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_code, 9);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.send_captcha, 10);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_verify_hint, 11);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve id'd views, so mapping a new id to slot 13 would
        // need this raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot from the table for that field, in the base class's
        // alphabetical order: etCode takes bindings[9] because et_code maps to 9, and tvUserName
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag, so the tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone bit 0x1, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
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
            // No view depends on a variable, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding is pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
