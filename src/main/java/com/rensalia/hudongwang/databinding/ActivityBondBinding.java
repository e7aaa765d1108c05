/*
 * Exposes ten views of the activity_bond layout, one bindable click listener, and static methods
 * that inflate or bind that layout. The protected constructor stores each view in a final field.
 * The listener is held in mListener, read through getListener and set through setListener, which
 * is left abstract for a concrete subclass. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityBondBinding extends ViewDataBinding {
  /**
   * Typed TextView even though the name ends in Layout, and the same holds for payDepositLayout.
   */
  @NonNull
  public final TextView backBondDeteialLayout;

  @NonNull
  public final RelativeLayout backBondLayout;

  @NonNull
  public final ImageView breakBtn;

  @NonNull
  public final TextView depositAmountTv;

  @NonNull
  public final TextView depositCreditLineTv;

  @NonNull
  public final TextView payDepositLayout;

  @NonNull
  public final RelativeLayout payRecordLayout;

  @NonNull
  public final TextView singleTitleBtn;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvBaoZhengDesc;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityBondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBondDeteialLayout, RelativeLayout backBondLayout, ImageView breakBtn,
      TextView depositAmountTv, TextView depositCreditLineTv, TextView payDepositLayout,
      RelativeLayout payRecordLayout, TextView singleTitleBtn, View statusView,
      TextView tvBaoZhengDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBondDeteialLayout = backBondDeteialLayout;
    this.backBondLayout = backBondLayout;
    this.breakBtn = breakBtn;
    this.depositAmountTv = depositAmountTv;
    this.depositCreditLineTv = depositCreditLineTv;
    this.payDepositLayout = payDepositLayout;
    this.payRecordLayout = payRecordLayout;
    this.singleTitleBtn = singleTitleBtn;
    this.statusView = statusView;
    this.tvBaoZhengDesc = tvBaoZhengDesc;
  }

  /**
   * Returns the current listener, or null when none has been assigned.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract, so every concrete subclass must implement it. Its annotation allows a null argument.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The result for R.layout.activity_bond is cast to this abstract type.
    return (ActivityBondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is returned unattached.
    return (ActivityBondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bond, null, false, component);
  }

  public static ActivityBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists using this layout's id, and casts the result to this type.
    return (ActivityBondBinding)bind(component, view, R.layout.activity_bond);
  }
}
