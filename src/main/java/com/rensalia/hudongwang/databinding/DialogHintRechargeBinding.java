/*
 * Gives typed entry points to inflate or bind dialog_hint_recharge. The layout has no views with
 * ids, so the class adds no fields and only passes the component, root and local-field count to
 * ViewDataBinding. Each inflate overload without a component supplies DataBindingUtil's default
 * and delegates to the deprecated overload that takes one, which calls inflateInternal with
 * R.layout.dialog_hint_recharge.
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
 * Holds the id'd views of dialog_hint_recharge.
 */
public abstract class DialogHintRechargeBinding extends ViewDataBinding {
  protected DialogHintRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root as a child; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintRechargeBinding>inflateInternal(inflater, R.layout.dialog_hint_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHintRechargeBinding>inflateInternal(inflater, R.layout.dialog_hint_recharge, null, false, component);
  }

  public static DialogHintRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_hint_recharge, since the layout id picks
    // the concrete binding class.
    return (DialogHintRechargeBinding)bind(component, view, R.layout.dialog_hint_recharge);
  }
}
