/*
 * Provides typed fields for a dialog layout's three TextViews: cancel, confirm-copy and an info
 * line. Static helpers create the binding either by inflating hm_cancel_confirm_dialog_layout or
 * by wrapping a view tree already built from it. The shorter overloads add the default component
 * and delegate to the versions that call ViewDataBinding. The subclass those calls return is what
 * fills the fields.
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
 * Holds the id'd views of hm_cancel_confirm_dialog_layout.
 */
public abstract class HmCancelConfirmDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView confirmCopy;

  @NonNull
  public final TextView managerInfo;

  /**
   * Called by the subclass with views it has already found. The field count is passed on to
   * ViewDataBinding.
   */
  protected HmCancelConfirmDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBt,
      TextView confirmCopy,
      TextView managerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.confirmCopy = confirmCopy;
    this.managerInfo = managerInfo;
  }

  @NonNull
  public static HmCancelConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the dialog's tree is added to root. When it is not attached,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCancelConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<HmCancelConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.hm_cancel_confirm_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HmCancelConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCancelConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply, which suits content that is added
    // to a window later.
    return ViewDataBinding.<HmCancelConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.hm_cancel_confirm_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static HmCancelConfirmDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCancelConfirmDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from hm_cancel_confirm_dialog_layout.
    return (HmCancelConfirmDialogLayoutBinding)bind(component, view, R.layout.hm_cancel_confirm_dialog_layout);
  }
}
