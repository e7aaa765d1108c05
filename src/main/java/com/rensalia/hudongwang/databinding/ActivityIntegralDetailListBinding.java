/*
 * Holds the six id'd views of activity_integral_detail_list, which are two LinearLayouts, two
 * TextViews, a SmartRefreshLayout and a RecyclerView, plus static factories that return a binding
 * for that layout. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the overloads that take a component. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_integral_detail_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_integral_detail_list. It holds the views that have ids.
 */
public abstract class ActivityIntegralDetailListBinding extends ViewDataBinding {
  /**
   * Typed TextView, as is ivTradeTime, so the view with this id in the layout must be a TextView
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final TextView ivTradeCategory;

  @NonNull
  public final TextView ivTradeTime;

  @NonNull
  public final LinearLayout llTradeCategory;

  @NonNull
  public final LinearLayout llTradeTime;

  @NonNull
  public final RecyclerView rvMedicine;

  /**
   * Comes from the SmartRefreshLayout library, so this module needs that dependency for the
   * binding class to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views are taken in alphabetical order of field name; the two TextViews and the two
   * LinearLayouts share types, so swapping either pair would still compile.
   */
  protected ActivityIntegralDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTradeCategory,
      TextView ivTradeTime,
      LinearLayout llTradeCategory,
      LinearLayout llTradeTime,
      RecyclerView rvMedicine,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeCategory = ivTradeCategory;
    this.ivTradeTime = ivTradeTime;
    this.llTradeCategory = llTradeCategory;
    this.llTradeTime = llTradeTime;
    this.rvMedicine = rvMedicine;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed with this binding class, so its result is returned without a cast.
    return ViewDataBinding.<ActivityIntegralDetailListBinding>inflateInternal(inflater, R.layout.activity_integral_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned view is unattached, and attachToRoot is fixed at false.
    return ViewDataBinding.<ActivityIntegralDetailListBinding>inflateInternal(inflater, R.layout.activity_integral_detail_list, null, false, component);
  }

  public static ActivityIntegralDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralDetailListBinding)bind(component, view, R.layout.activity_integral_detail_list);
  }
}
