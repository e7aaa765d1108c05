/*
 * Declares the typed binding for the activity_back_bond_record layout: a back view, two filter
 * LinearLayouts with their TextViews, a ListView and a SmartRefreshLayout, all fixed at
 * construction, plus a bindable click listener. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * The non-deprecated forms supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBackBondRecordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View backLayout;

  @NonNull
  public final LinearLayout filterLeftLayout;

  @NonNull
  public final TextView filterLeftTv;

  @NonNull
  public final LinearLayout filterRightLayout;

  @NonNull
  public final TextView filterTimeTv;

  @NonNull
  public final ListView listview;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Held for getListener and set by the subclass's setListener; a null value leaves the clickable
   * views with no handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument lands in the field of the same name. The two LinearLayouts and the two
   * TextViews share types, so swapping a pair compiles but binds the wrong filter view.
   */
  protected ActivityBackBondRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backLayout, LinearLayout filterLeftLayout, TextView filterLeftTv,
      LinearLayout filterRightLayout, TextView filterTimeTv, ListView listview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.filterLeftLayout = filterLeftLayout;
    this.filterLeftTv = filterLeftTv;
    this.filterRightLayout = filterRightLayout;
    this.filterTimeTv = filterTimeTv;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract here; the subclass chooses which views get the listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, because LayoutInflater then has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBondRecordBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_back_bond_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackBondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller owns placing the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBackBondRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackBondRecordBinding>inflateInternal(inflater, com.rensalia.hudongwang.R.layout.activity_back_bond_record, null, false, component);
  }

  public static ActivityBackBondRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackBondRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_back_bond_record, the layout id
    // passed to the lookup.
    return (ActivityBackBondRecordBinding)bind(component, view, com.rensalia.hudongwang.R.layout.activity_back_bond_record);
  }
}
