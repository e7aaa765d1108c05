/*
 * Gives the layout activity_person_verify_check_fail a typed binding that holds only its root.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind
 * wraps a view that was inflated elsewhere. Overloads without a component fill in the default
 * DataBindingComponent. Both paths cast the library's result to this type, whose subclass in this
 * package is ActivityPersonVerifyCheckFailBindingImpl.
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
 * Binding for activity_person_verify_check_fail: no id'd views.
 */
public abstract class ActivityPersonVerifyCheckFailBinding extends ViewDataBinding {
  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityPersonVerifyCheckFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is the number of observable fields the subclass watches;
    // ActivityPersonVerifyCheckFailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPersonVerifyCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonVerifyCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonVerifyCheckFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_verify_check_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonVerifyCheckFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonVerifyCheckFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and the caller
    // must add it to a hierarchy itself.
    return (ActivityPersonVerifyCheckFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_verify_check_fail, null, false, component);
  }

  public static ActivityPersonVerifyCheckFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonVerifyCheckFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from this layout.
    return (ActivityPersonVerifyCheckFailBinding)bind(component, view, R.layout.activity_person_verify_check_fail);
  }
}
