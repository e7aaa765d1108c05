/*
 * Holds typed references to the views of the fragment_publish_two layout, so callers reach them
 * without findViewById. An instance comes from one of the static inflate methods, which inflate
 * the layout, or from bind, which wraps a view tree already inflated from it. Every path ends in a
 * ViewDataBinding helper called with the same layout id. The concrete subclass then finds the
 * views and passes them to the protected constructor. The public fields are final, so each
 * reference stays fixed for the life of the binding object.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.MySwitchView;

public abstract class FragmentPublishTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView anonymousPublish;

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
   * Typed as the AppCompat spinner rather than a plain Spinner, so callers get its extra API
   * without a cast.
   */
  @NonNull
  public final AppCompatSpinner dwiSpinnerView;

  @NonNull
  public final TextView dzDecView;

  @NonNull
  public final LinearLayout dzTitleLayout;

  @NonNull
  public final TextView dzView;

  @NonNull
  public final ImageView ivPayTypeItem1;

  @NonNull
  public final ImageView ivPayTypeItem2;

  @NonNull
  public final CheckBox jsdhCheckBoxView;

  @NonNull
  public final CheckBox jsyxCheckBoxView;

  @NonNull
  public final LinearLayout leixinTitleLayout;

  @NonNull
  public final LinearLayout nmlayout;

  /**
   * This field and sydjView use the app's own MySwitchView type; moving or renaming that class
   * breaks both the import here and the matching casts in the subclass.
   */
  @NonNull
  public final MySwitchView notDisturbSwitchView;

  @NonNull
  public final TextView payStyle;

  @NonNull
  public final ConstraintLayout payType;

  @NonNull
  public final TextView payTypeItem1;

  @NonNull
  public final TextView payTypeItem2;

  @NonNull
  public final RelativeLayout payTypeLayout;

  @NonNull
  public final EditText qtfyView;

  @NonNull
  public final RecyclerView rvJiaoge;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout shuomigTitleLayout;

  @NonNull
  public final TextView smsNotify;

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
   * Parameters arrive in a fixed positional order that must match the argument list in
   * FragmentPublishTwoBindingImpl. Many of them share a type, so a swapped pair would still
   * compile but would put the wrong view in a field. _localFieldCount goes to the base class,
   * which sizes its observed-field tracking from it; the subclass passes 0.
   */
  protected FragmentPublishTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anonymousPublish, RelativeLayout dizhiLayout, TextView djDecView,
      LinearLayout djTitleLayout, TextView djView, TextView djdjDecView, LinearLayout djdjTitleLayout,
      TextView djdjView, LinearLayout dvLayout, RelativeLayout dvdjLayout,
      RelativeLayout dvitemLayout, LinearLayout dwTitleLayout, TextView dwView,
      AppCompatSpinner dwiSpinnerView, TextView dzDecView, LinearLayout dzTitleLayout,
      TextView dzView, ImageView ivPayTypeItem1, ImageView ivPayTypeItem2,
      CheckBox jsdhCheckBoxView, CheckBox jsyxCheckBoxView, LinearLayout leixinTitleLayout,
      LinearLayout nmlayout, MySwitchView notDisturbSwitchView, TextView payStyle,
      ConstraintLayout payType, TextView payTypeItem1, TextView payTypeItem2,
      RelativeLayout payTypeLayout, EditText qtfyView, RecyclerView rvJiaoge, TextView save,
      LinearLayout shuomigTitleLayout, TextView smsNotify, MySwitchView sydjView,
      CheckBox xyjfCheckBoxView, LinearLayout xzdjTitleLayout, TextView xzdjView, TextView yueView,
      LinearLayout zffsTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousPublish = anonymousPublish;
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
    this.ivPayTypeItem1 = ivPayTypeItem1;
    this.ivPayTypeItem2 = ivPayTypeItem2;
    this.jsdhCheckBoxView = jsdhCheckBoxView;
    this.jsyxCheckBoxView = jsyxCheckBoxView;
    this.leixinTitleLayout = leixinTitleLayout;
    this.nmlayout = nmlayout;
    this.notDisturbSwitchView = notDisturbSwitchView;
    this.payStyle = payStyle;
    this.payType = payType;
    this.payTypeItem1 = payTypeItem1;
    this.payTypeItem2 = payTypeItem2;
    this.payTypeLayout = payTypeLayout;
    this.qtfyView = qtfyView;
    this.rvJiaoge = rvJiaoge;
    this.save = save;
    this.shuomigTitleLayout = shuomigTitleLayout;
    this.smsNotify = smsNotify;
    this.sydjView = sydjView;
    this.xyjfCheckBoxView = xyjfCheckBoxView;
    this.xzdjTitleLayout = xzdjTitleLayout;
    this.xzdjView = xzdjView;
    this.yueView = yueView;
    this.zffsTitleLayout = zffsTitleLayout;
  }

  /**
   * Inflates a new view tree and its binding with the default binding component. When attachToRoot
   * is false, root only supplies layout parameters, and the returned root view is not yet added to
   * it.
   */
  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here: inflateInternal inflates R.layout.fragment_publish_two
    // and returns the binding for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentPublishTwoBinding>inflateInternal(inflater, R.layout.fragment_publish_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false for attaching, so
    // the root view has no parent-supplied layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishTwoBinding>inflateInternal(inflater, R.layout.fragment_publish_two, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_publish_two; this class does not
   * itself check where the view came from.
   */
  public static FragmentPublishTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPublishTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it; the cast holds only if
    // the lookup for this layout id yields a FragmentPublishTwoBinding.
    return (FragmentPublishTwoBinding)bind(component, view, R.layout.fragment_publish_two);
  }
}
