/*
 * Wraps the adapter_price_parity_new layout. The inflate overloads build it from
 * R.layout.adapter_price_parity_new, optionally under a parent, and the bind overloads wrap a view
 * already built from it. Each short form fills in DataBindingUtil's default component and hands
 * off to the deprecated form that calls ViewDataBinding.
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
 * adapter_price_parity_new has no id'd views: the binding only holds its root.
 */
public abstract class AdapterPriceParityNewBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding, since there are no fields to set.
   */
  protected AdapterPriceParityNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, shapes the root's layout parameters, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<AdapterPriceParityNewBinding>inflateInternal(inflater, R.layout.adapter_price_parity_new, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPriceParityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used here.
    return ViewDataBinding.<AdapterPriceParityNewBinding>inflateInternal(inflater, R.layout.adapter_price_parity_new, null, false, component);
  }

  public static AdapterPriceParityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPriceParityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be a root of this layout, since that layout id decides which binding class is
    // built.
    return (AdapterPriceParityNewBinding)bind(component, view, R.layout.adapter_price_parity_new);
  }
}
