/*
 * Concrete binding for fragment_glass_issuer. It walks the inflated tree once, gathers the root
 * LinearLayout and the fourteen id-bearing TextViews into an array, and passes them to the
 * abstract parent's constructor. executeBindings sets no view values, so rebinding is only a
 * dirty-flag handshake: invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports whether it is still set. Each
 * read or write of the flag happens under the instance lock.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class FragmentGlassIssuerBindingImpl extends FragmentGlassIssuerBinding  {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids take slots 1 to 14; for example, tv_issuer lands in slot 1 and is later passed as
        // tvIssuer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_issuer, 1);
        sViewsWithIds.put(R.id.tv_issuer_name, 2);
        sViewsWithIds.put(R.id.tv_register_year, 3);
        sViewsWithIds.put(R.id.tv_credit_earn, 4);
        sViewsWithIds.put(R.id.tv_deal_number, 5);
        sViewsWithIds.put(R.id.tv_comment, 6);
        sViewsWithIds.put(R.id.tv_issue_province, 7);
        sViewsWithIds.put(R.id.tv_trading_of, 8);
        sViewsWithIds.put(R.id.tv_one_month_deal_tips1, 9);
        sViewsWithIds.put(R.id.tv_one_month_deal_other, 10);
        sViewsWithIds.put(R.id.one_month_deal_tips2, 11);
        sViewsWithIds.put(R.id.tv_one_month_deal_you, 12);
        sViewsWithIds.put(R.id.one_month_deal_tips3, 13);
        sViewsWithIds.put(R.id.tv_one_month_deal_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGlassIssuerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: one root slot plus the fourteen mapped ids. A view mapped to
        // slot 15 would need this length raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGlassIssuerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order; for example, slot 11
        // (one_month_deal_tips2) is passed first. The 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that was used while mapping. setRootTag
        // then stores this binding on the root, so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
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
        // No variable is stored: the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing it observes has changed, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; hasPendingBindings returns false from
            // then until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
