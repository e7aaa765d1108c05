/*
 * Declares the views of the notification-subscription layout and the static factories that build a
 * binding for it. The protected constructor assigns the 15 public final fields once, from views a
 * subclass located; they include three CheckBoxes and a FlowLayout from the com.zhy flowlayout
 * library. Inflation goes through inflateInternal with activity_subscribe_notification, and
 * binding an inflated view goes through ViewDataBinding.bind with the same layout id. The
 * overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivitySubscribeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPhone;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSavePhone;

  @NonNull
  public final CheckBox checkConfirmSms;

  @NonNull
  public final CheckBox checkNameSms;

  @NonNull
  public final CheckBox checkRecommendPhone;

  @NonNull
  public final FrameLayout flAddPhone;

  /**
   * flPhone's type comes from com.zhy.view.flowlayout, so code that reaches it depends on that
   * library rather than on an Android widget.
   */
  @NonNull
  public final FlowLayout flPhone;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llRelevanceProduce;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDeductGold;

  @NonNull
  public final TextView tvDeductGoldNumber;

  @NonNull
  public final TextView tvRecommendPhone;

  @NonNull
  public final View viewDividerPhone;

  protected ActivitySubscribeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddPhone, TextView btnCommit, TextView btnSavePhone,
      CheckBox checkConfirmSms, CheckBox checkNameSms, CheckBox checkRecommendPhone,
      FrameLayout flAddPhone, FlowLayout flPhone, LinearLayout llPhoneContainer,
      LinearLayout llRelevanceProduce, RelativeLayout rlBottom, TextView tvDeductGold,
      TextView tvDeductGoldNumber, TextView tvRecommendPhone, View viewDividerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhone = btnAddPhone;
    this.btnCommit = btnCommit;
    this.btnSavePhone = btnSavePhone;
    this.checkConfirmSms = checkConfirmSms;
    this.checkNameSms = checkNameSms;
    this.checkRecommendPhone = checkRecommendPhone;
    this.flAddPhone = flAddPhone;
    this.flPhone = flPhone;
    this.llPhoneContainer = llPhoneContainer;
    this.llRelevanceProduce = llRelevanceProduce;
    this.rlBottom = rlBottom;
    this.tvDeductGold = tvDeductGold;
    this.tvDeductGoldNumber = tvDeductGoldNumber;
    this.tvRecommendPhone = tvRecommendPhone;
    this.viewDividerPhone = viewDividerPhone;
  }

  @NonNull
  public static ActivitySubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When false, root, if present, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySubscribeNotificationBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_subscribe_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the returned root view has no layout parameters from a container until
    // the caller adds it.
    return ViewDataBinding.<ActivitySubscribeNotificationBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_subscribe_notification, null, false, bindingComponent);
  }

  public static ActivitySubscribeNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from activity_subscribe_notification, the layout
    // id passed here.
    return (ActivitySubscribeNotificationBinding)bind(bindingComponent, view, com.rensalia.hudongwang.R.layout.activity_subscribe_notification);
  }
}
