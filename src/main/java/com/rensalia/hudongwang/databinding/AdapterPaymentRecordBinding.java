/*
 * Holds the three TextViews of an adapter_payment_record row as public final fields. The inflate
 * and bind overloads create or wrap that layout via ViewDataBinding. Those without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Here the result of
 * inflateInternal is cast explicitly rather than inferred from a type argument.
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
 * Holds the three text views of one row of adapter_payment_record.
 */
public abstract class AdapterPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Views are taken in the order money, time, type. The subclass must pass them in that order,
   * because all three share one type and a swap would go unnoticed.
   */
  protected AdapterPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv, TextView timeTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static AdapterPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is only sized for root, not added to it.
    return (AdapterPaymentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_payment_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout_ attributes on the root are dropped.
    return (AdapterPaymentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_payment_record, null, false, component);
  }

  public static AdapterPaymentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to come from adapter_payment_record, since that layout id picks the binding class
    // behind this cast.
    return (AdapterPaymentRecordBinding)bind(component, view, R.layout.adapter_payment_record);
  }
}
