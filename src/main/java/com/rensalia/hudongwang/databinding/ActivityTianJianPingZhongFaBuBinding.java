/*
 * Holds typed references to the views of the activity_tian_jian_ping_zhong_fa_bu layout and offers
 * static factories that produce them. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a root that was already inflated. Both paths end
 * in a concrete subclass, which looks up each view and passes it to the protected constructor.
 * Every field is final, so the set of views is fixed once the binding exists.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityTianJianPingZhongFaBuBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the slot the subclass resolved, and
   * is never reassigned.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout cptpTitleLayout;

  @NonNull
  public final LinearLayout djMoreView;

  @NonNull
  public final LinearLayout djTitleLayout;

  @NonNull
  public final EditText djView;

  @NonNull
  public final LinearLayout dwTitleLayout;

  @NonNull
  public final TextView dwView;

  @NonNull
  public final Spinner dwiSpinnerView;

  @NonNull
  public final Spinner fangshiSpinnerView;

  @NonNull
  public final LinearLayout fangshiTitleLayout;

  @NonNull
  public final TextView fangshiView;

  @NonNull
  public final LinearLayout item1Layout;

  @NonNull
  public final LinearLayout item2Layout;

  @NonNull
  public final LinearLayout item3Layout;

  @NonNull
  public final LinearLayout leixinTitleLayout;

  @NonNull
  public final TextView leixinView;

  @NonNull
  public final LinearLayout pxTitleLayout;

  @NonNull
  public final TextView pxView;

  @NonNull
  public final Spinner pxiSpinnerView;

  @NonNull
  public final LinearLayout qtfyTitleLayout;

  @NonNull
  public final EditText qtfyView;

  @NonNull
  public final LinearLayout xjjeMoreView;

  @NonNull
  public final LinearLayout xjjeTitleLayout;

  @NonNull
  public final TextView xjjeView;

  @NonNull
  public final LinearLayout zxqrsTitleLayout;

  @NonNull
  public final EditText zxqrsView;

  /**
   * View parameters follow the field names in alphabetical order rather than layout order, and
   * many share a type. Swapping two LinearLayout or EditText arguments still compiles but wires
   * the wrong view. _localFieldCount is the number of observable fields tracked, and it goes
   * straight to ViewDataBinding.
   */
  protected ActivityTianJianPingZhongFaBuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, LinearLayout cptpTitleLayout,
      LinearLayout djMoreView, LinearLayout djTitleLayout, EditText djView,
      LinearLayout dwTitleLayout, TextView dwView, Spinner dwiSpinnerView,
      Spinner fangshiSpinnerView, LinearLayout fangshiTitleLayout, TextView fangshiView,
      LinearLayout item1Layout, LinearLayout item2Layout, LinearLayout item3Layout,
      LinearLayout leixinTitleLayout, TextView leixinView, LinearLayout pxTitleLayout,
      TextView pxView, Spinner pxiSpinnerView, LinearLayout qtfyTitleLayout, EditText qtfyView,
      LinearLayout xjjeMoreView, LinearLayout xjjeTitleLayout, TextView xjjeView,
      LinearLayout zxqrsTitleLayout, EditText zxqrsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cptpTitleLayout = cptpTitleLayout;
    this.djMoreView = djMoreView;
    this.djTitleLayout = djTitleLayout;
    this.djView = djView;
    this.dwTitleLayout = dwTitleLayout;
    this.dwView = dwView;
    this.dwiSpinnerView = dwiSpinnerView;
    this.fangshiSpinnerView = fangshiSpinnerView;
    this.fangshiTitleLayout = fangshiTitleLayout;
    this.fangshiView = fangshiView;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.leixinTitleLayout = leixinTitleLayout;
    this.leixinView = leixinView;
    this.pxTitleLayout = pxTitleLayout;
    this.pxView = pxView;
    this.pxiSpinnerView = pxiSpinnerView;
    this.qtfyTitleLayout = qtfyTitleLayout;
    this.qtfyView = qtfyView;
    this.xjjeMoreView = xjjeMoreView;
    this.xjjeTitleLayout = xjjeTitleLayout;
    this.xjjeView = xjjeView;
    this.zxqrsTitleLayout = zxqrsTitleLayout;
    this.zxqrsView = zxqrsView;
  }

  @NonNull
  public static ActivityTianJianPingZhongFaBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app installed one.
    // When attachToRoot is true, root must be non-null because the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTianJianPingZhongFaBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding built for that layout; the declared return
    // type means this layout must map to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tian_jian_ping_zhong_fa_bu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTianJianPingZhongFaBuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place binding.getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTianJianPingZhongFaBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tian_jian_ping_zhong_fa_bu, null, false, component);
  }

  public static ActivityTianJianPingZhongFaBuBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTianJianPingZhongFaBuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by layout id returning this class's binding.
    return (ActivityTianJianPingZhongFaBuBinding)bind(component, view, R.layout.activity_tian_jian_ping_zhong_fa_bu);
  }
}
