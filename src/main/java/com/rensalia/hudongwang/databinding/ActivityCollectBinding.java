/*
 * Exposes the views of the activity_collect layout as final fields, plus one click listener
 * variable, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in the data binding library's inflateInternal or bind with
 * the activity_collect layout id, and the concrete subclass fills the fields there. A caller sets
 * the listener through setListener, and the subclass attaches it to the clickable views on its
 * next rebind.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;

/**
 * Binding for activity_collect. It holds the views that have ids, and one bindable click listener.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCollectBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout collectMemberLayout;

  @NonNull
  public final View collectMemberLine;

  @NonNull
  public final TextView collectMemberTv;

  @NonNull
  public final LinearLayout collectVarietyLayout;

  @NonNull
  public final View collectVarietyLine;

  @NonNull
  public final TextView collectVarietyTv;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value last passed to setListener and is null until then. The subclass reads it only
   * when bindings run, so assigning it directly, without a dirty bit and a rebind request, would
   * not reach the views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCollectBtn,
      ImageView backBtn,
      LinearLayout baseLayout,
      LinearLayout collectMemberLayout,
      View collectMemberLine,
      TextView collectMemberTv,
      LinearLayout collectVarietyLayout,
      View collectVarietyLine,
      TextView collectVarietyTv,
      ListView listview,
      EditText searchEt,
      LinearLayout searchLayout,
      View statusView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollectBtn = addCollectBtn;
    this.backBtn = backBtn;
    this.baseLayout = baseLayout;
    this.collectMemberLayout = collectMemberLayout;
    this.collectMemberLine = collectMemberLine;
    this.collectMemberTv = collectMemberTv;
    this.collectVarietyLayout = collectVarietyLayout;
    this.collectVarietyLine = collectVarietyLine;
    this.collectVarietyTv = collectVarietyTv;
    this.listview = listview;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so the views pick it
   * up when bindings next run and not necessarily within this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the stored listener as it is, even if the views have not yet been rebound to it.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component; the tree is added to root only when attachToRoot
   * is true and root is non-null.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflate of activity_collect; the three-argument overload ends here, and
   * the one-argument overload ends in the deprecated two-argument one.
   */
  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_collect, using the default component.
   */
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_collect layout id so the library builds this layout's binding, then casts
   * the result to this type.
   */
  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
