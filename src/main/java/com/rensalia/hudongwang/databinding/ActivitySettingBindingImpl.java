/*
 * Finds the settings layout's views and fills ActivitySettingBinding's fields with them. The
 * layout declares no variables, so a binding pass never updates a view. Construction runs
 * mapBindings over a 27-slot array, casts 26 slots into the superclass constructor, keeps slot 0
 * as the root and then calls invalidateAll. After that, mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings zeroes it, all under a
 * lock on this.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each entry gives a view id its index in the bindings array, starting at 1 because index
        // 0 is the root RelativeLayout. Several ids are written as int literals and map the same
        // way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_xinyong, 1);
        sViewsWithIds.put(R.id.xinyong_info, 2);
        sViewsWithIds.put(R.id.xinyong_detail_info, 3);
        sViewsWithIds.put(R.id.sc_xinyong_info, 4);
        sViewsWithIds.put(R.id.cl_tradeamount, 5);
        sViewsWithIds.put(R.id.trade_amount_title, 6);
        sViewsWithIds.put(R.id.trade_amount_hint, 7);
        sViewsWithIds.put(R.id.sc_trade_amount, 8);
        sViewsWithIds.put(R.id.push, 9);
        sViewsWithIds.put(R.id.push_message, 10);
        sViewsWithIds.put(R.id.push_c, 11);
        sViewsWithIds.put(R.id.on_push, 12);
        sViewsWithIds.put(2131298182, 13);
        sViewsWithIds.put(R.id.iv_login_passwd, 14);
        sViewsWithIds.put(R.id.rl_pay_passwd, 15);
        sViewsWithIds.put(2131297447, 16);
        sViewsWithIds.put(2131298840, 17);
        sViewsWithIds.put(2131298166, 18);
        sViewsWithIds.put(R.id.iv_profile_user_name_arrow, 19);
        sViewsWithIds.put(2131297136, 20);
        sViewsWithIds.put(2131298180, 21);
        sViewsWithIds.put(2131297437, 22);
        sViewsWithIds.put(2131298165, 23);
        sViewsWithIds.put(R.id.iv_telephone_arrow, 24);
        sViewsWithIds.put(2131298163, 25);
        sViewsWithIds.put(2131297728, 26);
    }

    private long mDirtyFlags = -1L;
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root plus the 26 entries above. Adding an id to the table
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not slot order. For example,
        // clTradeamount receives bindings[5], the slot of R.id.cl_tradeamount, and clXinyong
        // receives bindings[1]. A wrong index or cast type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Switch) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks a pass as needed. requestRebind then schedules
                // executeBindings instead of running it at once.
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
        // Returning false means no field change ever requests a rebind, which matches the zero
        // local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
