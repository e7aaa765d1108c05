/*
 * Gives typed access to three views of the fragment_main_home layout: a HeaderGridView, a
 * SmartRefreshLayout and a plain status View. Callers get an instance either by inflating the
 * layout with one of the inflate overloads or by wrapping an already inflated root with bind. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the @Deprecated
 * forms that take an explicit component. A concrete subclass finds the views and passes them to
 * the protected constructor, which keeps them in final fields.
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
import com.rensalia.hudongwang.controller.view.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderGridView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderGridView listView, SmartRefreshLayout refreshLayout, View statusView) {
    // The base constructor must run first, so the three view fields stay unassigned until it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params for the root, and the
    // caller adds the view itself later.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params have nothing to resolve against until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for R.layout.fragment_main_home in particular, and its result is cast to this
    // type.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
