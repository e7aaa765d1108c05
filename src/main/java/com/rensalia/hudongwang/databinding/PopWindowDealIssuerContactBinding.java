/*
 * Gives typed access to the three TextView buttons of pop_window_deal_issuer_contact: call, IM
 * message and SMS. It has the same fields and constructor shape as PopWindowDealContactBinding,
 * but every inflate and bind overload targets this layout's id. Overloads lacking a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the form that takes one, which
 * calls ViewDataBinding.inflateInternal or casts the library's bind result.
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
 * Holds the three contact buttons of pop_window_deal_issuer_contact.
 */
public abstract class PopWindowDealIssuerContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallPhone;

  @NonNull
  public final TextView btnImMessage;

  @NonNull
  public final TextView btnSmsSend;

  /**
   * Subclasses must pass the views in this order: call, IM, SMS. All three are TextViews, so a
   * swapped order compiles and runs but binds the wrong buttons.
   */
  protected PopWindowDealIssuerContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCallPhone, TextView btnImMessage, TextView btnSmsSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallPhone = btnCallPhone;
    this.btnImMessage = btnImMessage;
    this.btnSmsSend = btnSmsSend;
  }

  @NonNull
  public static PopWindowDealIssuerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowDealIssuerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params. With true, the view is
    // added to it.
    return ViewDataBinding.<PopWindowDealIssuerContactBinding>inflateInternal(inflater, R.layout.pop_window_deal_issuer_contact, root, attachToRoot, component);
  }

  @NonNull
  public static PopWindowDealIssuerContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowDealIssuerContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached view with no parent layout params.
    return ViewDataBinding.<PopWindowDealIssuerContactBinding>inflateInternal(inflater, R.layout.pop_window_deal_issuer_contact, null, false, component);
  }

  public static PopWindowDealIssuerContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowDealIssuerContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated as the root of pop_window_deal_issuer_contact.
    return (PopWindowDealIssuerContactBinding)bind(component, view, R.layout.pop_window_deal_issuer_contact);
  }
}
