/*
 * Concrete binding for adapter_dingpan_list. The public constructor has mapBindings collect the
 * root and the seventeen id'd views into an eighteen-slot array, and the private constructor casts
 * each slot to its field type and passes it to the base class. Nothing is bound, so after
 * construction the only pending work is the single full-invalidation bit. executeBindings clears
 * that bit without touching a view, and hasPendingBindings is true only until then.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class AdapterDingpanListBindingImpl extends AdapterDingpanListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run from 1 to 17; slot 0 is the root, so the array needs 18 entries.
    sViewsWithIds.put(R.id.isbuy_tv, 1);
    sViewsWithIds.put(R.id.name_tv, 2);
    sViewsWithIds.put(R.id.state_tv, 3);
    sViewsWithIds.put(R.id.tag_1, 4);
    sViewsWithIds.put(R.id.tag_2, 5);
    sViewsWithIds.put(R.id.tag_3, 6);
    sViewsWithIds.put(R.id.tag_4, 7);
    sViewsWithIds.put(R.id.count_tv, 8);
    sViewsWithIds.put(R.id.money_tv, 9);
    sViewsWithIds.put(R.id.target_count_tv, 10);
    sViewsWithIds.put(R.id.dingpan_count_tv, 11);
    sViewsWithIds.put(R.id.step_tv, 12);
    sViewsWithIds.put(R.id.listview, 13);
    sViewsWithIds.put(R.id.null_layout, 14);
    sViewsWithIds.put(R.id.time_tv, 15);
    sViewsWithIds.put(R.id.detail_btn, 16);
    sViewsWithIds.put(R.id.commit_btn, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterDingpanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private AdapterDingpanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: commitBtn is the base class's first view parameter and takes slot 17, where
    // commit_btn was mapped above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (com.rensalia.hudongwang.module.home.view.TagTextView) bindings[1]
        , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that mapBindings read.
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    // Marks the first pass as pending and asks for it to run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits rather than ORing them: bit 0 alone means rebind everything.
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
    // Any id yields true while nothing is stored.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and zeroed together under the lock; with no variables, nothing else
      // follows.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever marks this binding dirty.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
