/*
 * Holds typed references to the views of the activity_product_detail layout and one bindable click
 * listener, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. The banner, tab strip, view pager, two scroll containers and two adaptive lists are
 * exposed directly, so callers fill them in code. Factories without a component argument pass
 * DataBindingUtil's current default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass decides what
 * setListener does with the listener.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.AdaptiveListView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * All twenty-two view fields are final and non-null, assigned once in the constructor in
   * parameter order.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Despite the Tv suffix this field holds a WebView, so its content is loaded as a page rather
   * than set as text.
   */
  @NonNull
  public final WebView descTv;

  @NonNull
  public final NestedScrollView detailLayout;

  @NonNull
  public final AdaptiveListView historyListview;

  /**
   * One of two NestedScrollView containers, the other being detailLayout; each wraps its own
   * section of content.
   */
  @NonNull
  public final NestedScrollView jiaoyiConLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final AdaptiveListView moreProductListview;

  @NonNull
  public final ImageView tabDetailImg;

  @NonNull
  public final RelativeLayout tabDetailLayout;

  @NonNull
  public final TextView tabDetailTv;

  @NonNull
  public final ImageView tabJiaoyiImg;

  @NonNull
  public final RelativeLayout tabJiaoyiLayout;

  @NonNull
  public final TextView tabJiaoyiTv;

  /**
   * The tab strip comes from the com.flyco tablayout library and sits beside the separate
   * viewPager field.
   */
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toBuyBtn;

  @NonNull
  public final TextView toSellBtn;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewpagerTabLayout;

  /**
   * Read through getListener; a subclass assigns it in setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, WebView descTv, NestedScrollView detailLayout,
      AdaptiveListView historyListview, NestedScrollView jiaoyiConLayout, TextView moneyTv,
      AdaptiveListView moreProductListview, ImageView tabDetailImg, RelativeLayout tabDetailLayout,
      TextView tabDetailTv, ImageView tabJiaoyiImg, RelativeLayout tabJiaoyiLayout,
      TextView tabJiaoyiTv, SlidingScaleTabLayout tabLayout, TextView tag1Tv, TextView timeTv,
      TextView titleTv, TextView toBuyBtn, TextView toSellBtn, TextView unitTv, ViewPager viewPager,
      LinearLayout viewpagerTabLayout) {
    // The local field count goes to the base class before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.descTv = descTv;
    this.detailLayout = detailLayout;
    this.historyListview = historyListview;
    this.jiaoyiConLayout = jiaoyiConLayout;
    this.moneyTv = moneyTv;
    this.moreProductListview = moreProductListview;
    this.tabDetailImg = tabDetailImg;
    this.tabDetailLayout = tabDetailLayout;
    this.tabDetailTv = tabDetailTv;
    this.tabJiaoyiImg = tabJiaoyiImg;
    this.tabJiaoyiLayout = tabJiaoyiLayout;
    this.tabJiaoyiTv = tabJiaoyiTv;
    this.tabLayout = tabLayout;
    this.tag1Tv = tag1Tv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toBuyBtn = toBuyBtn;
    this.toSellBtn = toSellBtn;
    this.unitTv = unitTv;
    this.viewPager = viewPager;
    this.viewpagerTabLayout = viewpagerTabLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the layout to root, while false only
    // takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, bindingComponent);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on view being the root of an activity_product_detail layout, since the base
    // bind picks the binding class from that layout id.
    return (ActivityProductDetailBinding)bind(bindingComponent, view, R.layout.activity_product_detail);
  }
}
