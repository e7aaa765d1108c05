/*
 * Declares typed handles for the views of activity_person_detail_info and the static calls that
 * inflate that layout or attach to an already inflated view. Every inflate and bind variant ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, and the result is narrowed to
 * this type. The constructor fills the sixteen public final fields once. Variants that take no
 * component argument supply DataBindingUtil's default component, so only callers with their own
 * component need the other overloads.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_person_detail_info: etAmount, ivGoVerityArrow, ivUserAvatar, rlChangeUserNickname, rlChangeUserProfile, rlQrcode, telephoneStatus, tvActivityCity, tvChangeTelephone, tvChangeVerifyInfo, tvCopyInviteCode, tvCopyInviteLink, tvInviteCode, tvInviteLink, tvProfileUserName, tvTrueName.
 */
public abstract class ActivityPersonDetailInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor and is final afterwards,
   * so a screen can keep the reference for as long as it keeps the binding.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final ImageView ivGoVerityArrow;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout rlChangeUserNickname;

  @NonNull
  public final RelativeLayout rlChangeUserProfile;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView telephoneStatus;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvChangeTelephone;

  @NonNull
  public final TextView tvChangeVerifyInfo;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvCopyInviteLink;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvTrueName;

  /**
   * The views come in alphabetical order of field name.
   */
  protected ActivityPersonDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etAmount, ImageView ivGoVerityArrow, ImageView ivUserAvatar, RelativeLayout rlChangeUserNickname, RelativeLayout rlChangeUserProfile, RelativeLayout rlQrcode, TextView telephoneStatus, TextView tvActivityCity, TextView tvChangeTelephone, TextView tvChangeVerifyInfo, TextView tvCopyInviteCode, TextView tvCopyInviteLink, TextView tvInviteCode, TextView tvInviteLink, TextView tvProfileUserName, TextView tvTrueName) {
    // The parent is set up before any field is assigned. _localFieldCount is the number of
    // observable slots it reserves, and ActivityPersonDetailInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same alphabetical order as the parameters. Many parameters share
    // the type TextView, so a caller that swaps two of them compiles fine but leaves fields on the
    // wrong views.
    this.etAmount = etAmount;
    this.ivGoVerityArrow = ivGoVerityArrow;
    this.ivUserAvatar = ivUserAvatar;
    this.rlChangeUserNickname = rlChangeUserNickname;
    this.rlChangeUserProfile = rlChangeUserProfile;
    this.rlQrcode = rlQrcode;
    this.telephoneStatus = telephoneStatus;
    this.tvActivityCity = tvActivityCity;
    this.tvChangeTelephone = tvChangeTelephone;
    this.tvChangeVerifyInfo = tvChangeVerifyInfo;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyInviteLink = tvCopyInviteLink;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteLink = tvInviteLink;
    this.tvProfileUserName = tvProfileUserName;
    this.tvTrueName = tvTrueName;
  }

  @NonNull
  public static ActivityPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding as a ViewDataBinding, which
    // is narrowed here.
    return (ActivityPersonDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from one until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attaching means the caller must place the returned root
    // view itself.
    return (ActivityPersonDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_detail_info, null, false, component);
  }

  public static ActivityPersonDetailInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_person_detail_info, such as an activity's content
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result.
    return (ActivityPersonDetailInfoBinding)bind(component, view, R.layout.activity_person_detail_info);
  }
}
