/*
 * Declares the binding type for popupwindow_select_leibie, which exposes no view fields and no
 * variables. Its protected constructor only passes the component, the root and the observed-field
 * count up to ViewDataBinding. The inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.popupwindow_select_leibie. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the one that takes only an inflater builds a detached
 * tree.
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
 * Holds the id'd views of popupwindow_select_leibie.
 */
public abstract class PopupwindowSelectLeibieBinding extends ViewDataBinding {
  protected PopupwindowSelectLeibieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupwindowSelectLeibieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSelectLeibieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class the library creates for the inflated
    // tree.
    return ViewDataBinding.<PopupwindowSelectLeibieBinding>inflateInternal(inflater, R.layout.popupwindow_select_leibie, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSelectLeibieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSelectLeibieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<PopupwindowSelectLeibieBinding>inflateInternal(inflater, R.layout.popupwindow_select_leibie, null, false, component);
  }

  public static PopupwindowSelectLeibieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSelectLeibieBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from popupwindow_select_leibie.
    return (PopupwindowSelectLeibieBinding)bind(component, view, R.layout.popupwindow_select_leibie);
  }
}
