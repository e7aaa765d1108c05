/*
 * Static factories for the activity_cashout_detail layout, returning it typed as this binding. The
 * two-path design means inflate creates a new view tree while bind wraps one already on screen.
 * The short forms add DataBindingUtil's default component and forward to the deprecated forms,
 * which call ViewDataBinding with R.layout.activity_cashout_detail and cast the result.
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
 * Binding of the layout activity_cashout_detail. Its screen reads the views itself, so the binding holds
 * none of them.
 */
public abstract class ActivityCashoutDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, and the Impl subclass passes 0 because
   * nothing is observed.
   */
  protected ActivityCashoutDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the inflated tree is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCashoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashout_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a hierarchy by the caller.
    return (ActivityCashoutDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashout_detail, null, false, component);
  }

  public static ActivityCashoutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return (ActivityCashoutDetailBinding)bind(component, view, R.layout.activity_cashout_detail);
  }
}
