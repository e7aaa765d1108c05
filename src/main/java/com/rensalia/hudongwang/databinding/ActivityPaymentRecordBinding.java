/*
 * Declares the typed views of the payment-record screen and its bindable click listener, with
 * factories that inflate or bind activity_payment_record. backLayout is typed as a plain View, so
 * callers need a cast to use any subclass methods. The subclass's setListener writes the listener
 * field and schedules the rebind that installs it.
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

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the id'd views of activity_payment_record; the listener goes to the two filter layouts.
 */
public abstract class ActivityPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final View backLayout;

  @NonNull
  public final LinearLayout leftFilterLayout;

  @NonNull
  public final TextView leftFilterTv;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightFilterLayout;

  @NonNull
  public final TextView rightFilterTv;

  /**
   * The subclass uses id 1 for this bindable in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes views cast from mapBindings slots in this parameter order. It passes a
   * _localFieldCount of 0, as no observable fields are tracked.
   */
  protected ActivityPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backLayout, LinearLayout leftFilterLayout, TextView leftFilterTv, ListView listview,
      SmartRefreshLayout refreshLayout, LinearLayout rightFilterLayout, TextView rightFilterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.leftFilterLayout = leftFilterLayout;
    this.leftFilterTv = leftFilterTv;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.rightFilterLayout = rightFilterLayout;
    this.rightFilterTv = rightFilterTv;
  }

  /**
   * A null listener removes the filter layouts' click handlers on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class generated for this layout id.
    return (ActivityPaymentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout params are not resolved.
    return (ActivityPaymentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_record, null, false, component);
  }

  public static ActivityPaymentRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentRecordBinding)bind(component, view, R.layout.activity_payment_record);
  }
}
