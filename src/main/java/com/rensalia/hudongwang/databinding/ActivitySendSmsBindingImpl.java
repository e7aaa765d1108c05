/*
 * Locates the views of the SMS-sending screen's layout and hands them to its binding superclass;
 * there are no variables or observed fields to bind. The public constructor lets mapBindings
 * collect the views into a ten-slot array. The private one casts each slot into the superclass
 * constructor, and invalidateAll then schedules one pass. mDirtyFlags is the only shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under a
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

public class ActivitySendSmsBindingImpl extends ActivitySendSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root layout. Keys written as int literals map the same way as the R.id keys.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_receive_user, 1);
        sViewsWithIds.put(2131298867, 2);
        sViewsWithIds.put(R.id.rl_sms_content, 3);
        sViewsWithIds.put(2131298744, 4);
        sViewsWithIds.put(2131297003, 5);
        sViewsWithIds.put(2131298783, 6);
        sViewsWithIds.put(R.id.fl_bottom, 7);
        sViewsWithIds.put(2131296580, 8);
        sViewsWithIds.put(2131298904, 9);
    }

    private long mDirtyFlags = -1L;
    public ActivitySendSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the array length: the root plus the nine ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag(root) leaves the root
        // linked to this binding, so a later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
