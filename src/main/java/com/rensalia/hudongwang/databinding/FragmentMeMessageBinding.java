/*
 * Gives typed access to six views of the fragment_me_message layout: two TextViews, two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout. An instance comes from inflating the
 * layout or from binding an existing root. Overloads without a component pass DataBindingUtil's
 * default to the @Deprecated overloads, which name R.layout.fragment_me_message. A concrete
 * subclass supplies the views to the protected constructor, which stores them in final fields.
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

public abstract class FragmentMeMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTradeCategory;

  @NonNull
  public final TextView ivTradeTime;

  @NonNull
  public final LinearLayout llCashType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * ivTradeCategory and ivTradeTime are both TextViews, and llCashType and llTime are both
   * LinearLayouts. A subclass passing either pair in swapped order still compiles but binds the
   * wrong view.
   */
  protected FragmentMeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTradeCategory, TextView ivTradeTime, LinearLayout llCashType, LinearLayout llTime,
      RecyclerView rvMedicine, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeCategory = ivTradeCategory;
    this.ivTradeTime = ivTradeTime;
    this.llCashType = llCashType;
    this.llTime = llTime;
    this.rvMedicine = rvMedicine;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent right away or only takes
    // its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeMessageBinding>inflateInternal(inflater, R.layout.fragment_me_message, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeMessageBinding>inflateInternal(inflater, R.layout.fragment_me_message, null, false, component);
  }

  public static FragmentMeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for R.layout.fragment_me_message in particular, and its result is cast to this
    // type.
    return (FragmentMeMessageBinding)bind(component, view, R.layout.fragment_me_message);
  }
}
