/*
 * Typed holder for the account setup screen's views: two clickable views, breakBtn and btnConfirm,
 * and three EditTexts, all final and non-null. Its one variable is an OnClickListener. The
 * subclass's setListener stores it in mListener and also wires it to the two clickable views. The
 * static inflate and bind overloads pass the activity_account_set layout id to ViewDataBinding,
 * and the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_account_set: breakBtn, btnConfirm, editConfirmPassword, editInviteCode, editSetPassword; one click listener variable.
 */
public abstract class ActivityAccountSetBinding extends ViewDataBinding {
  /**
   * Gets the shared click listener when bindings run.
   */
  @NonNull
  public final ImageView breakBtn;

  /**
   * Shares breakBtn's click listener.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Looked up by id only; no binding writes to it.
   */
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editSetPassword;

  /**
   * Written by the subclass and read back by getListener; it is null until set.
   */
  protected View.OnClickListener mListener;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn, TextView btnConfirm, EditText editConfirmPassword, EditText editInviteCode, EditText editSetPassword) {
    // The subclass passes 0 local fields, since the listener variable is not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn = breakBtn;
    this.btnConfirm = btnConfirm;
    this.editConfirmPassword = editConfirmPassword;
    this.editInviteCode = editInviteCode;
    this.editSetPassword = editSetPassword;
  }

  /**
   * Implementations store the value in mListener and request a rebind, so the clicks reach the
   * listener on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the mapper returns a binding of this type for this layout id.
    return (ActivityAccountSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return (ActivityAccountSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_set, null, false, component);
  }

  public static ActivityAccountSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_account_set.
    return (ActivityAccountSetBinding)bind(component, view, R.layout.activity_account_set);
  }
}
