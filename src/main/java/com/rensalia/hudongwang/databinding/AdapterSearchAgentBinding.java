/*
 * Exposes the adapter_search_agent layout's three id'd text views as final public fields and
 * offers static factories for it. Each inflate overload resolves to inflateInternal with
 * R.layout.adapter_search_agent, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones that take it.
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
 * Binding for adapter_search_agent. It holds the views that have ids.
 */
public abstract class AdapterSearchAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView lvTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Subclasses pass in views already found in the tree, so each field is set once here and never
   * looked up again.
   */
  protected AdapterSearchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lvTv,
      TextView nameTv,
      TextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTv = lvTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @NonNull
  public static AdapterSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchAgentBinding>inflateInternal(inflater, R.layout.adapter_search_agent, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false returns a detached root, and no layout
    // params from a parent are applied to it.
    return ViewDataBinding.<AdapterSearchAgentBinding>inflateInternal(inflater, R.layout.adapter_search_agent, null, false, component);
  }

  public static AdapterSearchAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library returns was made for adapter_search_agent.
    return (AdapterSearchAgentBinding)bind(component, view, R.layout.adapter_search_agent);
  }
}
