/*
 * Declares the view references of the pay-password screen's layout and the factory methods that
 * produce them. The protected constructor fills each of the eight public final fields once, from
 * views a subclass found in the layout. The inflate overloads inflate activity_set_pay_password
 * through inflateInternal, and the bind overloads wrap a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPasswd;

  @NonNull
  public final EditText etOldPasswd;

  @NonNull
  public final EditText etPasswdAgain;

  @NonNull
  public final EditText etShenfenId;

  @NonNull
  public final View oldDivide;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOldPasswd;

  @NonNull
  public final TextView submit;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive in the declaration order of the fields below, not in layout order.
   */
  protected ActivitySetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPasswd, EditText etOldPasswd, EditText etPasswdAgain, EditText etShenfenId,
      View oldDivide, RelativeLayout rlAddress, RelativeLayout rlOldPasswd, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPasswd = etNewPasswd;
    this.etOldPasswd = etOldPasswd;
    this.etPasswdAgain = etPasswdAgain;
    this.etShenfenId = etShenfenId;
    this.oldDivide = oldDivide;
    this.rlAddress = rlAddress;
    this.rlOldPasswd = rlOldPasswd;
    this.submit = submit;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_set_pay_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the inflated view is left detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_set_pay_password, null, false, bindingComponent);
  }

  public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from activity_set_pay_password, since the binding
    // is chosen by that layout id.
    return (ActivitySetPayPasswordBinding)bind(bindingComponent, view, com.rensalia.hudongwang.R.layout.activity_set_pay_password);
  }
}
