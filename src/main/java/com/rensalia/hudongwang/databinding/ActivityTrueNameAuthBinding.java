/*
 * Holds typed references to the two views of the activity_true_name_auth layout, an EditText and a
 * TextView, plus the static factories that inflate or bind it. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing root. Either way
 * a concrete subclass supplies the views to the protected constructor, which stores each one once
 * in a final field.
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

public abstract class ActivityTrueNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUserNickname;

  @NonNull
  public final TextView submit;

  /**
   * editUserNickname and submit are passed in name order; the subclass finds both by id.
   */
  protected ActivityTrueNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editUserNickname, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserNickname = editUserNickname;
    this.submit = submit;
  }

  @NonNull
  public static ActivityTrueNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrueNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null because the views are added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_true_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrueNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrueNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_true_name_auth, null, false, component);
  }

  public static ActivityTrueNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrueNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrueNameAuthBinding)bind(component, view, R.layout.activity_true_name_auth);
  }
}
