/*
 * Exposes the TextView conTv and the ImageView selectImg of the layout
 * child_saopan_deliverymethod, and provides static entry points that inflate that layout or bind
 * an existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated sibling. That sibling forwards to
 * ViewDataBinding.inflateInternal or bind with R.layout.child_saopan_deliverymethod. The subclass
 * constructor receives both views in the parameter order shown and stores them in the two final
 * fields.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout child_saopan_deliverymethod: its 2 id'd views.
 */
public abstract class ChildSaopanDeliverymethodBinding extends ViewDataBinding {
  /**
   * From the layout's con_tv view, filled by the subclass from mapped slot 2.
   */
  @NonNull
  public final TextView conTv;

  /**
   * From select_img, filled from mapped slot 1.
   */
  @NonNull
  public final ImageView selectImg;

  /**
   * The parameter order (conTv, then selectImg) is fixed, and a subclass must pass the views in
   * this order whatever slots they came from.
   */
  protected ChildSaopanDeliverymethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv,
      ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
    this.selectImg = selectImg;
  }

  @NonNull
  public static ChildSaopanDeliverymethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, but root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildSaopanDeliverymethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildSaopanDeliverymethodBinding>inflateInternal(inflater, R.layout.child_saopan_deliverymethod, root, attachToRoot, component);
  }

  @NonNull
  public static ChildSaopanDeliverymethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildSaopanDeliverymethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildSaopanDeliverymethodBinding>inflateInternal(inflater, R.layout.child_saopan_deliverymethod, null, false, component);
  }

  /**
   * The view should be the root of a child_saopan_deliverymethod inflation, since the looked-up
   * binding is cast to this class.
   */
  public static ChildSaopanDeliverymethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildSaopanDeliverymethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildSaopanDeliverymethodBinding)bind(component, view, R.layout.child_saopan_deliverymethod);
  }
}
