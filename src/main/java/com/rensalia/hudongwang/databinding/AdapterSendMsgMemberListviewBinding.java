/*
 * Binds the adapter_send_msg_member_listview layout, which has no id'd views. The class therefore
 * carries no view fields, and its constructor only forwards to ViewDataBinding. The static inflate
 * and bind overloads all target R.layout.adapter_send_msg_member_listview. Those without a
 * component argument pass DataBindingUtil's default component, and those taking one are
 * deprecated.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_send_msg_member_listview. It holds the views that have ids.
 */
public abstract class AdapterSendMsgMemberListviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's set of observed local fields. The subclass passes 0.
   */
  protected AdapterSendMsgMemberListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterSendMsgMemberListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is the only path here to inflateInternal with
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSendMsgMemberListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSendMsgMemberListviewBinding>inflateInternal(inflater, R.layout.adapter_send_msg_member_listview, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSendMsgMemberListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSendMsgMemberListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSendMsgMemberListviewBinding>inflateInternal(inflater, R.layout.adapter_send_msg_member_listview, null, false, component);
  }

  /**
   * Use this for a view tree inflated without data binding. The layout id tells the library which
   * binding to build.
   */
  public static AdapterSendMsgMemberListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSendMsgMemberListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSendMsgMemberListviewBinding)bind(component, view, R.layout.adapter_send_msg_member_listview);
  }
}
