/*
 * Declares typed references to fourteen views of the activity_big_deal_apply_list layout and
 * static entry points that produce a binding for it. A concrete subclass resolves the views and
 * passes them to the protected constructor, which stores each one in a final public field. Callers
 * then reach the views through those fields. The inflate overloads build a fresh view tree from
 * the layout, while bind wraps a tree that already exists. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBigDealApplyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allChoice;

  @NonNull
  public final LinearLayout bottomDelete;

  @NonNull
  public final TextView delete;

  /**
   * The four fields named with an iv prefix are typed TextView, not ImageView.
   */
  @NonNull
  public final TextView ivPurchaseCategory;

  @NonNull
  public final TextView ivStatusCategory;

  @NonNull
  public final TextView ivTradeCategory;

  @NonNull
  public final TextView ivTradeTime;

  @NonNull
  public final LinearLayout llCashType;

  @NonNull
  public final LinearLayout llPurchaseType;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvMedicine;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views after it are assigned to the
   * same-named fields in the same order, with no null check.
   */
  protected ActivityBigDealApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allChoice, LinearLayout bottomDelete, TextView delete,
      TextView ivPurchaseCategory, TextView ivStatusCategory, TextView ivTradeCategory,
      TextView ivTradeTime, LinearLayout llCashType, LinearLayout llPurchaseType,
      LinearLayout llStatus, LinearLayout llTime, RecyclerView rvMedicine, ImageView selectAllImg,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChoice = allChoice;
    this.bottomDelete = bottomDelete;
    this.delete = delete;
    this.ivPurchaseCategory = ivPurchaseCategory;
    this.ivStatusCategory = ivStatusCategory;
    this.ivTradeCategory = ivTradeCategory;
    this.ivTradeTime = ivTradeTime;
    this.llCashType = llCashType;
    this.llPurchaseType = llPurchaseType;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.rvMedicine = rvMedicine;
    this.selectAllImg = selectAllImg;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityBigDealApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload. With
    // attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigDealApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The result for R.layout.activity_big_deal_apply_list is cast to this
    // abstract type.
    return (ActivityBigDealApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_deal_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigDealApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the new tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigDealApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBigDealApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_big_deal_apply_list, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityBigDealApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigDealApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view together with this layout's id, and the returned binding is cast to this
    // type.
    return (ActivityBigDealApplyListBinding)bind(component, view, R.layout.activity_big_deal_apply_list);
  }
}
