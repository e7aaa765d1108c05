/*
 * Gives typed access to the tag-name TextView and the RecyclerView of layout_gategory_filter_view.
 * Inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind overloads
 * cast the library's result for an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). LayoutGategoryFilterViewBindingImpl resolves both views
 * from the inflated tree and hands them to the protected constructor, with the RecyclerView first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of layout_gategory_filter_view.
 */
public abstract class LayoutGategoryFilterViewBinding extends ViewDataBinding {
  /**
   * Holds the RecyclerView as found in the layout. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final TextView tvTagName;

  /**
   * rcyView comes before tvTagName here, although the subclass maps tvTagName to slot 1 and
   * rcyView to slot 2, so the subclass passes the slots in reverse order.
   */
  protected LayoutGategoryFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyView,
      TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyView = rcyView;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static LayoutGategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutGategoryFilterViewBinding>inflateInternal(inflater, R.layout.layout_gategory_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached view with no parent layout params.
    return ViewDataBinding.<LayoutGategoryFilterViewBinding>inflateInternal(inflater, R.layout.layout_gategory_filter_view, null, false, component);
  }

  public static LayoutGategoryFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGategoryFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_gategory_filter_view inflation for the cast to hold.
    return (LayoutGategoryFilterViewBinding)bind(component, view, R.layout.layout_gategory_filter_view);
  }
}
