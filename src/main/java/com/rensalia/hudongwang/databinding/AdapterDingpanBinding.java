/*
 * Gives typed access to six views of the adapter_dingpan layout: an ImageView and five TextViews.
 * No bindable variables are declared, so the class only holds view references. Callers inflate the
 * layout through an inflate overload, which passes its resource id to
 * ViewDataBinding.inflateInternal, or wrap an already inflated root with bind.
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
 * Binding for the layout adapter_dingpan: its 6 id'd views.
 */
public abstract class AdapterDingpanBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  /**
   * Parameters are in alphabetical field order, and the subclass takes each one from its own slot
   * of the bindings array, so any reordering here must be matched there.
   */
  protected AdapterDingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv,
      TextView priceTv,
      ImageView radioBtn,
      TextView stateTv,
      TextView tag1,
      TextView tag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.priceTv = priceTv;
    this.radioBtn = radioBtn;
    this.stateTv = stateTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @NonNull
  public static AdapterDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent that is set app-wide through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<AdapterDingpanBinding>inflateInternal(inflater, R.layout.adapter_dingpan, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, for the caller to add.
    return ViewDataBinding.<AdapterDingpanBinding>inflateInternal(inflater, R.layout.adapter_dingpan, null, false, component);
  }

  public static AdapterDingpanBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDingpanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_dingpan layout.
    return (AdapterDingpanBinding)bind(component, view, R.layout.adapter_dingpan);
  }
}
