/*
 * Holds the views of the fragment_jiaoyi_home layout: image buttons, text views, three
 * RelativeLayouts, a LinearLayout, two plain Views, a SlidingScaleTabLayout and a ViewPager.
 * Static factories either inflate that layout or bind a tree already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind. A
 * subclass supplies the located views through the protected constructor, which stores each one in
 * its field.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.rensalia.hudongwang.R;

public abstract class FragmentJiaoyiHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast; statusView is typed
   * the same way.
   */
  @NonNull
  public final View msgCount;

  @NonNull
  public final LinearLayout oterView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final View statusView;

  /**
   * A tab strip from the com.flyco.tablayout library, held with the same non-null contract as the
   * plain Android views.
   */
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topTabView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvShaiXuan;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the fields' alphabetical order, and each one is stored unchanged in the
   * field of the same name.
   */
  protected FragmentJiaoyiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelpCenter, ImageView ivSearch, View msgCount, LinearLayout oterView,
      TextView searchBtn, RelativeLayout searchLayout, RelativeLayout searchView, View statusView,
      SlidingScaleTabLayout tabLayout, RelativeLayout topTabView, TextView tvMsg,
      TextView tvShaiXuan, ViewPager viewPager) {
    // The count of observable objects to track goes to the base class; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelpCenter = ivHelpCenter;
    this.ivSearch = ivSearch;
    this.msgCount = msgCount;
    this.oterView = oterView;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.topTabView = topTabView;
    this.tvMsg = tvMsg;
    this.tvShaiXuan = tvShaiXuan;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentJiaoyiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, which may be null, and forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_jiaoyi_home; root supplies layout parameters, and when attachToRoot is
    // true the tree is also added to it.
    return ViewDataBinding.<FragmentJiaoyiHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiaoyiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the top view's layout_ attributes unapplied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJiaoyiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJiaoyiHomeBinding>inflateInternal(inflater, R.layout.fragment_jiaoyi_home, null, false, component);
  }

  public static FragmentJiaoyiHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_jiaoyi_home instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJiaoyiHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper's result is a plain ViewDataBinding, hence the cast.
    return (FragmentJiaoyiHomeBinding)bind(component, view, R.layout.fragment_jiaoyi_home);
  }
}
