/*
 * Declares typed handles for the views of the deal detail layout plus one bindable click listener,
 * and leaves the wiring to a concrete subclass. Every inflate overload ends in inflateInternal
 * with R.layout.activity_deal_detail, and the bind overloads attach to a view already inflated
 * from that layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Each handle is final and assigned once in the
 * constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.banner.XBanner;
import com.rensalia.hudongwang.view.ViewPagerForScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDealDetailBinding extends ViewDataBinding {

  @NonNull
  public final XBanner bannerLayout;

  /**
   * A LinearLayout that acts as a clickable container; the subclass hooks it to mListener along
   * with the other wired buttons.
   */
  @NonNull
  public final LinearLayout btnCollect;

  @NonNull
  public final TextView btnConfirmDeal;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnIssuerContact;

  @NonNull
  public final TextView btnMore;

  /**
   * Unlike the other btn fields, the subclass does not wire this view to mListener, so its clicks
   * need a listener set on it directly.
   */
  @NonNull
  public final TextView btnMoreMessage;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView btnWarnNotice;

  @NonNull
  public final ImageView checkCollect;

  @NonNull
  public final FrameLayout flHeadPhoto;

  @NonNull
  public final ImageView imgIdentityType;

  @NonNull
  public final ImageView imgIntegrityGlass;

  /**
   * Circular ImageView from the hdodenhof library; it is typed as CircleImageView, not as a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView imgIssuerHeadPhoto;

  @NonNull
  public final ImageView imgUserCreditScore;

  @NonNull
  public final ImageView imgVipLevel;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llIssuerName;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * Typed as a RelativeLayout, so any layout params given to its children must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llLeaveMessage;

  @NonNull
  public final LinearLayout llOtherSpecification;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout rlDealBottom;

  @NonNull
  public final RelativeLayout rlDealInfo;

  @NonNull
  public final RelativeLayout rlFapu;

  /**
   * The binding assigns no layout manager or adapter here, so the caller has to set both before
   * items can show.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvTieHeadPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Tab strip from the flyco tablayout library. The binding never links it to viewPager, so the
   * caller has to pair them.
   */
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountMin;

  @NonNull
  public final TextView tvBreedName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvDingTieAmount;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvIssuerWo;

  @NonNull
  public final TextView tvMoneyYuanSymbol;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTipsConfirmDeal;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvYuanSymbol;

  @NonNull
  public final View viewDivider;

  /**
   * Its slot id comes from the library R class com.ljx.lib.R rather than from the app's own R.
   */
  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Shared click listener. It is written only through setListener so that the subclass can mark
   * its dirty flag and reapply it to the wired views. A null value clears their click listeners on
   * the next rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes every view positionally, in the same order as the fields, so the subclass's casts must
   * follow this order exactly. Swapping two parameters of the same type, such as two TextViews,
   * would still compile but would bind the wrong view.
   */
  protected ActivityDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerLayout, LinearLayout btnCollect, TextView btnConfirmDeal, TextView btnContact,
      TextView btnIssuerContact, TextView btnMore, TextView btnMoreMessage, TextView btnSubscribe,
      ImageView btnWarnNotice, ImageView checkCollect, FrameLayout flHeadPhoto,
      ImageView imgIdentityType, ImageView imgIntegrityGlass, CircleImageView imgIssuerHeadPhoto,
      ImageView imgUserCreditScore, ImageView imgVipLevel, View lineDivider, LinearLayout llIssuerName,
      LinearLayout llLabel, RelativeLayout llLeaveMessage, LinearLayout llOtherSpecification,
      LinearLayout nameLayout, RelativeLayout rlDealBottom, RelativeLayout rlDealInfo,
      RelativeLayout rlFapu, RecyclerView rvMessage, RecyclerView rvTieHeadPhoto,
      NestedScrollView scrollView, SlidingScaleTabLayout tabLayout, TextView tvAllMoney,
      TextView tvAmount, TextView tvAmountMin, TextView tvBreedName, TextView tvCollect,
      TextView tvDealNumber, TextView tvDingTieAmount, TextView tvGoodsCategory,
      TextView tvIssuerName, TextView tvIssuerWo, TextView tvMoneyYuanSymbol, TextView tvOrder,
      TextView tvPageView, TextView tvPayType, TextView tvPraiseRate, TextView tvPrice,
      TextView tvProvince, TextView tvQuality, TextView tvTipsConfirmDeal, TextView tvUnits,
      TextView tvYuanSymbol, View viewDivider, ViewPagerForScrollView viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks; the deal detail
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnCollect = btnCollect;
    this.btnConfirmDeal = btnConfirmDeal;
    this.btnContact = btnContact;
    this.btnIssuerContact = btnIssuerContact;
    this.btnMore = btnMore;
    this.btnMoreMessage = btnMoreMessage;
    this.btnSubscribe = btnSubscribe;
    this.btnWarnNotice = btnWarnNotice;
    this.checkCollect = checkCollect;
    this.flHeadPhoto = flHeadPhoto;
    this.imgIdentityType = imgIdentityType;
    this.imgIntegrityGlass = imgIntegrityGlass;
    this.imgIssuerHeadPhoto = imgIssuerHeadPhoto;
    this.imgUserCreditScore = imgUserCreditScore;
    this.imgVipLevel = imgVipLevel;
    this.lineDivider = lineDivider;
    this.llIssuerName = llIssuerName;
    this.llLabel = llLabel;
    this.llLeaveMessage = llLeaveMessage;
    this.llOtherSpecification = llOtherSpecification;
    this.nameLayout = nameLayout;
    this.rlDealBottom = rlDealBottom;
    this.rlDealInfo = rlDealInfo;
    this.rlFapu = rlFapu;
    this.rvMessage = rvMessage;
    this.rvTieHeadPhoto = rvTieHeadPhoto;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAllMoney = tvAllMoney;
    this.tvAmount = tvAmount;
    this.tvAmountMin = tvAmountMin;
    this.tvBreedName = tvBreedName;
    this.tvCollect = tvCollect;
    this.tvDealNumber = tvDealNumber;
    this.tvDingTieAmount = tvDingTieAmount;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvIssuerName = tvIssuerName;
    this.tvIssuerWo = tvIssuerWo;
    this.tvMoneyYuanSymbol = tvMoneyYuanSymbol;
    this.tvOrder = tvOrder;
    this.tvPageView = tvPageView;
    this.tvPayType = tvPayType;
    this.tvPraiseRate = tvPraiseRate;
    this.tvPrice = tvPrice;
    this.tvProvince = tvProvince;
    this.tvQuality = tvQuality;
    this.tvTipsConfirmDeal = tvTipsConfirmDeal;
    this.tvUnits = tvUnits;
    this.tvYuanSymbol = tvYuanSymbol;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind, so a change reaches
   * the views only after the pending bindings run.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value passed to setListener, or null if it has never been called.
    return mListener;
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to use default binding component
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it. root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} to use default binding component
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns the inflated view unattached and without parent layout
    // params.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static ActivityDealDetailBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_deal_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} to use default binding component
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityDealDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the activity_deal_detail layout resolving to this binding type.
    return (ActivityDealDetailBinding)bind(bindingComponent, view, R.layout.activity_deal_detail);
  }
}
