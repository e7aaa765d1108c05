/*
 * Typed holder for the nine id'd views of adapter_my_agent, two ImageViews and seven TextViews,
 * each reachable as a public final field. The inflate and bind overloads create or wrap the layout
 * through ViewDataBinding, filling in DataBindingUtil's default component when none is given. The
 * concrete subclass pulls each view out of the mapped tree and hands them to the constructor here,
 * which keeps them for the binding's lifetime.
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
 * Binding for adapter_my_agent. It holds the views that have ids.
 */
public abstract class AdapterMyAgentBinding extends ViewDataBinding {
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
   * Views must be passed in this parameter order, which is alphabetical by field name rather than
   * by position in the layout. Swapping two TextViews would still compile but would bind the wrong
   * views.
   */
  protected AdapterMyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AdapterMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root at once; false leaves adding it to the caller.
    return ViewDataBinding.<AdapterMyAgentBinding>inflateInternal(inflater, R.layout.adapter_my_agent, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent and does not attach it anywhere.
    return ViewDataBinding.<AdapterMyAgentBinding>inflateInternal(inflater, R.layout.adapter_my_agent, null, false, component);
  }

  public static AdapterMyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from adapter_my_agent, because the layout id given here
    // picks this binding class.
    return (AdapterMyAgentBinding)bind(component, view, R.layout.adapter_my_agent);
  }
}
