/*
 * Gives typed access to the eleven id-carrying views of the activity_fund_detail layout and the
 * static ways to obtain a binding for it. Each inflate overload and bind ends in the Android Data
 * Binding library, which inflates or walks the layout, builds the concrete binding and hands it
 * back cast to this type. The views reach the protected constructor once and stay in final fields.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_fund_detail: ivFundMatterArrow, rlMatter, tvFundAmount, tvFundCategory, tvFundMatter, tvOrderNo, tvPayPayFlowNo, tvPayTime, tvPayType, tvRemainSum, tvTradeId.
 */
public abstract class ActivityFundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFundMatterArrow;

  @NonNull
  public final RelativeLayout rlMatter;

  @NonNull
  public final TextView tvFundAmount;

  @NonNull
  public final TextView tvFundCategory;

  @NonNull
  public final TextView tvFundMatter;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPayFlowNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemainSum;

  @NonNull
  public final TextView tvTradeId;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityFundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFundMatterArrow, RelativeLayout rlMatter, TextView tvFundAmount, TextView tvFundCategory, TextView tvFundMatter, TextView tvOrderNo, TextView tvPayPayFlowNo, TextView tvPayTime, TextView tvPayType, TextView tvRemainSum, TextView tvTradeId) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // binding passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFundMatterArrow = ivFundMatterArrow;
    this.rlMatter = rlMatter;
    this.tvFundAmount = tvFundAmount;
    this.tvFundCategory = tvFundCategory;
    this.tvFundMatter = tvFundMatter;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPayFlowNo = tvPayPayFlowNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRemainSum = tvRemainSum;
    this.tvTradeId = tvTradeId;
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way, and its getRoot is the layout's own outer view, not root.
    return (ActivityFundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's outer view are not resolved
    // and the view is not attached anywhere.
    return (ActivityFundDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fund_detail, null, false, component);
  }

  public static ActivityFundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already has a binding attached, DataBindingUtil returns that one instead of
    // creating a new one.
    return (ActivityFundDetailBinding)bind(component, view, R.layout.activity_fund_detail);
  }
}
