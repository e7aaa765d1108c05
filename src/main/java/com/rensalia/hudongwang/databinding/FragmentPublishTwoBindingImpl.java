/*
 * Concrete binding for fragment_publish_two that finds every referenced view in one pass over the
 * inflated tree and hands them to the parent's fields. The public constructor asks mapBindings to
 * fill a 41-slot array from the static key-to-slot table. The private constructor then casts each
 * slot to the type of the matching parent parameter. This binding has no variables or observed
 * fields, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * just clears that record.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class FragmentPublishTwoBindingImpl extends FragmentPublishTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id key to its slot in the bindings array. Slot 0 is kept for the root, so the
     * values run from 1 to 40; that makes the 41 that is passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys written as numeric literals are matched exactly like the R.id keys, so each must
        // equal the id the inflated view carries. Example: the view with this key lands in slot 1,
        // and bindings[1] is later passed as the parent's save argument.
        sViewsWithIds.put(2131298240, 1);
        sViewsWithIds.put(R.id.leixinTitleLayout, 2);
        sViewsWithIds.put(2131298226, 3);
        sViewsWithIds.put(R.id.shuomigTitleLayout, 4);
        sViewsWithIds.put(2131298075, 5);
        sViewsWithIds.put(R.id.zffsTitleLayout, 6);
        sViewsWithIds.put(R.id.pay_style, 7);
        sViewsWithIds.put(R.id.payType, 8);
        sViewsWithIds.put(2131297938, 9);
        sViewsWithIds.put(R.id.iv_payTypeItem1, 10);
        sViewsWithIds.put(2131297939, 11);
        sViewsWithIds.put(R.id.iv_payTypeItem2, 12);
        sViewsWithIds.put(R.id.dwTitleLayout, 13);
        sViewsWithIds.put(2131296950, 14);
        sViewsWithIds.put(2131296951, 15);
        sViewsWithIds.put(2131299118, 16);
        // The view with this key lands in slot 17, which becomes the parent's anonymousPublish
        // field.
        sViewsWithIds.put(2131296390, 17);
        sViewsWithIds.put(2131297873, 18);
        sViewsWithIds.put(2131297864, 19);
        sViewsWithIds.put(2131297502, 20);
        sViewsWithIds.put(2131297501, 21);
        sViewsWithIds.put(2131299107, 22);
        sViewsWithIds.put(2131298338, 23);
        sViewsWithIds.put(2131298406, 24);
        sViewsWithIds.put(2131296946, 25);
        sViewsWithIds.put(2131296948, 26);
        sViewsWithIds.put(R.id.djTitleLayout, 27);
        sViewsWithIds.put(2131296930, 28);
        sViewsWithIds.put(R.id.djDecView, 29);
        sViewsWithIds.put(2131296947, 30);
        sViewsWithIds.put(R.id.djdjTitleLayout, 31);
        sViewsWithIds.put(2131296933, 32);
        sViewsWithIds.put(R.id.djdjDecView, 33);
        sViewsWithIds.put(R.id.payTypeLayout, 34);
        sViewsWithIds.put(R.id.xzdjTitleLayout, 35);
        sViewsWithIds.put(2131299109, 36);
        sViewsWithIds.put(R.id.dizhiLayout, 37);
        sViewsWithIds.put(R.id.dzTitleLayout, 38);
        sViewsWithIds.put(R.id.dzView, 39);
        sViewsWithIds.put(R.id.dzDecView, 40);
    }
    /**
     * The root RelativeLayout, kept privately because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPublishTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array of length 41. Index 0 holds the
        // root, and each other index holds the view whose key maps to it in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentPublishTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent parameter's type, so a view of another class at that
        // slot throws ClassCastException here. The 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.rensalia.hudongwang.controller.view.MySwitchView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (com.rensalia.hudongwang.controller.view.MySwitchView) bindings[24]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root, so a
        // later bind or DataBindingUtil.getBinding on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so all three see one
        // consistent flag value.
        synchronized(this) {
                // Bit 0 is the only flag. Assigning 1 instead of OR-ing it in also drops every
                // other bit, including the all-ones starting value.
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
        // With no variables here, every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty word; with nothing to evaluate, the views keep whatever state
        // callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. Field initializers run after the super constructor and before the rest
     * of the constructor body, whose invalidateAll call then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
