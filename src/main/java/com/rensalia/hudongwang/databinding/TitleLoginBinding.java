/*
 * Declares the binding type for the title_login layout, which exposes no view fields or variables.
 * The protected constructor just forwards its arguments to ViewDataBinding. The inflate overloads
 * cast the result of ViewDataBinding.inflateInternal and the bind overloads cast
 * ViewDataBinding.bind, both using R.layout.title_login. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for title_login: no id'd views.
 */
public abstract class TitleLoginBinding extends ViewDataBinding {
  /**
   * The views come in alphabetical order of field name.
   */
  protected TitleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast gives the same result as a type argument to inflateInternal.
    return (TitleLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_login, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (TitleLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_login, null, false, component);
  }

  public static TitleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a title_login tree for this lookup to produce the right type.
    return (TitleLoginBinding)bind(component, view, R.layout.title_login);
  }
}
