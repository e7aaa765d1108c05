/*
 * Fills the four view fields of ActivityIdentityVerifyListBinding from the views of an inflated
 * layout. The static sViewsWithIds table tells mapBindings which slot each id'd view goes into.
 * The private constructor then passes those slots to the superclass in its parameter order, keeps
 * the LinearLayout root from slot 0 and marks the binding dirty. Nothing is bound to data, so
 * executeBindings only clears the dirty bit.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIdentityVerifyListBindingImpl extends ActivityIdentityVerifyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is taken by the root, so the ids use slots 1 to 4 and mapBindings is asked for 5
        // entries.
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_person_verify, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.img_person_verify, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_merchant_verify, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.img_merchant_verify, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdentityVerifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityVerifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are rearranged into the superclass's alphabetical order: imgMerchantVerify
        // comes from slot 4, while rlPersonVerify, from slot 1, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * Starts with all bits set, but the constructor's invalidateAll runs after this initializer
     * and leaves only 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
