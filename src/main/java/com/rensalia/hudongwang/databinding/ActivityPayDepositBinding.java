/*
 * Declares the typed view fields and the bindable click listener of the deposit-payment layout,
 * plus static factories that inflate or bind that layout and return the generated subclass. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id; the short forms
 * supply DataBindingUtil's default component. The subclass's setListener writes the listener field
 * and schedules the rebind that installs it on the views.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of activity_pay_deposit; the listener goes to the three payment rows and
 * commitBtn.
 */
public abstract class ActivityPayDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView bondTv;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText conEt;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout payAlipayLayout;

  @NonNull
  public final RelativeLayout payBalanceLayout;

  @NonNull
  public final RelativeLayout payWechatLayout;

  @NonNull
  public final ImageView yueSelectImg1;

  @NonNull
  public final ImageView yueSelectImg2;

  @NonNull
  public final ImageView yueSelectImg3;

  /**
   * Read by the generated pass that wires the clickable views. The implementation uses id 1 for
   * this bindable in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The generated subclass passes views already cast from the mapBindings array. It passes a
   * _localFieldCount of 0, as no observable fields are tracked.
   */
  protected ActivityPayDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTv, TextView bondTv, TextView commitBtn, EditText conEt, TextView descTv,
      RelativeLayout payAlipayLayout, RelativeLayout payBalanceLayout,
      RelativeLayout payWechatLayout, ImageView yueSelectImg1, ImageView yueSelectImg2,
      ImageView yueSelectImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.bondTv = bondTv;
    this.commitBtn = commitBtn;
    this.conEt = conEt;
    this.descTv = descTv;
    this.payAlipayLayout = payAlipayLayout;
    this.payBalanceLayout = payBalanceLayout;
    this.payWechatLayout = payWechatLayout;
    this.yueSelectImg1 = yueSelectImg1;
    this.yueSelectImg2 = yueSelectImg2;
    this.yueSelectImg3 = yueSelectImg3;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and requests a rebind. A null
   * listener removes the click handlers on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class generated for this layout id.
    return (ActivityPayDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return (ActivityPayDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_deposit, null, false, component);
  }

  public static ActivityPayDepositBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pay_deposit; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayDepositBinding)bind(component, view, R.layout.activity_pay_deposit);
  }
}
