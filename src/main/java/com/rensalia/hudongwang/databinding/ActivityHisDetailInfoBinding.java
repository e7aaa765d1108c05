/*
 * Exposes the nineteen id-carrying views of the activity_his_detail_info layout as final fields:
 * sixteen TextViews and three ImageViews. Static inflate and bind methods have the Data Binding
 * library build the concrete binding for that layout. The views reach the protected constructor in
 * one call, ordered by field name. They are never reassigned, so the fields refer to the same
 * views for the binding's lifetime.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityHisDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView badComment;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final TextView goodCommentRate;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final ImageView ivVipYear;

  /**
   * Declared as ImageView, so the view with id ll_xin_level must be an ImageView or the concrete
   * binding's cast throws.
   */
  @NonNull
  public final ImageView llXinLevel;

  @NonNull
  public final TextView middleComment;

  @NonNull
  public final TextView tvAuthPassResult;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPublishAddress;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeTimes;

  @NonNull
  public final TextView tvTrueName;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipYear;

  @NonNull
  public final TextView tvXinyongIntegral;

  @NonNull
  public final TextView userName;

  protected ActivityHisDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badComment, TextView goodComment, TextView goodCommentRate, ImageView ivVipLevel, ImageView ivVipYear, ImageView llXinLevel, TextView middleComment, TextView tvAuthPassResult, TextView tvDeadline, TextView tvPhone, TextView tvPublishAddress, TextView tvRegisterTime, TextView tvTradeAmount, TextView tvTradeTimes, TextView tvTrueName, TextView tvVipLevel, TextView tvVipYear, TextView tvXinyongIntegral, TextView userName) {
    // The concrete binding's super call passes arguments in this same order, so swapping two
    // arguments of the same type still compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.badComment = badComment;
    this.goodComment = goodComment;
    this.goodCommentRate = goodCommentRate;
    this.ivVipLevel = ivVipLevel;
    this.ivVipYear = ivVipYear;
    this.llXinLevel = llXinLevel;
    this.middleComment = middleComment;
    this.tvAuthPassResult = tvAuthPassResult;
    this.tvDeadline = tvDeadline;
    this.tvPhone = tvPhone;
    this.tvPublishAddress = tvPublishAddress;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeTimes = tvTradeTimes;
    this.tvTrueName = tvTrueName;
    this.tvVipLevel = tvVipLevel;
    this.tvVipYear = tvVipYear;
    this.tvXinyongIntegral = tvXinyongIntegral;
    this.userName = userName;
  }

  @NonNull
  public static ActivityHisDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHisDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityHisDetailInfoBinding>inflateInternal(inflater, R.layout.activity_his_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHisDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; add getRoot to a container before it is shown.
    return ViewDataBinding.<ActivityHisDetailInfoBinding>inflateInternal(inflater, R.layout.activity_his_detail_info, null, false, component);
  }

  public static ActivityHisDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on view, otherwise builds one for activity_his_detail_info.
    return (ActivityHisDetailInfoBinding)bind(component, view, R.layout.activity_his_detail_info);
  }
}
