/*
 * Exposes three views of activity_change_user_name as final fields: the nickname input, the submit
 * view and the hint text. Static factories either inflate the layout or bind an existing tree. All
 * of them reach ViewDataBinding with R.layout.activity_change_user_name, and the short overloads
 * add DataBindingUtil's default component. The fields are set once by the constructor, which
 * ActivityChangeUserNameBindingImpl calls with the views it found. The binding carries no
 * variables, so the screen must read the input and handle clicks itself.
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
 * Binding for activity_change_user_name: editUserNickname, submit, tvChangeNameHint.
 */
public abstract class ActivityChangeUserNameBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like the other fields, and tied to this binding's inflated
   * tree.
   */
  @NonNull
  public final EditText editUserNickname;

  @NonNull
  public final TextView submit;

  /**
   * A TextView the binding never writes to, so its text comes from the layout or from the screen.
   */
  @NonNull
  public final TextView tvChangeNameHint;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityChangeUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editUserNickname, TextView submit, TextView tvChangeNameHint) {
    // _localFieldCount is handed to ViewDataBinding unchanged, and the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserNickname = editUserNickname;
    this.submit = submit;
    this.tvChangeNameHint = tvChangeNameHint;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the tree comes back without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangeUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root must be added to a hierarchy by the caller.
    return (ActivityChangeUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_name, null, false, component);
  }

  public static ActivityChangeUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree of this layout rather than creating one.
    return (ActivityChangeUserNameBinding)bind(component, view, R.layout.activity_change_user_name);
  }
}
