/*
 * Holds the four id'd views of activity_add_agent and a bindable click listener. setListener is
 * abstract: the Impl stores the listener, marks it dirty and requests a rebind, after which the
 * clickable views receive it. getListener returns the stored value, which is null until it is set.
 * The inflate and bind overloads default the component and pass R.layout.activity_add_agent to
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_add_agent. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityAddAgentBinding extends ViewDataBinding {
  @NonNull
  public final EditText conTv;

  @NonNull
  public final ImageView defaultAgentBtn;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView sureBtn;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in alphabetical order of field name, and the Impl reorders its array slots to
   * match.
   */
  protected ActivityAddAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText conTv,
      ImageView defaultAgentBtn,
      TextView searchTv,
      TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
    this.defaultAgentBtn = defaultAgentBtn;
    this.searchTv = searchTv;
    this.sureBtn = sureBtn;
  }

  /**
   * An implementation must store the listener in mListener and schedule a rebind so the views pick
   * it up; a null gives the views a null click listener on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value given to setListener, which may be null.
    return mListener;
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness lets inflateInternal return ActivityAddAgentBinding without a cast.
    return ViewDataBinding.<ActivityAddAgentBinding>inflateInternal(inflater, R.layout.activity_add_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAgentBinding>inflateInternal(inflater, R.layout.activity_add_agent, null, false, component);
  }

  public static ActivityAddAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_agent inflation, or the cast fails.
    return (ActivityAddAgentBinding)bind(component, view, R.layout.activity_add_agent);
  }
}
