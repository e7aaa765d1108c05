/*
 * Exposes the two id'd views of fragment_jiaoyi_item_home: a SlidingScaleTabLayout from the
 * FlycoTabLayout library and a ViewPager. The inflate overloads and bind pass
 * R.layout.fragment_jiaoyi_item_home to ViewDataBinding, which builds the binding.
 * FragmentJiaoyiItemHomeBindingImpl finds both views and hands them to the constructor, which
 * keeps them in final fields.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of fragment_jiaoyi_item_home.
 */
public abstract class FragmentJiaoyiItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentJiaoyiItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout tabLayout,
      ViewPager viewPager) {
    // ViewDataBinding receives the root before the tab layout and pager fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentJiaoyiItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentJiaoyiItemHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiaoyiItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params apply only once it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the inflated tree detached.
    return ViewDataBinding.<FragmentJiaoyiItemHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_item_home, null, false, component);
  }

  public static FragmentJiaoyiItemHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_jiaoyi_item_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiaoyiItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentJiaoyiItemHomeBinding)bind(component, view, R.layout.fragment_jiaoyi_item_home);
  }
}
