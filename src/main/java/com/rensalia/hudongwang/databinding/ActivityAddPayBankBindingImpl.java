/*
 * Concrete binding for ActivityAddPayBankBinding. A static table maps eleven view ids to slots 1
 * to 11, and mapBindings fills a twelve-slot array with the root LinearLayout at slot 0. The
 * private constructor casts each slot to the view type that the base class field expects and
 * passes the slots in table order. The layout has no variables, so a rebind pass only clears the
 * dirty flags.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddPayBankBindingImpl extends ActivityAddPayBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 11 follow the base constructor order. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.cash_out_bank_list, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.delete_bankcard, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_account_userName, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_bank_name, 4);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_bank_no, 5);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_code, 6);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_id_card, 7);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.pay_phone, 8);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.rl_change_user_nickname, 9);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.send_captcha, 10);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.tv_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPayBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids, so any new slot must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPayBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order agree: cash_out_bank_list is slot 1 and the first
        // view argument, a Spinner, and tv_submit is slot 11 and the last, a TextView. Renumbering
        // the table means reordering these casts.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag, so the tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks the pending pass, and requestRebind schedules it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding is pending from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
