/*
 * Wraps activity_forget_pay_password with a single typed view, plus static factories that inflate
 * the layout or attach to a view already inflated from it. Overloads without a component delegate
 * to deprecated ones using DataBindingUtil.getDefaultComponent(), and those call inflateInternal
 * or bind with R.layout.activity_forget_pay_password and cast the result.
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
 * Binding for activity_forget_pay_password: btnContactAdmin.
 */
public abstract class ActivityForgetPayPasswordBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the array the subclass maps.
   */
  @NonNull
  public final TextView btnContactAdmin;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityForgetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContactAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactAdmin = btnContactAdmin;
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false only borrows its layout params; the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal built the binding for this layout.
    return (ActivityForgetPayPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgetPayPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pay_password, null, false, component);
  }

  /**
   * Expects a view inflated from activity_forget_pay_password, so that the subclass's slot 1 holds
   * btnContactAdmin.
   */
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPayPasswordBinding)bind(component, view, R.layout.activity_forget_pay_password);
  }
}
