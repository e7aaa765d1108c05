/*
 * Declares the four id'd views of the adapter_auto_pairing layout, a ListView, two TextViews and a
 * ViewPager, as public final fields. It also offers static factories that inflate that layout or
 * wrap a view already inflated from it. Each overload without a component forwards to the
 * deprecated one that takes DataBindingUtil's default component. Those pass
 * R.layout.adapter_auto_pairing to ViewDataBinding, which builds a subclass that fills the fields
 * through the protected constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;

public abstract class AdapterAutoPairingBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView moreMsg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive in the alphabetical order of the parameters. Each field is set once here and
   * is never reassigned.
   */
  protected AdapterAutoPairingBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview, TextView moreMsg, TextView titleTv, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.moreMsg = moreMsg;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AdapterAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is built. The explicit type argument types the
    // result without a cast.
    return ViewDataBinding.<AdapterAutoPairingBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAutoPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no parent layout parameters.
    return ViewDataBinding.<AdapterAutoPairingBinding>inflateInternal(inflater, R.layout.adapter_auto_pairing, null, false, component);
  }

  public static AdapterAutoPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAutoPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_auto_pairing.
    return (AdapterAutoPairingBinding)bind(component, view, R.layout.adapter_auto_pairing);
  }
}
