/*
 * Declares the binding type for adapter_auto_pairing_adapter_item, with five view fields, one of
 * them the app's TagTextView. It also provides static factories that inflate the layout or bind an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated ones, which go through ViewDataBinding with the layout id.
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
import com.rensalia.hudongwang.module.home.view.TagTextView;

public abstract class AdapterAutoPairingAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  /**
   * isbuyTv has the app's TagTextView type rather than TextView, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final TagTextView isbuyTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  /**
   * The implementing class passes the views in this order; the fields are final and set only here.
   */
  protected AdapterAutoPairingAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, TagTextView isbuyTv, TextView moneyTv, TextView tag1, TextView tag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.isbuyTv = isbuyTv;
    this.moneyTv = moneyTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @NonNull
  public static AdapterAutoPairingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed on the result.
    return ViewDataBinding.<AdapterAutoPairingAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAutoPairingAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<AdapterAutoPairingAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing_adapter_item, null, false, component);
  }

  public static AdapterAutoPairingAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAutoPairingAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from this layout by other code.
    return (AdapterAutoPairingAdapterItemBinding)bind(component, view, R.layout.adapter_auto_pairing_adapter_item);
  }
}
