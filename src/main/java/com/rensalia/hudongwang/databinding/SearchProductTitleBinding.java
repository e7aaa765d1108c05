/*
 * Declares the binding type for the search_product_title layout, which exposes no fields,
 * variables or listeners. The protected constructor only forwards the component, the root and the
 * observed-field count. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, both with R.layout.search_product_title. The forms
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the layout search_product_title: no id'd views.
 */
public abstract class SearchProductTitleBinding extends ViewDataBinding {
  protected SearchProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 for the observed-field count, since the layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<SearchProductTitleBinding>inflateInternal(inflater, R.layout.search_product_title, root, attachToRoot, component);
  }

  @NonNull
  public static SearchProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<SearchProductTitleBinding>inflateInternal(inflater, R.layout.search_product_title, null, false, component);
  }

  public static SearchProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_product_title tree, because this layout id drives the
    // lookup.
    return (SearchProductTitleBinding)bind(component, view, R.layout.search_product_title);
  }
}
