/*
 * Implements the sell-detail binding with one real expression, which applies the listener variable
 * as the root LinearLayout's click listener. Calling setListener, or setVariable with id 1, stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock. If bit 0x1 or 0x2 is set, it wraps the listener in a reused
 * OnClickListenerImpl and installs it, or installs null when the listener is null. Bit 0x2 stands
 * for a full invalidation.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class FrgProductDetailSellBindingImpl extends FrgProductDetailSellBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The list takes slot 1 and the root slot 0, which is why the constructor asks for 2 slots.
    sViewsWithIds.put(R.id.listview, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * A cached wrapper, reused on every rebind, so a new object is created only the first time a
   * non-null listener is applied.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public FrgProductDetailSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrgProductDetailSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings applies the listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything dirty, and executeBindings tests it together with the listener bit
        // through the mask 0x3.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the listener variable. Any other id returns false, so the caller can tell it was not
    // accepted.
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
    // The field is written before the flag is set, so the rebind scheduled below reads the new
    // value.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that variable 1 changed before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setListener that arrives during
      // this pass sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the whole pass works with one value.
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;

    // For example, after only setListener, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
    // handler is recomputed. With flags of 0, the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        // read null == listener ? null : listener::onClick
        listenerAndroidViewViewOnClickListener = (listener) == (null) ? null : ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener here removes the root's click listener rather than keeping the old one.
        this.mboundView0.setOnClickListener(listenerAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returns null for a null value, which is how a null listener turns into a null click handler
     * in executeBindings.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the listener last passed to setValue.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
