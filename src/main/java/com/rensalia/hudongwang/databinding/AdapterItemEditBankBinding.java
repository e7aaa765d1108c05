/*
 * Base for the adapter_item_edit_bank binding, offering static inflate and bind entry points that
 * return it. The plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal with R.layout.adapter_item_edit_bank, or bind
 * on an existing view. It declares no view fields, so the constructor forwards only the component,
 * root and local field count.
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
 * Binding of the layout adapter_item_edit_bank. Its screen reads the views itself, so the binding holds
 * none of them.
 */
public abstract class AdapterItemEditBankBinding extends ViewDataBinding {
  protected AdapterItemEditBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null its layout params are applied to the inflated root, and with
    // attachToRoot true the inflated layout is also added to root.
    return (AdapterItemEditBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_edit_bank, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterItemEditBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_edit_bank, null, false, component);
  }

  public static AdapterItemEditBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemEditBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the inherited bind(component, view, layoutId) returns.
    return (AdapterItemEditBankBinding)bind(component, view, R.layout.adapter_item_edit_bank);
  }
}
