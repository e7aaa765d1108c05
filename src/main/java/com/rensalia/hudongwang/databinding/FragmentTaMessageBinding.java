/*
 * Exposes six views of fragment_ta_message as final fields: two TextViews, two LinearLayouts, a
 * RecyclerView and a SmartRefreshLayout. Instances come from the static inflate or bind methods,
 * each of which ends in a ViewDataBinding helper called with this layout id. The concrete subclass
 * finds the views and passes them to the protected constructor in field order.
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

public abstract class FragmentTaMessageBinding extends ViewDataBinding {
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
   * Four leading parameters are two TextViews followed by two LinearLayouts, so swapping two
   * TextViews or two LinearLayouts would compile silently; the subclass must keep this exact
   * order.
   */
  protected FragmentTaMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTradeCategory, TextView ivTradeTime, LinearLayout llCashType,
      LinearLayout llTime, RecyclerView rvMedicine, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeCategory = ivTradeCategory;
    this.ivTradeTime = ivTradeTime;
    this.llCashType = llCashType;
    this.llTime = llTime;
    this.rvMedicine = rvMedicine;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentTaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ta_message and returns the binding for that
    // layout.
    return ViewDataBinding.<FragmentTaMessageBinding>inflateInternal(inflater, R.layout.fragment_ta_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentTaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaMessageBinding>inflateInternal(inflater, R.layout.fragment_ta_message, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ta_message, using the default binding
   * component.
   */
  public static FragmentTaMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTaMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result; this holds only if the binding found for this layout id is a
    // FragmentTaMessageBinding.
    return (FragmentTaMessageBinding)bind(component, view, R.layout.fragment_ta_message);
  }
}
