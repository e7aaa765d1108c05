/*
 * Holds the TextView conTv of the layout child_select_pinxiang and supplies the usual static
 * factories. The inflate overloads inflate that layout with or without a parent, and the bind
 * overloads wrap an already inflated view. The plain overloads use
 * DataBindingUtil.getDefaultComponent() and route to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.child_select_pinxiang.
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
 * Binding for the layout child_select_pinxiang: its id'd view.
 */
public abstract class ChildSelectPinxiangBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id con_tv.
   */
  @NonNull
  public final TextView conTv;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes nothing.
   */
  protected ChildSelectPinxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
  }

  @NonNull
  public static ChildSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is DataBindingUtil.getDefaultComponent(), which may be null when no
    // default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildSelectPinxiangBinding>inflateInternal(inflater, R.layout.child_select_pinxiang, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildSelectPinxiangBinding>inflateInternal(inflater, R.layout.child_select_pinxiang, null, false, component);
  }

  /**
   * For a view whose binding already exists, that binding is returned; the result is cast to
   * ChildSelectPinxiangBinding.
   */
  public static ChildSelectPinxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildSelectPinxiangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildSelectPinxiangBinding)bind(component, view, R.layout.child_select_pinxiang);
  }
}
