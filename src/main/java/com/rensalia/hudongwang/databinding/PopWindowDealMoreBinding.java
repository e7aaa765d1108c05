/*
 * Declares the binding type for the pop_window_deal_more layout and the ways to obtain one. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.pop_window_deal_more.
 * Each bind overload ends in ViewDataBinding.bind with the same layout id, and the forms without a
 * component fill in DataBindingUtil.getDefaultComponent(). The subclass that maps the layout hands
 * its two button views to the protected constructor, which keeps them in final fields.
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
 * Holds the complaint and report buttons of pop_window_deal_more.
 */
public abstract class PopWindowDealMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJuBao;

  @NonNull
  public final TextView btnTouSu;

  protected PopWindowDealMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJuBao, TextView btnTouSu) {
    // _localFieldCount is the number of observed fields the subclass tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJuBao = btnJuBao;
    this.btnTouSu = btnTouSu;
  }

  @NonNull
  public static PopWindowDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PopWindowDealMoreBinding>inflateInternal(inflater, R.layout.pop_window_deal_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopWindowDealMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowDealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root belongs to no view group until
    // the caller adds it.
    return ViewDataBinding.<PopWindowDealMoreBinding>inflateInternal(inflater, R.layout.pop_window_deal_more, null, false, component);
  }

  public static PopWindowDealMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowDealMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated pop_window_deal_more layout, because the lookup
    // is made with that layout id.
    return (PopWindowDealMoreBinding)bind(component, view, R.layout.pop_window_deal_more);
  }
}
