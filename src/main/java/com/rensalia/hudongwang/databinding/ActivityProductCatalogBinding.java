/*
 * Holds typed references to the views of the activity_product_catalog layout and one bindable
 * click listener, and supplies static factories that build an instance by inflating that layout or
 * by wrapping a view already inflated from it. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil's current default component, and that twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's id. setListener is abstract, so what
 * happens to the listener depends on the subclass.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.product.widget.WarpLinearLayout;

public abstract class ActivityProductCatalogBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and assigned once in the constructor; they are marked non-null,
   * so whoever constructs the binding must pass every view.
   */
  @NonNull
  public final WarpLinearLayout bottomWarpLinearLayout;

  @NonNull
  public final ImageView breakBuyBtn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final WarpLinearLayout topWarpLayout;

  /**
   * Returned by getListener; it stays null until a subclass's setListener assigns it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityProductCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout bottomWarpLinearLayout, ImageView breakBuyBtn, ImageView editIcon,
      TextView editSearch, ListView listview, RelativeLayout searchView,
      RelativeLayout titleLayout, LinearLayout topLayout, WarpLinearLayout topWarpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWarpLinearLayout = bottomWarpLinearLayout;
    this.breakBuyBtn = breakBuyBtn;
    this.editIcon = editIcon;
    this.editSearch = editSearch;
    this.listview = listview;
    this.searchView = searchView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.topWarpLayout = topWarpLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated layout to root,
    // while false only uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProductCatalogBinding>inflateInternal(inflater, R.layout.activity_product_catalog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated layout gets no parent layout parameters and is attached
    // nowhere, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityProductCatalogBinding>inflateInternal(inflater, R.layout.activity_product_catalog, null, false, bindingComponent);
  }

  public static ActivityProductCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityProductCatalogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on view being the root of an activity_product_catalog layout, because the
    // base bind picks the binding class from that layout id.
    return (ActivityProductCatalogBinding)bind(bindingComponent, view, R.layout.activity_product_catalog);
  }
}
