/*
 * Declares the typed binding for activity_promoted_detail, with public final fields for its eight
 * TextViews and the detialIdLayout row, plus a bindable click listener. The constructor receives
 * those views already resolved by the subclass and stores them. setListener is left abstract so
 * the subclass can record the change and request a rebind, and getListener reads the protected
 * field. The static inflate and bind methods reach the library with this layout's id, using the
 * default component when none is given.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_promoted_detail. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityPromotedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout detialIdLayout;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView mmIdTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView wayTv;

  /**
   * Holds the listener given to setListener. ActivityPromotedDetailBindingImpl reads it in
   * executeBindings and attaches a forwarding wrapper to detialIdLayout.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in field-name order. The subclass picks each one from its mapBindings slot, so
   * this order differs from the slot numbers.
   */
  protected ActivityPromotedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conTv,
      TextView dayTv,
      LinearLayout detialIdLayout,
      TextView idTv,
      TextView mmIdTv,
      TextView moneyTv,
      TextView stateTv,
      TextView timeTv,
      TextView wayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTv = conTv;
    this.dayTv = dayTv;
    this.detialIdLayout = detialIdLayout;
    this.idTv = idTv;
    this.mmIdTv = mmIdTv;
    this.moneyTv = moneyTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.wayTv = wayTv;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Stays null until setListener stores a non-null listener.
    return mListener;
  }

  @NonNull
  public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument replaces a cast on the inflateInternal result.
    return ViewDataBinding.<ActivityPromotedDetailBinding>inflateInternal(inflater, R.layout.activity_promoted_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivityPromotedDetailBinding>inflateInternal(inflater, R.layout.activity_promoted_detail, null, false, component);
  }

  public static ActivityPromotedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this class here.
    return (ActivityPromotedDetailBinding)bind(component, view, R.layout.activity_promoted_detail);
  }
}
