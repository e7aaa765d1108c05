/*
 * Exposes the four id'd views of activity_identity_verify_list as final fields, and offers static
 * ways to get a binding for that layout, either by inflating it or by wrapping a view that is
 * already inflated. Each overload without a component forwards to its twin with DataBindingUtil's
 * default component. The twins do the work: they call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_identity_verify_list and cast the result to this type.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_identity_verify_list: imgMerchantVerify, imgPersonVerify, rlMerchantVerify, rlPersonVerify.
 */
public abstract class ActivityIdentityVerifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMerchantVerify;

  @NonNull
  public final ImageView imgPersonVerify;

  @NonNull
  public final RelativeLayout rlMerchantVerify;

  @NonNull
  public final RelativeLayout rlPersonVerify;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityIdentityVerifyListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMerchantVerify, ImageView imgPersonVerify, RelativeLayout rlMerchantVerify, RelativeLayout rlPersonVerify) {
    // The base class gets the root and the count of observed fields before the view fields are
    // set; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMerchantVerify = imgMerchantVerify;
    this.imgPersonVerify = imgPersonVerify;
    this.rlMerchantVerify = rlMerchantVerify;
    this.rlPersonVerify = rlPersonVerify;
  }

  @NonNull
  public static ActivityIdentityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so with attachToRoot true the new view is
    // added to root.
    return (ActivityIdentityVerifyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_verify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the layout params of its own root
    // element are not applied.
    return (ActivityIdentityVerifyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_verify_list, null, false, component);
  }

  public static ActivityIdentityVerifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityVerifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is looked up against R.layout.activity_identity_verify_list and the result is cast to
    // this type.
    return (ActivityIdentityVerifyListBinding)bind(component, view, R.layout.activity_identity_verify_list);
  }
}
