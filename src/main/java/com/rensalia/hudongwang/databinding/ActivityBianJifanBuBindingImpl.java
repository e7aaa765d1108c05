/*
 * Binds the views of one activity layout to typed fields by slot number and keeps a single dirty
 * flag, because the layout has no bound variables. The static table gives each view id a slot. The
 * public constructor passes that table to mapBindings, which fills a 41-element array from root.
 * The private constructor casts each slot and hands the views up in the superclass's parameter
 * order, then marks the binding dirty and requests a rebind. executeBindings only clears that
 * flag, and every later read or change of mDirtyFlags happens inside synchronized(this).
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityBianJifanBuBindingImpl extends ActivityBianJifanBuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Some keys are plain integers and others are R.id constants. Both kinds are used the same
        // way as keys, so only the slot value decides where a view lands.
        sViewsWithIds.put(2131296562, 1);
        sViewsWithIds.put(R.id.leixinTitleLayout, 2);
        sViewsWithIds.put(R.id.jaogeItem1, 3);
        sViewsWithIds.put(R.id.jaogeItem2, 4);
        sViewsWithIds.put(R.id.jaogeItem3, 5);
        sViewsWithIds.put(R.id.jaogeItem4, 6);
        sViewsWithIds.put(R.id.shuomigTitleLayout, 7);
        sViewsWithIds.put(2131298075, 8);
        sViewsWithIds.put(R.id.zffsTitleLayout, 9);
        sViewsWithIds.put(R.id.payType, 10);
        sViewsWithIds.put(2131297938, 11);
        sViewsWithIds.put(2131297939, 12);
        sViewsWithIds.put(R.id.payTypeItem3, 13);
        sViewsWithIds.put(R.id.payTypeItem4, 14);
        sViewsWithIds.put(R.id.dwTitleLayout, 15);
        sViewsWithIds.put(2131296950, 16);
        sViewsWithIds.put(2131296951, 17);
        sViewsWithIds.put(2131299118, 18);
        sViewsWithIds.put(2131297873, 19);
        sViewsWithIds.put(2131297864, 20);
        sViewsWithIds.put(2131297502, 21);
        sViewsWithIds.put(2131297501, 22);
        sViewsWithIds.put(2131299107, 23);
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
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBianJifanBuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: the root slot plus slots 1 to 40. Adding an entry to
        // sViewsWithIds without raising this count leaves mapBindings no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityBianJifanBuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The slots follow the superclass constructor's
        // parameter order, not slot order, so this order decides which field gets which view. For
        // example, slot 10, keyed by R.id.payType, arrives as a LinearLayout. Every slot from 1 to
        // 40 is used exactly once.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (com.rensalia.hudongwang.controller.view.MySwitchView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.rensalia.hudongwang.controller.view.MySwitchView) bindings[24]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root. invalidateAll comes last, so the rebind it
        // requests starts with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit stands for everything. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Returns true for every id without storing anything, because the class holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change elsewhere marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind. After
        // it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set from field initialisation, which runs before the constructor body, so the
     * binding counts as pending at once. The constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
