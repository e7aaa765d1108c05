/*
 * Holds typed references to the views of the activity_add_dingpan layout and one bindable click
 * listener, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads hand
 * R.layout.activity_add_dingpan to ViewDataBinding's shared inflate or bind path. A concrete
 * subclass supplies the view instances through the protected constructor and implements
 * setListener, while getListener only reads the field that setListener writes.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.AdaptiveListView;
import com.rensalia.hudongwang.module.product.widget.WarpLinearLayout;

public abstract class ActivityAddDingpanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anonymousImg;

  @NonNull
  public final RelativeLayout anonymousLayout;

  @NonNull
  public final ImageView bulkImg;

  @NonNull
  public final RelativeLayout bulkLayout;

  @NonNull
  public final LinearLayout countConLayout;

  @NonNull
  public final EditText countTv;

  @NonNull
  public final AdaptiveListView deliveryListview;

  @NonNull
  public final LinearLayout deliveryTitleLayout;

  @NonNull
  public final RelativeLayout expiryTime;

  @NonNull
  public final TextView leibieTv;

  @NonNull
  public final EditText maxPriceEt;

  @NonNull
  public final EditText minPriceEt;

  @NonNull
  public final TextView nameEt;

  @NonNull
  public final LinearLayout payModelTitleLayout;

  @NonNull
  public final TextView pinxiangTv;

  @NonNull
  public final RelativeLayout pinxiangTvLayout;

  @NonNull
  public final WarpLinearLayout pinxiangWarpLayout;

  @NonNull
  public final TextView releaseBtn;

  @NonNull
  public final ImageView smsNoticeImg;

  @NonNull
  public final RelativeLayout smsNoticeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AdaptiveListView tradeListview;

  @NonNull
  public final TextView tvJinDou;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final RelativeLayout unitTvLayout;

  @NonNull
  public final WarpLinearLayout unitWarpLayout;

  @NonNull
  public final TextView unitsTv;

  @NonNull
  public final TextView validityDateDescTv;

  @NonNull
  public final LinearLayout validityDateTitleLayout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view argument is stored unchanged in the field of the same name, so the fields are only
   * as non-null as the caller's arguments; _localFieldCount goes to ViewDataBinding as the number
   * of observed fields, not the number of views.
   */
  protected ActivityAddDingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anonymousImg, RelativeLayout anonymousLayout, ImageView bulkImg,
      RelativeLayout bulkLayout, LinearLayout countConLayout, EditText countTv,
      AdaptiveListView deliveryListview, LinearLayout deliveryTitleLayout,
      RelativeLayout expiryTime, TextView leibieTv, EditText maxPriceEt, EditText minPriceEt,
      TextView nameEt, LinearLayout payModelTitleLayout, TextView pinxiangTv,
      RelativeLayout pinxiangTvLayout, WarpLinearLayout pinxiangWarpLayout, TextView releaseBtn,
      ImageView smsNoticeImg, RelativeLayout smsNoticeLayout, TextView timeTv,
      AdaptiveListView tradeListview, TextView tvJinDou, LinearLayout unitLayout,
      RelativeLayout unitTvLayout, WarpLinearLayout unitWarpLayout, TextView unitsTv,
      TextView validityDateDescTv, LinearLayout validityDateTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousImg = anonymousImg;
    this.anonymousLayout = anonymousLayout;
    this.bulkImg = bulkImg;
    this.bulkLayout = bulkLayout;
    this.countConLayout = countConLayout;
    this.countTv = countTv;
    this.deliveryListview = deliveryListview;
    this.deliveryTitleLayout = deliveryTitleLayout;
    this.expiryTime = expiryTime;
    this.leibieTv = leibieTv;
    this.maxPriceEt = maxPriceEt;
    this.minPriceEt = minPriceEt;
    this.nameEt = nameEt;
    this.payModelTitleLayout = payModelTitleLayout;
    this.pinxiangTv = pinxiangTv;
    this.pinxiangTvLayout = pinxiangTvLayout;
    this.pinxiangWarpLayout = pinxiangWarpLayout;
    this.releaseBtn = releaseBtn;
    this.smsNoticeImg = smsNoticeImg;
    this.smsNoticeLayout = smsNoticeLayout;
    this.timeTv = timeTv;
    this.tradeListview = tradeListview;
    this.tvJinDou = tvJinDou;
    this.unitLayout = unitLayout;
    this.unitTvLayout = unitTvLayout;
    this.unitWarpLayout = unitWarpLayout;
    this.unitsTv = unitsTv;
    this.validityDateDescTv = validityDateDescTv;
    this.validityDateTitleLayout = validityDateTitleLayout;
  }

  /**
   * Implementations must store the handler in mListener and schedule a rebind so the views pick it
   * up; the annotation allows null.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the default component is
   * fetched from DataBindingUtil on each call rather than cached.
   */
  @NonNull
  public static ActivityAddDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, so binding adapters resolved during inflation come
   * from it rather than from the default.
   */
  @Deprecated
  @NonNull
  public static ActivityAddDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDingpanBinding>inflateInternal(inflater, R.layout.activity_add_dingpan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and no container's layout params are
   * applied to its root.
   */
  @NonNull
  public static ActivityAddDingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDingpanBinding>inflateInternal(inflater, R.layout.activity_add_dingpan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_dingpan instead of inflating a new one.
   */
  public static ActivityAddDingpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout matches this binding; a view from another layout would not
   * produce an ActivityAddDingpanBinding.
   */
  @Deprecated
  public static ActivityAddDingpanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDingpanBinding)bind(component, view, R.layout.activity_add_dingpan);
  }
}
