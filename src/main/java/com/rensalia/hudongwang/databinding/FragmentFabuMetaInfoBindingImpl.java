/*
 * Concrete binding for fragment_fabu_meta_info. The public constructor walks the view tree once to
 * fill a 45-slot array, and the private one casts slots into the parent's 44 fields and keeps the
 * RelativeLayout root for itself. The instance then schedules its first rebind. It stores no
 * variables and writes no view properties, so its whole binding cycle is a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class FragmentFabuMetaInfoBindingImpl extends FragmentFabuMetaInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each key to a bindings slot from 1 to 44; slot 0 is the root, which gives the 45 passed
     * to mapBindings. Keys are plain ints in a SparseIntArray, whether written as R.id constants
     * or as literals.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298240, 1);
        sViewsWithIds.put(R.id.leixinTitleLayout, 2);
        sViewsWithIds.put(2131298226, 3);
        sViewsWithIds.put(R.id.shuomigTitleLayout, 4);
        sViewsWithIds.put(2131298648, 5);
        sViewsWithIds.put(2131298075, 6);
        sViewsWithIds.put(R.id.zffsTitleLayout, 7);
        sViewsWithIds.put(R.id.pay_style, 8);
        sViewsWithIds.put(R.id.payType, 9);
        sViewsWithIds.put(R.id.payTypeItem1, 10);
        sViewsWithIds.put(R.id.payTypeItem2, 11);
        sViewsWithIds.put(2131298611, 12);
        sViewsWithIds.put(R.id.dwTitleLayout, 13);
        sViewsWithIds.put(R.id.dwView, 14);
        sViewsWithIds.put(R.id.dwiSpinnerView, 15);
        sViewsWithIds.put(2131299118, 16);
        sViewsWithIds.put(2131297860, 17);
        sViewsWithIds.put(2131296390, 18);
        sViewsWithIds.put(2131297873, 19);
        sViewsWithIds.put(2131298667, 20);
        sViewsWithIds.put(2131297864, 21);
        sViewsWithIds.put(2131297502, 22);
        sViewsWithIds.put(2131297501, 23);
        sViewsWithIds.put(2131299107, 24);
        sViewsWithIds.put(R.id.sms_notify, 25);
        sViewsWithIds.put(2131296872, 26);
        sViewsWithIds.put(2131298406, 27);
        sViewsWithIds.put(2131296946, 28);
        sViewsWithIds.put(R.id.dvitemLayout, 29);
        sViewsWithIds.put(R.id.djTitleLayout, 30);
        sViewsWithIds.put(2131296930, 31);
        sViewsWithIds.put(R.id.djDecView, 32);
        sViewsWithIds.put(2131296947, 33);
        sViewsWithIds.put(R.id.djdjTitleLayout, 34);
        sViewsWithIds.put(2131296933, 35);
        sViewsWithIds.put(R.id.djdjDecView, 36);
        sViewsWithIds.put(R.id.payTypeLayout, 37);
        sViewsWithIds.put(R.id.xzdjTitleLayout, 38);
        sViewsWithIds.put(2131299109, 39);
        sViewsWithIds.put(2131296703, 40);
        sViewsWithIds.put(R.id.dizhiLayout, 41);
        sViewsWithIds.put(R.id.dzTitleLayout, 42);
        sViewsWithIds.put(2131298582, 43);
        sViewsWithIds.put(2131296366, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFabuMetaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because no included layouts are mapped, so only sViewsWithIds guides
        // how the tree is split into slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentFabuMetaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // R.id.leixinTitleLayout maps to slot 2, and bindings[2] is passed as the twenty-first
        // argument, leixinTitleLayout. Likewise R.id.payType maps to 9 and is cast to
        // ConstraintLayout. A view of a different class in any slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (android.widget.Switch) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Switch) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view in
        // its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first executeBindings pass is scheduled
        // even though it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used. hasPendingBindings treats any nonzero value as pending,
                // and that includes the field's all-ones starting value.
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
        // No variable is stored: both arguments are ignored, and the method returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a local field count of
        // 0, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views, so a pass only resets the flag, and hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
