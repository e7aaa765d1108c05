/*
 * Holds references to the four views of the activity_dingpan_list layout, two TextViews, a
 * ListView and a SmartRefreshLayout, plus a bindable click listener. The static inflate and bind
 * methods build instances from that layout id; the overloads without a component forward
 * DataBindingUtil's default one. setListener is left to the subclass, so setting the listener also
 * schedules a rebind.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDingpanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDingpanLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView saopanLayout;

  /**
   * Null until the subclass's setListener stores a value; getListener only reads it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order must match the subclass's slot casts. addDingpanLayout and saopanLayout are
   * both TextViews, so swapping them would still compile.
   */
  protected ActivityDingpanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDingpanLayout, ListView listview, SmartRefreshLayout refreshLayout,
      TextView saopanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDingpanLayout = addDingpanLayout;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.saopanLayout = saopanLayout;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDingpanListBinding>inflateInternal(inflater, R.layout.activity_dingpan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDingpanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDingpanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDingpanListBinding>inflateInternal(inflater, R.layout.activity_dingpan_list, null, false, component);
  }

  public static ActivityDingpanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDingpanListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_dingpan_list, and the result is cast to this
    // binding type.
    return (ActivityDingpanListBinding)bind(component, view, R.layout.activity_dingpan_list);
  }
}
