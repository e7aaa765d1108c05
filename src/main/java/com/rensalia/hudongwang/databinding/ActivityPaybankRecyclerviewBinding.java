/*
 * Declares the three id'd views of activity_paybank_recyclerview and static factories that inflate
 * that layout or bind an already inflated view. The layout has no bindable variables, so this
 * binding only gives typed access to views and never wires listeners or data. The short factory
 * forms pass DataBindingUtil's default component to the deprecated long forms, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_paybank_recyclerview: the refreshable list of quick-pay cards and the add-card button.
 */
public abstract class ActivityPaybankRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPaybankcard;

  @NonNull
  public final SmartRefreshLayout paySmartRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The fields are final and assigned once here. The subclass passes views cast from mapBindings
   * slots 1 to 3.
   */
  protected ActivityPaybankRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPaybankcard, SmartRefreshLayout paySmartRefreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaybankcard = addPaybankcard;
    this.paySmartRefreshLayout = paySmartRefreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityPaybankRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated view becomes a child of root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaybankRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityPaybankRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_paybank_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaybankRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaybankRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityPaybankRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_paybank_recyclerview, null, false, component);
  }

  public static ActivityPaybankRecyclerviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaybankRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaybankRecyclerviewBinding)bind(component, view, R.layout.activity_paybank_recyclerview);
  }
}
