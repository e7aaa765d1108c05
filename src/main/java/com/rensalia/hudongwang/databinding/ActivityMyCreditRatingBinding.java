/*
 * Abstract holder for the fourteen views of layout activity_my_credit_rating, stored by the
 * constructor as public final fields. The static inflate and bind methods create an instance or
 * attach one to an existing view. Each overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). Those siblings pass the fixed layout id to
 * ViewDataBinding.inflateInternal or to the base bind. No bindable variables are declared, so
 * callers only read the view fields.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityMyCreditRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakBtn02;

  @NonNull
  public final TextView differentScore;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView llXinfeng;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlIntegralRecord;

  @NonNull
  public final TextView thisMaxScore;

  @NonNull
  public final TextView thisMinScore;

  @NonNull
  public final TextView thisScore;

  @NonNull
  public final TextView titleBtn02;

  @NonNull
  public final TextView titleDec;

  @NonNull
  public final TextView xinyongDesc;

  /**
   * Views are assigned by parameter position, so a subclass must pass them in declared order, from
   * breakBtn02 first to xinyongDesc last. A swap of two views of the same type would compile but
   * put the wrong view in a field.
   */
  protected ActivityMyCreditRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView breakBtn02, TextView differentScore, ImageView ivHeader,
      ImageView llXinfeng, ImageView nextIcon, ProgressBar progressBar, RelativeLayout rlHeader,
      RelativeLayout rlIntegralRecord, TextView thisMaxScore, TextView thisMinScore,
      TextView thisScore, TextView titleBtn02, TextView titleDec, TextView xinyongDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakBtn02 = breakBtn02;
    this.differentScore = differentScore;
    this.ivHeader = ivHeader;
    this.llXinfeng = llXinfeng;
    this.nextIcon = nextIcon;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rlIntegralRecord = rlIntegralRecord;
    this.thisMaxScore = thisMaxScore;
    this.thisMinScore = thisMinScore;
    this.thisScore = thisScore;
    this.titleBtn02 = titleBtn02;
    this.titleDec = titleDec;
    this.xinyongDesc = xinyongDesc;
  }

  @NonNull
  public static ActivityMyCreditRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for the inflated tree, and attachToRoot decides whether the tree is
    // added to it or only given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreditRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditRatingBinding>inflateInternal(inflater, R.layout.activity_my_credit_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCreditRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // This path reaches inflateInternal with a null root and attachToRoot false, so the tree is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCreditRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditRatingBinding>inflateInternal(inflater, R.layout.activity_my_credit_rating, null, false, component);
  }

  public static ActivityMyCreditRatingBinding bind(@NonNull View view) {
    // bind wraps a view that was already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreditRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_my_credit_rating.
    return (ActivityMyCreditRatingBinding)bind(component, view, R.layout.activity_my_credit_rating);
  }
}
