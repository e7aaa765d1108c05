/*
 * Exposes the twelve id'd views of activity_add_address as final fields: four EditTexts, a Switch
 * and seven TextViews. It also gives the inflate and bind entry points for that layout. The fields
 * are set once, in the constructor, which the Impl calls with views picked from its mapped array.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those pass R.layout.activity_add_address to ViewDataBinding.inflateInternal
 * or bind.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_add_address: etCode, etDetailAddress, etReceivePeople, etReceivePhone, scDefaultAddress, sendCaptcha, tvActivityCity, tvAddr, tvPhone, tvSubmit, tvUserName, tvVerifyHint.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etReceivePeople;

  @NonNull
  public final EditText etReceivePhone;

  /**
   * The view with id sc_default_address must be an android.widget.Switch or a subclass of it, or
   * the Impl's cast fails.
   */
  @NonNull
  public final Switch scDefaultAddress;

  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyHint;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etDetailAddress, EditText etReceivePeople, EditText etReceivePhone, Switch scDefaultAddress, TextView sendCaptcha, TextView tvActivityCity, TextView tvAddr, TextView tvPhone, TextView tvSubmit, TextView tvUserName, TextView tvVerifyHint) {
    // The Impl maps each array slot to its place in this list. For example, it passes bindings[9]
    // first because etCode sorts first, though et_code is the ninth mapped id.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etDetailAddress = etDetailAddress;
    this.etReceivePeople = etReceivePeople;
    this.etReceivePhone = etReceivePhone;
    this.scDefaultAddress = scDefaultAddress;
    this.sendCaptcha = sendCaptcha;
    this.tvActivityCity = tvActivityCity;
    this.tvAddr = tvAddr;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.tvVerifyHint = tvVerifyHint;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // wraps the inflated layout itself.
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, for the caller to add or set
    // as content.
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // The view must come from activity_add_address, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
