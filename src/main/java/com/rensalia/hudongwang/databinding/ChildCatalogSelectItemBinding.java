/*
 * Keeps the child_catalog_select_item layout's single id'd text view as a final public field. The
 * static inflate and bind overloads all target R.layout.child_catalog_select_item. The ones
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take it.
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
 * Binding for the layout child_catalog_select_item: its id'd view.
 */
public abstract class ChildCatalogSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conTv;

  /**
   * A subclass passes in the view already found by id, so conTv is set once for the binding's
   * lifetime.
   */
  protected ChildCatalogSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
  }

  @NonNull
  public static ChildCatalogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true, the inflated views are also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildCatalogSelectItemBinding>inflateInternal(inflater, R.layout.child_catalog_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCatalogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildCatalogSelectItemBinding>inflateInternal(inflater, R.layout.child_catalog_select_item, null, false, component);
  }

  public static ChildCatalogSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCatalogSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for child_catalog_select_item.
    return (ChildCatalogSelectItemBinding)bind(component, view, R.layout.child_catalog_select_item);
  }
}
