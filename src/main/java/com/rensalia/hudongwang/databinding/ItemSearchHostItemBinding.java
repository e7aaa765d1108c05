/*
 * Gives typed access to the single TextView in item_search_host_item. Static factories inflate
 * that layout or wrap a view already built from it. Each overload without a component adds the
 * default component and delegates to one that calls ViewDataBinding, which returns the subclass
 * that sets the field.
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
 * Binding for the layout item_search_host_item: its id'd view.
 */
public abstract class ItemSearchHostItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Called by the subclass with the TextView it found. The field count goes on to ViewDataBinding.
   */
  protected ItemSearchHostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSearchHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item joins root. When it is not attached, root still
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_host_item and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ItemSearchHostItemBinding>inflateInternal(inflater, R.layout.item_search_host_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSearchHostItemBinding>inflateInternal(inflater, R.layout.item_search_host_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static ItemSearchHostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_host_item.
    return (ItemSearchHostItemBinding)bind(component, view, R.layout.item_search_host_item);
  }
}
