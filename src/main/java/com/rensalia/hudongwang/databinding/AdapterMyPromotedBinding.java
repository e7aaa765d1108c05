/*
 * Exposes the six TextViews with ids in adapter_my_promoted as public final fields. The inflate
 * overloads build the layout from R.layout.adapter_my_promoted, and the bind overloads wrap an
 * existing root. The forms without a component use DataBindingUtil.getDefaultComponent() and call
 * the deprecated forms, which go through ViewDataBinding. The concrete subclass supplies the six
 * views to the constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for adapter_my_promoted. It holds the views that have ids.
 */
public abstract class AdapterMyPromotedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The six TextViews come in alphabetical order of field name, which differs from their order in
   * the layout's id table. Passing them positionally in another order would still compile.
   */
  protected AdapterMyPromotedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTv,
      TextView idTv,
      TextView moneyTv,
      TextView noticeTv,
      TextView stateTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.idTv = idTv;
    this.moneyTv = moneyTv;
    this.noticeTv = noticeTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static AdapterMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the row is also added
    // to it.
    return ViewDataBinding.<AdapterMyPromotedBinding>inflateInternal(inflater, R.layout.adapter_my_promoted, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyPromotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<AdapterMyPromotedBinding>inflateInternal(inflater, R.layout.adapter_my_promoted, null, false, component);
  }

  public static AdapterMyPromotedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyPromotedBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from adapter_my_promoted fits, since that layout id selects the binding
    // class.
    return (AdapterMyPromotedBinding)bind(component, view, R.layout.adapter_my_promoted);
  }
}
