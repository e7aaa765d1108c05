/*
 * Implements the deposit-payment binding. It locates the layout's views once through mapBindings,
 * then on each rebind installs one shared forwarding listener on the three payment rows and the
 * commit button. setListener and invalidateAll set bits in mDirtyFlags under the instance lock,
 * and executeBindings snapshots and clears them before touching any view. The constructor ends
 * with invalidateAll, so a first pass runs even if no listener is ever set, and in that case the
 * four views get no handler.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityPayDepositBindingImpl extends ActivityPayDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the tagged clickable views. This map places the id'd views that carry
        // no expression in slots 5 to 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bond_tv, 5);
        sViewsWithIds.put(R.id.con_et, 6);
        sViewsWithIds.put(R.id.desc_tv, 7);
        sViewsWithIds.put(R.id.balance_tv, 8);
        sViewsWithIds.put(R.id.yue_select_img_1, 9);
        sViewsWithIds.put(R.id.yue_select_img_2, 10);
        sViewsWithIds.put(R.id.yue_select_img_3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null listener, then reused for all four views
     * afterwards.
     */
    private OnClickListenerImpl listenerImpl;

    public ActivityPayDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots, 0 to 11: the root LinearLayout, the four clickable views and the seven
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: balanceTv comes
        // from slot 8, payBalanceLayout from slot 1 and payWechatLayout from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the layout tags on the four views the pass will wire and on the root, before
        // setRootTag records this binding on the root.
        this.commitBtn.setTag(null);
        this.payAlipayLayout.setTag(null);
        this.payBalanceLayout.setTag(null);
        this.payWechatLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the mapping below. Any bit in mask 0x3 makes
                // executeBindings rewire the views.
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 1, the listener, is known. Other ids return false and leave the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x1 is set under the lock before the rebind request, so the scheduled pass sees the
        // new value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock. A setListener that lands mid-pass
            // sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves the local at null, so all four views lose their handler.
                // For example, setListener(null) after setListener(a) clears them, and the wrapper
                // keeps its old delegate but is no longer installed.
                if (listener != null) {
                    listenerAndroidViewViewOnClickListenerNull = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views get the same wrapper, which hands the clicked View to the listener
            // unchanged.
            this.commitBtn.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.payAlipayLayout.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.payBalanceLayout.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
            this.payWechatLayout.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns itself for a non-null delegate and null otherwise; that result is what the
         * caller installs.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The delegate is non-null here, because a null setValue means no wrapper gets
            // installed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
