/*
 * Fills the adapter_saopan binding by mapping ten id'd views and the root into an eleven-slot
 * array, then passing them to the parent in its own parameter order. The root LinearLayout is kept
 * only privately. No data is bound, so the dirty flag just records whether a rebind request is
 * outstanding.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class AdapterSaopanBindingImpl extends AdapterSaopanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run in the order listed here, from select_img at 1 to unit_tv at 10; slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.select_img, 1);
    sViewsWithIds.put(R.id.head_img, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.tag_1, 4);
    sViewsWithIds.put(R.id.tag_2, 5);
    sViewsWithIds.put(R.id.tag_3, 6);
    sViewsWithIds.put(R.id.publish_name, 7);
    sViewsWithIds.put(R.id.price_tv, 8);
    sViewsWithIds.put(R.id.count_et, 9);
    sViewsWithIds.put(R.id.unit_tv, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterSaopanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 equals the ten table entries plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterSaopanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Examples of the reordering: countEt comes from slot 9, selectImg from slot 1 and unitTv from
    // slot 10.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before tagging the root with this binding.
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

  /**
   * Takes and resets the flags under the lock; with no expressions, there is no view to update.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
