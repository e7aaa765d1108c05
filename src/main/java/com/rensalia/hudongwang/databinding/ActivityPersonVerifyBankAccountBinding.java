/*
 * Supplies static inflate and bind calls for activity_person_verify_bank_account through a binding
 * type with no view fields. Each call hands the layout id to ViewDataBinding.inflateInternal or
 * bind and narrows the returned binding to this type. Overloads that take no component argument
 * pass DataBindingUtil's default component instead.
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
 * Binding of the layout activity_person_verify_bank_account. Its screen reads the views itself, so the binding holds
 * none of them.
 */
public abstract class ActivityPersonVerifyBankAccountBinding extends ViewDataBinding {
  protected ActivityPersonVerifyBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the parent holds state. _localFieldCount is the number of observable slots it sets
    // aside, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPersonVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the caller must add the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonVerifyBankAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_verify_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only once it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that inflateInternal builds for this layout id.
    return (ActivityPersonVerifyBankAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_verify_bank_account, null, false, component);
  }

  public static ActivityPersonVerifyBankAccountBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_person_verify_bank_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonVerifyBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonVerifyBankAccountBinding)bind(component, view, R.layout.activity_person_verify_bank_account);
  }
}
