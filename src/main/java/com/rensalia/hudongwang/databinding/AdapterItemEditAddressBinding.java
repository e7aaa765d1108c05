/*
 * Gives callers static ways to get an adapter_item_edit_address binding: inflate the layout, with
 * or without a parent, or wrap a view that was already inflated from it. Each non-deprecated
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes a component, which does the work through ViewDataBinding. No view fields are
 * declared, so the constructor only passes the component, root and local field count up.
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
 * Binding for adapter_item_edit_address: no id'd views.
 */
public abstract class AdapterItemEditAddressBinding extends ViewDataBinding {
  /**
   * The views come in alphabetical order of field name.
   */
  protected AdapterItemEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterItemEditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // ignores the layout_ attributes on that root.
    return (AdapterItemEditAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_edit_address, null, false, component);
  }

  public static AdapterItemEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a ViewDataBinding, hence the cast.
    return (AdapterItemEditAddressBinding)bind(component, view, R.layout.adapter_item_edit_address);
  }
}
