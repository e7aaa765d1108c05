/*
 * Base type for the activity_auto_pairing binding: it holds the seven views a subclass pulls from
 * the layout, among them a SmartRefreshLayout and a ListView, together with the current click
 * listener. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * typed by an explicit type argument rather than a cast. bind attaches to an existing view of that
 * layout. Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAutoPairingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView refreshGolodcoinHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final TextView searchTv;

  /**
   * Declared as a plain View, so any view type in the layout fits this field.
   */
  @NonNull
  public final View statusView;

  /**
   * Set by the subclass's setListener, which also routes it to backBtn, refreshTv and searchTv.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityAutoPairingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ListView listview, TextView refreshGolodcoinHint, SmartRefreshLayout refreshLayout, TextView refreshTv, TextView searchTv, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.listview = listview;
    this.refreshGolodcoinHint = refreshGolodcoinHint;
    this.refreshLayout = refreshLayout;
    this.refreshTv = refreshTv;
    this.searchTv = searchTv;
    this.statusView = statusView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingBinding>inflateInternal(inflater, R.layout.activity_auto_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingBinding>inflateInternal(inflater, R.layout.activity_auto_pairing, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_auto_pairing layout.
   */
  public static ActivityAutoPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPairingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoPairingBinding)bind(component, view, R.layout.activity_auto_pairing);
  }
}
