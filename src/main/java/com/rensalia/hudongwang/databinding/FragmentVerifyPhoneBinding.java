/*
 * Exposes the four id'd views of fragment_verify_phone, two EditTexts and two TextViews, as final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_verify_phone, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated, and the
 * concrete subclass supplies the views through the protected constructor.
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
 * Binding for fragment_verify_phone: etCaptcha, sendCaptcha, submit, userPhone.
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText userPhone;

  /**
   * The views come in alphabetical order of field name.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCaptcha, TextView sendCaptcha, TextView submit, EditText userPhone) {
    // The base class is set up before the view fields are assigned, and each field is final, so it
    // is fixed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptcha = etCaptcha;
    this.sendCaptcha = sendCaptcha;
    this.submit = submit;
    this.userPhone = userPhone;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The raw result of inflateInternal is cast to this type, and when attachToRoot is true with a
    // non-null root, the view is added to root.
    return (FragmentVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return (FragmentVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_verify_phone, because the result is cast to this binding
    // type.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
