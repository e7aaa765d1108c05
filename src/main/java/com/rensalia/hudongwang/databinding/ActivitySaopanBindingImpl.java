/*
 * Concrete binding for activity_saopan: it maps the root and fifteen views into a sixteen-slot
 * array and passes them to ActivitySaopanBinding. Six views share one click listener, set through
 * setListener or through setVariable with id 1. Setting it raises dirty bit 0x1 and invalidateAll
 * raises 0x2. executeBindings clears the bits and, when either was set, installs one reused
 * forwarding wrapper, or null, on all six views. The flags are read and written under the object's
 * lock.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivitySaopanBindingImpl extends ActivitySaopanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only views located by id are listed here, and they take slots 7 to 15. Slots 1 to 6 hold the
    // six clickable views, which are absent from this table and are found through their binding
    // tags instead. Slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 7);
    sViewsWithIds.put(R.id.saopan_title, 8);
    sViewsWithIds.put(R.id.saopan_bottom, 9);
    sViewsWithIds.put(R.id.trade_way_warp_layout, 10);
    sViewsWithIds.put(R.id.delivery_method_warp_layout, 11);
    sViewsWithIds.put(R.id.count_tv, 12);
    sViewsWithIds.put(R.id.price_tv, 13);
    sViewsWithIds.put(R.id.listview, 14);
    sViewsWithIds.put(R.id.null_layout, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Shared by all six clickable views; it is created for the first non-null listener and then
   * reused, so a new listener swaps its target instead of re-creating the wrapper.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ActivitySaopanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root, six tagged views and nine id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySaopanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the index mapping: R.id.count_tv goes to slot 12, so bindings[12] becomes
    // countTv, the second argument by alphabetical order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (com.rensalia.hudongwang.module.product.widget.WarpLinearLayout) bindings[11]
        , (android.widget.ListView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.rensalia.hudongwang.module.product.widget.WarpLinearLayout) bindings[10]
        );
    // Clears the binding tags that the six clickable views carried for mapping; the root's tag is
    // cleared too, before setRootTag stores this binding on it.
    this.backBtn.setTag(null);
    this.moreBtn.setTag(null);
    this.selectAllImg.setTag(null);
    this.nimingSuceClick.setTag(null);
    this.sureBtn.setTag(null);
    this.refreshTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which attaches the current listener; mListener is still null at this
    // point, so the views get none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with 0x2, the full-rebind bit; 0x2 & 0x3 is
        // non-zero, so the next pass re-applies the listener to all six views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flags, and true again after any
    // setListener.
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
    // 1 is the listener's variable id; other ids return false and leave the binding unchanged.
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
    // The OR runs under the lock so a concurrent clear in executeBindings cannot drop it;
    // notifyPropertyChanged(1) then informs property observers, and requestRebind schedules the
    // pass.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the flags under the lock, so a listener set during this pass raises 0x1
    // again and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;

    // Example: after setListener(l) the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the shared
    // wrapper is pointed at l. After setListener(null) the result is null, which clears the views'
    // listeners below.
    if ((dirtyFlags & 0x3L) != 0) {
        // read null == listener ? null : listener::onClick
        listenerAndroidViewViewOnClickListener = (listener) == (null) ? null : ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
    }
    // All six views get the same object, so one listener handles every click here and tells the
    // views apart by the View passed to onClick.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.moreBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.selectAllImg.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.nimingSuceClick.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.sureBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.refreshTv.setOnClickListener(listenerAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Target of forwarded clicks, replaced on each rebind that has a non-null listener.
     */
    private android.view.View.OnClickListener value;
    /**
     * Returns null for a null value so the result can go straight to setOnClickListener and clear
     * it; otherwise it returns this wrapper.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // executeBindings calls setValue only with a non-null listener, so value is set whenever a
      // view holds this wrapper.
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
