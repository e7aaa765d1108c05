/*
 * Base for the adapter_item_search binding, exposing the three TextViews bianhaoView, nameView and
 * piceView as public final fields. A subclass constructor receives those views, already found in
 * the inflated layout, and passes them up, so they are set once and never change. The static
 * inflate overloads build the binding from R.layout.adapter_item_search, and bind wraps an
 * existing view. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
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
 * Binding for the layout adapter_item_search: its 3 id'd views.
 */
public abstract class AdapterItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView bianhaoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView piceView;

  /**
   * The parameter order bianhaoView, nameView, piceView must match the order in which the subclass
   * passes its bindings slots, or the fields get the wrong TextView.
   */
  protected AdapterItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bianhaoView,
      TextView nameView,
      TextView piceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianhaoView = bianhaoView;
    this.nameView = nameView;
    this.piceView = piceView;
  }

  @NonNull
  public static AdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchBinding>inflateInternal(inflater, R.layout.adapter_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding for a detached root, with no parent layout params applied.
    return ViewDataBinding.<AdapterItemSearchBinding>inflateInternal(inflater, R.layout.adapter_item_search, null, false, component);
  }

  public static AdapterItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSearchBinding)bind(component, view, R.layout.adapter_item_search);
  }
}
