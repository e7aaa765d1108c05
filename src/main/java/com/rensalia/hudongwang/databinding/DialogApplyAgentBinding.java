/*
 * Exposes four views of the layout dialog_apply_agent: ImageView closeBtn, TextView commitBtn,
 * EditText conEt and TextView nameTv. It provides static factories that either inflate the layout
 * or wrap an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. Those counterparts
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_apply_agent. A subclass
 * constructor supplies all four views in the protected constructor's parameter order.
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
 * Binding for dialog_apply_agent. It holds the views that have ids.
 */
public abstract class DialogApplyAgentBinding extends ViewDataBinding {
  /**
   * The close_btn ImageView, taken from mapped slot 1 by the subclass.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * The commit_btn TextView, from slot 4.
   */
  @NonNull
  public final TextView commitBtn;

  /**
   * The con_et EditText, from slot 3. It is the one view here of EditText type.
   */
  @NonNull
  public final EditText conEt;

  /**
   * The name_tv TextView, from slot 2.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * The parameters run closeBtn, commitBtn, conEt, nameTv, and a subclass must pass the views in
   * this order, not in slot order.
   */
  protected DialogApplyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView commitBtn,
      EditText conEt,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.commitBtn = commitBtn;
    this.conEt = conEt;
    this.nameTv = nameTv;
  }

  @NonNull
  public static DialogApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAgentBinding>inflateInternal(inflater, R.layout.dialog_apply_agent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAgentBinding>inflateInternal(inflater, R.layout.dialog_apply_agent, null, false, component);
  }

  /**
   * The view is expected to come from dialog_apply_agent, since the binding found for it is cast
   * to this type.
   */
  public static DialogApplyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyAgentBinding)bind(component, view, R.layout.dialog_apply_agent);
  }
}
