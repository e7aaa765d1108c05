/*
 * Gives typed access to the six id'd views of one item_tuihuo_address row, held in final fields
 * that the protected constructor sets once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads cast what the library
 * returns for a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ItemTuihuoAddressBindingImpl looks the views up and
 * passes them in this constructor's parameter order.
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
 * Views of one return-address row in item_tuihuo_address.
 */
public abstract class ItemTuihuoAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelectTag;

  @NonNull
  public final LinearLayout layoutHold;

  @NonNull
  public final TextView tvAddressDefaultTag;

  @NonNull
  public final TextView tvAddressProvince;

  @NonNull
  public final TextView tvConsigneesPhone;

  @NonNull
  public final TextView tvDetailedAddress;

  /**
   * Parameters must stay in the order the subclass passes its array slots. Four of them are
   * TextViews, so swapping those would still compile and run, but would silently put the wrong
   * text views into these fields.
   */
  protected ItemTuihuoAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelectTag, LinearLayout layoutHold, TextView tvAddressDefaultTag, TextView tvAddressProvince, TextView tvConsigneesPhone, TextView tvDetailedAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectTag = imgSelectTag;
    this.layoutHold = layoutHold;
    this.tvAddressDefaultTag = tvAddressDefaultTag;
    this.tvAddressProvince = tvAddressProvince;
    this.tvConsigneesPhone = tvConsigneesPhone;
    this.tvDetailedAddress = tvDetailedAddress;
  }

  @NonNull
  public static ItemTuihuoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuihuoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row takes the parent's layout params but is not
    // added to it. A null root gives it no parent layout params.
    return ViewDataBinding.<ItemTuihuoAddressBinding>inflateInternal(inflater, R.layout.item_tuihuo_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTuihuoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuihuoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is built detached and without layout params from any
    // parent.
    return ViewDataBinding.<ItemTuihuoAddressBinding>inflateInternal(inflater, R.layout.item_tuihuo_address, null, false, component);
  }

  public static ItemTuihuoAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuihuoAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_tuihuo_address inflation.
    return (ItemTuihuoAddressBinding)bind(component, view, R.layout.item_tuihuo_address);
  }
}
