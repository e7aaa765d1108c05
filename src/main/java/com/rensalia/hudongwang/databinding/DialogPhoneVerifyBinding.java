/*
 * Offers typed inflate and bind factories for dialog_phone_verify, with no fields because the
 * layout gives no view an id. Overloads without a component pass DataBindingUtil's default into
 * the deprecated ones. Those call inflateInternal with R.layout.dialog_phone_verify and cast the
 * result; the bind pair does the same through ViewDataBinding's bind.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for dialog_phone_verify: no id'd views.
 */
public abstract class DialogPhoneVerifyBinding extends ViewDataBinding {
  /**
   * The views come in alphabetical order of field name.
   */
  protected DialogPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local-field count sizes the base class's table of observers for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPhoneVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is unchecked at compile time; if the layout id mapped to another binding class, it
    // would throw ClassCastException here.
    return (DialogPhoneVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_phone_verify, null, false, component);
  }

  public static DialogPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root that dialog_phone_verify inflated to.
    return (DialogPhoneVerifyBinding)bind(component, view, R.layout.dialog_phone_verify);
  }
}
