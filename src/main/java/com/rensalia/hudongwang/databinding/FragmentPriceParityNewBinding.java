/*
 * Gives typed inflate and bind entry points for fragment_price_parity_new, and the binding carries
 * the root view with no child view fields. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * fragment_price_parity_new has no id'd views: the binding only holds its root.
 */
public abstract class FragmentPriceParityNewBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count go to the base class, because there are no child views
   * to store.
   */
  protected FragmentPriceParityNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly, with no cast at
    // the call site.
    return ViewDataBinding.<FragmentPriceParityNewBinding>inflateInternal(inflater, R.layout.fragment_price_parity_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceParityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceParityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the result detached from any hierarchy.
    return ViewDataBinding.<FragmentPriceParityNewBinding>inflateInternal(inflater, R.layout.fragment_price_parity_new, null, false, component);
  }

  public static FragmentPriceParityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceParityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view using this layout id and casts it, so view should be
    // the root of this layout.
    return (FragmentPriceParityNewBinding)bind(component, view, R.layout.fragment_price_parity_new);
  }
}
