/*
 * Exposes a LinearLayout, a TextView and an ImageView from the child_catalog_item layout, each
 * found by id, as final public fields. All inflate overloads reach inflateInternal with
 * R.layout.child_catalog_item, and bind wraps a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component, and those taking one are
 * deprecated.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout child_catalog_item: its 3 id'd views.
 */
public abstract class ChildCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final ImageView img;

  /**
   * The views arrive already looked up, so each field is set once and a binding stays tied to one
   * inflated tree.
   */
  protected ChildCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conLayout,
      TextView conTv,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.conTv = conTv;
    this.img = img;
  }

  @NonNull
  public static ChildCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildCatalogItemBinding>inflateInternal(inflater, R.layout.child_catalog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the returned tree is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ChildCatalogItemBinding>inflateInternal(inflater, R.layout.child_catalog_item, null, false, component);
  }

  public static ChildCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for child_catalog_item.
    return (ChildCatalogItemBinding)bind(component, view, R.layout.child_catalog_item);
  }
}
