/*
 * Abstract binding for activity_my_recommend that exposes eleven id'd views as final fields and
 * binds no variables. The protected constructor receives the views from
 * ActivityMyRecommendBindingImpl, which finds them in the inflated tree. The static inflate
 * overloads create a new binding for this layout id, and the bind overloads wrap a view already
 * inflated from it.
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
 * Binding for activity_my_recommend. It holds the views that have ids.
 */
public abstract class ActivityMyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn02;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout myRecomend;

  @NonNull
  public final TextView reward;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView titleBtn02;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvCopyInviteLink;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvInvitePeople;

  /**
   * Views arrive in alphabetical order of field name, which differs from the order of their slots
   * in the impl's bindings array.
   */
  protected ActivityMyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakBtn02,
      TextView count,
      RelativeLayout myRecomend,
      TextView reward,
      RelativeLayout rlQrcode,
      TextView titleBtn02,
      TextView tvCopyInviteCode,
      TextView tvCopyInviteLink,
      TextView tvInviteCode,
      TextView tvInviteLink,
      TextView tvInvitePeople) {
    // The local field count is the number of observable fields the base class tracks, and the impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn02 = breakBtn02;
    this.count = count;
    this.myRecomend = myRecomend;
    this.reward = reward;
    this.rlQrcode = rlQrcode;
    this.titleBtn02 = titleBtn02;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyInviteLink = tvCopyInviteLink;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteLink = tvInviteLink;
    this.tvInvitePeople = tvInvitePeople;
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is not null. Otherwise the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which builds the binding for
    // this layout id from the inflated views.
    return ViewDataBinding.<ActivityMyRecommendBinding>inflateInternal(inflater, R.layout.activity_my_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the root's XML layout params until the view is
    // added to a container.
    return ViewDataBinding.<ActivityMyRecommendBinding>inflateInternal(inflater, R.layout.activity_my_recommend, null, false, component);
  }

  public static ActivityMyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an
    // activity_my_recommend inflation for the cast to hold.
    return (ActivityMyRecommendBinding)bind(component, view, R.layout.activity_my_recommend);
  }
}
