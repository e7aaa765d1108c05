/*
 * Exposes the six id'd views of activity_credit_score_detail as final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields once, through the
 * protected constructor.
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
 * Binding for activity_credit_score_detail. It holds the views that have ids.
 */
public abstract class ActivityCreditScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFundMatterArrow;

  @NonNull
  public final RelativeLayout rlMatter;

  @NonNull
  public final TextView tvIntegralAmount;

  @NonNull
  public final TextView tvIntegralMatter;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvTradeId;

  /**
   * Arguments after _localFieldCount follow field-name order, not layout order, and the subclass
   * takes each one from the bindings array by slot: ivFundMatterArrow comes from slot 6 and
   * tvIntegralMatter from slot 1.
   */
  protected ActivityCreditScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFundMatterArrow,
      RelativeLayout rlMatter,
      TextView tvIntegralAmount,
      TextView tvIntegralMatter,
      TextView tvIntegralTime,
      TextView tvTradeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFundMatterArrow = ivFundMatterArrow;
    this.rlMatter = rlMatter;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvIntegralMatter = tvIntegralMatter;
    this.tvIntegralTime = tvIntegralTime;
    this.tvTradeId = tvTradeId;
  }

  @NonNull
  public static ActivityCreditScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditScoreDetailBinding>inflateInternal(inflater, R.layout.activity_credit_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditScoreDetailBinding>inflateInternal(inflater, R.layout.activity_credit_score_detail, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_credit_score_detail; the deprecated overload
   * does the lookup with the default component and casts the result.
   */
  public static ActivityCreditScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditScoreDetailBinding)bind(component, view, R.layout.activity_credit_score_detail);
  }
}
