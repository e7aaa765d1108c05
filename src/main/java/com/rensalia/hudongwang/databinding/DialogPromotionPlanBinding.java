/*
 * Supplies typed inflate and bind factories for dialog_promotion_plan; the base constructor
 * declares no view fields and only forwards to ViewDataBinding. Callers pick an overload by
 * whether they need a parent for layout params. Overloads without a component argument substitute
 * DataBindingUtil's default and delegate, ending in inflateInternal or bind with
 * R.layout.dialog_promotion_plan.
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
 * Binding for dialog_promotion_plan. It holds the views that have ids.
 */
public abstract class DialogPromotionPlanBinding extends ViewDataBinding {
  protected DialogPromotionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic return be used without a cast.
    return ViewDataBinding.<DialogPromotionPlanBinding>inflateInternal(inflater, R.layout.dialog_promotion_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets its layout params only
    // when a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionPlanBinding>inflateInternal(inflater, R.layout.dialog_promotion_plan, null, false, component);
  }

  public static DialogPromotionPlanBinding bind(@NonNull View view) {
    // bind does not inflate; it wraps a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromotionPlanBinding)bind(component, view, R.layout.dialog_promotion_plan);
  }
}
