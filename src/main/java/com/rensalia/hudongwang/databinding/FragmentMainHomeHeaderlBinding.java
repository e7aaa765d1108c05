/*
 * Gives typed access to 46 views of the fragment_main_home_headerl layout. These include a banner
 * pager, a ViewFlipper, three RecyclerViews, a SmartRefreshLayout, a ShadowLayout and many
 * TextViews, ImageViews and layouts. As with the other bindings, callers obtain it through inflate
 * or bind. The overloads without a component use DataBindingUtil's default and forward to the
 * @Deprecated overloads, which name R.layout.fragment_main_home_headerl. The concrete subclass
 * resolves every view and passes it to the protected constructor, and the binding itself never
 * writes to any of these views. Adapters, listeners and text all come from the caller.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMainHomeHeaderlBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoPairingTv;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView dtMore;

  @NonNull
  public final RelativeLayout hostTitleLayout;

  @NonNull
  public final ImageView ivHelpeCenter;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final RelativeLayout jiaoyiTitleLayout;

  @NonNull
  public final LinearLayout jydtLayout;

  @NonNull
  public final LinearLayout llMaipan;

  @NonNull
  public final LinearLayout llTodayDeal;

  @NonNull
  public final LinearLayout llTodayEnter;

  @NonNull
  public final LinearLayout llTotalDeal;

  @NonNull
  public final LinearLayout mobanLayout1;

  @NonNull
  public final LinearLayout mobanLayout2;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView moreView1;

  @NonNull
  public final View msgCount;

  @NonNull
  public final ShadowLayout notionLayout;

  @NonNull
  public final LinearLayout oterView;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final RelativeLayout qijianLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightNow;

  @NonNull
  public final RecyclerView rvHotProducts;

  @NonNull
  public final RecyclerView rvLastestTrade;

  @NonNull
  public final RecyclerView rvQijian;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView systemNoticeTv;

  @NonNull
  public final TextView tvBigDeal;

  @NonNull
  public final TextView tvBuyDealAmount;

  @NonNull
  public final TextView tvBuySellNo;

  @NonNull
  public final TextView tvLastDeal;

  @NonNull
  public final TextView tvSellDealAmount;

  @NonNull
  public final TextView tvSellDealNo;

  @NonNull
  public final TextView tvTodayDealAmount;

  @NonNull
  public final TextView tvTodayDealEnter;

  @NonNull
  public final TextView tvTodayDealNo;

  @NonNull
  public final TextView tvTodayDealOut;

  @NonNull
  public final TextView tvTotalDealAmount;

  @NonNull
  public final TextView tvTotalDealNo;

  @NonNull
  public final TextView tvVipNames;

  @NonNull
  public final ViewFlipper viewFlipper;

  protected FragmentMainHomeHeaderlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoPairingTv, BannerViewPager bannerView, ImageView dtMore,
      RelativeLayout hostTitleLayout, ImageView ivHelpeCenter, ImageView ivMsg,
      ImageView ivRecharge, RelativeLayout jiaoyiTitleLayout, LinearLayout jydtLayout,
      LinearLayout llMaipan, LinearLayout llTodayDeal, LinearLayout llTodayEnter,
      LinearLayout llTotalDeal, LinearLayout mobanLayout1, LinearLayout mobanLayout2,
      TextView moreView, TextView moreView1, View msgCount, ShadowLayout notionLayout,
      LinearLayout oterView, TextView productTv, RelativeLayout qijianLayout, TextView rank,
      SmartRefreshLayout refreshLayout, TextView rightNow, RecyclerView rvHotProducts,
      RecyclerView rvLastestTrade, RecyclerView rvQijian, LinearLayout search,
      RelativeLayout searchLayout, View statusView, TextView systemNoticeTv, TextView tvBigDeal,
      TextView tvBuyDealAmount, TextView tvBuySellNo, TextView tvLastDeal,
      TextView tvSellDealAmount, TextView tvSellDealNo, TextView tvTodayDealAmount,
      TextView tvTodayDealEnter, TextView tvTodayDealNo, TextView tvTodayDealOut,
      TextView tvTotalDealAmount, TextView tvTotalDealNo, TextView tvVipNames,
      ViewFlipper viewFlipper) {
    // Assignments follow the base constructor, so each field is set once and is final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPairingTv = autoPairingTv;
    this.bannerView = bannerView;
    this.dtMore = dtMore;
    this.hostTitleLayout = hostTitleLayout;
    this.ivHelpeCenter = ivHelpeCenter;
    this.ivMsg = ivMsg;
    this.ivRecharge = ivRecharge;
    this.jiaoyiTitleLayout = jiaoyiTitleLayout;
    this.jydtLayout = jydtLayout;
    this.llMaipan = llMaipan;
    this.llTodayDeal = llTodayDeal;
    this.llTodayEnter = llTodayEnter;
    this.llTotalDeal = llTotalDeal;
    this.mobanLayout1 = mobanLayout1;
    this.mobanLayout2 = mobanLayout2;
    this.moreView = moreView;
    this.moreView1 = moreView1;
    this.msgCount = msgCount;
    this.notionLayout = notionLayout;
    this.oterView = oterView;
    this.productTv = productTv;
    this.qijianLayout = qijianLayout;
    this.rank = rank;
    this.refreshLayout = refreshLayout;
    this.rightNow = rightNow;
    this.rvHotProducts = rvHotProducts;
    this.rvLastestTrade = rvLastestTrade;
    this.rvQijian = rvQijian;
    this.search = search;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.systemNoticeTv = systemNoticeTv;
    this.tvBigDeal = tvBigDeal;
    this.tvBuyDealAmount = tvBuyDealAmount;
    this.tvBuySellNo = tvBuySellNo;
    this.tvLastDeal = tvLastDeal;
    this.tvSellDealAmount = tvSellDealAmount;
    this.tvSellDealNo = tvSellDealNo;
    this.tvTodayDealAmount = tvTodayDealAmount;
    this.tvTodayDealEnter = tvTodayDealEnter;
    this.tvTodayDealNo = tvTodayDealNo;
    this.tvTodayDealOut = tvTodayDealOut;
    this.tvTotalDealAmount = tvTotalDealAmount;
    this.tvTotalDealNo = tvTotalDealNo;
    this.tvVipNames = tvVipNames;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentMainHomeHeaderlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeHeaderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeHeaderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the caller attaches
    // the view later.
    return ViewDataBinding.<FragmentMainHomeHeaderlBinding>inflateInternal(inflater, R.layout.fragment_main_home_headerl, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeHeaderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved until the view is added
    // to a container.
    return ViewDataBinding.<FragmentMainHomeHeaderlBinding>inflateInternal(inflater, R.layout.fragment_main_home_headerl, null, false, component);
  }

  public static FragmentMainHomeHeaderlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeHeaderlBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for R.layout.fragment_main_home_headerl in particular, and its result is cast
    // to this type.
    return (FragmentMainHomeHeaderlBinding)bind(component, view, R.layout.fragment_main_home_headerl);
  }
}
