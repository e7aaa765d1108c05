/*
 * Abstract binding for the adapter_product_detail_more layout that exposes its five id'd TextViews
 * as public final fields. Static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view already inflated from it.
 * The overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() on, so
 * both families end in a library call keyed by R.layout.adapter_product_detail_more.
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
 * Binding for the layout adapter_product_detail_more: its 5 id'd views.
 */
public abstract class AdapterProductDetailMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * All five views are TextViews. The root is not among them and is reachable only through the
   * inherited getRoot().
   */
  protected AdapterProductDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv,
      TextView tag1,
      TextView timeTv,
      TextView titleTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.tag1 = tag1;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @NonNull
  public static AdapterProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true returns the binding of a view that has already been added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailMoreBinding>inflateInternal(inflater, R.layout.adapter_product_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<AdapterProductDetailMoreBinding>inflateInternal(inflater, R.layout.adapter_product_detail_more, null, false, component);
  }

  public static AdapterProductDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it only maps the given existing tree.
    return (AdapterProductDetailMoreBinding)bind(component, view, R.layout.adapter_product_detail_more);
  }
}
