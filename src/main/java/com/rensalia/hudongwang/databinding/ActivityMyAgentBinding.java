/*
 * Abstract binding for activity_my_agent that holds twelve views as final fields plus a click
 * listener property. A subclass fills the fields through the protected constructor and implements
 * setListener, while getListener reads mListener directly. The static inflate overloads create a
 * binding for this layout id through inflateInternal, and the bind overloads wrap a view already
 * inflated from it.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_agent. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityMyAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAgentTv;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * This field is typed as a plain View, so callers need a cast to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View backLayout;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateTv;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityMyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAgentTv,
      LinearLayout addLayout,
      View backLayout,
      TextView delBtn,
      ListView listview,
      SmartRefreshLayout refreshLayout,
      EditText searchEt,
      RelativeLayout searchLayout,
      TextView searchTv,
      ImageView selectAllImg,
      LinearLayout stateLayout,
      TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAgentTv = addAgentTv;
    this.addLayout = addLayout;
    this.backLayout = backLayout;
    this.delBtn = delBtn;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.selectAllImg = selectAllImg;
    this.stateLayout = stateLayout;
    this.stateTv = stateTv;
  }

  /**
   * Implemented by the subclass for this layout. This base class only keeps the field that
   * getListener returns.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener has been assigned.
    return mListener;
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is not null. Otherwise the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAgentBinding>inflateInternal(inflater, R.layout.activity_my_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its XML layout params are ignored
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAgentBinding>inflateInternal(inflater, R.layout.activity_my_agent, null, false, component);
  }

  public static ActivityMyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_my_agent inflation. The layout id selects
    // which binding class is built, and the cast depends on that match.
    return (ActivityMyAgentBinding)bind(component, view, R.layout.activity_my_agent);
  }
}
