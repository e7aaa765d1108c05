/*
 * Holds the RecyclerView, SmartRefreshLayout and empty-state TextView of the
 * fragment_jiaoyi_item_child_home_no_amount layout as final, non-null fields. Static inflate
 * overloads create that layout under an optional parent or with no parent. Static bind overloads
 * wrap a tree that was already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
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

public abstract class FragmentJiaoyiItemChildHomeNoAmountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views are stored in alphabetical parameter order: listView, refreshLayout, then tvEmpty.
   */
  protected FragmentJiaoyiItemChildHomeNoAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentJiaoyiItemChildHomeNoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemChildHomeNoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the no_amount layout; root gives layout parameters, and attachToRoot says whether
    // the new tree is also added to it.
    return ViewDataBinding.<FragmentJiaoyiItemChildHomeNoAmountBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_child_home_no_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiaoyiItemChildHomeNoAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the top view's layout_ attributes are not applied
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemChildHomeNoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJiaoyiItemChildHomeNoAmountBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_child_home_no_amount, null, false, component);
  }

  public static FragmentJiaoyiItemChildHomeNoAmountBinding bind(@NonNull View view) {
    // For a tree already inflated from the no_amount layout, not from the similar layout that also
    // has buy and sell amounts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiaoyiItemChildHomeNoAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's ViewDataBinding result is cast to this type.
    return (FragmentJiaoyiItemChildHomeNoAmountBinding)bind(component, view, R.layout.fragment_jiaoyi_item_child_home_no_amount);
  }
}
