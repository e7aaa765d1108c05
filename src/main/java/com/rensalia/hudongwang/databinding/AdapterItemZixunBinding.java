/*
 * Gives typed access to views inflated from R.layout.adapter_item_zixun. The inflate overloads
 * create the views, and the bind overloads wrap views that were already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls into ViewDataBinding.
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
 * Holds the id'd views of adapter_item_zixun.
 */
public abstract class AdapterItemZixunBinding extends ViewDataBinding {
  /**
   * Adds no fields of its own. The component, root and count of observed fields go to
   * ViewDataBinding unchanged.
   */
  protected AdapterItemZixunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only lends its layout
    // parameters to it.
    return ViewDataBinding.<AdapterItemZixunBinding>inflateInternal(inflater, R.layout.adapter_item_zixun, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<AdapterItemZixunBinding>inflateInternal(inflater, R.layout.adapter_item_zixun, null, false, component);
  }

  public static AdapterItemZixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemZixunBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_item_zixun inflation, because the layout id passed here
    // is what selects this binding class.
    return (AdapterItemZixunBinding)bind(component, view, R.layout.adapter_item_zixun);
  }
}
