/*
 * Declares typed handles for the eight id'd views of activity_person_qrcode_info and the static
 * calls that inflate that layout or attach to an inflated view. Every inflate and bind variant
 * ends in ViewDataBinding.inflateInternal or bind with this layout id and narrows the result to
 * this type. The constructor stores each view once in a public final field. Variants that take no
 * component argument fill in DataBindingUtil's default component.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_person_qrcode_info: breakBtn02, download, llQrcodePage, qrcode, rate, share, titleBtn02, tvInviteCode.
 */
public abstract class ActivityPersonQrcodeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn02;

  @NonNull
  public final TextView download;

  /**
   * Typed as ScrollView, although it is not the layout root. The root is held separately by the
   * concrete subclass.
   */
  @NonNull
  public final ScrollView llQrcodePage;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView titleBtn02;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityPersonQrcodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn02, TextView download, ScrollView llQrcodePage, ImageView qrcode, TextView rate, TextView share, TextView titleBtn02, TextView tvInviteCode) {
    // The parent is set up before any field is assigned. _localFieldCount is the number of
    // observable slots it reserves.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share the type TextView, so a swapped argument compiles yet leaves a
    // field on the wrong view.
    this.breakBtn02 = breakBtn02;
    this.download = download;
    this.llQrcodePage = llQrcodePage;
    this.qrcode = qrcode;
    this.rate = rate;
    this.share = share;
    this.titleBtn02 = titleBtn02;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static ActivityPersonQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, which is narrowed here.
    return (ActivityPersonQrcodeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_qrcode_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonQrcodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPersonQrcodeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_qrcode_info, null, false, component);
  }

  public static ActivityPersonQrcodeInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_person_qrcode_info, such as an activity's content
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonQrcodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonQrcodeInfoBinding)bind(component, view, R.layout.activity_person_qrcode_info);
  }
}
