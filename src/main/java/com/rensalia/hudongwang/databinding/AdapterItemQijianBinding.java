/*
 * Base for the adapter_item_qijian binding, with no view fields and static factories for getting
 * an instance. The inflate forms call ViewDataBinding.inflateInternal with
 * R.layout.adapter_item_qijian, and the bind forms wrap an existing view. Each form lacking a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated form
 * that takes one.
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
 * Binding for the layout adapter_item_qijian: no id'd views.
 */
public abstract class AdapterItemQijianBinding extends ViewDataBinding {
  protected AdapterItemQijianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemQijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemQijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemQijianBinding>inflateInternal(inflater, R.layout.adapter_item_qijian, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemQijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemQijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<AdapterItemQijianBinding>inflateInternal(inflater, R.layout.adapter_item_qijian, null, false, component);
  }

  public static AdapterItemQijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemQijianBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast.
    return (AdapterItemQijianBinding)bind(component, view, R.layout.adapter_item_qijian);
  }
}
