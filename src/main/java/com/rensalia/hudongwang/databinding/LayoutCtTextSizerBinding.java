/*
 * Binding for layout_ct_text_sizer, a layout with no id'd views, so the class exposes no view
 * fields and offers only the inflate and bind entry points. Each entry point without a component
 * argument delegates to its counterpart with DataBindingUtil.getDefaultComponent(). The
 * counterparts call the library with this layout's id.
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
 * Holds the id'd views of layout_ct_text_sizer.
 */
public abstract class LayoutCtTextSizerBinding extends ViewDataBinding {
  /**
   * Takes no views, so the subclass forwards only the component, the root and the local field
   * count.
   */
  protected LayoutCtTextSizerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCtTextSizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCtTextSizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. A null root leaves it without
    // parent layout params.
    return ViewDataBinding.<LayoutCtTextSizerBinding>inflateInternal(inflater, R.layout.layout_ct_text_sizer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCtTextSizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCtTextSizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<LayoutCtTextSizerBinding>inflateInternal(inflater, R.layout.layout_ct_text_sizer, null, false, component);
  }

  public static LayoutCtTextSizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCtTextSizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library produces for view under this layout id, so view should be the
    // root of a layout_ct_text_sizer inflation.
    return (LayoutCtTextSizerBinding)bind(component, view, R.layout.layout_ct_text_sizer);
  }
}
