/*
 * Exposes the money, state and time TextViews as public final fields and offers static factories
 * for the adapter_back_bond_record layout. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass the layout
 * id to ViewDataBinding and cast the result to this type. A subclass fills the fields through the
 * protected constructor.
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
 * Holds the three text views of one row of adapter_back_bond_record.
 */
public abstract class AdapterBackBondRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The views are passed in alphabetical field order: money, state, then time. Each is stored
   * once.
   */
  protected AdapterBackBondRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv, TextView stateTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static AdapterBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the typed calls in sibling bindings, the result here is cast. A binding of another
    // type for this layout id would fail at this cast.
    return (AdapterBackBondRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_back_bond_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBackBondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return (AdapterBackBondRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_back_bond_record, null, false, component);
  }

  public static AdapterBackBondRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBackBondRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_back_bond_record.
    return (AdapterBackBondRecordBinding)bind(component, view, R.layout.adapter_back_bond_record);
  }
}
