/*
 * Exposes no view fields and only provides static factories for the adapter_black_list layout. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result to this
 * type.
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
 * Binding for adapter_black_list: no id'd views.
 */
public abstract class AdapterBlackListBinding extends ViewDataBinding {
  /**
   * The views come in alphabetical order of field name.
   */
  protected AdapterBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the binding component, root and local field count reach the base class, because there
    // are no view fields to fill.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so a binding of another type for this layout id would fail here.
    return (AdapterBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return (AdapterBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_black_list, null, false, component);
  }

  public static AdapterBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_black_list.
    return (AdapterBlackListBinding)bind(component, view, R.layout.adapter_black_list);
  }
}
