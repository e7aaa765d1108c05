/*
 * Abstract binding for activity_password_login that holds ten views as final fields and a click
 * listener in mListener. A subclass supplies the views through the protected constructor and
 * implements setListener, while getListener returns whatever mListener holds. The static inflate
 * overloads build a new binding for this layout id through inflateInternal, and the bind overloads
 * wrap a view already inflated from it.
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

/**
 * Binding for activity_password_login: breakBtn, btnAccountClear, btnForgotPassword, btnFreeRegister, btnLogin, btnLoginWx, btnLoginZfb, checkPasswordHide, editAccount, editPassword; one click listener variable.
 */
public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn;

  @NonNull
  public final ImageView btnAccountClear;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnFreeRegister;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView btnLoginWx;

  @NonNull
  public final ImageView btnLoginZfb;

  @NonNull
  public final CheckBox checkPasswordHide;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  /**
   * Unlike the views, this field is not final, and it stays null until something assigns it.
   */
  protected View.OnClickListener mListener;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn, ImageView btnAccountClear, TextView btnForgotPassword, TextView btnFreeRegister, TextView btnLogin, ImageView btnLoginWx, ImageView btnLoginZfb, CheckBox checkPasswordHide, EditText editAccount, EditText editPassword) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn = breakBtn;
    this.btnAccountClear = btnAccountClear;
    this.btnForgotPassword = btnForgotPassword;
    this.btnFreeRegister = btnFreeRegister;
    this.btnLogin = btnLogin;
    this.btnLoginWx = btnLoginWx;
    this.btnLoginZfb = btnLoginZfb;
    this.checkPasswordHide = checkPasswordHide;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
  }

  /**
   * The subclass decides how the listener is stored and applied to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null unless mListener has been assigned.
    return mListener;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being an
    // ActivityPasswordLoginBinding.
    return (ActivityPasswordLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout params are ignored
    // until it is added to a container.
    return (ActivityPasswordLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_password_login inflation, because the layout id picks
    // the binding class that the cast expects.
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}
