/*
 * Gives typed access to the activity_vip_intro layout through static factories that inflate it or
 * bind an existing view; it has no view fields of its own. The overloads without a component
 * argument resolve DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 * Those forms call the ViewDataBinding helpers with R.layout.activity_vip_intro and cast the
 * result.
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
 * Binding of the layout activity_vip_intro. Its screen reads the views itself, so the binding holds
 * none of them.
 */
public abstract class ActivityVipIntroBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight up; the implementing class passes 0 because nothing is
   * observed.
   */
  protected ActivityVipIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (ActivityVipIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVipIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_intro, null, false, component);
  }

  public static ActivityVipIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from activity_vip_intro, the layout id passed here.
    return (ActivityVipIntroBinding)bind(component, view, R.layout.activity_vip_intro);
  }
}
