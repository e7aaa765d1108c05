/*
 * Holds final references to the views of the activity_fa_bu_search layout and offers static ways
 * to obtain them. Each overload without a component parameter supplies DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. The inflate overloads create
 * the layout through inflateInternal, while bind attaches to a view that already exists. The
 * fields are set once by the protected constructor, which a subclass calls with each view already
 * cast to its field type.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.FlexBoxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFaBuSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView breakBtn;

    @NonNull
    public final ImageView delView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final FlexBoxLayout hostLayout;

    @NonNull
    public final LinearLayout jiluView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final View statusView;

    /**
     * The view parameters after _localFieldCount come in the same order as the fields are
     * declared, so a subclass must pass each view in that position. The first three arguments go
     * to ViewDataBinding unchanged.
     */
    protected ActivityFaBuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView breakBtn, ImageView delView,
            EditText editView, FlexBoxLayout hostLayout, LinearLayout jiluView, RecyclerView listView,
            SmartRefreshLayout refreshLayout, TextView searchBtn, RelativeLayout searchLayout,
            View statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakBtn = breakBtn;
        this.delView = delView;
        this.editView = editView;
        this.hostLayout = hostLayout;
        this.jiluView = jiluView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.searchBtn = searchBtn;
        this.searchLayout = searchLayout;
        this.statusView = statusView;
    }

    @NonNull
    public static ActivityFaBuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaBuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_fa_bu_search with root as the parent, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.<ActivityFaBuSearchBinding>inflateInternal(inflater, R.layout.activity_fa_bu_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaBuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaBuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is attached nowhere and the
        // caller must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityFaBuSearchBinding>inflateInternal(inflater, R.layout.activity_fa_bu_search, null, false, component);
    }

    public static ActivityFaBuSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaBuSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for view against the activity_fa_bu_search layout id and narrows the
        // result to this type with a cast.
        return (ActivityFaBuSearchBinding)bind(component, view, R.layout.activity_fa_bu_search);
    }
}
