/*
 * Declares the binding for R.layout.activity_ta_main: eight final view references assigned once in
 * the constructor, covering a header of images and text, a TabLayout and a ViewPager. It has no
 * bindable variables, so callers set view content directly through these fields. inflate builds
 * the tree from the layout and bind wraps one already built; every overload delegates to
 * ViewDataBinding with this layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of activity_ta_main (a member's homepage): the profile header, follow and agent buttons, and the tabbed pages.
 */
public abstract class ActivityTaMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView profile;

  /**
   * A Material TabLayout; this binding does not connect it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in field-name order, and an implementation casts each view from its own slot.
   */
  protected ActivityTaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelIcon,
      ImageView profile,
      TabLayout tabLayout,
      TextView tvAgent,
      TextView tvCollect,
      TextView tvDetail,
      TextView userName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.profile = profile;
    this.tabLayout = tabLayout;
    this.tvAgent = tvAgent;
    this.tvCollect = tvCollect;
    this.tvDetail = tvDetail;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityTaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaMainBinding>inflateInternal(inflater, R.layout.activity_ta_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent layout params.
   */
  @NonNull
  public static ActivityTaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaMainBinding>inflateInternal(inflater, R.layout.activity_ta_main, null, false, component);
  }

  /**
   * Expects the root view of a tree built from activity_ta_main.
   */
  public static ActivityTaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind, which selects the binding class by layout id.
    return (ActivityTaMainBinding)bind(component, view, R.layout.activity_ta_main);
  }
}
