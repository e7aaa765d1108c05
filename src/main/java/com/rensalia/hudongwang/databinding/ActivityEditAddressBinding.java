/*
 * Holds non-null references to the thirteen views of the activity_edit_address layout (four
 * EditTexts, a Switch, a RelativeLayout and seven TextViews) and offers static inflate and bind
 * methods that build an instance from that layout id. It declares no bindable variable or
 * listener, so callers reach the views only through these fields and attach any handlers
 * themselves.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etReceivePeople;

  @NonNull
  public final EditText etReceivePhone;

  /**
   * Declared as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivAddressArrow;

  @NonNull
  public final RelativeLayout rlChangeUserNickname;

  @NonNull
  public final Switch scDefaultAddress;

  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyHint;

  /**
   * The four EditText parameters come first and most of the rest are TextViews, so positions alone
   * keep, for example, tvPhone and tvSubmit from being swapped.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etDetailAddress, EditText etReceivePeople, EditText etReceivePhone,
      TextView ivAddressArrow, RelativeLayout rlChangeUserNickname, Switch scDefaultAddress,
      TextView sendCaptcha, TextView tvActivityCity, TextView tvDeleteAddress, TextView tvPhone,
      TextView tvSubmit, TextView tvVerifyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etDetailAddress = etDetailAddress;
    this.etReceivePeople = etReceivePeople;
    this.etReceivePhone = etReceivePhone;
    this.ivAddressArrow = ivAddressArrow;
    this.rlChangeUserNickname = rlChangeUserNickname;
    this.scDefaultAddress = scDefaultAddress;
    this.sendCaptcha = sendCaptcha;
    this.tvActivityCity = tvActivityCity;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvVerifyHint = tvVerifyHint;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_edit_address, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
