/*
 * Declares the binding type for the title_blue layout, which exposes a single TextView. The
 * subclass finds that view while mapping the tree and passes it to the protected constructor,
 * which keeps it in the final titleView field. The inflate and bind overloads route to
 * ViewDataBinding with R.layout.title_blue, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id'd views of title_blue.
 */
public abstract class TitleBlueBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected TitleBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can keep the reference for the life of the
    // binding.
    this.titleView = titleView;
  }

  @NonNull
  public static TitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated title is also added to root.
    return ViewDataBinding.<TitleBlueBinding>inflateInternal(inflater, R.layout.title_blue, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; binding.getRoot() has to be added to a parent by the caller.
    return ViewDataBinding.<TitleBlueBinding>inflateInternal(inflater, R.layout.title_blue, null, false, component);
  }

  public static TitleBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that must have been inflated from title_blue.
    return (TitleBlueBinding)bind(component, view, R.layout.title_blue);
  }
}
