/*
 * Declares the typed views of activity_free_register and one click-listener variable, which the
 * concrete subclass binds to the clickable views. The listener lives in the protected field
 * mListener. setListener is abstract so the subclass can record the change and schedule a rebind;
 * getListener just reads the field. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants, which call inflateInternal or bind
 * with R.layout.activity_free_register.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.login.view.CountDownButton;

/**
 * Binding for activity_free_register: breakBtn, btnAgreement, btnGetCode, btnNext, btnPhoneClear, checkAgree, editPhone, editVerifyCode; one click listener variable.
 */
public abstract class ActivityFreeRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn;

  @NonNull
  public final TextView btnAgreement;

  /**
   * Declared as CountDownButton, so the subclass's cast of slot 3 requires the layout to use that
   * type.
   */
  @NonNull
  public final CountDownButton btnGetCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnPhoneClear;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerifyCode;

  /**
   * Set through setListener; null means the clickable views get no listener on the next pass.
   */
  protected View.OnClickListener mListener;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityFreeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn, TextView btnAgreement, CountDownButton btnGetCode, TextView btnNext, ImageView btnPhoneClear, CheckBox checkAgree, EditText editPhone, EditText editVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn = breakBtn;
    this.btnAgreement = btnAgreement;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.btnPhoneClear = btnPhoneClear;
    this.checkAgree = checkAgree;
    this.editPhone = editPhone;
    this.editVerifyCode = editVerifyCode;
  }

  /**
   * The subclass's version marks flag 0x1 dirty and requests a rebind, so the new listener reaches
   * the views on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value given to setListener, even before it has been applied to the views.
    return mListener;
  }

  @NonNull
  public static ActivityFreeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFreeRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFreeRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_register, null, false, component);
  }

  public static ActivityFreeRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeRegisterBinding)bind(component, view, R.layout.activity_free_register);
  }
}
