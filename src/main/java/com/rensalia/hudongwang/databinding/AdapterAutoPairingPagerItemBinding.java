/*
 * Declares the count, money and tag TextViews of the adapter_auto_pairing_pager_item layout as
 * public final fields. It provides static inflate and bind factories for that layout. Each short
 * overload forwards DataBindingUtil's default component to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding, and the subclass it creates fills the fields through
 * the protected constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class AdapterAutoPairingPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tagTv;

  /**
   * The three views arrive in alphabetical field order and are stored once, never reassigned.
   */
  protected AdapterAutoPairingPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, TextView moneyTv, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.moneyTv = moneyTv;
    this.tagTv = tagTv;
  }

  @NonNull
  public static AdapterAutoPairingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the page item to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built, and the type argument types the result.
    return ViewDataBinding.<AdapterAutoPairingPagerItemBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAutoPairingPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<AdapterAutoPairingPagerItemBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing_pager_item, null, false, component);
  }

  public static AdapterAutoPairingPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAutoPairingPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from adapter_auto_pairing_pager_item.
    return (AdapterAutoPairingPagerItemBinding)bind(component, view, R.layout.adapter_auto_pairing_pager_item);
  }
}
