/*
 * Exposes the seven id'd views of the activity_saopan_success layout and one bindable click
 * listener. The static inflate and bind methods route through ViewDataBinding to
 * ActivitySaopanSuccessBindingImpl. That class fills these fields through the protected
 * constructor and implements setListener, which hands the listener to toHome and myOrderBtn on the
 * next rebind. getListener only returns the stored value.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout activity_saopan_success: its 7 id'd views, plus the click listener variable.
 */
public abstract class ActivitySaopanSuccessBinding extends ViewDataBinding {
  /**
   * In the implementation, toHome and myOrderBtn receive mListener; the other fields are plain
   * references.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView myOrderBtn;

  @NonNull
  public final TextView otherPriceTv;

  @NonNull
  public final TextView toHome;

  @NonNull
  public final TextView tradeMsg;

  @NonNull
  public final TextView tradeWayTv;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments come in alphabetical order of field name; the implementation supplies each one by a
   * fixed array index, so both must change together.
   */
  protected ActivitySaopanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv,
      ListView listview,
      TextView myOrderBtn,
      TextView otherPriceTv,
      TextView toHome,
      TextView tradeMsg,
      TextView tradeWayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.listview = listview;
    this.myOrderBtn = myOrderBtn;
    this.otherPriceTv = otherPriceTv;
    this.toHome = toHome;
    this.tradeMsg = tradeMsg;
    this.tradeWayTv = tradeWayTv;
  }

  /**
   * The new value reaches the views only after the scheduled rebind runs.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; root only lends layout parameters when attachToRoot is false.
   */
  @NonNull
  public static ActivitySaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_saopan_success and returns the binding stored on its root.
    return ViewDataBinding.<ActivitySaopanSuccessBinding>inflateInternal(inflater, R.layout.activity_saopan_success, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static ActivitySaopanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaopanSuccessBinding>inflateInternal(inflater, R.layout.activity_saopan_success, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_saopan_success layout, since the lookup is
   * keyed on that layout id.
   */
  public static ActivitySaopanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaopanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaopanSuccessBinding)bind(component, view, R.layout.activity_saopan_success);
  }
}
