/*
 * Binding type for a layout with no id'd views and no variables, so it declares no fields. Its use
 * lies in the factories, which load item_detail_leave_message through ViewDataBinding and return
 * the subclass instance. Overloads without a component pass the default component.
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
 * Binding for item_detail_leave_message. It holds the views that have ids.
 */
public abstract class ItemDetailLeaveMessageBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ItemDetailLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. When it is not attached, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_leave_message and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ItemDetailLeaveMessageBinding>inflateInternal(inflater, R.layout.item_detail_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemDetailLeaveMessageBinding>inflateInternal(inflater, R.layout.item_detail_leave_message, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static ItemDetailLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_detail_leave_message.
    return (ItemDetailLeaveMessageBinding)bind(component, view, R.layout.item_detail_leave_message);
  }
}
