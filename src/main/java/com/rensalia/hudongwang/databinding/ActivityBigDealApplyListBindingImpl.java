/*
 * Fills the fourteen view fields of the apply-list binding from a 15-slot array and keeps one
 * dirty flag, since the layout declares no variables. sViewsWithIds assigns each view id a slot,
 * and mapBindings builds the array from root. The private constructor casts the slots, forwards
 * them in the superclass's field order, then marks the binding dirty. executeBindings only clears
 * that flag, under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBigDealApplyListBindingImpl extends ActivityBigDealApplyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297652, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131297684, 3);
        sViewsWithIds.put(2131297451, 4);
        sViewsWithIds.put(2131297693, 5);
        sViewsWithIds.put(2131297454, 6);
        sViewsWithIds.put(2131297697, 7);
        sViewsWithIds.put(2131297461, 8);
        sViewsWithIds.put(2131298333, 9);
        sViewsWithIds.put(2131298215, 10);
        sViewsWithIds.put(2131296463, 11);
        sViewsWithIds.put(2131296381, 12);
        sViewsWithIds.put(2131298285, 13);
        sViewsWithIds.put(2131296883, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBigDealApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBigDealApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. allChoice receives slot
        // 12, bottomDelete slot 11 and delete slot 14, so changing a slot value in the table
        // changes which view a field holds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests starts from a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means everything is dirty. hasPendingBindings stays true until
                // executeBindings resets it.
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
        // Accepts any id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag. No view is updated because there are no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
