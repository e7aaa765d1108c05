/*
 * Declares the twelve id'd views of the adapter_collect_member layout as public final fields: five
 * ImageViews, six TextViews and a LinearLayout. It offers static inflate and bind factories for
 * that layout. The short overloads forward DataBindingUtil's default component to deprecated
 * overloads. Those hand R.layout.adapter_collect_member to ViewDataBinding, which creates a
 * subclass that fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_collect_member. It holds the views that have ids.
 */
public abstract class AdapterCollectMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final TextView chengjiaoView;

  @NonNull
  public final TextView chexiaoView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imBtn;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newBuySellView;

  @NonNull
  public final ImageView sendSmsBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvXuFei;

  /**
   * The twelve views arrive in the alphabetical order of the field names, from autoImg to tvXuFei.
   * A subclass must pass its views in exactly this order, because a swap between two views of the
   * same type would not be caught by any cast. Each field is set once and never reassigned.
   */
  protected AdapterCollectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoImg,
      TextView chengjiaoView,
      TextView chexiaoView,
      ImageView delBtn,
      ImageView headImg,
      ImageView imBtn,
      LinearLayout lockLayout,
      TextView nameTv,
      TextView newBuySellView,
      ImageView sendSmsBtn,
      TextView timeTv,
      TextView tvXuFei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoImg = autoImg;
    this.chengjiaoView = chengjiaoView;
    this.chexiaoView = chexiaoView;
    this.delBtn = delBtn;
    this.headImg = headImg;
    this.imBtn = imBtn;
    this.lockLayout = lockLayout;
    this.nameTv = nameTv;
    this.newBuySellView = newBuySellView;
    this.sendSmsBtn = sendSmsBtn;
    this.timeTv = timeTv;
    this.tvXuFei = tvXuFei;
  }

  @NonNull
  public static AdapterCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root only provides layout parameters for
    // the inflated LinearLayout tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that is built, and the type argument types the result
    // without a cast.
    return ViewDataBinding.<AdapterCollectMemberBinding>inflateInternal(inflater, R.layout.adapter_collect_member, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<AdapterCollectMemberBinding>inflateInternal(inflater, R.layout.adapter_collect_member, null, false, component);
  }

  public static AdapterCollectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_collect_member.
    return (AdapterCollectMemberBinding)bind(component, view, R.layout.adapter_collect_member);
  }
}
