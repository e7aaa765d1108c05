/*
 * Declares the binding for the SMS-sending screen built from R.layout.activity_send_sms: nine
 * final view references assigned once in the constructor and exposed as public fields. It declares
 * no bindable variables, so callers set view content through these fields directly. Instances come
 * from the static inflate overloads, which build the view tree, or from bind, which wraps an
 * existing tree; each delegates to ViewDataBinding with this layout id and the default or a
 * supplied DataBindingComponent.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Holds the nine id'd views of activity_send_sms.
 */
public abstract class ActivitySendSmsBinding extends ViewDataBinding {
  /**
   * Like every view field here it is final, so it keeps pointing at the same view for the life of
   * the binding.
   */
  @NonNull
  public final TextView btnSendSms;

  @NonNull
  public final EditText editSmsContent;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llReceiveUser;

  @NonNull
  public final RelativeLayout rlSmsContent;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final TextView tvGoldDou;

  @NonNull
  public final TextView tvReceiveUser;

  @NonNull
  public final TextView tvTipsSendSms;

  /**
   * Views are passed in field-name order, so an implementation must cast each one from the slot
   * its id maps to.
   */
  protected ActivitySendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendSms, EditText editSmsContent, FrameLayout flBottom,
      LinearLayout llReceiveUser, RelativeLayout rlSmsContent, TextView tvContentNumber,
      TextView tvGoldDou, TextView tvReceiveUser, TextView tvTipsSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendSms = btnSendSms;
    this.editSmsContent = editSmsContent;
    this.flBottom = flBottom;
    this.llReceiveUser = llReceiveUser;
    this.rlSmsContent = rlSmsContent;
    this.tvContentNumber = tvContentNumber;
    this.tvGoldDou = tvGoldDou;
    this.tvReceiveUser = tvReceiveUser;
    this.tvTipsSendSms = tvTipsSendSms;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object; the three-argument form supplies the default one.
   */
  @Deprecated
  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendSmsBinding>inflateInternal(inflater, R.layout.activity_send_sms, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent layout params.
   */
  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendSmsBinding>inflateInternal(inflater, R.layout.activity_send_sms, null, false, component);
  }

  /**
   * Expects the root view of a tree built from activity_send_sms.
   */
  public static ActivitySendSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind, which selects the binding class by layout id.
    return (ActivitySendSmsBinding)bind(component, view, R.layout.activity_send_sms);
  }
}
