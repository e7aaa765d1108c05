/*
 * Gives typed access to the id'd views of activity_fabu_mai: TextViews, Spinners and EditTexts,
 * the LinearLayout rows that hold them, one RelativeLayout and one ImageView. The static inflate
 * and bind overloads all end in a deprecated variant that takes a binding component; the overloads
 * without one pass DataBindingUtil.getDefaultComponent(). ActivityFabuMaiBindingImpl maps the
 * layout and supplies the views through the protected constructor, so each field is set once. No
 * layout variables are declared, so callers only read views.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout activity_fabu_mai: its 35 id'd views.
 */
public abstract class ActivityFabuMaiBinding extends ViewDataBinding {
  /**
   * Slot 1 of the bindings array, the first id the subclass registers.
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

  /**
   * Spinner in slot 15, registered right after dwView in slot 14 and dwTitleLayout in slot 13.
   */
  @NonNull
  public final Spinner dwiSpinnerView;

  /**
   * Slot 9, in the fangshi group with fangshiTitleLayout (slot 7) and fangshiView (slot 8).
   */
  @NonNull
  public final Spinner fangshiSpinnerView;

  @NonNull
  public final LinearLayout fangshiTitleLayout;

  @NonNull
  public final TextView fangshiView;

  /**
   * item1Layout to item3Layout take slots 30 to 32, right after cptpTitleLayout in slot 29.
   */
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

  /**
   * The only RelativeLayout field, in slot 4; the root is also a RelativeLayout but is held by the
   * subclass instead.
   */
  @NonNull
  public final RelativeLayout pcodeLayout;

  @NonNull
  public final LinearLayout pxTitleLayout;

  @NonNull
  public final TextView pxView;

  /**
   * Slot 12, in the px group after pxTitleLayout (slot 10) and pxView (slot 11).
   */
  @NonNull
  public final Spinner pxiSpinnerView;

  @NonNull
  public final LinearLayout pzbhTitleLayout;

  @NonNull
  public final EditText pzbhView;

  @NonNull
  public final LinearLayout qtMoreView;

  @NonNull
  public final LinearLayout qtTitleLayout;

  @NonNull
  public final EditText qtView;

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

  /**
   * The only ImageView field, in slot 35, the last id registered.
   */
  @NonNull
  public final ImageView yxqMoreView;

  @NonNull
  public final LinearLayout yxqTitleLayout;

  @NonNull
  public final TextView yxqView;

  @NonNull
  public final LinearLayout zxqrsTitleLayout;

  /**
   * EditText in slot 19; its row, zxqrsTitleLayout, is slot 18.
   */
  @NonNull
  public final EditText zxqrsView;

  /**
   * Parameter order is alphabetical by field name, so it differs from slot order: btnNext comes
   * from slot 1, but the second argument, cptpTitleLayout, comes from slot 29. Adding or renaming
   * a field changes this order, and the subclass's argument list must change with it.
   */
  protected ActivityFabuMaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      LinearLayout cptpTitleLayout,
      LinearLayout djMoreView,
      LinearLayout djTitleLayout,
      EditText djView,
      LinearLayout dwTitleLayout,
      TextView dwView,
      Spinner dwiSpinnerView,
      Spinner fangshiSpinnerView,
      LinearLayout fangshiTitleLayout,
      TextView fangshiView,
      LinearLayout item1Layout,
      LinearLayout item2Layout,
      LinearLayout item3Layout,
      LinearLayout leixinTitleLayout,
      TextView leixinView,
      RelativeLayout pcodeLayout,
      LinearLayout pxTitleLayout,
      TextView pxView,
      Spinner pxiSpinnerView,
      LinearLayout pzbhTitleLayout,
      EditText pzbhView,
      LinearLayout qtMoreView,
      LinearLayout qtTitleLayout,
      EditText qtView,
      LinearLayout qtfyTitleLayout,
      EditText qtfyView,
      LinearLayout xjjeMoreView,
      LinearLayout xjjeTitleLayout,
      TextView xjjeView,
      ImageView yxqMoreView,
      LinearLayout yxqTitleLayout,
      TextView yxqView,
      LinearLayout zxqrsTitleLayout,
      EditText zxqrsView) {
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
    this.pcodeLayout = pcodeLayout;
    this.pxTitleLayout = pxTitleLayout;
    this.pxView = pxView;
    this.pxiSpinnerView = pxiSpinnerView;
    this.pzbhTitleLayout = pzbhTitleLayout;
    this.pzbhView = pzbhView;
    this.qtMoreView = qtMoreView;
    this.qtTitleLayout = qtTitleLayout;
    this.qtView = qtView;
    this.qtfyTitleLayout = qtfyTitleLayout;
    this.qtfyView = qtfyView;
    this.xjjeMoreView = xjjeMoreView;
    this.xjjeTitleLayout = xjjeTitleLayout;
    this.xjjeView = xjjeView;
    this.yxqMoreView = yxqMoreView;
    this.yxqTitleLayout = yxqTitleLayout;
    this.yxqView = yxqView;
    this.zxqrsTitleLayout = zxqrsTitleLayout;
    this.zxqrsView = zxqrsView;
  }

  @NonNull
  public static ActivityFabuMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_fabu_mai into root; attachToRoot decides whether the new tree is added to
    // root or only uses its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFabuMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for R.layout.activity_fabu_mai and returns the binding,
    // its type fixed by the explicit type argument.
    return ViewDataBinding.<ActivityFabuMaiBinding>inflateInternal(inflater, R.layout.activity_fabu_mai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFabuMaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFabuMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFabuMaiBinding>inflateInternal(inflater, R.layout.activity_fabu_mai, null, false, component);
  }

  /**
   * For a view that already holds the inflated layout; the cast in the deprecated overload assumes
   * the returned binding belongs to activity_fabu_mai.
   */
  public static ActivityFabuMaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFabuMaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFabuMaiBinding)bind(component, view, R.layout.activity_fabu_mai);
  }
}
