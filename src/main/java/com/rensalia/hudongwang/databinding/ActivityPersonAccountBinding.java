/*
 * Gives typed access to the personal-account screen's views and provides static factories that
 * inflate activity_person_account or bind an already inflated view. It declares no bindable
 * variables, so it holds no state beyond the final view fields set once in the constructor. The
 * short inflate forms pass DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding.inflateInternal with the layout id; bind goes through ViewDataBinding.bind in
 * the same way.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_person_account: breakBtn02, cashout, rlFundDetail, rlWithdrawRecord, titleBtn02, tvAccount, tvTiXianDesc.
 */
public abstract class ActivityPersonAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn02;

  @NonNull
  public final TextView cashout;

  @NonNull
  public final RelativeLayout rlFundDetail;

  @NonNull
  public final RelativeLayout rlWithdrawRecord;

  @NonNull
  public final TextView titleBtn02;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTiXianDesc;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityPersonAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn02, TextView cashout, RelativeLayout rlFundDetail, RelativeLayout rlWithdrawRecord, TextView titleBtn02, TextView tvAccount, TextView tvTiXianDesc) {
    // The fields below are final, so a binding keeps the views it was built with for its whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn02 = breakBtn02;
    this.cashout = cashout;
    this.rlFundDetail = rlFundDetail;
    this.rlWithdrawRecord = rlWithdrawRecord;
    this.titleBtn02 = titleBtn02;
    this.tvAccount = tvAccount;
    this.tvTiXianDesc = tvTiXianDesc;
  }

  @NonNull
  public static ActivityPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class generated for this layout id.
    return (ActivityPersonAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved.
    return (ActivityPersonAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_account, null, false, component);
  }

  public static ActivityPersonAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonAccountBinding)bind(component, view, R.layout.activity_person_account);
  }
}
