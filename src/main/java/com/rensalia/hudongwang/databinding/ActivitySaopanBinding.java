/*
 * Exposes the fifteen id'd views of the activity_saopan layout and one bindable click listener.
 * Callers get an instance through the static inflate or bind methods, which route through
 * ViewDataBinding to ActivitySaopanBindingImpl. That subclass passes the views into the protected
 * constructor and implements setListener, which attaches the listener to six of these views on its
 * next rebind. getListener only returns the stored value.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.product.widget.WarpLinearLayout;

/**
 * Binding for the layout activity_saopan: its 15 id'd views, plus the click listener variable.
 */
public abstract class ActivitySaopanBinding extends ViewDataBinding {
  /**
   * In the implementation, backBtn, moreBtn, selectAllImg, nimingSuceClick, sureBtn and refreshTv
   * receive mListener; the other fields are plain references.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final WarpLinearLayout deliveryMethodWarpLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView nimingSuceClick;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final LinearLayout saopanBottom;

  @NonNull
  public final RelativeLayout saopanTitle;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final WarpLinearLayout tradeWayWarpLayout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow field names alphabetically; the implementation pulls each one from its
   * mapped array by a fixed index, so the parameter order and those indices must change together.
   */
  protected ActivitySaopanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView countTv,
      WarpLinearLayout deliveryMethodWarpLayout,
      ListView listview,
      TextView moreBtn,
      TextView nimingSuceClick,
      LinearLayout nullLayout,
      TextView priceTv,
      TextView refreshTv,
      LinearLayout saopanBottom,
      RelativeLayout saopanTitle,
      ImageView selectAllImg,
      View statusView,
      TextView sureBtn,
      WarpLinearLayout tradeWayWarpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.countTv = countTv;
    this.deliveryMethodWarpLayout = deliveryMethodWarpLayout;
    this.listview = listview;
    this.moreBtn = moreBtn;
    this.nimingSuceClick = nimingSuceClick;
    this.nullLayout = nullLayout;
    this.priceTv = priceTv;
    this.refreshTv = refreshTv;
    this.saopanBottom = saopanBottom;
    this.saopanTitle = saopanTitle;
    this.selectAllImg = selectAllImg;
    this.statusView = statusView;
    this.sureBtn = sureBtn;
    this.tradeWayWarpLayout = tradeWayWarpLayout;
  }

  /**
   * Stores the listener and schedules a rebind; the views receive it only when that pass runs, not
   * during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns whatever setListener last stored, possibly null; it does not show whether the views
   * have been rebound yet.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_saopan and returns the binding stored on its root view.
    return ViewDataBinding.<ActivitySaopanBinding>inflateInternal(inflater, R.layout.activity_saopan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivitySaopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaopanBinding>inflateInternal(inflater, R.layout.activity_saopan, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_saopan layout, since the lookup is keyed on
   * that layout id.
   */
  public static ActivitySaopanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaopanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaopanBinding)bind(component, view, R.layout.activity_saopan);
  }
}
