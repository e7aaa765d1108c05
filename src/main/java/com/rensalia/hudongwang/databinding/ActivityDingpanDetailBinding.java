/*
 * Holds typed, non-null references to the views of the activity_dingpan_detail layout and one
 * bindable click listener, and builds instances through static inflate and bind methods. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or bind. The
 * listener reaches the clickable views only through setListener, which
 * ActivityDingpanDetailBindingImpl supplies; getListener just reads the stored field.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.AdaptiveListView;
import com.rensalia.hudongwang.module.home.view.TagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDingpanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView commitAllBtn;

  @NonNull
  public final TextView commitSelectBtn;

  @NonNull
  public final TextView confirmedBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView dingpanCountTv;

  @NonNull
  public final TagTextView isbuyTv;

  @NonNull
  public final AdaptiveListView listview;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView nimingImg;

  @NonNull
  public final LinearLayout nothingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rvDemo1Content;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView smsNoticeImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView targetCountTv;

  @NonNull
  public final TextView toBeConfirmBtn;

  @NonNull
  public final ImageView zhengbaiImg;

  /**
   * Bindable, so observers are told through notifyPropertyChanged when it changes. Only the
   * subclass's setListener writes it, so it stays null on a fresh binding and getListener returns
   * null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes every view already located and cast by the subclass, in this fixed order. Most
   * parameters share the TextView type, so passing two of them in swapped positions would still
   * compile but would store each view under the other's field.
   */
  protected ActivityDingpanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, TextView commitAllBtn, TextView commitSelectBtn,
      TextView confirmedBtn, TextView countTv, TextView deleteBtn, TextView dingpanCountTv,
      TagTextView isbuyTv, AdaptiveListView listview, TextView moneyTv, TextView nameTv,
      ImageView nimingImg, LinearLayout nothingLayout, SmartRefreshLayout refreshLayout,
      NestedScrollView rvDemo1Content, ImageView selectAllImg, LinearLayout selectAllLayout,
      View selectView, ImageView smsNoticeImg, TextView stateTv, TextView stepTv, TextView stopBtn,
      TextView tag1, TextView tag2, TextView tag3, TextView tag4, TextView targetCountTv,
      TextView toBeConfirmBtn, ImageView zhengbaiImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.commitAllBtn = commitAllBtn;
    this.commitSelectBtn = commitSelectBtn;
    this.confirmedBtn = confirmedBtn;
    this.countTv = countTv;
    this.deleteBtn = deleteBtn;
    this.dingpanCountTv = dingpanCountTv;
    this.isbuyTv = isbuyTv;
    this.listview = listview;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.nimingImg = nimingImg;
    this.nothingLayout = nothingLayout;
    this.refreshLayout = refreshLayout;
    this.rvDemo1Content = rvDemo1Content;
    this.selectAllImg = selectAllImg;
    this.selectAllLayout = selectAllLayout;
    this.selectView = selectView;
    this.smsNoticeImg = smsNoticeImg;
    this.stateTv = stateTv;
    this.stepTv = stepTv;
    this.stopBtn = stopBtn;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.targetCountTv = targetCountTv;
    this.toBeConfirmBtn = toBeConfirmBtn;
    this.zhengbaiImg = zhengbaiImg;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind. Writing
   * mListener directly would not update the views' click listeners.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDingpanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingpanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater contract: with attachToRoot false, root only supplies layout
    // parameters and the inflated root view is not added to it.
    return ViewDataBinding.<ActivityDingpanDetailBinding>inflateInternal(inflater, R.layout.activity_dingpan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDingpanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingpanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with a null parent and attachToRoot fixed at false.
    return ViewDataBinding.<ActivityDingpanDetailBinding>inflateInternal(inflater, R.layout.activity_dingpan_detail, null, false, component);
  }

  public static ActivityDingpanDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dingpan_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDingpanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to produce, and the result is cast to
    // this type.
    return (ActivityDingpanDetailBinding)bind(component, view, R.layout.activity_dingpan_detail);
  }
}
