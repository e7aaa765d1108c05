/*
 * Exposes the id'd views of the complaint layout as final fields, with static factories that
 * inflate activity_complain or wrap a view already inflated from it. The binding has no variables,
 * so it only gives typed access to the views. Reading the text, filling the RecyclerView and
 * handling clicks are left to the caller. Every factory ends in inflateInternal or bind with the
 * activity_complain layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.home.view.TagTextView;

/**
 * Holds the id'd views of the complaint form (activity_complain).
 */
public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnPublisher;

  @NonNull
  public final TextView btnTrader;

  @NonNull
  public final EditText editComplainContent;

  @NonNull
  public final EditText editComplainTitle;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvContentNumber;

  /**
   * Typed as TagTextView rather than TextView, so the view with id tv_title must be of that class,
   * or the subclass's cast fails.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TextView tvTitleNumber;

  /**
   * Takes the views in alphabetical field order; the subclass supplies them from its mapped array
   * and passes 0 local fields, since nothing is observed.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, TextView btnPublisher, TextView btnTrader, EditText editComplainContent,
      EditText editComplainTitle, RecyclerView rvPics, TextView tvContentNumber,
      TagTextView tvTitle, TextView tvTitleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnPublisher = btnPublisher;
    this.btnTrader = btnTrader;
    this.editComplainContent = editComplainContent;
    this.editComplainTitle = editComplainTitle;
    this.rvPics = rvPics;
    this.tvContentNumber = tvContentNumber;
    this.tvTitle = tvTitle;
    this.tvTitleNumber = tvTitleNumber;
  }

  /**
   * Inflates with the default component and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflate of activity_complain, with an optional parent.
   */
  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_complain, using the default component.
   */
  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_complain layout id so the library builds this layout's binding, then casts
   * the result.
   */
  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
