/*
 * Concrete binding for the phone-change layout: it finds the id'd views once, hands them to
 * FragmentChangePhoneBinding, and tracks only whether a rebind is pending. The constructor runs
 * mapBindings, fills the parent's fields, tags the root and calls invalidateAll. invalidateAll
 * sets one dirty bit and requests a rebind. executeBindings has no expressions to apply, so it
 * only clears mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its index in the array mapBindings returns. Index 0 is the root, so
        // et_phone gets 1.
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_phone, 1);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.et_captcha, 2);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.send_captcha, 3);
        sViewsWithIds.put(com.rensalia.hudongwang.R.id.submit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers the root at index 0 plus the four id'd views at indices 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not index order. For
        // example, etCaptcha is index 2 but goes first, and etPhone is index 1 but goes second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view. setRootTag then records this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, which is enough for hasPendingBindings to report a rebind as
                // pending.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings turn false once this pass
            // has run.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces the value with 0x1.
     * Any non-zero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
