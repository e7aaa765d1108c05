/*
 * Declares the binding for R.layout.activity_subscript_notity: twelve final view references
 * assigned once in the constructor. Three of them are typed as ImageView, and the title and tag
 * area use the app's TagTextView and TagView classes. There are no bindable variables; inflate
 * builds the tree and bind wraps an existing one, each delegating to ViewDataBinding with this
 * layout id.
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
import com.rensalia.hudongwang.module.home.view.TagTextView;
import com.rensalia.hudongwang.view.tagview.TagView;

/**
 * Holds the id'd views of the subscription screen (activity_subscript_notity).
 */
public abstract class ActivitySubscriptNotityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView buySellMsgNotify;

  @NonNull
  public final EditText editPhone;

  /**
   * An ImageView, not a CompoundButton, so it has no checked state of its own; the same holds for
   * msmCbx and phoneCbx.
   */
  @NonNull
  public final ImageView msgCbx;

  @NonNull
  public final ImageView msmCbx;

  @NonNull
  public final ImageView phoneCbx;

  @NonNull
  public final TextView pinZhongMsmNotify;

  /**
   * App class TagView; the implementation casts slot 10 to it, so the layout must use that class
   * for tagView.
   */
  @NonNull
  public final TagView tagView;

  /**
   * Cast from slot 1, so the layout must declare TagTextView for titleView.
   */
  @NonNull
  public final TagTextView titleView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPhoneTips;

  /**
   * Views arrive in field-name order, and the implementation reorders its slot array to fit.
   */
  protected ActivitySubscriptNotityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, TextView btnSubmit, TextView buySellMsgNotify,
      EditText editPhone, ImageView msgCbx, ImageView msmCbx, ImageView phoneCbx,
      TextView pinZhongMsmNotify, TagView tagView, TagTextView titleView, TextView tvGold,
      TextView tvPhoneTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.buySellMsgNotify = buySellMsgNotify;
    this.editPhone = editPhone;
    this.msgCbx = msgCbx;
    this.msmCbx = msmCbx;
    this.phoneCbx = phoneCbx;
    this.pinZhongMsmNotify = pinZhongMsmNotify;
    this.tagView = tagView;
    this.titleView = titleView;
    this.tvGold = tvGold;
    this.tvPhoneTips = tvPhoneTips;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivitySubscriptNotityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptNotityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptNotityBinding>inflateInternal(inflater, R.layout.activity_subscript_notity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySubscriptNotityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptNotityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptNotityBinding>inflateInternal(inflater, R.layout.activity_subscript_notity, null, false, component);
  }

  /**
   * Expects the root view of a tree built from activity_subscript_notity.
   */
  public static ActivitySubscriptNotityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptNotityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static bind, which selects the binding class by layout id.
    return (ActivitySubscriptNotityBinding)bind(component, view, R.layout.activity_subscript_notity);
  }
}
