/*
 * Exposes three id'd views of fragment_zixun_home as final fields, with static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_zixun_home, and a concrete subclass supplies the views through the protected
 * constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of fragment_zixun_home: the news category tabs and their pages.
 */
public abstract class FragmentZixunHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the order statusView, tabLayout, viewPager, and each is stored once in a final
   * field.
   */
  protected FragmentZixunHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentZixunHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentZixunHomeBinding>inflateInternal(inflater, R.layout.fragment_zixun_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZixunHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZixunHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentZixunHomeBinding>inflateInternal(inflater, R.layout.fragment_zixun_home, null, false, component);
  }

  public static FragmentZixunHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZixunHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_zixun_home.
    return (FragmentZixunHomeBinding)bind(component, view, R.layout.fragment_zixun_home);
  }
}
