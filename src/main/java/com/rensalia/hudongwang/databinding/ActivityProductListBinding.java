/*
 * Holds typed references to the views of the activity_product_list layout (two filter rows with
 * their labels, a sort icon, a list and a SmartRefreshLayout) and one bindable click listener.
 * Static factories build an instance by inflating that layout or wrapping a view already inflated
 * from it; those without a component argument pass DataBindingUtil's current default component to
 * their deprecated twins, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * The abstract setListener leaves the listener's handling to the subclass.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout filterLayout1;

  @NonNull
  public final LinearLayout filterLayout2;

  @NonNull
  public final TextView filterTv1;

  @NonNull
  public final TextView filterTv2;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ListView listview;

  /**
   * The list view is a separate field, so callers reach it directly rather than through this
   * refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getListener; it stays null until a subclass's setListener assigns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout1, LinearLayout filterLayout2, TextView filterTv1,
      TextView filterTv2, ImageView ivSort, ListView listview, SmartRefreshLayout refreshLayout) {
    // The local field count is handed to the base class before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout1 = filterLayout1;
    this.filterLayout2 = filterLayout2;
    this.filterTv1 = filterTv1;
    this.filterTv2 = filterTv2;
    this.ivSort = ivSort;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the layout to root, while false only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, bindingComponent);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on view being the root of an activity_product_list layout, because the base
    // bind picks the binding class from that layout id.
    return (ActivityProductListBinding)bind(bindingComponent, view, R.layout.activity_product_list);
  }
}
