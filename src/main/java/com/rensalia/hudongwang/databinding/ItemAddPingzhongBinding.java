/*
 * Exposes eight views of a list item as final fields: a header ImageView plus TextViews for title,
 * category, quality, price, total, edit and copy. Inflate overloads create the item from
 * item_add_pingzhong, and bind overloads wrap an existing tree. Both end in ViewDataBinding calls,
 * which return the subclass that sets the fields.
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
 * Binding for the layout item_add_pingzhong: its 8 id'd views.
 */
public abstract class ItemAddPingzhongBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set once in the constructor and never reassigned, being final.
   */
  @NonNull
  public final TextView copyPinzhong;

  @NonNull
  public final TextView editPinzhong;

  @NonNull
  public final ImageView headerImgView;

  @NonNull
  public final TextView priceAmount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvQuality;

  /**
   * The parameters come in the same order as the fields, which is alphabetical rather than layout
   * order. The subclass maps its slot indices to that order.
   */
  protected ItemAddPingzhongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyPinzhong,
      TextView editPinzhong,
      ImageView headerImgView,
      TextView priceAmount,
      TextView title,
      TextView totalPrice,
      TextView tvCategory,
      TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyPinzhong = copyPinzhong;
    this.editPinzhong = editPinzhong;
    this.headerImgView = headerImgView;
    this.priceAmount = priceAmount;
    this.title = title;
    this.totalPrice = totalPrice;
    this.tvCategory = tvCategory;
    this.tvQuality = tvQuality;
  }

  @NonNull
  public static ItemAddPingzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item is added to root. When it is not attached, root still
    // supplies layout params, which matters for items in a list parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPingzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_add_pingzhong and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemAddPingzhongBinding>inflateInternal(inflater, R.layout.item_add_pingzhong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPingzhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPingzhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no parent layout params.
    return ViewDataBinding.<ItemAddPingzhongBinding>inflateInternal(inflater, R.layout.item_add_pingzhong, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ItemAddPingzhongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPingzhongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_add_pingzhong.
    return (ItemAddPingzhongBinding)bind(component, view, R.layout.item_add_pingzhong);
  }
}
