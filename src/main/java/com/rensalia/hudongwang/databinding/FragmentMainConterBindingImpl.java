/*
 * Concrete binding for fragment_main_conter. It maps the tree into a 48-element array, passes 47
 * views to FragmentMainConterBinding in that class's parameter order, and tags the ScrollView
 * root. The constructor ends with invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings has no expressions and only clears the flag, so hasPendingBindings returns false
 * after the first pass.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class FragmentMainConterBindingImpl extends FragmentMainConterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout declares no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 47 follow the order listed, with index 0 reserved for the root. statusView
        // is 1, ivMsg is 2 and aboutusLayout is 47. Adding an id means giving it the next free
        // index and enlarging the array size below.
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.ivMsg, 2);
        sViewsWithIds.put(R.id.msgView, 3);
        sViewsWithIds.put(R.id.settingView, 4);
        sViewsWithIds.put(R.id.messageView, 5);
        sViewsWithIds.put(R.id.headerImgView, 6);
        sViewsWithIds.put(R.id.nameView, 7);
        sViewsWithIds.put(R.id.ivLevel, 8);
        sViewsWithIds.put(R.id.goAuth, 9);
        sViewsWithIds.put(R.id.authHint, 10);
        sViewsWithIds.put(R.id.tvLevelEndDate, 11);
        sViewsWithIds.put(R.id.contact, 12);
        sViewsWithIds.put(R.id.llAccountDetail, 13);
        sViewsWithIds.put(R.id.yueNumber, 14);
        sViewsWithIds.put(R.id.llMyGoldbean, 15);
        sViewsWithIds.put(R.id.jindouNumber, 16);
        sViewsWithIds.put(R.id.llIntegral, 17);
        sViewsWithIds.put(R.id.jiFenNumber, 18);
        sViewsWithIds.put(R.id.llCreditRating, 19);
        sViewsWithIds.put(R.id.xinyunJiFen, 20);
        sViewsWithIds.put(R.id.changzhiLayout, 21);
        sViewsWithIds.put(R.id.tixianLayout, 22);
        sViewsWithIds.put(R.id.djyLayou, 23);
        sViewsWithIds.put(R.id.tvTradeMsg, 24);
        sViewsWithIds.put(R.id.zzjyLayou, 25);
        sViewsWithIds.put(R.id.jywcLayout, 26);
        sViewsWithIds.put(R.id.jgsbLayout, 27);
        sViewsWithIds.put(R.id.ysxLayout, 28);
        sViewsWithIds.put(R.id.jybLayout, 29);
        sViewsWithIds.put(R.id.tvJYBMsg, 30);
        sViewsWithIds.put(R.id.xxjylayout, 31);
        sViewsWithIds.put(R.id.tvXXJYMsg, 32);
        sViewsWithIds.put(R.id.hyxxLayout, 33);
        sViewsWithIds.put(R.id.invoiceLayout, 34);
        sViewsWithIds.put(R.id.sqeLayout, 35);
        sViewsWithIds.put(R.id.bzjLayout, 36);
        sViewsWithIds.put(R.id.dlrLayout, 37);
        sViewsWithIds.put(R.id.dzjyLayout, 38);
        sViewsWithIds.put(R.id.wdtgLayout, 39);
        sViewsWithIds.put(R.id.wdtjLayout, 40);
        sViewsWithIds.put(R.id.wdlyLayout, 41);
        sViewsWithIds.put(R.id.tscfLayout, 42);
        sViewsWithIds.put(R.id.bzzxLayout, 43);
        sViewsWithIds.put(R.id.wdscLayout, 44);
        sViewsWithIds.put(R.id.smLayout, 45);
        sViewsWithIds.put(R.id.dpLayout, 46);
        sViewsWithIds.put(R.id.aboutusLayout, 47);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMainConterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root plus the 47 id'd views, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMainConterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its view by index, in alphabetical field order. For example,
        // aboutusLayout comes first from index 47, authHint from 10 and zzjyLayou last from 25. A
        // cast throws ClassCastException if the layout gives an id to a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            );
        // The root is a ScrollView at index 0, and it is kept here rather than in the parent.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and returns true without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this always returns false and never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
