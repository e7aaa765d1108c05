/*
 * Abstract holder for layout activity_my_promoted: ten views as public final fields plus one
 * bindable click listener. The constructor stores the views, and subclasses implement setListener,
 * while getListener reads back the stored value. The static inflate and bind methods create an
 * instance or attach one to an existing view. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_my_promoted.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPromotedBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mListener;

  @NonNull
  public final View backLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout wayLayout;

  @NonNull
  public final TextView wayTv;

  /**
   * Views are assigned by position, so a subclass must pass them in declared order. Several
   * LinearLayout and TextView parameters share types and would compile if swapped.
   */
  protected ActivityMyPromotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backLayout, LinearLayout filterLayout, ListView listview,
      SmartRefreshLayout refreshLayout, LinearLayout stateLayout, TextView stateTv,
      LinearLayout timeLayout, TextView timeTv, LinearLayout wayLayout, TextView wayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.filterLayout = filterLayout;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.stateTv = stateTv;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.wayLayout = wayLayout;
    this.wayTv = wayTv;
  }

  /**
   * This is the only way this class offers to set mListener; each subclass defines what happens
   * after storing it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // This returns null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static ActivityMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPromotedBinding>inflateInternal(inflater, R.layout.activity_my_promoted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPromotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityMyPromotedBinding>inflateInternal(inflater, R.layout.activity_my_promoted, null, false, component);
  }

  public static ActivityMyPromotedBinding bind(@NonNull View view) {
    // This wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPromotedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_my_promoted.
    return (ActivityMyPromotedBinding)bind(component, view, R.layout.activity_my_promoted);
  }
}
