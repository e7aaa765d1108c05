/*
 * Exposes the id'd views of the adapter_saopan layout as final fields, including an editable
 * countEt alongside image and text views. Bindings come from inflate, which builds the view tree,
 * or from bind, which wraps an existing root. All routes reach ViewDataBinding to create the
 * concrete subclass, and the forms without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for the layout adapter_saopan: its 10 id'd views.
 */
public abstract class AdapterSaopanBinding extends ViewDataBinding {
  /**
   * The one EditText in the layout. It is a plain reference, so reading or watching its text is
   * left to callers.
   */
  @NonNull
  public final EditText countEt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishName;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView unitTv;

  /**
   * Receives views in alphabetical field order; the subclass maps them from its slot array, for
   * example countEt from slot 9.
   */
  protected AdapterSaopanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText countEt,
      ImageView headImg,
      TextView nameTv,
      TextView priceTv,
      TextView publishName,
      ImageView selectImg,
      TextView tag1,
      TextView tag2,
      TextView tag3,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countEt = countEt;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.publishName = publishName;
    this.selectImg = selectImg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.unitTv = unitTv;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static AdapterSaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSaopanBinding>inflateInternal(inflater, R.layout.adapter_saopan, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from a parent are absent until the view is added.
   */
  @NonNull
  public static AdapterSaopanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSaopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSaopanBinding>inflateInternal(inflater, R.layout.adapter_saopan, null, false, component);
  }

  /**
   * Expects the root of an adapter_saopan layout and returns its binding.
   */
  public static AdapterSaopanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSaopanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSaopanBinding)bind(component, view, R.layout.adapter_saopan);
  }
}
