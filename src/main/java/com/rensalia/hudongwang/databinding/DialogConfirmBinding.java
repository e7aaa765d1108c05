/*
 * Holds the four TextViews of the layout dialog_confirm, namely conTv, leftBtn, rightBtn and
 * titleTv, and provides static helpers to inflate that layout or bind an already inflated view.
 * The helpers without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated helpers. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_confirm. A subclass passes the four views to the constructor, which assigns them
 * to the final fields.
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
 * Holds the id'd views of dialog_confirm.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * The view with id conTv, which the subclass takes from slot 2.
   */
  @NonNull
  public final TextView conTv;

  /**
   * The view with id leftBtn, from slot 3.
   */
  @NonNull
  public final TextView leftBtn;

  /**
   * The view with id rightBtn, from slot 4.
   */
  @NonNull
  public final TextView rightBtn;

  /**
   * The view with id titleTv, from slot 1.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * All four parameters are TextViews, so a wrong argument order would compile and silently swap
   * fields. The order here is conTv, leftBtn, rightBtn, titleTv.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv,
      TextView leftBtn,
      TextView rightBtn,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * The view should come from dialog_confirm, since the binding found is cast to this type.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
