/*
 * Wires the 35 named views of the activity_fabu_mai1 layout into ActivityFabuMai1Binding, without
 * any bound variables or observed fields. Construction runs mapBindings over the root to fill a
 * 36-slot array, casts each slot into the superclass constructor, stores the root layout and then
 * calls invalidateAll to queue a rebind. executeBindings has nothing to evaluate and only clears
 * mDirtyFlags. The pending state reported by hasPendingBindings therefore lasts from construction
 * until that first pass.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityFabuMai1BindingImpl extends ActivityFabuMai1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry's key is a bare number rather than an R.id name. It fills slot 1, which the
        // constructor hands over as btnNext.
        sViewsWithIds.put(2131296562, 1);
        sViewsWithIds.put(R.id.leixinTitleLayout, 2);
        sViewsWithIds.put(R.id.leixinView, 3);
        sViewsWithIds.put(R.id.pcodeLayout, 4);
        sViewsWithIds.put(R.id.pzbhTitleLayout, 5);
        sViewsWithIds.put(R.id.pzbhView, 6);
        sViewsWithIds.put(R.id.fangshiTitleLayout, 7);
        sViewsWithIds.put(R.id.fangshiView, 8);
        sViewsWithIds.put(R.id.fangshiSpinnerView, 9);
        sViewsWithIds.put(R.id.pxTitleLayout, 10);
        sViewsWithIds.put(R.id.pxView, 11);
        sViewsWithIds.put(R.id.pxiSpinnerView, 12);
        sViewsWithIds.put(R.id.dwTitleLayout, 13);
        sViewsWithIds.put(R.id.dwView, 14);
        sViewsWithIds.put(R.id.dwiSpinnerView, 15);
        sViewsWithIds.put(R.id.qtfyTitleLayout, 16);
        sViewsWithIds.put(R.id.qtfyView, 17);
        sViewsWithIds.put(R.id.zxqrsTitleLayout, 18);
        sViewsWithIds.put(R.id.zxqrsView, 19);
        sViewsWithIds.put(R.id.djTitleLayout, 20);
        sViewsWithIds.put(R.id.djMoreView, 21);
        sViewsWithIds.put(R.id.djView, 22);
        sViewsWithIds.put(R.id.qtTitleLayout, 23);
        sViewsWithIds.put(R.id.qtMoreView, 24);
        sViewsWithIds.put(R.id.qtView, 25);
        sViewsWithIds.put(R.id.xjjeTitleLayout, 26);
        sViewsWithIds.put(R.id.xjjeMoreView, 27);
        sViewsWithIds.put(R.id.xjjeView, 28);
        sViewsWithIds.put(R.id.cptpTitleLayout, 29);
        sViewsWithIds.put(R.id.item1_layout, 30);
        sViewsWithIds.put(R.id.item2_layout, 31);
        sViewsWithIds.put(R.id.item3_layout, 32);
        sViewsWithIds.put(R.id.yxqTitleLayout, 33);
        sViewsWithIds.put(R.id.yxqMoreView, 34);
        sViewsWithIds.put(R.id.yxqView, 35);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityFabuMai1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 36 is one slot for the root plus the 35 table entries. A new entry using
        // slot 36 needs this count raised, or the array is too short to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFabuMai1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order. bindings[29] is cast to LinearLayout and
        // passed second as cptpTitleLayout, slots 30 to 32 become item1Layout to item3Layout, and
        // bindings[34] is the only slot cast to ImageView, for yxqMoreView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            );
        // Slot 0 holds the root, cast here to RelativeLayout, so the layout's top element has to
        // be of that type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings hold when
            // they write them.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no variable or expression feeds
            // any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * This value is set before the constructor body runs and is then overwritten by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
