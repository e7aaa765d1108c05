/*
 * Gives typed access to all 47 id'd views of fragment_main_conter: LinearLayout rows, TextViews
 * for names, counts and messages, ImageViews, and two plain Views. The inflate overloads and bind
 * pass R.layout.fragment_main_conter to ViewDataBinding, which builds the binding.
 * FragmentMainConterBindingImpl finds each view and passes them to the constructor in alphabetical
 * order of field name, and the constructor stores them in final public fields.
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
 * Holds the id'd views of fragment_main_conter (the Me tab).
 */
public abstract class FragmentMainConterBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which matches the constructor parameters but not
   * the index order the subclass uses to find the views.
   */
  @NonNull
  public final LinearLayout aboutusLayout;

  @NonNull
  public final TextView authHint;

  @NonNull
  public final LinearLayout bzjLayout;

  @NonNull
  public final LinearLayout bzzxLayout;

  @NonNull
  public final LinearLayout changzhiLayout;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout djyLayou;

  @NonNull
  public final LinearLayout dlrLayout;

  @NonNull
  public final LinearLayout dpLayout;

  @NonNull
  public final LinearLayout dzjyLayout;

  @NonNull
  public final TextView goAuth;

  @NonNull
  public final ImageView headerImgView;

  @NonNull
  public final LinearLayout hyxxLayout;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout jgsbLayout;

  @NonNull
  public final TextView jiFenNumber;

  @NonNull
  public final TextView jindouNumber;

  @NonNull
  public final LinearLayout jybLayout;

  @NonNull
  public final LinearLayout jywcLayout;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final LinearLayout llCreditRating;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMyGoldbean;

  @NonNull
  public final LinearLayout messageView;

  /**
   * Declared as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View msgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final LinearLayout smLayout;

  @NonNull
  public final LinearLayout sqeLayout;

  /**
   * Also a plain View, so it carries no widget-specific API.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout tixianLayout;

  @NonNull
  public final LinearLayout tscfLayout;

  @NonNull
  public final TextView tvJYBMsg;

  @NonNull
  public final TextView tvLevelEndDate;

  @NonNull
  public final TextView tvTradeMsg;

  @NonNull
  public final TextView tvXXJYMsg;

  @NonNull
  public final LinearLayout wdlyLayout;

  @NonNull
  public final LinearLayout wdscLayout;

  @NonNull
  public final LinearLayout wdtgLayout;

  @NonNull
  public final LinearLayout wdtjLayout;

  @NonNull
  public final TextView xinyunJiFen;

  @NonNull
  public final LinearLayout xxjylayout;

  @NonNull
  public final LinearLayout ysxLayout;

  @NonNull
  public final TextView yueNumber;

  @NonNull
  public final LinearLayout zzjyLayou;

  /**
   * Takes 47 views by field name order. Most are LinearLayout or TextView, so swapping two
   * same-typed arguments would compile but wire the wrong rows. Any new view must be inserted at
   * its alphabetical position in both the fields and this list.
   */
  protected FragmentMainConterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutusLayout,
      TextView authHint,
      LinearLayout bzjLayout,
      LinearLayout bzzxLayout,
      LinearLayout changzhiLayout,
      TextView contact,
      LinearLayout djyLayou,
      LinearLayout dlrLayout,
      LinearLayout dpLayout,
      LinearLayout dzjyLayout,
      TextView goAuth,
      ImageView headerImgView,
      LinearLayout hyxxLayout,
      LinearLayout invoiceLayout,
      ImageView ivLevel,
      ImageView ivMsg,
      LinearLayout jgsbLayout,
      TextView jiFenNumber,
      TextView jindouNumber,
      LinearLayout jybLayout,
      LinearLayout jywcLayout,
      LinearLayout llAccountDetail,
      LinearLayout llCreditRating,
      LinearLayout llIntegral,
      LinearLayout llMyGoldbean,
      LinearLayout messageView,
      View msgView,
      TextView nameView,
      ImageView settingView,
      LinearLayout smLayout,
      LinearLayout sqeLayout,
      View statusView,
      LinearLayout tixianLayout,
      LinearLayout tscfLayout,
      TextView tvJYBMsg,
      TextView tvLevelEndDate,
      TextView tvTradeMsg,
      TextView tvXXJYMsg,
      LinearLayout wdlyLayout,
      LinearLayout wdscLayout,
      LinearLayout wdtgLayout,
      LinearLayout wdtjLayout,
      TextView xinyunJiFen,
      LinearLayout xxjylayout,
      LinearLayout ysxLayout,
      TextView yueNumber,
      LinearLayout zzjyLayou) {
    // The super call runs first, so ViewDataBinding holds the root before the 47 fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusLayout = aboutusLayout;
    this.authHint = authHint;
    this.bzjLayout = bzjLayout;
    this.bzzxLayout = bzzxLayout;
    this.changzhiLayout = changzhiLayout;
    this.contact = contact;
    this.djyLayou = djyLayou;
    this.dlrLayout = dlrLayout;
    this.dpLayout = dpLayout;
    this.dzjyLayout = dzjyLayout;
    this.goAuth = goAuth;
    this.headerImgView = headerImgView;
    this.hyxxLayout = hyxxLayout;
    this.invoiceLayout = invoiceLayout;
    this.ivLevel = ivLevel;
    this.ivMsg = ivMsg;
    this.jgsbLayout = jgsbLayout;
    this.jiFenNumber = jiFenNumber;
    this.jindouNumber = jindouNumber;
    this.jybLayout = jybLayout;
    this.jywcLayout = jywcLayout;
    this.llAccountDetail = llAccountDetail;
    this.llCreditRating = llCreditRating;
    this.llIntegral = llIntegral;
    this.llMyGoldbean = llMyGoldbean;
    this.messageView = messageView;
    this.msgView = msgView;
    this.nameView = nameView;
    this.settingView = settingView;
    this.smLayout = smLayout;
    this.sqeLayout = sqeLayout;
    this.statusView = statusView;
    this.tixianLayout = tixianLayout;
    this.tscfLayout = tscfLayout;
    this.tvJYBMsg = tvJYBMsg;
    this.tvLevelEndDate = tvLevelEndDate;
    this.tvTradeMsg = tvTradeMsg;
    this.tvXXJYMsg = tvXXJYMsg;
    this.wdlyLayout = wdlyLayout;
    this.wdscLayout = wdscLayout;
    this.wdtgLayout = wdtgLayout;
    this.wdtjLayout = wdtjLayout;
    this.xinyunJiFen = xinyunJiFen;
    this.xxjylayout = xxjylayout;
    this.ysxLayout = ysxLayout;
    this.yueNumber = yueNumber;
    this.zzjyLayou = zzjyLayou;
  }

  @NonNull
  public static FragmentMainConterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainConterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this class without a cast. With attachToRoot
    // false, the caller must attach the view.
    return ViewDataBinding.<FragmentMainConterBinding>inflateInternal(inflater, R.layout.fragment_main_conter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainConterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainConterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false attach keeps the new tree detached.
    return ViewDataBinding.<FragmentMainConterBinding>inflateInternal(inflater, R.layout.fragment_main_conter, null, false, component);
  }

  public static FragmentMainConterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_conter instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainConterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (FragmentMainConterBinding)bind(component, view, R.layout.fragment_main_conter);
  }
}
