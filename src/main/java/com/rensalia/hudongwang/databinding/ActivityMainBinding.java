/*
 * Gives typed access to the eight id'd views of activity_main, which are a ViewPager, a
 * LinearLayout and six TextViews, and provides static methods that return this binding by
 * inflating that layout or by binding an existing view. Overloads without a component add
 * DataBindingUtil's default one and forward to the versions that take a component, which call
 * ViewDataBinding with R.layout.activity_main.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;

/**
 * Holds the views of activity_main: the page container, the login prompt and the bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView fabugView;

  @NonNull
  public final LinearLayout noLoginTipsView;

  @NonNull
  public final ViewPager pageView;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  /**
   * The eight views arrive in alphabetical order of field name; six of them are TextViews, so
   * passing two of those in the wrong order would still compile but wire the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      TextView fabugView,
      LinearLayout noLoginTipsView,
      ViewPager pageView,
      TextView tab1,
      TextView tab2,
      TextView tab3,
      TextView tab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.fabugView = fabugView;
    this.noLoginTipsView = noLoginTipsView;
    this.pageView = pageView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal gives the result this class's type without a cast.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached view and has to place it
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this path casts the result, and the cast fails if view belongs to a binding
    // of another type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
