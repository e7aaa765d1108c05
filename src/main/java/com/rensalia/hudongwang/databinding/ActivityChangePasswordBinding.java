/*
 * Exposes five views of the activity_change_password layout as final fields and offers static
 * factories that inflate the layout or bind an existing tree of it. The fields are filled once, by
 * the constructor, from the views that ActivityChangePasswordBindingImpl finds. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.activity_change_password, and the
 * short ones add DataBindingUtil's default component. The binding holds no variables, so the
 * screen using it must read and wire these views itself.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_change_password: etNewPasswd, etNewPasswdAgain, etOldPasswd, etShenfenId, submit.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor and refers to a view in
   * this binding's own inflated tree.
   */
  @NonNull
  public final EditText etNewPasswd;

  @NonNull
  public final EditText etNewPasswdAgain;

  @NonNull
  public final EditText etOldPasswd;

  @NonNull
  public final EditText etShenfenId;

  /**
   * submit is typed as a TextView. The binding sets no click handler on it, so any handling has to
   * be attached by the screen.
   */
  @NonNull
  public final TextView submit;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNewPasswd, EditText etNewPasswdAgain, EditText etOldPasswd, EditText etShenfenId, TextView submit) {
    // _localFieldCount goes to ViewDataBinding, and the Impl passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPasswd = etNewPasswd;
    this.etNewPasswdAgain = etNewPasswdAgain;
    this.etOldPasswd = etOldPasswd;
    this.etShenfenId = etShenfenId;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only with a non-null root, and a null root returns a tree with no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a hierarchy.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree of this layout that already exists instead of inflating a new one.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
