/*
 * Holds a ListView and a SmartRefreshLayout from the activity_used_quota layout, together with a
 * click listener exposed as a bindable property. It also offers static factories for inflating or
 * binding the layout. The protected constructor stores the views once in final fields. The
 * listener lives in mListener, and the abstract setListener leaves storing it to a subclass.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUsedQuotaBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityUsedQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns mListener as it stands, which is null when none has been stored.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot needs a non-null root to add the views to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsedQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsedQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_used_quota, null, false, component);
  }

  public static ActivityUsedQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsedQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_used_quota layout for this cast to hold.
    return (ActivityUsedQuotaBinding)bind(component, view, R.layout.activity_used_quota);
  }
}
