/*
 * Assembles the trade filter dialog's binding from a 17-slot array. Slot 0 is the root
 * LinearLayout, slots 1 to 8 are the id'd views in sViewsWithIds, slots 9 to 12 are child bindings
 * of layout_gategory_filter_view, and slots 13 to 16 are their containers. The private constructor
 * casts those slots into the base class, then invalidates itself and each child. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own mDirtyFlags and then on
 * the four children, so a rebind of the dialog also drives the included filter views.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class DialogTradeFliterBindingImpl extends DialogTradeFliterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each included filter block sits in its own tagged container (binding_13 to binding_16),
        // so that the four includes of the same layout land in slots 9 to 12 one by one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(13,
            new String[] {"layout_gategory_filter_view"},
            new int[] {9},
            new int[] {com.rensalia.hudongwang.R.layout.layout_gategory_filter_view});
        sIncludes.setIncludes(14,
            new String[] {"layout_gategory_filter_view"},
            new int[] {10},
            new int[] {com.rensalia.hudongwang.R.layout.layout_gategory_filter_view});
        sIncludes.setIncludes(15,
            new String[] {"layout_gategory_filter_view"},
            new int[] {11},
            new int[] {com.rensalia.hudongwang.R.layout.layout_gategory_filter_view});
        sIncludes.setIncludes(16,
            new String[] {"layout_gategory_filter_view"},
            new int[] {12},
            new int[] {com.rensalia.hudongwang.R.layout.layout_gategory_filter_view});
        // Slots 1 to 8 follow the root and stay below 9, so they never overlap the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeView, 1);
        sViewsWithIds.put(R.id.tvStartTime, 2);
        sViewsWithIds.put(R.id.flagView2, 3);
        sViewsWithIds.put(R.id.tvEndTime, 4);
        sViewsWithIds.put(R.id.tvChengJiaoTime, 5);
        sViewsWithIds.put(R.id.lineView1, 6);
        sViewsWithIds.put(R.id.btnReset, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTradeFliterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogTradeFliterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the base class's parameter list, so slots are read out of
        // order. bindings[8] and bindings[7] are the confirm and reset Buttons, and include slots
        // 11, 12, 10 and 9 fill argument positions 5, 7, 8 and 9. The 4 is the local-field count
        // handed to ViewDataBinding.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.rensalia.hudongwang.databinding.LayoutGategoryFilterViewBinding) bindings[11]
            , (android.view.View) bindings[6]
            , (com.rensalia.hudongwang.databinding.LayoutGategoryFilterViewBinding) bindings[12]
            , (com.rensalia.hudongwang.databinding.LayoutGategoryFilterViewBinding) bindings[10]
            , (com.rensalia.hudongwang.databinding.LayoutGategoryFilterViewBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needs the four child bindings in place, because invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so a full rebind of the dialog also recomputes the
        // included filter views instead of leaving their earlier state.
        tradeTypeView.invalidateAll();
        pinxingView.invalidateAll();
        jiaoGeView.invalidateAll();
        payWaysView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes the whole dialog report pending even when this
        // binding's flags are clear. The checks stop at the first true.
        if (tradeTypeView.hasPendingBindings()) {
            return true;
        }
        if (pinxingView.hasPendingBindings()) {
            return true;
        }
        if (jiaoGeView.hasPendingBindings()) {
            return true;
        }
        if (payWaysView.hasPendingBindings()) {
            return true;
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
        // The children are flushed after the parent's flags are cleared and inside the same pass.
        // Their pending work therefore runs synchronously here instead of waiting for each child's
        // own scheduled rebind.
        executeBindingsOn(tradeTypeView);
        executeBindingsOn(pinxingView);
        executeBindingsOn(jiaoGeView);
        executeBindingsOn(payWaysView);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
