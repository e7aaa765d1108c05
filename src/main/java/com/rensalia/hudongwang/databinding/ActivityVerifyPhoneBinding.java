/*
 * Declares the binding type for the activity_verify_phone layout: four view fields set once by the
 * constructor, plus static factories that inflate the layout or bind an already inflated view and
 * cast the result to this type. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated overload, which does the work.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_verify_phone: etVerifyCode, submit, tvGetVerifyCode, tvUnVerifyPhone.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final EditText tvUnVerifyPhone;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVerifyCode, TextView submit, TextView tvGetVerifyCode, EditText tvUnVerifyPhone) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementing
    // class in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.submit = submit;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvUnVerifyPhone = tvUnVerifyPhone;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate; the cast holds only if the
    // binding built for that layout is of this type.
    return (ActivityVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and does not attach, so the inflater applies no parent
    // layout parameters to the root.
    return (ActivityVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_phone, null, false, component);
  }

  public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout; the view must have been inflated from
    // activity_verify_phone.
    return (ActivityVerifyPhoneBinding)bind(component, view, R.layout.activity_verify_phone);
  }
}
