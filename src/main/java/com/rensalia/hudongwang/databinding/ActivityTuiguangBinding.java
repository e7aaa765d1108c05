/*
 * Holds typed references to twelve views of the activity_tuiguang layout, among them a TagTextView
 * from the app's home module, plus static factories that produce the binding. inflate hands the
 * layout id to ViewDataBinding.inflateInternal, and bind wraps an existing root. In both cases a
 * concrete subclass looks up the views and passes them to the protected constructor, which stores
 * each one in a final field.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.home.view.TagTextView;

public abstract class ActivityTuiguangBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RelativeLayout flBottom;

  @NonNull
  public final LinearLayout llRelevanceProduce;

  @NonNull
  public final ImageView methodArrow;

  @NonNull
  public final TextView methodHint;

  @NonNull
  public final TextView orderId;

  /**
   * Declared as the app's own TagTextView, so the view with this id in the layout must be that
   * class or a subclass for the cast to succeed.
   */
  @NonNull
  public final TagTextView tagTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMethod;

  /**
   * View parameters are in alphabetical field order and arguments are positional, so two swapped
   * TextViews would compile and bind the wrong views.
   */
  protected ActivityTuiguangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomHint, TextView btnCommit, RelativeLayout flBottom,
      LinearLayout llRelevanceProduce, ImageView methodArrow, TextView methodHint,
      TextView orderId, TagTextView tagTitle, TextView time, ImageView timeArrow,
      TextView tvAmount, TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHint = bottomHint;
    this.btnCommit = btnCommit;
    this.flBottom = flBottom;
    this.llRelevanceProduce = llRelevanceProduce;
    this.methodArrow = methodArrow;
    this.methodHint = methodHint;
    this.orderId = orderId;
    this.tagTitle = tagTitle;
    this.time = time;
    this.timeArrow = timeArrow;
    this.tvAmount = tvAmount;
    this.tvMethod = tvMethod;
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot requires a non-null root, because the inflated views are added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuiguang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to the screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tuiguang, null, false, component);
  }

  public static ActivityTuiguangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuiguangBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_tuiguang layout for the cast to hold.
    return (ActivityTuiguangBinding)bind(component, view, R.layout.activity_tuiguang);
  }
}
