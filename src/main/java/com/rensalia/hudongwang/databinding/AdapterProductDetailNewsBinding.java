/*
 * Abstract binding for the adapter_product_detail_news layout, holding its eleven id'd views as
 * public final fields. Among them are two ImageViews, a TagTextView, the LinearLayout itemView and
 * paired publishPeople fields. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every path reaches the library with R.layout.adapter_product_detail_news.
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
 * Binding for the layout adapter_product_detail_news: its 11 id'd views.
 */
public abstract class AdapterProductDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headImg2;

  @NonNull
  public final TagTextView isbuyTv;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView publishPeople;

  @NonNull
  public final TextView publishPeople2;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Eleven views in alphabetical field order; headImg2 and publishPeople2 follow their unnumbered
   * counterparts.
   */
  protected AdapterProductDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg,
      ImageView headImg2,
      TagTextView isbuyTv,
      LinearLayout itemView,
      TextView moneyTv,
      TextView publishPeople,
      TextView publishPeople2,
      TextView tag1,
      TextView tag2,
      TextView titleTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.headImg2 = headImg2;
    this.isbuyTv = isbuyTv;
    this.itemView = itemView;
    this.moneyTv = moneyTv;
    this.publishPeople = publishPeople;
    this.publishPeople2 = publishPeople2;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @NonNull
  public static AdapterProductDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; a null root makes
    // attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailNewsBinding>inflateInternal(inflater, R.layout.adapter_product_detail_news, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and the layout's root layout_
    // attributes produce no LayoutParams.
    return ViewDataBinding.<AdapterProductDetailNewsBinding>inflateInternal(inflater, R.layout.adapter_product_detail_news, null, false, component);
  }

  public static AdapterProductDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to this binding
    // type to hold.
    return (AdapterProductDetailNewsBinding)bind(component, view, R.layout.adapter_product_detail_news);
  }
}
