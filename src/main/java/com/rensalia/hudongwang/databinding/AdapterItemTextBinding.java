/*
 * Base for the adapter_item_text binding, exposing one TextView, nameView, as a public final field
 * that the subclass constructor sets from the inflated layout. Static inflate overloads create the
 * binding from R.layout.adapter_item_text, optionally under a parent, and bind wraps a view
 * already inflated from it. Each overload lacking a component uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of adapter_item_text.
 */
public abstract class AdapterItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  protected AdapterItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @NonNull
  public static AdapterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null its layout params are applied; attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<AdapterItemTextBinding>inflateInternal(inflater, R.layout.adapter_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemTextBinding>inflateInternal(inflater, R.layout.adapter_item_text, null, false, component);
  }

  public static AdapterItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding from the base class, so it is cast to this type.
    return (AdapterItemTextBinding)bind(component, view, R.layout.adapter_item_text);
  }
}
