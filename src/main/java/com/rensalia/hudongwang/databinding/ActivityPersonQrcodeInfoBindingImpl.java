/*
 * Connects the QR-code layout, rooted in a LinearLayout, to its abstract binding. It finds eight
 * id'd views and passes them in the parent's alphabetical parameter order. mapBindings fills a
 * nine-slot array from the id table with the root in slot 0, and the private constructor casts
 * each slot. There are no variables or observables, so executeBindings only clears the pending
 * flag.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonQrcodeInfoBindingImpl extends ActivityPersonQrcodeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.break_btn_02, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.title_btn_02, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.ll_qrcode_page, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.qrcode, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_inviteCode, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rate, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.share, 7);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.download, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonQrcodeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the eight ids plus the root slot. It must exceed the highest slot number,
        // which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonQrcodeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in this order: breakBtn02 (1), download (8), llQrcodePage (3), qrcode (4), rate
        // (6), share (7), titleBtn02 (2), tvInviteCode (5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the LinearLayout root, distinct from the ScrollView in slot 3.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass sees every field and the root tag already set.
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
        boolean variableSet = true;
        // No variables exist, so nothing is kept. Any id is answered with true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starting at all ones keeps hasPendingBindings true until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
