/*
 * Builds FragmentProduceDetailBinding from an inflated tree. mapBindings fills an eleven-slot
 * array, with slot 0 as the root LinearLayout and slots 1 to 10 as the views found by id. The
 * private constructor reorders those slots into the base constructor's alphabetical argument list.
 * Only a dirty flag is kept beyond that: invalidateAll sets it to 0x1, hasPendingBindings tests it
 * and executeBindings clears it, each under the instance lock.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class FragmentProduceDetailBindingImpl extends FragmentProduceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here do not follow field names: rv_product is 1 and tvTotalMoney is 10,
        // with tvAddrLabel at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_product, 1);
        sViewsWithIds.put(R.id.tv_buy_sell_id, 2);
        sViewsWithIds.put(R.id.tv_issue_time, 3);
        sViewsWithIds.put(R.id.tvAddrLabel, 4);
        sViewsWithIds.put(R.id.tv_foods_address, 5);
        sViewsWithIds.put(R.id.tvEndTimeLable, 6);
        sViewsWithIds.put(R.id.tv_last_date, 7);
        sViewsWithIds.put(R.id.tv_other_explain, 8);
        sViewsWithIds.put(R.id.tvOtherCost, 9);
        sViewsWithIds.put(R.id.tvTotalMoney, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProduceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProduceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvAddrLabel is the second view argument but reads slot 4, tvBuySellId reads
        // slot 2, and tvOtherCost reads slot 9 while tvOtherExplain reads slot 8. Editing the id
        // map means fixing these indexes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first pass.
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
            // Accepts any id and discards the value, always returning true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a bound value, so the pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
