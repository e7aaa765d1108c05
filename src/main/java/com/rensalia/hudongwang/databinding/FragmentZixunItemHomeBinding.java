/*
 * Gives callers typed access to a list screen's views: a RecyclerView, the SmartRefreshLayout
 * around it and an empty-state TextView. It also offers static factories that either inflate the
 * layout fresh or attach to a view that has already been inflated. Each overload without a
 * component forwards to the matching one with the default component. That overload calls into
 * ViewDataBinding with the layout resource, and the subclass instance created there fills the
 * final fields.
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

/**
 * Holds the id'd views of fragment_zixun_item_home: one news category's list.
 */
public abstract class FragmentZixunItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Called by the subclass once it has located the three views. The local field count is passed
   * straight through to ViewDataBinding.
   */
  protected FragmentZixunItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. When it is not attached,
   * LayoutInflater still uses root to build layout params.
   */
  @NonNull
  public static FragmentZixunItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_zixun_item_home and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentZixunItemHomeBinding>inflateInternal(inflater, R.layout.fragment_zixun_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZixunItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentZixunItemHomeBinding>inflateInternal(inflater, R.layout.fragment_zixun_item_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, using the default component.
   */
  public static FragmentZixunItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZixunItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_zixun_item_home, since the binding is
    // chosen by that layout id.
    return (FragmentZixunItemHomeBinding)bind(component, view, R.layout.fragment_zixun_item_home);
  }
}
