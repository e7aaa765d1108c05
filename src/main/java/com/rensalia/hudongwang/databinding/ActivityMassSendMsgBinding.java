/*
 * Abstract binding for activity_mass_send_msg that exposes its grid and list views as final
 * fields, which ActivityMassSendMsgBindingImpl supplies through the protected constructor. The
 * static inflate overloads all funnel into inflateInternal with this layout id. The bind overloads
 * wrap a view already inflated from it.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_mass_send_msg. It holds the views that have ids.
 */
public abstract class ActivityMassSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final GridView gradview;

  @NonNull
  public final ListView listview;

  protected ActivityMassSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gradview,
      ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradview = gradview;
    this.listview = listview;
  }

  @NonNull
  public static ActivityMassSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMassSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMassSendMsgBinding>inflateInternal(inflater, R.layout.activity_mass_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMassSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMassSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached. LayoutInflater
    // ignores its XML layout params until it is added to a container.
    return ViewDataBinding.<ActivityMassSendMsgBinding>inflateInternal(inflater, R.layout.activity_mass_send_msg, null, false, component);
  }

  public static ActivityMassSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMassSendMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view should be the root of an
    // activity_mass_send_msg inflation for the cast to hold.
    return (ActivityMassSendMsgBinding)bind(component, view, R.layout.activity_mass_send_msg);
  }
}
