/*
 * Holds the fourteen TextViews of the fragment_glass_issuer layout as final, non-null fields, and
 * offers static factories that build a binding for that layout. The inflate overloads create the
 * view tree, either under an optional parent or with no parent. The bind overloads wrap a tree
 * that was already inflated from the same layout. Each overload without a component argument
 * fetches the default binding component and forwards to its deprecated twin, which hands the
 * layout id to the ViewDataBinding helpers. A subclass locates the views and passes them to the
 * protected constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class FragmentGlassIssuerBinding extends ViewDataBinding {
  @NonNull
  public final TextView oneMonthDealTips2;

  @NonNull
  public final TextView oneMonthDealTips3;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreditEarn;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvIssueProvince;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvIssuerName;

  @NonNull
  public final TextView tvOneMonthDealConfirm;

  @NonNull
  public final TextView tvOneMonthDealOther;

  @NonNull
  public final TextView tvOneMonthDealTips1;

  @NonNull
  public final TextView tvOneMonthDealYou;

  @NonNull
  public final TextView tvRegisterYear;

  @NonNull
  public final TextView tvTradingOf;

  /**
   * The TextView parameters come in the same alphabetical order as the fields. All share one type,
   * so a caller that swaps two arguments still compiles but wires a field to the wrong view.
   */
  protected FragmentGlassIssuerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oneMonthDealTips2, TextView oneMonthDealTips3, TextView tvComment,
      TextView tvCreditEarn, TextView tvDealNumber, TextView tvIssueProvince, TextView tvIssuer,
      TextView tvIssuerName, TextView tvOneMonthDealConfirm, TextView tvOneMonthDealOther,
      TextView tvOneMonthDealTips1, TextView tvOneMonthDealYou, TextView tvRegisterYear,
      TextView tvTradingOf) {
    // _localFieldCount is the number of observable objects the base class tracks for this binding;
    // the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneMonthDealTips2 = oneMonthDealTips2;
    this.oneMonthDealTips3 = oneMonthDealTips3;
    this.tvComment = tvComment;
    this.tvCreditEarn = tvCreditEarn;
    this.tvDealNumber = tvDealNumber;
    this.tvIssueProvince = tvIssueProvince;
    this.tvIssuer = tvIssuer;
    this.tvIssuerName = tvIssuerName;
    this.tvOneMonthDealConfirm = tvOneMonthDealConfirm;
    this.tvOneMonthDealOther = tvOneMonthDealOther;
    this.tvOneMonthDealTips1 = tvOneMonthDealTips1;
    this.tvOneMonthDealYou = tvOneMonthDealYou;
    this.tvRegisterYear = tvRegisterYear;
    this.tvTradingOf = tvTradingOf;
  }

  @NonNull
  public static FragmentGlassIssuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null, which the next overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlassIssuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view. With true,
    // the inflated tree is also added to root.
    return ViewDataBinding.<FragmentGlassIssuerBinding>inflateInternal(inflater, R.layout.fragment_glass_issuer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlassIssuerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not turned into layout parameters, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlassIssuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlassIssuerBinding>inflateInternal(inflater, R.layout.fragment_glass_issuer, null, false, component);
  }

  public static FragmentGlassIssuerBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from fragment_glass_issuer, for example by a fragment
    // or adapter; the layout id below lets the helper build the matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlassIssuerBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentGlassIssuerBinding)bind(component, view, R.layout.fragment_glass_issuer);
  }
}
