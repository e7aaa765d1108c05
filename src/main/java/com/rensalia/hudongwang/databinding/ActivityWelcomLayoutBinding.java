/*
 * Offers static factories for the activity_welcom_layout binding and declares no view fields.
 * Every overload ends in a ViewDataBinding call with R.layout.activity_welcom_layout, and the ones
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Binding of activity_welcom_layout, the launch screen. It has no id'd views.
 */
public abstract class ActivityWelcomLayoutBinding extends ViewDataBinding {
  protected ActivityWelcomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityWelcomLayoutBinding>inflateInternal(inflater, R.layout.activity_welcom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWelcomLayoutBinding>inflateInternal(inflater, R.layout.activity_welcom_layout, null, false, component);
  }

  public static ActivityWelcomLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Here the result of the inherited bind is cast, unlike in the inflate forms.
    return (ActivityWelcomLayoutBinding)bind(component, view, R.layout.activity_welcom_layout);
  }
}
