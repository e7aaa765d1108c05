/*
 * Gives typed access to the same four ids as PagerAdapterAutoPairingBinding (listview,
 * title_layout, title_tv, title_view), bound instead to pager_adapter_auto_pairing_detail. The
 * fields are final and set once by the protected constructor. Inflate overloads pass this layout
 * id to ViewDataBinding.inflateInternal, and bind overloads cast the library's result for an
 * existing view. The overloads lacking a component fill in DataBindingUtil.getDefaultComponent().
 * PagerAdapterAutoPairingDetailBindingImpl resolves the views and calls the constructor in its
 * parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class PagerAdapterAutoPairingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View titleView;

  /**
   * The subclass supplies slots 4, 1, 3 and 2 in that order, matching listview, titleLayout,
   * titleTv and titleView.
   */
  protected PagerAdapterAutoPairingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview, LinearLayout titleLayout, TextView titleTv, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.titleView = titleView;
  }

  @NonNull
  public static PagerAdapterAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerAdapterAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the view gets the parent's layout params but stays
    // detached.
    return ViewDataBinding.<PagerAdapterAutoPairingDetailBinding>inflateInternal(inflater, R.layout.pager_adapter_auto_pairing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PagerAdapterAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerAdapterAutoPairingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached and without parent layout params.
    return ViewDataBinding.<PagerAdapterAutoPairingDetailBinding>inflateInternal(inflater, R.layout.pager_adapter_auto_pairing_detail, null, false, component);
  }

  public static PagerAdapterAutoPairingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerAdapterAutoPairingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a pager_adapter_auto_pairing_detail inflation.
    return (PagerAdapterAutoPairingDetailBinding)bind(component, view, R.layout.pager_adapter_auto_pairing_detail);
  }
}
