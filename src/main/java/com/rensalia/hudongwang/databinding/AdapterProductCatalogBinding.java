/*
 * Abstract binding for the adapter_product_catalog layout that exposes its two id'd views as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in the library's bind, both keyed by R.layout.adapter_product_catalog. The
 * overloads without a component argument just forward DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout adapter_product_catalog: its 2 id'd views.
 */
public abstract class AdapterProductCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final TextView conTv;

  /**
   * Only a subclass calls this, passing views it has already located. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass in this package passes 0.
   */
  protected AdapterProductCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conLayout,
      TextView conTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.conTv = conTv;
  }

  @NonNull
  public static AdapterProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCatalogBinding>inflateInternal(inflater, R.layout.adapter_product_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AdapterProductCatalogBinding>inflateInternal(inflater, R.layout.adapter_product_catalog, null, false, component);
  }

  public static AdapterProductCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductCatalogBinding)bind(component, view, R.layout.adapter_product_catalog);
  }
}
