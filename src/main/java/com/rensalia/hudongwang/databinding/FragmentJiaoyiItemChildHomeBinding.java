/*
 * Holds the two TextViews, the RecyclerView and the SmartRefreshLayout of
 * fragment_jiaoyi_item_child_home as final, non-null fields. Static inflate overloads build a new
 * tree from that layout, either under an optional parent or with no parent. Static bind overloads
 * wrap an existing tree that was inflated from it. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to the ViewDataBinding helpers.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentJiaoyiItemChildHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyAmount;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sellAmount;

  /**
   * Fields are filled from parameters in alphabetical order; the subclass passes buyAmount first
   * and sellAmount last.
   */
  protected FragmentJiaoyiItemChildHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyAmount, RecyclerView listView,
      SmartRefreshLayout refreshLayout, TextView sellAmount) {
    // The local field count sets how many observable objects the base class watches; 0 is passed
    // by the subclass shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAmount = buyAmount;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.sellAmount = sellAmount;
  }

  @NonNull
  public static FragmentJiaoyiItemChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, possibly null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the new tree is also added to
    // it.
    return ViewDataBinding.<FragmentJiaoyiItemChildHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_child_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiaoyiItemChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view keeps no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJiaoyiItemChildHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_child_home, null, false, component);
  }

  public static FragmentJiaoyiItemChildHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_jiaoyi_item_child_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiaoyiItemChildHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base helper returns a plain ViewDataBinding.
    return (FragmentJiaoyiItemChildHomeBinding)bind(component, view, R.layout.fragment_jiaoyi_item_child_home);
  }
}
