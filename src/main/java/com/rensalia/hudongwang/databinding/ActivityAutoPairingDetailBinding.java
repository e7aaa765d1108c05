/*
 * Base type for the activity_auto_pairing_detail binding: it keeps seven views a subclass takes
 * from the layout, including a ViewPager and four TextViews, and the current click listener. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id and an explicit
 * type argument. bind attaches to an existing view of that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;

public abstract class ActivityAutoPairingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView refreshGoldNumber;

  /**
   * Declared as a plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set by the subclass's setListener, which hands it on to backBtn alone.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityAutoPairingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView refreshGoldNumber, View statusView, TextView titleTv, TextView titleTv2, TextView tvKLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.refreshGoldNumber = refreshGoldNumber;
    this.statusView = statusView;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.tvKLine = tvKLine;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingDetailBinding>inflateInternal(inflater, R.layout.activity_auto_pairing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingDetailBinding>inflateInternal(inflater, R.layout.activity_auto_pairing_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_auto_pairing_detail layout.
   */
  public static ActivityAutoPairingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPairingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Variant taking an explicit component; the cast narrows the general binding that bind
    // returns.
    return (ActivityAutoPairingDetailBinding)bind(component, view, R.layout.activity_auto_pairing_detail);
  }
}
