/*
 * Declares the view references of the settings screen's layout and the factory methods that create
 * them. The protected constructor sets the 26 public final fields once, from views a subclass
 * located; they include switches, constraint layouts, row containers and arrow images. inflate
 * turns activity_setting into a fresh binding through inflateInternal, while bind attaches a
 * binding to a view already inflated from that layout. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so both
 * paths end in the same two ViewDataBinding calls.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTradeamount;

  @NonNull
  public final ConstraintLayout clXinyong;

  @NonNull
  public final RelativeLayout freeze;

  @NonNull
  public final ImageView ivGoVerityArrow;

  @NonNull
  public final ImageView ivLoginPasswd;

  @NonNull
  public final ImageView ivPayPasswd;

  @NonNull
  public final ImageView ivProfileUserNameArrow;

  @NonNull
  public final ImageView ivTelephoneArrow;

  @NonNull
  public final TextView logout;

  @NonNull
  public final Switch onPush;

  @NonNull
  public final ConstraintLayout push;

  @NonNull
  public final TextView pushC;

  @NonNull
  public final TextView pushMessage;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankList;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlIdAuth;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final RelativeLayout rlPayPasswd;

  @NonNull
  public final Switch scTradeAmount;

  @NonNull
  public final Switch scXinyongInfo;

  @NonNull
  public final TextView tradeAmountHint;

  @NonNull
  public final TextView tradeAmountTitle;

  @NonNull
  public final TextView tvPayPasswdOperation;

  @NonNull
  public final TextView xinyongDetailInfo;

  @NonNull
  public final TextView xinyongInfo;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTradeamount, ConstraintLayout clXinyong, RelativeLayout freeze,
      ImageView ivGoVerityArrow, ImageView ivLoginPasswd, ImageView ivPayPasswd,
      ImageView ivProfileUserNameArrow, ImageView ivTelephoneArrow, TextView logout, Switch onPush,
      ConstraintLayout push, TextView pushC, TextView pushMessage, RelativeLayout rlAddress,
      RelativeLayout rlBankList, RelativeLayout rlBlackList, RelativeLayout rlIdAuth,
      RelativeLayout rlLoginPassword, RelativeLayout rlPayPasswd, Switch scTradeAmount,
      Switch scXinyongInfo, TextView tradeAmountHint, TextView tradeAmountTitle,
      TextView tvPayPasswdOperation, TextView xinyongDetailInfo, TextView xinyongInfo) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // settings subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTradeamount = clTradeamount;
    this.clXinyong = clXinyong;
    this.freeze = freeze;
    this.ivGoVerityArrow = ivGoVerityArrow;
    this.ivLoginPasswd = ivLoginPasswd;
    this.ivPayPasswd = ivPayPasswd;
    this.ivProfileUserNameArrow = ivProfileUserNameArrow;
    this.ivTelephoneArrow = ivTelephoneArrow;
    this.logout = logout;
    this.onPush = onPush;
    this.push = push;
    this.pushC = pushC;
    this.pushMessage = pushMessage;
    this.rlAddress = rlAddress;
    this.rlBankList = rlBankList;
    this.rlBlackList = rlBlackList;
    this.rlIdAuth = rlIdAuth;
    this.rlLoginPassword = rlLoginPassword;
    this.rlPayPasswd = rlPayPasswd;
    this.scTradeAmount = scTradeAmount;
    this.scXinyongInfo = scXinyongInfo;
    this.tradeAmountHint = tradeAmountHint;
    this.tradeAmountTitle = tradeAmountTitle;
    this.tvPayPasswdOperation = tvPayPasswdOperation;
    this.xinyongDetailInfo = xinyongDetailInfo;
    this.xinyongInfo = xinyongInfo;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. attachToRoot decides whether the new view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false leaves the view detached, for callers that add it
    // themselves, such as through setContentView.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from activity_setting, since the layout id picks
    // which binding is built.
    return (ActivitySettingBinding)bind(bindingComponent, view, com.rensalia.hudongwang.R.layout.activity_setting);
  }
}
