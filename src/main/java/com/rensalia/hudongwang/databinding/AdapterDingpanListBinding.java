/*
 * Gives typed access to the seventeen view fields of the adapter_dingpan_list layout: fourteen
 * TextViews, a TagTextView, an AdaptiveListView and a LinearLayout. No variables are bound, so the
 * class only holds view references that are set once in the constructor. Instances come from the
 * inflate overloads, which all reach ViewDataBinding.inflateInternal with this layout's resource
 * id, or from bind on an already inflated root.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.AdaptiveListView;
import com.rensalia.hudongwang.module.home.view.TagTextView;

/**
 * Binding for the layout adapter_dingpan_list: its 17 id'd views.
 */
public abstract class AdapterDingpanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView dingpanCountTv;

  /**
   * Typed as the app's own TagTextView, so the subclass's cast only succeeds if the view in the
   * layout is that class.
   */
  @NonNull
  public final TagTextView isbuyTv;

  /**
   * The binding only holds this list view and sets no adapter on it.
   */
  @NonNull
  public final AdaptiveListView listview;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Only stored here; this binding never changes it, so showing or hiding it is up to callers.
   */
  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView targetCountTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters are in alphabetical order by field name and must line up with the argument order in
   * the subclass's super call, which picks the slot for each.
   */
  protected AdapterDingpanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitBtn,
      TextView countTv,
      TextView detailBtn,
      TextView dingpanCountTv,
      TagTextView isbuyTv,
      AdaptiveListView listview,
      TextView moneyTv,
      TextView nameTv,
      LinearLayout nullLayout,
      TextView stateTv,
      TextView stepTv,
      TextView tag1,
      TextView tag2,
      TextView tag3,
      TextView tag4,
      TextView targetCountTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.countTv = countTv;
    this.detailBtn = detailBtn;
    this.dingpanCountTv = dingpanCountTv;
    this.isbuyTv = isbuyTv;
    this.listview = listview;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.nullLayout = nullLayout;
    this.stateTv = stateTv;
    this.stepTv = stepTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.targetCountTv = targetCountTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static AdapterDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through with the layout id.
    return ViewDataBinding.<AdapterDingpanListBinding>inflateInternal(inflater, R.layout.adapter_dingpan_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDingpanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterDingpanListBinding>inflateInternal(inflater, R.layout.adapter_dingpan_list, null, false, component);
  }

  public static AdapterDingpanListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_dingpan_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDingpanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_dingpan_list layout.
    return (AdapterDingpanListBinding)bind(component, view, R.layout.adapter_dingpan_list);
  }
}
