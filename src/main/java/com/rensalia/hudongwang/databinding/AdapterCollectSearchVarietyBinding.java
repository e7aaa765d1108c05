/*
 * Gives typed access to the one view field of the adapter_collect_search_variety layout, a
 * TextView. Callers inflate the layout through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout's resource id, or wrap an already inflated root
 * with bind. The subclass fills conEt from its bindings array.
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

/**
 * Binding for adapter_collect_search_variety. It holds the views that have ids.
 */
public abstract class AdapterCollectSearchVarietyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final TextView conEt;

  /**
   * The subclass passes a local field count of 0 because the layout observes nothing.
   */
  protected AdapterCollectSearchVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conEt = conEt;
  }

  @NonNull
  public static AdapterCollectSearchVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectSearchVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCollectSearchVarietyBinding>inflateInternal(inflater, R.layout.adapter_collect_search_variety, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectSearchVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectSearchVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<AdapterCollectSearchVarietyBinding>inflateInternal(inflater, R.layout.adapter_collect_search_variety, null, false, component);
  }

  public static AdapterCollectSearchVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectSearchVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_collect_search_variety layout.
    return (AdapterCollectSearchVarietyBinding)bind(component, view, R.layout.adapter_collect_search_variety);
  }
}
