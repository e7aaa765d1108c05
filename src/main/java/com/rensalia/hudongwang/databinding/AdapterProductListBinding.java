/*
 * Holds typed references to the id'd views of the adapter_product_list layout: one image and five
 * text views. The static inflate methods create the tree and the binding together, and bind wraps
 * a view that is already inflated; both hand off to ViewDataBinding for the concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout adapter_product_list: its 6 id'd views.
 */
public abstract class AdapterProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Stores the views the subclass located; the root is not among them and is reached through
   * getRoot().
   */
  protected AdapterProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView moneyTv,
      TextView nameTv,
      TextView tag1,
      TextView timeTv,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.tag1 = tag1;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, attaching is left to the
   * caller.
   */
  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; equivalent to passing null and false to the three-argument form.
   */
  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; callers normally reach it through the one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductListBinding>inflateInternal(inflater, R.layout.adapter_product_list, null, false, component);
  }

  /**
   * Wraps an inflated adapter_product_list root; the result is cast to this type.
   */
  public static AdapterProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductListBinding)bind(component, view, R.layout.adapter_product_list);
  }
}
