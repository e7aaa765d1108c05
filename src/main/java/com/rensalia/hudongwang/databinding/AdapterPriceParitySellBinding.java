/*
 * Binding type for adapter_price_parity_sell. Inflate builds the layout from
 * R.layout.adapter_price_parity_sell and bind wraps a view that already exists. The overloads
 * without a component insert DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which do the work in ViewDataBinding.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * adapter_price_parity_sell has no id'd views: the binding only holds its root.
 */
public abstract class AdapterPriceParitySellBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, which keeps the root.
   */
  protected AdapterPriceParitySellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view matching layout parameters. It is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterPriceParitySellBinding>inflateInternal(inflater, R.layout.adapter_price_parity_sell, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPriceParitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root with no parent, so its layout_ attributes are not applied.
    return ViewDataBinding.<AdapterPriceParitySellBinding>inflateInternal(inflater, R.layout.adapter_price_parity_sell, null, false, component);
  }

  public static AdapterPriceParitySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPriceParitySellBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an adapter_price_parity_sell inflation, because the layout id here
    // chooses the binding class for the cast.
    return (AdapterPriceParitySellBinding)bind(component, view, R.layout.adapter_price_parity_sell);
  }
}
