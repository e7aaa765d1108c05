/*
 * Gives typed access to the seven id'd views of fragment_collect_member: three LinearLayout
 * sections, a ListView, a SmartRefreshLayout and two TextViews. Every inflate overload and bind
 * passes R.layout.fragment_collect_member to ViewDataBinding, which builds the binding.
 * FragmentCollectMemberBindingImpl locates the views and passes them to the constructor, which
 * stores them in final public fields for as long as the binding lives.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_collect_member. It holds the views that have ids.
 */
public abstract class FragmentCollectMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chengjiaoView;

  @NonNull
  public final LinearLayout chexiaoView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout newBuySellView;

  /**
   * The refresh container comes from the SmartRefreshLayout library rather than from the platform.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollectHint;

  @NonNull
  public final TextView tvJiShiMsg;

  /**
   * Parameters come in alphabetical order of field name, and callers must pass views in that
   * order. chengjiaoView, chexiaoView and newBuySellView are all LinearLayout, so a swapped pair
   * would still compile but bind the wrong sections.
   */
  protected FragmentCollectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chengjiaoView,
      LinearLayout chexiaoView,
      ListView listview,
      LinearLayout newBuySellView,
      SmartRefreshLayout refreshLayout,
      TextView tvCollectHint,
      TextView tvJiShiMsg) {
    // The super call must come first, so the root is registered before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chengjiaoView = chengjiaoView;
    this.chexiaoView = chexiaoView;
    this.listview = listview;
    this.newBuySellView = newBuySellView;
    this.refreshLayout = refreshLayout;
    this.tvCollectHint = tvCollectHint;
    this.tvJiShiMsg = tvJiShiMsg;
  }

  @NonNull
  public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly, so no cast is
    // needed, unlike bind below.
    return ViewDataBinding.<FragmentCollectMemberBinding>inflateInternal(inflater, R.layout.fragment_collect_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params wait until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<FragmentCollectMemberBinding>inflateInternal(inflater, R.layout.fragment_collect_member, null, false, component);
  }

  public static FragmentCollectMemberBinding bind(@NonNull View view) {
    // Reuses an already inflated fragment_collect_member view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentCollectMemberBinding)bind(component, view, R.layout.fragment_collect_member);
  }
}
