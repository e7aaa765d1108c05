/*
 * Implements the subscribe-notification binding, which maps views and binds no expressions. The
 * constructor gathers a sixteen-slot array (slot 0 the root RelativeLayout, slots 1 to 15 from
 * sViewsWithIds), passes the fifteen id'd views to the superclass, clears the root's tag, tags the
 * root with this binding and requests a rebind. mDirtyFlags, guarded by synchronized(this), is the
 * only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears
 * it.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivitySubscribeNotificationBindingImpl extends ActivitySubscribeNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices run from 1 to 15 in layout order; slot 0 is the root, which has no entry.
        sViewsWithIds.put(R.id.ll_relevance_produce, 1);
        sViewsWithIds.put(R.id.check_confirm_sms, 2);
        sViewsWithIds.put(R.id.check_name_sms, 3);
        sViewsWithIds.put(R.id.check_recommend_phone, 4);
        sViewsWithIds.put(R.id.tv_recommend_phone, 5);
        sViewsWithIds.put(R.id.view_divider_phone, 6);
        sViewsWithIds.put(R.id.ll_phone_container, 7);
        sViewsWithIds.put(R.id.fl_add_phone, 8);
        sViewsWithIds.put(R.id.btn_add_phone, 9);
        sViewsWithIds.put(R.id.btn_save_phone, 10);
        sViewsWithIds.put(R.id.fl_phone, 11);
        sViewsWithIds.put(R.id.rl_bottom, 12);
        sViewsWithIds.put(R.id.tv_deduct_gold, 13);
        sViewsWithIds.put(R.id.tv_deduct_gold_number, 14);
        sViewsWithIds.put(R.id.btn_commit, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubscribeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: the first is slot 9
        // (btn_add_phone), the second slot 15 (btn_commit), and slot 11 (fl_phone) is cast to
        // FlowLayout, so that id must be declared with that class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass after construction has nothing to apply but still clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x1 is the only flag.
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
        // No variable is declared; any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
