/*
 * Provides inflate and bind factories for fragment_price_parity_sell, returning a binding that
 * holds the root and no child view fields. Each public overload that lacks a component argument
 * supplies DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That overload
 * resolves the layout through ViewDataBinding.inflateInternal or the library's bind.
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
 * fragment_price_parity_sell has no id'd views: the binding only holds its root.
 */
public abstract class FragmentPriceParitySellBinding extends ViewDataBinding {
  /**
   * With no id'd children, the constructor only forwards the component, root and local field
   * count.
   */
  protected FragmentPriceParitySellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false to add the view to root yourself, for example in a fragment's
    // onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs with the given component, and this layout id makes the library return this
    // binding type.
    return ViewDataBinding.<FragmentPriceParitySellBinding>inflateInternal(inflater, R.layout.fragment_price_parity_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceParitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceParitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller receives a detached root.
    return ViewDataBinding.<FragmentPriceParitySellBinding>inflateInternal(inflater, R.layout.fragment_price_parity_sell, null, false, component);
  }

  public static FragmentPriceParitySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceParitySellBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for view is built for this layout id and then cast, so a view from a different
    // layout does not belong here.
    return (FragmentPriceParitySellBinding)bind(component, view, R.layout.fragment_price_parity_sell);
  }
}
