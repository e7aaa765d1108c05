/*
 * Declares the binding for the product-search screen: nine final view references, each taken from
 * an id'd view of R.layout.activity_search_product and set once in the constructor. It has no
 * bindable variables. Callers reach an instance only through inflate, which builds the view tree,
 * or bind, which wraps a tree already built from that layout, and every overload ends in
 * ViewDataBinding with this layout id.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.product.widget.WarpLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the layout activity_search_product: its 9 id'd views.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBuyBtn;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView delView;

  @NonNull
  public final EditText editSearch;

  /**
   * Typed as the app's WarpLinearLayout, so the layout must declare that class for this id or the
   * cast in the implementation fails.
   */
  @NonNull
  public final WarpLinearLayout hostLayout;

  @NonNull
  public final LinearLayout jiluView;

  @NonNull
  public final RecyclerView rcyView;

  /**
   * The refresh container; the list inside it is reached through rcyView, not through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Parameters are in field-name order, not layout order; the implementation casts each view from
   * its own slot to match.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakBuyBtn,
      TextView btnSearch,
      ImageView delView,
      EditText editSearch,
      WarpLinearLayout hostLayout,
      LinearLayout jiluView,
      RecyclerView rcyView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBuyBtn = breakBuyBtn;
    this.btnSearch = btnSearch;
    this.delView = delView;
    this.editSearch = editSearch;
    this.hostLayout = hostLayout;
    this.jiluView = jiluView;
    this.rcyView = rcyView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Passes the default DataBindingComponent; the four-argument overload takes an explicit one.
   */
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree, so the caller must add getRoot() to a parent or set it as the
   * content view.
   */
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  /**
   * Expects the root view of a tree built from activity_search_product and uses the default
   * component.
   */
  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind, which chooses the binding class from the
    // layout id.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
