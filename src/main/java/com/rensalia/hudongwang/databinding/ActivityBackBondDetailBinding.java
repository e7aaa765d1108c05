/*
 * Declares the typed binding for the activity_back_bond_detail layout: nine TextView references
 * fixed at construction and a bindable click listener whose setter a subclass supplies. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Each non-deprecated overload fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart, so every path
 * ends in one of two library calls.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBackBondDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView depositTime;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView reviewTime;

  @NonNull
  public final TextView revokeBtn;

  @NonNull
  public final TextView stateTv;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view argument in the field of the same name and passes _localFieldCount to
   * ViewDataBinding unchanged. All nine views are TextViews, so a caller that swaps two arguments
   * still compiles but wires the wrong views.
   */
  protected ActivityBackBondDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTimeTv, TextView deleteBtn, TextView depositTime, TextView moneyTv, TextView noTv,
      TextView remarkTv, TextView reviewTime, TextView revokeBtn, TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTimeTv = applyTimeTv;
    this.deleteBtn = deleteBtn;
    this.depositTime = depositTime;
    this.moneyTv = moneyTv;
    this.noTv = noTv;
    this.remarkTv = remarkTv;
    this.reviewTime = reviewTime;
    this.revokeBtn = revokeBtn;
    this.stateTv = stateTv;
  }

  /**
   * Left abstract so the subclass decides which views receive the listener and when they are
   * rebound.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBackBondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBondDetailBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_back_bond_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackBondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned binding's root view is detached and
    // the caller must add it to a hierarchy or use it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBondDetailBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_back_bond_detail, null, false, component);
  }

  public static ActivityBackBondDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackBondDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_back_bond_detail, the layout id
    // given to the lookup.
    return (ActivityBackBondDetailBinding)bind(component, view, com.rensalia.hudongwang.R.layout.activity_back_bond_detail);
  }
}
