/*
 * Base type for the activity_apply_back_bond binding: it keeps the four views a subclass extracts
 * from the layout plus the current click listener, and it supplies static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. bind looks up or creates
 * the binding for an already inflated view of that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of activity_apply_back_bond; the listener goes to commitBtn.
 */
public abstract class ActivityApplyBackBondBinding extends ViewDataBinding {
  @NonNull
  public final TextView bondTv;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText conEt;

  @NonNull
  public final EditText remarkEt;

  /**
   * Written only by the subclass's setListener; getListener reads it back as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityApplyBackBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bondTv, TextView commitBtn, EditText conEt, EditText remarkEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bondTv = bondTv;
    this.commitBtn = commitBtn;
    this.conEt = conEt;
    this.remarkEt = remarkEt;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind that attaches it
   * to commitBtn.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityApplyBackBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBackBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApplyBackBondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_back_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBackBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBackBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyBackBondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_back_bond, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_apply_back_bond layout.
   */
  public static ActivityApplyBackBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBackBondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyBackBondBinding)bind(component, view, R.layout.activity_apply_back_bond);
  }
}
