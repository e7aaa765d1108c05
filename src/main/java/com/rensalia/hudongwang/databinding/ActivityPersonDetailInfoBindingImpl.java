/*
 * Builds the detail-info binding over a ScrollView root. It locates sixteen id'd views and passes
 * them to the parent constructor in that constructor's alphabetical parameter order. mapBindings
 * fills a seventeen-slot array from the id table, with slot 0 holding the root, and the private
 * constructor casts each slot to its widget type. No variables or observables are declared, so
 * executeBindings sets nothing and the dirty flag only records whether a pass is owed.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonDetailInfoBindingImpl extends ActivityPersonDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_change_user_profile, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.iv_user_avatar, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_change_user_nickname, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_profile_user_name, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_amount, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_change_telephone, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_true_name, 7);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.telephone_status, 8);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_change_verify_info, 9);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.iv_go_verity_arrow, 10);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_activity_city, 11);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_invite_code, 12);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_copy_invite_code, 13);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_invite_link, 14);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_copy_invite_link, 15);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_qrcode, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPersonDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the sixteen ids plus the root slot. It must exceed the highest slot
        // number, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPersonDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent's parameter list: etAmount from slot 5,
        // ivGoVerityArrow from slot 10, ivUserAvatar from slot 2, and so on down to tvTrueName
        // from slot 7. Swapping two TextView slots compiles but points the fields at the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, cast to ScrollView. If the layout's root were any other type, this
        // cast would throw.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit. requestRebind schedules executeBindings, which clears
                // it back to 0.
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
        // No variables are declared for this layout, so nothing is stored. The call returns true
        // for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starting at all ones makes hasPendingBindings return true until the first executeBindings
     * clears the flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
