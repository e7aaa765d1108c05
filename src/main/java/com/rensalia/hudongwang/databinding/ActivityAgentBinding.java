/*
 * Holds five id'd views of activity_agent and a bindable click listener that layout expressions
 * can read. The views are two LinearLayouts, two TextViews and an ImageView. setListener is left
 * abstract for the Impl, which stores the listener and requests a rebind. getListener returns
 * whatever was stored, which is null before the first set. The static inflate and bind overloads
 * default the component and pass R.layout.activity_agent to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_agent. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityAgentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agentForMeLayout;

  @NonNull
  public final TextView agentForMeTv;

  @NonNull
  public final ImageView applyAgentImg;

  @NonNull
  public final LinearLayout myAgentLayout;

  @NonNull
  public final TextView myAgertTv;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The five views arrive in alphabetical order of field name, so a subclass must pass them in
   * that order.
   */
  protected ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agentForMeLayout,
      TextView agentForMeTv,
      ImageView applyAgentImg,
      LinearLayout myAgentLayout,
      TextView myAgertTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentForMeLayout = agentForMeLayout;
    this.agentForMeTv = agentForMeTv;
    this.applyAgentImg = applyAgentImg;
    this.myAgentLayout = myAgentLayout;
    this.myAgertTv = myAgertTv;
  }

  /**
   * An implementation must store the listener in mListener and request a rebind so the views
   * receive the new value, and null is allowed.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value stored, which is null until setListener is called.
    return mListener;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness lets inflateInternal return ActivityAgentBinding without a cast.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, null, false, component);
  }

  public static ActivityAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_agent inflation, or the cast fails.
    return (ActivityAgentBinding)bind(component, view, R.layout.activity_agent);
  }
}
