/*
 * Abstract binding for the adapter_product_detail_history layout, giving typed access to its four
 * id'd views: the conLayout LinearLayout and three TextViews. inflate overloads create the layout
 * via ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), so every route
 * reaches the library with R.layout.adapter_product_detail_history.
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
 * Binding for the layout adapter_product_detail_history: its 4 id'd views.
 */
public abstract class AdapterProductDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conLayout;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Fields are assigned once here and are final, so a binding always refers to the views of the
   * tree it was created from.
   */
  protected AdapterProductDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conLayout,
      TextView dataTv,
      TextView priceTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.dataTv = dataTv;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @NonNull
  public static AdapterProductDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so this path needs no cast, unlike bind.
    return ViewDataBinding.<AdapterProductDetailHistoryBinding>inflateInternal(inflater, R.layout.adapter_product_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailHistoryBinding>inflateInternal(inflater, R.layout.adapter_product_detail_history, null, false, component);
  }

  public static AdapterProductDetailHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (AdapterProductDetailHistoryBinding)bind(component, view, R.layout.adapter_product_detail_history);
  }
}
