/*
 * Abstract binding for the adapter_product_detail_order layout, exposing its seven id'd views as
 * public final fields, including an ImageView, a TagTextView and the LinearLayout itemView. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing view. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent(), so all of them meet in two library calls keyed by
 * R.layout.adapter_product_detail_order.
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
import com.rensalia.hudongwang.module.home.view.TagTextView;

/**
 * Binding for the layout adapter_product_detail_order: its 7 id'd views.
 */
public abstract class AdapterProductDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TagTextView isbuyTv;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView publishPeople;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView titleTv;

  /**
   * Unlike the cancel and news bindings, there are no tag1 or unitTv fields; only tag2 is
   * declared.
   */
  protected AdapterProductDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg,
      TagTextView isbuyTv,
      LinearLayout itemView,
      TextView moneyTv,
      TextView publishPeople,
      TextView tag2,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.isbuyTv = isbuyTv;
    this.itemView = itemView;
    this.moneyTv = moneyTv;
    this.publishPeople = publishPeople;
    this.tag2 = tag2;
    this.titleTv = titleTv;
  }

  @NonNull
  public static AdapterProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, yet this still returns the binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailOrderBinding>inflateInternal(inflater, R.layout.adapter_product_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<AdapterProductDetailOrderBinding>inflateInternal(inflater, R.layout.adapter_product_detail_order, null, false, component);
  }

  public static AdapterProductDetailOrderBinding bind(@NonNull View view) {
    // bind creates no views; it maps the given tree, which must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast, so only a binding of this type can be returned
    // here.
    return (AdapterProductDetailOrderBinding)bind(component, view, R.layout.adapter_product_detail_order);
  }
}
