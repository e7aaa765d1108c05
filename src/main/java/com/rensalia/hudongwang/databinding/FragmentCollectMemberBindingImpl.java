/*
 * Concrete binding for fragment_collect_member. It maps the view tree once, hands seven views to
 * FragmentCollectMemberBinding, and keeps a dirty flag that only signals whether a rebind is
 * pending. The constructor tags the root and calls invalidateAll, which sets one bit and requests
 * a rebind. executeBindings takes and clears that flag under the object's lock, and
 * hasPendingBindings reads the same flag.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class FragmentCollectMemberBindingImpl extends FragmentCollectMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 in the order listed. Index 0 is reserved for the root, so
        // tv_collect_hint gets 1 and listview gets 7.
        sViewsWithIds.put(R.id.tv_collect_hint, 1);
        sViewsWithIds.put(R.id.tvJiShiMsg, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.newBuySellView, 4);
        sViewsWithIds.put(R.id.chengjiaoView, 5);
        sViewsWithIds.put(R.id.chexiaoView, 6);
        sViewsWithIds.put(R.id.listview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight indices: the root at 0 plus the seven id'd views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCollectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chengjiaoView sits at index 5 yet comes first, because the parent orders its parameters
        // by field name. Each cast throws ClassCastException if the view behind that id has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find the root. setRootTag then stores this binding on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so it is not seen half-updated by a concurrent
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so this always returns false
        // and nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and zeroed together inside the lock, so hasPendingBindings reports
        // false after this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
