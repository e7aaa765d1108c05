/*
 * Base type for the activity_auto_pairing_search binding, which holds just a ListView and a status
 * view and no bindable variable. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id. bind attaches to an existing view of that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityAutoPairingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  /**
   * Declared as a plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View statusView;

  /**
   * Stores the two views that the subclass reads from its mapped slots.
   */
  protected ActivityAutoPairingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityAutoPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingSearchBinding>inflateInternal(inflater, R.layout.activity_auto_pairing_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPairingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPairingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPairingSearchBinding>inflateInternal(inflater, R.layout.activity_auto_pairing_search, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_auto_pairing_search layout.
   */
  public static ActivityAutoPairingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPairingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoPairingSearchBinding)bind(component, view, R.layout.activity_auto_pairing_search);
  }
}
