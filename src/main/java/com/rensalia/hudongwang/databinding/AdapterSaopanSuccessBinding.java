/*
 * Provides typed references to the text views of the adapter_saopan_success layout, with separate
 * fields countTv, singlePriceTv and totalPriceTv next to the name and tag views. Every view here
 * is a TextView, so setting content is text-only. The inflate methods create the view tree and the
 * binding in one call, and bind wraps an existing root. Each route reaches ViewDataBinding to
 * obtain the concrete subclass, and forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout adapter_saopan_success: its 8 id'd views.
 */
public abstract class AdapterSaopanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView publishName;

  @NonNull
  public final TextView singlePriceTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Views arrive in alphabetical field order and are stored unchanged in the final fields.
   */
  protected AdapterSaopanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv,
      TextView nameTv,
      TextView publishName,
      TextView singlePriceTv,
      TextView tag1,
      TextView tag2,
      TextView tag3,
      TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.nameTv = nameTv;
    this.publishName = publishName;
    this.singlePriceTv = singlePriceTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.totalPriceTv = totalPriceTv;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true, the new root is
   * added to it.
   */
  @NonNull
  public static AdapterSaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSaopanSuccessBinding>inflateInternal(inflater, R.layout.adapter_saopan_success, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static AdapterSaopanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the one-argument inflate supplies the
   * default.
   */
  @Deprecated
  @NonNull
  public static AdapterSaopanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSaopanSuccessBinding>inflateInternal(inflater, R.layout.adapter_saopan_success, null, false, component);
  }

  /**
   * Expects a view that is the root of this layout.
   */
  public static AdapterSaopanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding by layout id and casts the result.
   */
  @Deprecated
  public static AdapterSaopanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSaopanSuccessBinding)bind(component, view, R.layout.adapter_saopan_success);
  }
}
