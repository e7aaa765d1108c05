/*
 * Exposes 24 view fields of the adapter_collect_variety layout plus one bindable variable, a
 * View.OnClickListener. The subclass fills the view fields in its constructor and implements
 * setListener. That method stores the listener in mListener and schedules a rebind that attaches
 * it to the three buy and three sell layouts, and getListener reads the same field back. Instances
 * come from the inflate overloads or from bind, each of which passes this layout's resource id to
 * the data binding runtime.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_collect_variety. It holds the views that have ids, and one bindable click listener.
 */
public abstract class AdapterCollectVarietyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoImg;

  /**
   * One of the six buy and sell layouts; the subclass attaches the bound listener to these six as
   * their click handler and to no other view.
   */
  @NonNull
  public final LinearLayout buy1Layout;

  @NonNull
  public final TextView buy1Tv;

  @NonNull
  public final LinearLayout buy2Layout;

  @NonNull
  public final TextView buy2Tv;

  @NonNull
  public final LinearLayout buy3Layout;

  @NonNull
  public final TextView buy3Tv;

  @NonNull
  public final LinearLayout deal1Layout;

  @NonNull
  public final TextView deal1Tv;

  @NonNull
  public final LinearLayout deal2Layout;

  @NonNull
  public final TextView deal2Tv;

  @NonNull
  public final LinearLayout deal3Layout;

  @NonNull
  public final TextView deal3Tv;

  /**
   * This binding sets no click handler on delBtn; any handler for it has to be set by the caller.
   */
  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final TextView proportionTv;

  @NonNull
  public final LinearLayout sell1Layout;

  @NonNull
  public final TextView sell1Tv;

  @NonNull
  public final LinearLayout sell2Layout;

  @NonNull
  public final TextView sell2Tv;

  @NonNull
  public final LinearLayout sell3Layout;

  @NonNull
  public final TextView sell3Tv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the value last passed to setListener, null until then; assigning it directly schedules
   * no rebind, while setListener also marks it dirty.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow the alphabetical field order, not slot order; the subclass picks the slot
   * for each one.
   */
  protected AdapterCollectVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoImg,
      LinearLayout buy1Layout,
      TextView buy1Tv,
      LinearLayout buy2Layout,
      TextView buy2Tv,
      LinearLayout buy3Layout,
      TextView buy3Tv,
      LinearLayout deal1Layout,
      TextView deal1Tv,
      LinearLayout deal2Layout,
      TextView deal2Tv,
      LinearLayout deal3Layout,
      TextView deal3Tv,
      ImageView delBtn,
      LinearLayout lockLayout,
      TextView proportionTv,
      LinearLayout sell1Layout,
      TextView sell1Tv,
      LinearLayout sell2Layout,
      TextView sell2Tv,
      LinearLayout sell3Layout,
      TextView sell3Tv,
      TextView timeTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoImg = autoImg;
    this.buy1Layout = buy1Layout;
    this.buy1Tv = buy1Tv;
    this.buy2Layout = buy2Layout;
    this.buy2Tv = buy2Tv;
    this.buy3Layout = buy3Layout;
    this.buy3Tv = buy3Tv;
    this.deal1Layout = deal1Layout;
    this.deal1Tv = deal1Tv;
    this.deal2Layout = deal2Layout;
    this.deal2Tv = deal2Tv;
    this.deal3Layout = deal3Layout;
    this.deal3Tv = deal3Tv;
    this.delBtn = delBtn;
    this.lockLayout = lockLayout;
    this.proportionTv = proportionTv;
    this.sell1Layout = sell1Layout;
    this.sell1Tv = sell1Tv;
    this.sell2Layout = sell2Layout;
    this.sell2Tv = sell2Tv;
    this.sell3Layout = sell3Layout;
    this.sell3Tv = sell3Tv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Passing null removes the click handler from the six layouts on the next rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the caller's listener itself, not the wrapper that is attached to the views.
    return mListener;
  }

  @NonNull
  public static AdapterCollectVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is whatever DataBindingUtil has set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged together with the layout id.
    return ViewDataBinding.<AdapterCollectVarietyBinding>inflateInternal(inflater, R.layout.adapter_collect_variety, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<AdapterCollectVarietyBinding>inflateInternal(inflater, R.layout.adapter_collect_variety, null, false, component);
  }

  public static AdapterCollectVarietyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_collect_variety, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_collect_variety layout.
    return (AdapterCollectVarietyBinding)bind(component, view, R.layout.adapter_collect_variety);
  }
}
