/*
 * Concrete binding for the same layout: it records which view id goes into which slot of an array,
 * lets ViewDataBinding fill that array from the inflated tree, and passes the slots to the parent
 * constructor. No variables are stored and no fields are observed. The dirty-flag cycle therefore
 * only marks that a rebind is pending, and the bind pass just clears the mark. The constructor
 * ends with invalidateAll, which sets the flag and schedules that pass.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityTianJianPingZhongFaBuBindingImpl extends ActivityTianJianPingZhongFaBuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class. Slot 0 is kept for the root and the ids take slots 1 to 26, so
        // any new id needs the next free number and a larger slot count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.leixinTitleLayout, 2);
        sViewsWithIds.put(R.id.leixin_view, 3);
        sViewsWithIds.put(R.id.fangshiTitleLayout, 4);
        sViewsWithIds.put(R.id.fangshi_view, 5);
        sViewsWithIds.put(R.id.fangshi_spinner_view, 6);
        sViewsWithIds.put(R.id.pxTitleLayout, 7);
        sViewsWithIds.put(R.id.px_view, 8);
        sViewsWithIds.put(R.id.pxi_spinner_view, 9);
        sViewsWithIds.put(R.id.dwTitleLayout, 10);
        sViewsWithIds.put(R.id.dw_view, 11);
        sViewsWithIds.put(R.id.dwi_spinner_view, 12);
        sViewsWithIds.put(R.id.qtfyTitleLayout, 13);
        sViewsWithIds.put(R.id.qtfy_view, 14);
        sViewsWithIds.put(R.id.zxqrsTitleLayout, 15);
        sViewsWithIds.put(R.id.zxqrs_view, 16);
        sViewsWithIds.put(R.id.djTitleLayout, 17);
        sViewsWithIds.put(R.id.djMoreView, 18);
        sViewsWithIds.put(R.id.dj_view, 19);
        sViewsWithIds.put(R.id.xjjeTitleLayout, 20);
        sViewsWithIds.put(R.id.xjjeMoreView, 21);
        sViewsWithIds.put(R.id.xjje_view, 22);
        sViewsWithIds.put(R.id.cptpTitleLayout, 23);
        sViewsWithIds.put(R.id.item1_layout, 24);
        sViewsWithIds.put(R.id.item2_layout, 25);
        sViewsWithIds.put(R.id.item3_layout, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTianJianPingZhongFaBuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 mapped ids; a mapped view not found in the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTianJianPingZhongFaBuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnNext comes from slot
        // 1, cptpTitleLayout from slot 23 and djMoreView from slot 18. Each index here must
        // therefore match the number put for that view's id above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        // Slot 0 is the root, cast to RelativeLayout; a layout with a different root type fails at
        // this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written, read and cleared under the same lock here, in hasPendingBindings
        // and in executeBindings.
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
        // Any id and value are accepted, ignored, and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
