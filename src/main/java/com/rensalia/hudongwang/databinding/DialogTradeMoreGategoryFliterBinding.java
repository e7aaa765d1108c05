/*
 * Holds the confirm and reset Buttons, the FrameLayout close area and the category RecyclerView of
 * dialog_trade_more_gategory_fliter. Every inflate and bind call is routed to ViewDataBinding with
 * that layout's id. The concrete binding chosen for the layout passes the four views to the
 * protected constructor once, so callers reach them directly through the final fields after any
 * factory returns.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of dialog_trade_more_gategory_fliter.
 */
public abstract class DialogTradeMoreGategoryFliterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final RecyclerView rcyCateGory;

  /**
   * Parameter order is alphabetical by field and both Buttons share a type, so a subclass that
   * swapped btnConfirm and btnReset would still compile.
   */
  protected DialogTradeMoreGategoryFliterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      Button btnReset,
      FrameLayout closeView,
      RecyclerView rcyCateGory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.closeView = closeView;
    this.rcyCateGory = rcyCateGory;
  }

  @NonNull
  public static DialogTradeMoreGategoryFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this and the other overloads without a component are
    // the non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMoreGategoryFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMoreGategoryFliterBinding>inflateInternal(inflater, R.layout.dialog_trade_more_gategory_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeMoreGategoryFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMoreGategoryFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root has no layout params until a caller adds it to a container.
    return ViewDataBinding.<DialogTradeMoreGategoryFliterBinding>inflateInternal(inflater, R.layout.dialog_trade_more_gategory_fliter, null, false, component);
  }

  public static DialogTradeMoreGategoryFliterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeMoreGategoryFliterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library's mapper pick the concrete class, and the cast narrows its
    // ViewDataBinding result.
    return (DialogTradeMoreGategoryFliterBinding)bind(component, view, R.layout.dialog_trade_more_gategory_fliter);
  }
}
