/*
 * Concrete binding for activity_add_dingpan that locates its thirty views once and then pushes a
 * single click listener onto nine of them. The constructor maps the views into a 30-slot array,
 * passes the slots to the superclass fields, clears the tags on the views that carry bindings and
 * marks everything dirty. setListener and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, so several
 * changes made before a rebind merge into one pass that installs a shared OnClickListenerImpl
 * wrapper, or null, on the clickable views.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class ActivityAddDingpanBindingImpl extends ActivityAddDingpanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views without a binding expression to their slot in the bindings array; slots 10
   * to 29 come from here, while slots 0 to 9 hold the root and the nine views that receive the
   * listener.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pinxiang_tv_layout, 10);
    sViewsWithIds.put(R.id.pinxiang_warp_layout, 11);
    sViewsWithIds.put(R.id.unit_tv_layout, 12);
    sViewsWithIds.put(R.id.unit_warp_layout, 13);
    sViewsWithIds.put(R.id.unit_layout, 14);
    sViewsWithIds.put(R.id.min_price_et, 15);
    sViewsWithIds.put(R.id.max_price_et, 16);
    sViewsWithIds.put(R.id.count_con_layout, 17);
    sViewsWithIds.put(R.id.count_tv, 18);
    sViewsWithIds.put(R.id.bulk_img, 19);
    sViewsWithIds.put(R.id.delivery_title_layout, 20);
    sViewsWithIds.put(R.id.delivery_listview, 21);
    sViewsWithIds.put(R.id.pay_model_title_layout, 22);
    sViewsWithIds.put(R.id.trade_listview, 23);
    sViewsWithIds.put(R.id.validity_date_title_layout, 24);
    sViewsWithIds.put(R.id.time_tv, 25);
    sViewsWithIds.put(R.id.validity_date_desc_tv, 26);
    sViewsWithIds.put(R.id.sms_notice_img, 27);
    sViewsWithIds.put(R.id.tvJinDou, 28);
    sViewsWithIds.put(R.id.anonymous_img, 29);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Created on first use and reused on every later rebind; only its target changes, so the views
   * keep the same wrapper instance.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ActivityAddDingpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 30 must cover every slot index used below, 0 through 29, or views such as
    // anonymousImg at slot 29 could not be placed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityAddDingpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast slot must line up with the superclass parameter order; for example anonymousImg
    // comes from slot 29 because sViewsWithIds puts R.id.anonymous_img there. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[29]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.rensalia.hudongwang.module.product.widget.WarpLinearLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[25]
        , (com.rensalia.hudongwang.controller.view.AdaptiveListView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.rensalia.hudongwang.module.product.widget.WarpLinearLayout) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[24]
        );
    // Once the views are located, their binding tags are cleared on the root and on the nine views
    // that get the listener, which are exactly slots 0 to 9.
    this.anonymousLayout.setTag(null);
    this.bulkLayout.setTag(null);
    this.expiryTime.setTag(null);
    this.leibieTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameEt.setTag(null);
    this.pinxiangTv.setTag(null);
    this.releaseBtn.setTag(null);
    this.smsNoticeLayout.setTag(null);
    this.unitsTv.setTag(null);
    // setRootTag records this binding on the root so a later bind on the same view can find it,
    // and invalidateAll then forces the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // read null == listener ? null : listener::onClick
        listenerAndroidViewViewOnClickListener = (listener) == (null) ? null : ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
    }
    // Uses the same mask as the block above, so the wrapper is computed exactly when it is
    // applied; a null listener leaves all nine views with no click handler.
    if ((dirtyFlags & 0x3L) != 0) {
        this.anonymousLayout.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.bulkLayout.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.expiryTime.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.leibieTv.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.nameEt.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.pinxiangTv.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.releaseBtn.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.smsNoticeLayout.setOnClickListener(listenerAndroidViewViewOnClickListener);
        this.unitsTv.setOnClickListener(listenerAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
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
