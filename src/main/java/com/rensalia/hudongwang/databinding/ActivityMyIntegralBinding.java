/*
 * Abstract holder for the eight views of layout activity_my_integral, stored by the constructor as
 * public final fields. Static inflate and bind methods create an instance or attach one to an
 * existing view. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The others call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_my_integral. No bindable variables are declared.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn02;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlIntegralRecord;

  @NonNull
  public final TextView titleBtn02;

  @NonNull
  public final TextView titleDec;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvJiFen;

  /**
   * Views are assigned by position, so a subclass must pass them in this order. tvAccount and
   * tvJiFen share a type and would not be caught if swapped.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakBtn02, ImageView ivHeader, RelativeLayout rlHeader,
      RelativeLayout rlIntegralRecord, TextView titleBtn02, TextView titleDec, TextView tvAccount,
      TextView tvJiFen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn02 = breakBtn02;
    this.ivHeader = ivHeader;
    this.rlHeader = rlHeader;
    this.rlIntegralRecord = rlIntegralRecord;
    this.titleBtn02 = titleBtn02;
    this.titleDec = titleDec;
    this.tvAccount = tvAccount;
    this.tvJiFen = tvJiFen;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed on unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, null, false, component);
  }

  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    // This wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_my_integral.
    return (ActivityMyIntegralBinding)bind(component, view, R.layout.activity_my_integral);
  }
}
