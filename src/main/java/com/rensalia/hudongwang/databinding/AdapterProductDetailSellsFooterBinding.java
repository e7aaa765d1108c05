/*
 * Gives typed access to the single id'd text view of the adapter_product_detail_sells_footer
 * layout. Creation goes through the static inflate or bind methods, which hand off to
 * ViewDataBinding to build the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the layout adapter_product_detail_sells_footer: its id'd view.
 */
public abstract class AdapterProductDetailSellsFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvJindou;

  /**
   * Only tvJindou is exposed; the root view stays in the subclass, so callers reach it through
   * getRoot().
   */
  protected AdapterProductDetailSellsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJindou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJindou = tvJindou;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only lends
   * layout parameters.
   */
  @NonNull
  public static AdapterProductDetailSellsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailSellsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailSellsFooterBinding>inflateInternal(inflater, R.layout.adapter_product_detail_sells_footer, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailSellsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailSellsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailSellsFooterBinding>inflateInternal(inflater, R.layout.adapter_product_detail_sells_footer, null, false, component);
  }

  /**
   * Wraps an already inflated footer view; the view should be the root of that layout.
   */
  public static AdapterProductDetailSellsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library lookup for this layout id to the footer type.
   */
  @Deprecated
  public static AdapterProductDetailSellsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductDetailSellsFooterBinding)bind(component, view, R.layout.adapter_product_detail_sells_footer);
  }
}
