/*
 * Abstract binding for activity_order_list with six final view fields, set once by the protected
 * constructor from what ActivityOrderListBindingImpl finds in the inflated tree. The static
 * inflate overloads inflate this layout through inflateInternal, and the bind overloads attach to
 * a view already inflated from it.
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
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_order_list: back button, the two order-type tabs, search box, state indicator and the pager of OrderFragments.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBackView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAllOneOrder;

  @NonNull
  public final TextView tvNeedOrder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name, and the impl must pass its views in that
   * order.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivBackView, MagicIndicator magicIndicator, TextView tvAllOneOrder, TextView tvNeedOrder, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBackView = ivBackView;
    this.magicIndicator = magicIndicator;
    this.tvAllOneOrder = tvAllOneOrder;
    this.tvNeedOrder = tvNeedOrder;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its XML layout
    // params are ignored until it is added to a container.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view should be the root of an
    // activity_order_list inflation.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
