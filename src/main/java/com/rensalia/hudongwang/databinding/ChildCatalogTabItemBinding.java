/*
 * Gives typed access to the TextView with id catalog_1 in the layout child_catalog_tab_item, and
 * offers static ways to obtain the binding: by inflating that layout or by binding an already
 * inflated view. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and delegates to its deprecated sibling. That sibling calls ViewDataBinding.inflateInternal or
 * bind with R.layout.child_catalog_tab_item, and the resulting object fills catalog1 through the
 * protected constructor.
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
 * Binding for the layout child_catalog_tab_item: its id'd view.
 */
public abstract class ChildCatalogTabItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. The subclass passes the view it mapped from
   * slot 1.
   */
  @NonNull
  public final TextView catalog1;

  protected ChildCatalogTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalog1) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass shown
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog1 = catalog1;
  }

  @NonNull
  public static ChildCatalogTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildCatalogTabItemBinding>inflateInternal(inflater, R.layout.child_catalog_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCatalogTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildCatalogTabItemBinding>inflateInternal(inflater, R.layout.child_catalog_tab_item, null, false, component);
  }

  /**
   * Expects a view inflated from child_catalog_tab_item, because the result is cast to this
   * binding type.
   */
  public static ChildCatalogTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCatalogTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildCatalogTabItemBinding)bind(component, view, R.layout.child_catalog_tab_item);
  }
}
