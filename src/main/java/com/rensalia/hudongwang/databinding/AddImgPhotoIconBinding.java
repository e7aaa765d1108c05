/*
 * Holds the add_img_photo_icon layout's two id'd image views as final public fields. The static
 * factories inflate that layout or bind an existing view of it, all through
 * R.layout.add_img_photo_icon. The component-free overloads supply DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout add_img_photo_icon: its 2 id'd views.
 */
public abstract class AddImgPhotoIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delView;

  @NonNull
  public final ImageView imgView;

  /**
   * delView comes before imgView in the parameters, even though img_view has the lower slot in the
   * subclass map.
   */
  protected AddImgPhotoIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delView,
      ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delView = delView;
    this.imgView = imgView;
  }

  @NonNull
  public static AddImgPhotoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true, the inflated views are also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddImgPhotoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddImgPhotoIconBinding>inflateInternal(inflater, R.layout.add_img_photo_icon, root, attachToRoot, component);
  }

  @NonNull
  public static AddImgPhotoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddImgPhotoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddImgPhotoIconBinding>inflateInternal(inflater, R.layout.add_img_photo_icon, null, false, component);
  }

  public static AddImgPhotoIconBinding bind(@NonNull View view) {
    // Binds a view inflated from add_img_photo_icon without data binding. The cast in the overload
    // below depends on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddImgPhotoIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddImgPhotoIconBinding)bind(component, view, R.layout.add_img_photo_icon);
  }
}
