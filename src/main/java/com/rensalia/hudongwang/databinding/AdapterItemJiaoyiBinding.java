/*
 * Base for the adapter_item_jiaoyi binding; it declares no view fields, only static factories. The
 * inflate overloads build the binding from R.layout.adapter_item_jiaoyi, optionally under a
 * parent, and bind wraps a view already inflated from that layout. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes it.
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
 * Holds the id'd views of adapter_item_jiaoyi.
 */
public abstract class AdapterItemJiaoyiBinding extends ViewDataBinding {
  protected AdapterItemJiaoyiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, layout params are taken from it even when attachToRoot is false; with
    // attachToRoot true the view is also added to it.
    return ViewDataBinding.<AdapterItemJiaoyiBinding>inflateInternal(inflater, R.layout.adapter_item_jiaoyi, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemJiaoyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemJiaoyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemJiaoyiBinding>inflateInternal(inflater, R.layout.adapter_item_jiaoyi, null, false, component);
  }

  public static AdapterItemJiaoyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemJiaoyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (AdapterItemJiaoyiBinding)bind(component, view, R.layout.adapter_item_jiaoyi);
  }
}
