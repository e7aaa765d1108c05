/*
 * Base for the adapter_item_host binding: static inflate overloads build it from
 * R.layout.adapter_item_host, and bind overloads wrap an already inflated view. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions
 * that take one. No view fields are declared, so subclasses pass only the component, root and
 * local field count to ViewDataBinding.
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
 * Binding for the layout adapter_item_host: no id'd views.
 */
public abstract class AdapterItemHostBinding extends ViewDataBinding {
  protected AdapterItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness on inflateInternal gives the return type directly, so no cast is needed
    // here, unlike in bind below.
    return ViewDataBinding.<AdapterItemHostBinding>inflateInternal(inflater, R.layout.adapter_item_host, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and gets no parent
    // layout params.
    return ViewDataBinding.<AdapterItemHostBinding>inflateInternal(inflater, R.layout.adapter_item_host, null, false, component);
  }

  public static AdapterItemHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemHostBinding)bind(component, view, R.layout.adapter_item_host);
  }
}
