/*
 * Concrete binding for activity_fund_detail: it maps the layout's views into an array by id and
 * passes them to the base constructor. It holds no variables or observed fields, so its only state
 * is a dirty flag word. invalidateAll sets that word and executeBindings clears it, both under the
 * object's lock, and hasPendingBindings reports whether it is nonzero.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFundDetailBindingImpl extends ActivityFundDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot in the array from mapBindings; slot 0 is the root, so slots
        // run 1 to 11 and the array size is 12.
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_order_no, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_fund_category, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_matter, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_fund_matter, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_trade_id, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.iv_fund_matter_arrow, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_fund_amount, 7);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_remain_sum, 8);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_pay_type, 9);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_pay_pay_flow_no, 10);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_pay_time, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and puts each view whose id is listed at its slot; a
        // slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor: for example bindings[6], the view
        // with id iv_fund_matter_arrow, is passed first as ivFundMatterArrow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The cast throws ClassCastException if the layout's outer view is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first rebind is requested before any caller
        // changes anything.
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
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 1 before the
     * binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
