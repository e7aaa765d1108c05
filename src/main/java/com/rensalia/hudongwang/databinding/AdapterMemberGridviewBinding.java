/*
 * Wraps the adapter_member_gridview layout in a typed binding. Callers either inflate it,
 * optionally into a parent, or bind a view that already exists. The short overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which pass
 * R.layout.adapter_member_gridview to ViewDataBinding.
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
 * Binding for adapter_member_gridview. It holds the views that have ids.
 */
public abstract class AdapterMemberGridviewBinding extends ViewDataBinding {
  /**
   * Holds no child views, so the constructor only forwards its arguments to ViewDataBinding.
   */
  protected AdapterMemberGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterMemberGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed with attachToRoot false, the root gets layout parameters sized for
    // that parent without being added to it.
    return ViewDataBinding.<AdapterMemberGridviewBinding>inflateInternal(inflater, R.layout.adapter_member_gridview, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result, so layout_ attributes on the root are
    // not applied.
    return ViewDataBinding.<AdapterMemberGridviewBinding>inflateInternal(inflater, R.layout.adapter_member_gridview, null, false, component);
  }

  public static AdapterMemberGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, since the layout id given here decides which binding
    // class is built for it.
    return (AdapterMemberGridviewBinding)bind(component, view, R.layout.adapter_member_gridview);
  }
}
