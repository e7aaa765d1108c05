/*
 * Abstract binding for the adapter_product_detail_cancel layout, exposing its nine id'd views as
 * public final fields, among them a TagTextView and the LinearLayout itemView. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, while bind overloads wrap a
 * view already inflated from it. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. All four inflate paths and both
 * bind paths therefore meet in two library calls keyed by R.layout.adapter_product_detail_cancel.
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
 * Binding for the layout adapter_product_detail_cancel: its 9 id'd views.
 */
public abstract class AdapterProductDetailCancelBinding extends ViewDataBinding {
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
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged; a subclass must pass
   * them already cast to these view types.
   */
  protected AdapterProductDetailCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg,
      TagTextView isbuyTv,
      LinearLayout itemView,
      TextView moneyTv,
      TextView publishPeople,
      TextView tag1,
      TextView tag2,
      TextView titleTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.isbuyTv = isbuyTv;
    this.itemView = itemView;
    this.moneyTv = moneyTv;
    this.publishPeople = publishPeople;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @NonNull
  public static AdapterProductDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailCancelBinding>inflateInternal(inflater, R.layout.adapter_product_detail_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<AdapterProductDetailCancelBinding>inflateInternal(inflater, R.layout.adapter_product_detail_cancel, null, false, component);
  }

  public static AdapterProductDetailCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view must come from this layout.
    return (AdapterProductDetailCancelBinding)bind(component, view, R.layout.adapter_product_detail_cancel);
  }
}
