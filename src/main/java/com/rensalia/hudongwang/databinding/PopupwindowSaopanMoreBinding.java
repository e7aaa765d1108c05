/*
 * Declares the binding type for popupwindow_saopan_more, which holds three LinearLayout rows and
 * one bindable click listener. The subclass passes the rows in through the constructor and
 * implements setListener. setListener stores the listener in mListener and triggers a rebind that
 * attaches it to the rows, and getListener reads that field back. The inflate and bind overloads
 * all route to ViewDataBinding with R.layout.popupwindow_saopan_more, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout popupwindow_saopan_more: its 3 id'd views, plus the click listener variable.
 */
public abstract class PopupwindowSaopanMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @Bindable
  protected View.OnClickListener mListener;

  protected PopupwindowSaopanMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout,
      LinearLayout clearLayout,
      LinearLayout deleteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // These references stay fixed for the life of the binding; only the listener they receive
    // changes.
    this.addLayout = addLayout;
    this.clearLayout = clearLayout;
    this.deleteLayout = deleteLayout;
  }

  /**
   * The implementation writes mListener before requesting a rebind, because executeBindings reads
   * the field rather than the argument.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener stored, or null before any has been set.
    return mListener;
  }

  @NonNull
  public static PopupwindowSaopanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so these rows bind the same way as other layouts that never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSaopanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSaopanMoreBinding>inflateInternal(inflater, R.layout.popupwindow_saopan_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowSaopanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowSaopanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<PopupwindowSaopanMoreBinding>inflateInternal(inflater, R.layout.popupwindow_saopan_more, null, false, component);
  }

  public static PopupwindowSaopanMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSaopanMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout, because the lookup is tied to
    // R.layout.popupwindow_saopan_more.
    return (PopupwindowSaopanMoreBinding)bind(component, view, R.layout.popupwindow_saopan_more);
  }
}
