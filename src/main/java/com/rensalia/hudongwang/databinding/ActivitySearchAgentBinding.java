/*
 * Declares the binding for the agent-search screen: five non-null view references filled once by
 * the constructor, plus a click listener that a subclass stores and applies. Callers get an
 * instance through inflate, which builds the view tree from R.layout.activity_search_agent, or
 * through bind, which wraps a tree already built from that layout. Every overload hands the work
 * to ViewDataBinding with this layout id.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_search_agent. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivitySearchAgentBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is final and assigned only in the constructor, so it points at
   * the same view for the life of the binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View statusView;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive already cast
   * from the subclass's slot array.
   */
  protected ActivitySearchAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      ListView listview,
      SmartRefreshLayout refreshLayout,
      EditText searchEt,
      View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.statusView = statusView;
  }

  /**
   * Abstract so the implementation can mark the listener dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new tree is not added to it.
   */
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAgentBinding>inflateInternal(inflater, R.layout.activity_search_agent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAgentBinding>inflateInternal(inflater, R.layout.activity_search_agent, null, false, component);
  }

  /**
   * Expects the root view of a tree built from activity_search_agent and uses the default
   * component.
   */
  public static ActivitySearchAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited static bind, which picks the binding class from the layout
   * id passed here.
   */
  @Deprecated
  public static ActivitySearchAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchAgentBinding)bind(component, view, R.layout.activity_search_agent);
  }
}
