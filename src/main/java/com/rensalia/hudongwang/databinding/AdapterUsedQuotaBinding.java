/*
 * Exposes the adapter_used_quota layout's three id'd text views as final public fields. Every
 * inflate overload ends in inflateInternal with R.layout.adapter_used_quota, and bind wraps an
 * already inflated view of that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component, while the ones taking it are deprecated.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_used_quota. It holds the views that have ids.
 */
public abstract class AdapterUsedQuotaBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are in field-name order, so a subclass must match views to them by id, not by
   * position in the layout.
   */
  protected AdapterUsedQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv,
      TextView timeTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static AdapterUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUsedQuotaBinding>inflateInternal(inflater, R.layout.adapter_used_quota, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUsedQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the tree stays detached and no parent layout params
    // are applied.
    return ViewDataBinding.<AdapterUsedQuotaBinding>inflateInternal(inflater, R.layout.adapter_used_quota, null, false, component);
  }

  public static AdapterUsedQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUsedQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for adapter_used_quota.
    return (AdapterUsedQuotaBinding)bind(component, view, R.layout.adapter_used_quota);
  }
}
