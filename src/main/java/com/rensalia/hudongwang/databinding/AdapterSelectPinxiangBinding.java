/*
 * Holds the adapter_select_pinxiang layout's text view and image view as final public fields. All
 * static factories end in inflateInternal or bind with R.layout.adapter_select_pinxiang. The
 * overloads without a component argument pass DataBindingUtil's default component, and the ones
 * that take it are deprecated.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout adapter_select_pinxiang: its 2 id'd views.
 */
public abstract class AdapterSelectPinxiangBinding extends ViewDataBinding {
  @NonNull
  public final TextView conTv;

  @NonNull
  public final ImageView radioBtn;

  /**
   * Both views are found before this runs. Because the fields are final, a binding stays tied to
   * one inflated tree.
   */
  protected AdapterSelectPinxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv,
      ImageView radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static AdapterSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true, the inflated views are also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectPinxiangBinding>inflateInternal(inflater, R.layout.adapter_select_pinxiang, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectPinxiangBinding>inflateInternal(inflater, R.layout.adapter_select_pinxiang, null, false, component);
  }

  public static AdapterSelectPinxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectPinxiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the library builds for adapter_select_pinxiang.
    return (AdapterSelectPinxiangBinding)bind(component, view, R.layout.adapter_select_pinxiang);
  }
}
