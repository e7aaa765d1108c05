/*
 * Exposes the four TextViews with ids in dialog_fabu_layout as final fields and offers static
 * inflate and bind entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_fabu_layout, and both bind overloads end in
 * the library's bind with the same id. Each route therefore yields the concrete subclass whose
 * constructor fills these fields.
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
 * Holds the id'd views of dialog_fabu_layout.
 */
public abstract class DialogFabuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView fabuMaipan;

  @NonNull
  public final TextView fabuMaipan1;

  @NonNull
  public final TextView pilianFabu;

  /**
   * Subclasses pass the views already cast and in this order. The fields are final, so they are
   * set once here and never reassigned.
   */
  protected DialogFabuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeView,
      TextView fabuMaipan,
      TextView fabuMaipan1,
      TextView pilianFabu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.fabuMaipan = fabuMaipan;
    this.fabuMaipan1 = fabuMaipan1;
    this.pilianFabu = pilianFabu;
  }

  @NonNull
  public static DialogFabuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which stays null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFabuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFabuLayoutBinding>inflateInternal(inflater, R.layout.dialog_fabu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFabuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFabuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve against, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogFabuLayoutBinding>inflateInternal(inflater, R.layout.dialog_fabu_layout, null, false, component);
  }

  public static DialogFabuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFabuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library's mapper which concrete class to construct around the view.
    return (DialogFabuLayoutBinding)bind(component, view, R.layout.dialog_fabu_layout);
  }
}
