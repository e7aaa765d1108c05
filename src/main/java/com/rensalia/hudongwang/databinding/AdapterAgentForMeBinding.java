/*
 * Declares the binding type for adapter_agent_for_me: ten views, each set once in the constructor
 * and exposed as a public final field. It also provides static factories that inflate the layout
 * or bind a view that already holds it. Factories without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones do the work through
 * ViewDataBinding and return the result as this type.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_agent_for_me. It holds the views that have ids.
 */
public abstract class AdapterAgentForMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView headerImgview;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTe;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView stateTv;

  /**
   * Views arrive in field-name order, not slot order: the implementing class passes slot 8 first
   * as cancelBtn, and slot 1 as selectImg, the ninth.
   */
  protected AdapterAgentForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      TextView deleteBtn,
      ImageView headerImgview,
      TextView isDefault,
      TextView nameTv,
      TextView phoneTe,
      TextView realNameTv,
      TextView resendBtn,
      ImageView selectImg,
      TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.headerImgview = headerImgview;
    this.isDefault = isDefault;
    this.nameTv = nameTv;
    this.phoneTe = phoneTe;
    this.realNameTv = realNameTv;
    this.resendBtn = resendBtn;
    this.selectImg = selectImg;
    this.stateTv = stateTv;
  }

  @NonNull
  public static AdapterAgentForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the item root can take its layout parameters; attachToRoot decides
    // whether the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAgentForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAgentForMeBinding>inflateInternal(inflater, R.layout.adapter_agent_for_me, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAgentForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAgentForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater does not apply the root's layout parameters from XML.
    return ViewDataBinding.<AdapterAgentForMeBinding>inflateInternal(inflater, R.layout.adapter_agent_for_me, null, false, component);
  }

  public static AdapterAgentForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAgentForMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the layout id passed must match the view's layout.
    return (AdapterAgentForMeBinding)bind(component, view, R.layout.adapter_agent_for_me);
  }
}
