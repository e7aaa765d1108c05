/*
 * Holds typed references to eight views of the fragment_collect_varieties layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_collect_varieties, then casts the result to this type, so the object returned
 * is the concrete subclass built for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their counterparts.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectVarietiesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout allBuySellView;

    @NonNull
    public final LinearLayout chengjiaoView;

    @NonNull
    public final LinearLayout chexiaoView;

    @NonNull
    public final ListView listview;

    @NonNull
    public final LinearLayout newBuySellView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout searchConLayout;

    @NonNull
    public final TextView tvCollectHint;

    /**
     * The views arrive in field order and are stored as given. Several share the LinearLayout
     * type, so a subclass that passes them in the wrong order still compiles but wires the wrong
     * view to a field.
     */
    protected FragmentCollectVarietiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout allBuySellView, LinearLayout chengjiaoView, LinearLayout chexiaoView,
        ListView listview, LinearLayout newBuySellView, SmartRefreshLayout refreshLayout,
        LinearLayout searchConLayout, TextView tvCollectHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBuySellView = allBuySellView;
        this.chengjiaoView = chengjiaoView;
        this.chexiaoView = chexiaoView;
        this.listview = listview;
        this.newBuySellView = newBuySellView;
        this.refreshLayout = refreshLayout;
        this.searchConLayout = searchConLayout;
        this.tvCollectHint = tvCollectHint;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentCollectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCollectVarietiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_varieties, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is passed, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentCollectVarietiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentCollectVarietiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_varieties, null, false, bindingComponent);
    }

    /**
     * The view should be the root inflated from fragment_collect_varieties, because the binding is
     * resolved by that layout id and then cast to this type.
     */
    public static FragmentCollectVarietiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectVarietiesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentCollectVarietiesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_collect_varieties);
    }
}
