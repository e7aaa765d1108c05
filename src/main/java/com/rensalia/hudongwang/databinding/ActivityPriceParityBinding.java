/*
 * Binding class through which callers inflate activity_price_parity or attach to an already
 * inflated copy. The inflate overloads without a component add DataBindingUtil's default one. The
 * rest call inflateInternal with this layout's id, using a type argument rather than a cast, while
 * bind still casts the library's result. The concrete subclass here is
 * ActivityPriceParityBindingImpl.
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
 * activity_price_parity has no id'd views: the binding only holds its root.
 */
public abstract class ActivityPriceParityBinding extends ViewDataBinding {
  protected ActivityPriceParityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class without a written cast.
    return ViewDataBinding.<ActivityPriceParityBinding>inflateInternal(inflater, R.layout.activity_price_parity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceParityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller receives a detached view.
    return ViewDataBinding.<ActivityPriceParityBinding>inflateInternal(inflater, R.layout.activity_price_parity, null, false, component);
  }

  public static ActivityPriceParityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceParityBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths, this one casts the result of bind.
    return (ActivityPriceParityBinding)bind(component, view, R.layout.activity_price_parity);
  }
}
