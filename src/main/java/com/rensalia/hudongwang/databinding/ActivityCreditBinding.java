/*
 * Exposes the views of activity_credit as eighteen final TextView fields plus one click listener
 * variable, with static factories that inflate the layout or wrap an already inflated view. Every
 * factory ends in the library's inflateInternal or bind with the activity_credit layout id, and
 * the subclass fills the fields there. The listener is set through setListener and applied by the
 * subclass on its next rebind, and only to checkUsedQuota, checkUsedQuota2, checkUsedQuota3 and
 * upvip. The other fields are plain text views for the caller to fill.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_credit. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityCreditBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyAvaTv;

  @NonNull
  public final TextView buyCreateTv;

  @NonNull
  public final TextView buyTotalTv;

  @NonNull
  public final TextView buyUnavaTv;

  /**
   * One of the four views that receive the bound click listener; the subclass takes it from tagged
   * slot 1.
   */
  @NonNull
  public final TextView checkUsedQuota;

  @NonNull
  public final TextView checkUsedQuota2;

  @NonNull
  public final TextView checkUsedQuota3;

  @NonNull
  public final TextView sellAvaTv;

  @NonNull
  public final TextView sellCreateTv;

  @NonNull
  public final TextView sellTotalTv;

  @NonNull
  public final TextView sellUnavaTv;

  @NonNull
  public final TextView transactionAvaTv;

  @NonNull
  public final TextView transactionCreateTv;

  @NonNull
  public final TextView transactionDetailTv;

  @NonNull
  public final TextView transactionTotalTv;

  @NonNull
  public final TextView transactionUnavaTv;

  @NonNull
  public final TextView tvShouXinDesc;

  /**
   * The fourth clickable view, taken from tagged slot 4.
   */
  @NonNull
  public final TextView upvip;

  /**
   * Holds the value last given to setListener and is null until then. The subclass reads it only
   * when bindings run, so assigning it directly would not reach the views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in alphabetical field order; the subclass fills them from its 19-slot array.
   */
  protected ActivityCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyAvaTv,
      TextView buyCreateTv,
      TextView buyTotalTv,
      TextView buyUnavaTv,
      TextView checkUsedQuota,
      TextView checkUsedQuota2,
      TextView checkUsedQuota3,
      TextView sellAvaTv,
      TextView sellCreateTv,
      TextView sellTotalTv,
      TextView sellUnavaTv,
      TextView transactionAvaTv,
      TextView transactionCreateTv,
      TextView transactionDetailTv,
      TextView transactionTotalTv,
      TextView transactionUnavaTv,
      TextView tvShouXinDesc,
      TextView upvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAvaTv = buyAvaTv;
    this.buyCreateTv = buyCreateTv;
    this.buyTotalTv = buyTotalTv;
    this.buyUnavaTv = buyUnavaTv;
    this.checkUsedQuota = checkUsedQuota;
    this.checkUsedQuota2 = checkUsedQuota2;
    this.checkUsedQuota3 = checkUsedQuota3;
    this.sellAvaTv = sellAvaTv;
    this.sellCreateTv = sellCreateTv;
    this.sellTotalTv = sellTotalTv;
    this.sellUnavaTv = sellUnavaTv;
    this.transactionAvaTv = transactionAvaTv;
    this.transactionCreateTv = transactionCreateTv;
    this.transactionDetailTv = transactionDetailTv;
    this.transactionTotalTv = transactionTotalTv;
    this.transactionUnavaTv = transactionUnavaTv;
    this.tvShouXinDesc = tvShouXinDesc;
    this.upvip = upvip;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind rather than touching
   * the views at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the stored listener, which may not yet be attached to the views.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default component and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflate of activity_credit, with an optional parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditBinding>inflateInternal(inflater, R.layout.activity_credit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_credit, using the default component.
   */
  public static ActivityCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_credit layout id so the library builds this layout's binding, then casts
   * the result.
   */
  @Deprecated
  public static ActivityCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditBinding)bind(component, view, R.layout.activity_credit);
  }
}
