/*
 * Declares a binding for activity_integrity_glass that exposes no views besides the root held by
 * ViewDataBinding, along with the same static factories as the other bindings here. The short
 * overloads pass DataBindingUtil's default component to the overloads that take one. Those inflate
 * R.layout.activity_integrity_glass through ViewDataBinding.inflateInternal, or wrap a view that
 * is already inflated through bind.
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
 * activity_integrity_glass has no id'd views: the binding only holds its root.
 */
public abstract class ActivityIntegrityGlassBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityIntegrityGlassBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIntegrityGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegrityGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityIntegrityGlassBinding>inflateInternal(inflater, R.layout.activity_integrity_glass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegrityGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegrityGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegrityGlassBinding>inflateInternal(inflater, R.layout.activity_integrity_glass, null, false, component);
  }

  public static ActivityIntegrityGlassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegrityGlassBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast fails if the binding found for view is not an
    // ActivityIntegrityGlassBinding.
    return (ActivityIntegrityGlassBinding)bind(component, view, R.layout.activity_integrity_glass);
  }
}
