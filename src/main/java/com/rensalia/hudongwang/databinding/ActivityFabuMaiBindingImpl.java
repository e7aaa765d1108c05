/*
 * Maps the activity_fabu_mai view tree into a 36-slot array once, at construction. Slots 1 to 35
 * go to the base class's final fields, and slot 0 is held as the root RelativeLayout. There are no
 * variables or observable fields, so the dirty flags only track whether the one initial pass is
 * pending; executeBindings clears them without changing any view.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityFabuMaiBindingImpl extends ActivityFabuMaiBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each put pairs a view id with its array slot. Slots must be unique and below the size given
    // to mapBindings, and slot 0 stays free for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_next, 1);
    sViewsWithIds.put(R.id.leixinTitleLayout, 2);
    sViewsWithIds.put(R.id.leixinView, 3);
    sViewsWithIds.put(R.id.pcodeLayout, 4);
    sViewsWithIds.put(R.id.pzbhTitleLayout, 5);
    sViewsWithIds.put(R.id.pzbhView, 6);
    sViewsWithIds.put(R.id.fangshiTitleLayout, 7);
    sViewsWithIds.put(R.id.fangshiView, 8);
    sViewsWithIds.put(R.id.fangshiSpinnerView, 9);
    sViewsWithIds.put(R.id.pxTitleLayout, 10);
    sViewsWithIds.put(R.id.pxView, 11);
    sViewsWithIds.put(R.id.pxiSpinnerView, 12);
    sViewsWithIds.put(R.id.dwTitleLayout, 13);
    sViewsWithIds.put(R.id.dwView, 14);
    sViewsWithIds.put(R.id.dwiSpinnerView, 15);
    sViewsWithIds.put(R.id.qtfyTitleLayout, 16);
    sViewsWithIds.put(R.id.qtfyView, 17);
    sViewsWithIds.put(R.id.zxqrsTitleLayout, 18);
    sViewsWithIds.put(R.id.zxqrsView, 19);
    sViewsWithIds.put(R.id.djMoreView, 20);
    sViewsWithIds.put(R.id.djTitleLayout, 21);
    sViewsWithIds.put(R.id.djView, 22);
    sViewsWithIds.put(R.id.qtMoreView, 23);
    sViewsWithIds.put(R.id.qtTitleLayout, 24);
    sViewsWithIds.put(R.id.qtView, 25);
    sViewsWithIds.put(R.id.xjjeMoreView, 26);
    sViewsWithIds.put(R.id.xjjeTitleLayout, 27);
    sViewsWithIds.put(R.id.xjjeView, 28);
    sViewsWithIds.put(R.id.cptpTitleLayout, 29);
    sViewsWithIds.put(R.id.item1_layout, 30);
    sViewsWithIds.put(R.id.item2_layout, 31);
    sViewsWithIds.put(R.id.item3_layout, 32);
    sViewsWithIds.put(R.id.yxqTitleLayout, 33);
    sViewsWithIds.put(R.id.yxqView, 34);
    sViewsWithIds.put(R.id.yxqMoreView, 35);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFabuMaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is root slot 0 plus slots 1 to 35 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityFabuMaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing is observed, which is why onFieldChange returns
    // false. The arguments follow the base constructor's alphabetical order, so slot 1 goes first
    // as btnNext, but slot 29 comes second as cptpTitleLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.EditText) bindings[22]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.EditText) bindings[25]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.EditText) bindings[19]
        );
    // The cast requires the root of activity_fabu_mai to be a RelativeLayout; any other root type
    // throws ClassCastException here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the tag that mapBindings used to place this view in slot 0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Schedules the first binding pass; here the all-ones field initializer is replaced by 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, because 0x1 is the only flag, per the flag mapping below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs and zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the result is true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock invalidateAll writes them under, so a later
    // invalidateAll sets a fresh flag and asks for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
