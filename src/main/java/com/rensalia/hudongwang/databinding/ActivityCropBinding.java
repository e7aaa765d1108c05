package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.photozoom.EnjoyCropLayout;

/**
 * Holds the views of the crop layout. Each final field is looked up once when the binding is
 * created, so a field keeps pointing at the same view for the binding's whole life.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {

  @NonNull
  public final EnjoyCropLayout cropView;

  @NonNull
  public final ImageView orientationHorizontalId;

  @NonNull
  public final LinearLayout orientationId;

  @NonNull
  public final ImageView orientationVerticalId;

  @NonNull
  public final ImageView querenId;

  @NonNull
  public final RelativeLayout titleTopBackImg;

  /**
   * The subclass supplies these views by casting slots of its bindings array in exactly this
   * parameter order. Changing the order here without changing the casts would put views into the
   * wrong fields.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnjoyCropLayout cropView, ImageView orientationHorizontalId, LinearLayout orientationId,
      ImageView orientationVerticalId, ImageView querenId, RelativeLayout titleTopBackImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.orientationHorizontalId = orientationHorizontalId;
    this.orientationId = orientationId;
    this.orientationVerticalId = orientationVerticalId;
    this.querenId = querenId;
    this.titleTopBackImg = titleTopBackImg;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to use default binding component
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_crop. When root is null, attachToRoot has no effect and the view comes
    // back detached.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} to use default binding component
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false. The returned root therefore has no parent and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} to use default binding component
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_crop layout, because the layout id passed here
    // selects the binding class that is built.
    return (ActivityCropBinding)bind(bindingComponent, view, R.layout.activity_crop);
  }
}
