/*
 * Holds the two text views of the activity_add_dingpan_success layout and one bindable click
 * listener, with static factories that inflate that layout or wrap an existing view. The overloads
 * without a component pass DataBindingUtil's default component to those that take one, which hand
 * R.layout.activity_add_dingpan_success to ViewDataBinding's shared inflate or bind path.
 * Subclasses implement setListener, and getListener reads the field it writes.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityAddDingpanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView toHomeTv;

  /**
   * Click handler for both text views; written by setListener and read whenever bindings are
   * applied.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityAddDingpanSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkDetailTv, TextView toHomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetailTv = checkDetailTv;
    this.toHomeTv = toHomeTv;
  }

  /**
   * Implementations store the handler and schedule a rebind; the annotation allows null.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityAddDingpanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDingpanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDingpanSuccessBinding>inflateInternal(inflater, R.layout.activity_add_dingpan_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDingpanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDingpanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDingpanSuccessBinding>inflateInternal(inflater, R.layout.activity_add_dingpan_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_dingpan_success; the cast in the overload
   * below assumes the view came from that layout.
   */
  public static ActivityAddDingpanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDingpanSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddDingpanSuccessBinding)bind(component, view, R.layout.activity_add_dingpan_success);
  }
}
