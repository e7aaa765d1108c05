/*
 * Exposes the ten id'd views of the activity_rank layout as final fields, and offers static ways
 * to inflate that layout or attach to an already inflated copy. Each inflate or bind call goes
 * through ViewDataBinding, which builds ActivityRankBindingImpl and hands these fields their views
 * through the protected constructor. The overloads without a component pass DataBindingUtil's
 * default one, so callers only choose a parent and whether to attach.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The four index views are typed only as View, so a caller that needs a specific subclass has to
   * cast.
   */
  @NonNull
  public final View indexView1;

  @NonNull
  public final View indexView2;

  @NonNull
  public final View indexView3;

  @NonNull
  public final View indexView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView todayLow;

  @NonNull
  public final TextView todayUpdate;

  @NonNull
  public final TextView tvProductDeal;

  @NonNull
  public final TextView tvVipDeal;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order; the implementing
   * subclass supplies each one from its mapped view array by a fixed index, so adding or renaming
   * an id changes this parameter list and those indices together.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, View indexView1, View indexView2, View indexView3, View indexView4, ImageView ivBack, TextView todayLow, TextView todayUpdate, TextView tvProductDeal, TextView tvVipDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.indexView1 = indexView1;
    this.indexView2 = indexView2;
    this.indexView3 = indexView3;
    this.indexView4 = indexView4;
    this.ivBack = ivBack;
    this.todayLow = todayLow;
    this.todayUpdate = todayUpdate;
    this.tvProductDeal = tvProductDeal;
    this.tvVipDeal = tvVipDeal;
  }

  /**
   * With attachToRoot false and a non-null root, the parent only supplies layout parameters and
   * the inflated view is not added to it.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rank and returns the binding attached to its
    // root; the explicit type argument stands in for a cast.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a hierarchy
   * before it can be shown.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rank layout, since the lookup is keyed on
   * that layout id.
   */
  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
