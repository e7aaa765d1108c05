/*
 * Typed binding for the activity_goldcoin_record layout. Callers obtain it through inflate, which
 * creates the view tree, or through bind, which wraps a tree already inflated. Both pass
 * R.layout.activity_goldcoin_record to the library and cast the concrete binding it builds back to
 * this class.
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
 * Binding of the layout activity_goldcoin_record. Its screen reads the views itself, so the binding holds
 * none of them.
 */
public abstract class ActivityGoldcoinRecordBinding extends ViewDataBinding {
  protected ActivityGoldcoinRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to ViewDataBinding; with no view fields there is nothing to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoldcoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldcoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, yet the returned binding still
    // refers to the layout's own outer view.
    return (ActivityGoldcoinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goldcoin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldcoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldcoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the outer view are dropped.
    return (ActivityGoldcoinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goldcoin_record, null, false, component);
  }

  public static ActivityGoldcoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldcoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is the inherited ViewDataBinding helper that forwards to DataBindingUtil.bind with a
    // DataBindingComponent cast from component.
    return (ActivityGoldcoinRecordBinding)bind(component, view, R.layout.activity_goldcoin_record);
  }
}
