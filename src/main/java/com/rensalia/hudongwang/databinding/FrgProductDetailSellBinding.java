/*
 * Gives typed access to one RecyclerView and declares a click-listener variable for
 * frg_product_detail_sell. The abstract setListener leaves storing and applying the listener to
 * the subclass. getListener reads the protected field that the subclass writes. The static
 * factories inflate the layout or wrap an existing view and return the subclass, which fills the
 * view field.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout frg_product_detail_sell: its id'd view, plus the click listener variable.
 */
public abstract class FrgProductDetailSellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Called by the subclass after it has located the list view. The local field count goes straight
   * to ViewDataBinding.
   */
  protected FrgProductDetailSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  /**
   * The shown subclass stores the value in mListener, sets its dirty bit and requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the value last set, possibly null, not the wrapper that is installed on the view.
    return mListener;
  }

  @NonNull
  public static FrgProductDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProductDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgProductDetailSellBinding>inflateInternal(inflater, R.layout.frg_product_detail_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FrgProductDetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgProductDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FrgProductDetailSellBinding>inflateInternal(inflater, R.layout.frg_product_detail_sell, null, false, component);
  }

  public static FrgProductDetailSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgProductDetailSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frg_product_detail_sell.
    return (FrgProductDetailSellBinding)bind(component, view, R.layout.frg_product_detail_sell);
  }
}
