/*
 * Wraps the root of the adapter_item_chenjiao layout and holds no view fields of its own, so all
 * access goes through the root that the base class keeps. Callers get an instance from the inflate
 * overloads, which pass this layout's resource id to ViewDataBinding.inflateInternal, or from bind
 * on a view already inflated from that layout.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of adapter_item_chenjiao.
 */
public abstract class AdapterItemChenjiaoBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs: the binding component, the root and the local field
   * count.
   */
  protected AdapterItemChenjiaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemChenjiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemChenjiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged together with the layout id.
    return ViewDataBinding.<AdapterItemChenjiaoBinding>inflateInternal(inflater, R.layout.adapter_item_chenjiao, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemChenjiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemChenjiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root where it belongs.
    return ViewDataBinding.<AdapterItemChenjiaoBinding>inflateInternal(inflater, R.layout.adapter_item_chenjiao, null, false, component);
  }

  public static AdapterItemChenjiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemChenjiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_item_chenjiao layout.
    return (AdapterItemChenjiaoBinding)bind(component, view, R.layout.adapter_item_chenjiao);
  }
}
