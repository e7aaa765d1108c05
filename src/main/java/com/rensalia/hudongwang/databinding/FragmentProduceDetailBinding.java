/*
 * Holds ten id'd views of fragment_produce_detail: one RecyclerView and nine TextViews. A subclass
 * hands them to the protected constructor, which stores each one in a final field. Callers get an
 * instance through the static inflate overloads or bind. Overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated forms pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;

/**
 * Holds the id'd views of the product detail tab (fragment_produce_detail).
 */
public abstract class FragmentProduceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvBuySellId;

  @NonNull
  public final TextView tvEndTimeLable;

  @NonNull
  public final TextView tvFoodsAddress;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvOtherExplain;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments come alphabetically by name, from rvProduct to tvTotalMoney, which differs from the
   * slot numbers in the Impl's id map. A subclass therefore has to match arguments by name, not by
   * slot.
   */
  protected FragmentProduceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProduct, TextView tvAddrLabel, TextView tvBuySellId, TextView tvEndTimeLable,
      TextView tvFoodsAddress, TextView tvIssueTime, TextView tvLastDate, TextView tvOtherCost,
      TextView tvOtherExplain, TextView tvTotalMoney) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.tvAddrLabel = tvAddrLabel;
    this.tvBuySellId = tvBuySellId;
    this.tvEndTimeLable = tvEndTimeLable;
    this.tvFoodsAddress = tvFoodsAddress;
    this.tvIssueTime = tvIssueTime;
    this.tvLastDate = tvLastDate;
    this.tvOtherCost = tvOtherCost;
    this.tvOtherExplain = tvOtherExplain;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentProduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so the result depends on whether one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<FragmentProduceDetailBinding>inflateInternal(inflater, R.layout.fragment_produce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentProduceDetailBinding>inflateInternal(inflater, R.layout.fragment_produce_detail, null, false, component);
  }

  public static FragmentProduceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProduceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_produce_detail.
    return (FragmentProduceDetailBinding)bind(component, view, R.layout.fragment_produce_detail);
  }
}
