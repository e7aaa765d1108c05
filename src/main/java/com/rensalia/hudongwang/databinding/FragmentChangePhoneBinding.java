/*
 * Gives typed access to the four id'd views of the fragment_change_phone layout: two EditText
 * inputs and two TextViews. The inflate overloads and bind pass R.layout.fragment_change_phone to
 * ViewDataBinding, which builds the binding and returns it cast to this type.
 * FragmentChangePhoneBindingImpl finds the views and passes them to the constructor, which keeps
 * them in final fields.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Binding for fragment_change_phone: etCaptcha, etPhone, sendCaptcha, submit.
 */
public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView submit;

  /**
   * The views come in alphabetical order of field name.
   */
  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCaptcha, EditText etPhone, TextView sendCaptcha, TextView submit) {
    // ViewDataBinding is set up with the component and root before any view field is assigned. A
    // local field count of zero means it tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.sendCaptcha = sendCaptcha;
    this.submit = submit;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component so callers need not pass one, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view to a parent itself.
    return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's XML layout params are not applied until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the inflated tree stays detached.
    return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_change_phone instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
