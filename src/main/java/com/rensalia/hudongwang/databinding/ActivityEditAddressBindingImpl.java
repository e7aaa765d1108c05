/*
 * Binds thirteen views under a LinearLayout root to the typed fields of
 * ActivityEditAddressBinding, with no variables or expressions to evaluate. The static table tells
 * mapBindings which slot each view takes, and the private constructor casts those slots into the
 * superclass and then queues one rebind. executeBindings only clears the dirty flag, so
 * hasPendingBindings reports true from construction until that pass has run.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 1 to 13, and the constructor reads slot 0 as the root layout,
        // which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298168, 1);
        sViewsWithIds.put(2131297041, 2);
        sViewsWithIds.put(2131297042, 3);
        sViewsWithIds.put(R.id.iv_address_arrow, 4);
        sViewsWithIds.put(2131298691, 5);
        sViewsWithIds.put(2131297032, 6);
        sViewsWithIds.put(2131298246, 7);
        sViewsWithIds.put(2131298846, 8);
        sViewsWithIds.put(2131297030, 9);
        sViewsWithIds.put(2131298309, 10);
        sViewsWithIds.put(2131298890, 11);
        sViewsWithIds.put(2131298936, 12);
        sViewsWithIds.put(2131298760, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: bindings[9] is passed
        // first as an EditText, and the key mapped to 4 lands in bindings[4], which is cast to
        // TextView and passed fifth. A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, and any nonzero value makes
                // hasPendingBindings report pending work.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns but before the constructor
     * body, so the invalidateAll call in the constructor overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
