/*
 * Holds typed references to the eleven views of the activity_add_pay_bank layout, among them a
 * Spinner, five EditText fields and four TextViews, with static factories that inflate that layout
 * or wrap an existing view. It declares no bindable variable, so it offers no listener or value to
 * bind, only direct access to the view fields. The overloads without a component pass
 * DataBindingUtil's default component on. The other overloads hand R.layout.activity_add_pay_bank
 * to ViewDataBinding's shared inflate or bind path.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityAddPayBankBinding extends ViewDataBinding {
  @NonNull
  public final Spinner cashOutBankList;

  @NonNull
  public final TextView deleteBankcard;

  @NonNull
  public final EditText payAccountUserName;

  @NonNull
  public final TextView payBankName;

  @NonNull
  public final EditText payBankNo;

  @NonNull
  public final EditText payCode;

  @NonNull
  public final EditText payIdCard;

  @NonNull
  public final EditText payPhone;

  @NonNull
  public final RelativeLayout rlChangeUserNickname;

  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each argument is stored as given in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAddPayBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner cashOutBankList, TextView deleteBankcard, EditText payAccountUserName,
      TextView payBankName, EditText payBankNo, EditText payCode, EditText payIdCard,
      EditText payPhone, RelativeLayout rlChangeUserNickname, TextView sendCaptcha,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutBankList = cashOutBankList;
    this.deleteBankcard = deleteBankcard;
    this.payAccountUserName = payAccountUserName;
    this.payBankName = payBankName;
    this.payBankNo = payBankNo;
    this.payCode = payCode;
    this.payIdCard = payIdCard;
    this.payPhone = payPhone;
    this.rlChangeUserNickname = rlChangeUserNickname;
    this.sendCaptcha = sendCaptcha;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged for use while inflating.
    return ViewDataBinding.<ActivityAddPayBankBinding>inflateInternal(inflater, R.layout.activity_add_pay_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached.
    return ViewDataBinding.<ActivityAddPayBankBinding>inflateInternal(inflater, R.layout.activity_add_pay_bank, null, false, component);
  }

  public static ActivityAddPayBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_add_pay_bank.
   */
  @Deprecated
  public static ActivityAddPayBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPayBankBinding)bind(component, view, R.layout.activity_add_pay_bank);
  }
}
