/*
 * Declares the typed binding for the activity_bian_jifan_bu layout: forty public final view
 * references that the protected constructor sets once, and no bindable variables. The binding
 * therefore only hands these views to code that reads and drives them directly. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. The non-deprecated forms pass DataBindingUtil's default component to
 * the deprecated ones, which make the library calls.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.controller.view.MySwitchView;

public abstract class ActivityBianJifanBuBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button; this class sets no click listener on it or any other view.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout dizhiLayout;

  @NonNull
  public final TextView djDecView;

  @NonNull
  public final LinearLayout djTitleLayout;

  @NonNull
  public final TextView djView;

  @NonNull
  public final TextView djdjDecView;

  @NonNull
  public final LinearLayout djdjTitleLayout;

  @NonNull
  public final TextView djdjView;

  @NonNull
  public final LinearLayout dvLayout;

  @NonNull
  public final RelativeLayout dvdjLayout;

  @NonNull
  public final RelativeLayout dvitemLayout;

  @NonNull
  public final LinearLayout dwTitleLayout;

  @NonNull
  public final TextView dwView;

  /**
   * The only Spinner here; this class gives it no adapter or selection, so its owner must supply
   * both.
   */
  @NonNull
  public final Spinner dwiSpinnerView;

  @NonNull
  public final TextView dzDecView;

  @NonNull
  public final LinearLayout dzTitleLayout;

  @NonNull
  public final TextView dzView;

  /**
   * jaogeItem1 to jaogeItem4 are independent CheckBoxes rather than a RadioGroup, so nothing in
   * this class keeps them mutually exclusive.
   */
  @NonNull
  public final CheckBox jaogeItem1;

  @NonNull
  public final CheckBox jaogeItem2;

  @NonNull
  public final CheckBox jaogeItem3;

  @NonNull
  public final CheckBox jaogeItem4;

  @NonNull
  public final CheckBox jsdhCheckBoxView;

  @NonNull
  public final CheckBox jsyxCheckBoxView;

  @NonNull
  public final LinearLayout leixinTitleLayout;

  @NonNull
  public final LinearLayout nmlayout;

  /**
   * MySwitchView comes from the app's controller.view package; this binding only holds the
   * reference.
   */
  @NonNull
  public final MySwitchView notDisturbSwitchView;

  /**
   * payType is a LinearLayout while payTypeLayout is a RelativeLayout, so the two names refer to
   * different views.
   */
  @NonNull
  public final LinearLayout payType;

  /**
   * payTypeItem1 to payTypeItem4 are separate CheckBoxes as well, with no grouping or exclusivity
   * applied in this class.
   */
  @NonNull
  public final CheckBox payTypeItem1;

  @NonNull
  public final CheckBox payTypeItem2;

  @NonNull
  public final CheckBox payTypeItem3;

  @NonNull
  public final CheckBox payTypeItem4;

  @NonNull
  public final RelativeLayout payTypeLayout;

  /**
   * The single EditText held here; its text is returned unparsed, so any number or empty-input
   * handling falls to its reader.
   */
  @NonNull
  public final EditText qtfyView;

  @NonNull
  public final LinearLayout shuomigTitleLayout;

  @NonNull
  public final MySwitchView sydjView;

  @NonNull
  public final CheckBox xyjfCheckBoxView;

  @NonNull
  public final LinearLayout xzdjTitleLayout;

  @NonNull
  public final TextView xzdjView;

  @NonNull
  public final TextView yueView;

  @NonNull
  public final LinearLayout zffsTitleLayout;

  /**
   * Parameters follow the field order and each is stored unchanged. With eleven CheckBoxes, eleven
   * LinearLayouts and ten TextViews among them, a subclass that swaps two arguments of the same
   * type compiles but binds the wrong views.
   */
  protected ActivityBianJifanBuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, RelativeLayout dizhiLayout, TextView djDecView, LinearLayout djTitleLayout,
      TextView djView, TextView djdjDecView, LinearLayout djdjTitleLayout, TextView djdjView,
      LinearLayout dvLayout, RelativeLayout dvdjLayout, RelativeLayout dvitemLayout,
      LinearLayout dwTitleLayout, TextView dwView, Spinner dwiSpinnerView, TextView dzDecView,
      LinearLayout dzTitleLayout, TextView dzView, CheckBox jaogeItem1, CheckBox jaogeItem2,
      CheckBox jaogeItem3, CheckBox jaogeItem4, CheckBox jsdhCheckBoxView,
      CheckBox jsyxCheckBoxView, LinearLayout leixinTitleLayout, LinearLayout nmlayout,
      MySwitchView notDisturbSwitchView, LinearLayout payType, CheckBox payTypeItem1,
      CheckBox payTypeItem2, CheckBox payTypeItem3, CheckBox payTypeItem4,
      RelativeLayout payTypeLayout, EditText qtfyView, LinearLayout shuomigTitleLayout,
      MySwitchView sydjView, CheckBox xyjfCheckBoxView, LinearLayout xzdjTitleLayout,
      TextView xzdjView, TextView yueView, LinearLayout zffsTitleLayout) {
    // No bindable variables are declared, so the count passed here is the only tracking setup the
    // parent receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dizhiLayout = dizhiLayout;
    this.djDecView = djDecView;
    this.djTitleLayout = djTitleLayout;
    this.djView = djView;
    this.djdjDecView = djdjDecView;
    this.djdjTitleLayout = djdjTitleLayout;
    this.djdjView = djdjView;
    this.dvLayout = dvLayout;
    this.dvdjLayout = dvdjLayout;
    this.dvitemLayout = dvitemLayout;
    this.dwTitleLayout = dwTitleLayout;
    this.dwView = dwView;
    this.dwiSpinnerView = dwiSpinnerView;
    this.dzDecView = dzDecView;
    this.dzTitleLayout = dzTitleLayout;
    this.dzView = dzView;
    this.jaogeItem1 = jaogeItem1;
    this.jaogeItem2 = jaogeItem2;
    this.jaogeItem3 = jaogeItem3;
    this.jaogeItem4 = jaogeItem4;
    this.jsdhCheckBoxView = jsdhCheckBoxView;
    this.jsyxCheckBoxView = jsyxCheckBoxView;
    this.leixinTitleLayout = leixinTitleLayout;
    this.nmlayout = nmlayout;
    this.notDisturbSwitchView = notDisturbSwitchView;
    this.payType = payType;
    this.payTypeItem1 = payTypeItem1;
    this.payTypeItem2 = payTypeItem2;
    this.payTypeItem3 = payTypeItem3;
    this.payTypeItem4 = payTypeItem4;
    this.payTypeLayout = payTypeLayout;
    this.qtfyView = qtfyView;
    this.shuomigTitleLayout = shuomigTitleLayout;
    this.sydjView = sydjView;
    this.xyjfCheckBoxView = xyjfCheckBoxView;
    this.xzdjTitleLayout = xzdjTitleLayout;
    this.xzdjView = xzdjView;
    this.yueView = yueView;
    this.zffsTitleLayout = zffsTitleLayout;
  }

  @NonNull
  public static ActivityBianJifanBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves attachToRoot without effect, since LayoutInflater has no parent to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBianJifanBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBianJifanBuBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_bian_jifan_bu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBianJifanBuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBianJifanBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBianJifanBuBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_bian_jifan_bu, null, false, component);
  }

  /**
   * Uses the default component; the result is null-annotated neither way, unlike the inflate
   * overloads.
   */
  public static ActivityBianJifanBuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBianJifanBuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_bian_jifan_bu, the layout id passed
    // to the lookup.
    return (ActivityBianJifanBuBinding)bind(component, view, com.rensalia.hudongwang.R.layout.activity_bian_jifan_bu);
  }
}
