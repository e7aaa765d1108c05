/*
 * Exposes the two views of the dialog_select_pinxiang layout, a title text and an
 * AdaptiveListView, as final typed fields. An instance comes from inflating the layout through the
 * inflate overloads or from wrapping an existing view with bind. Every path ends in
 * ViewDataBinding, which creates the concrete subclass that hands the views to the constructor.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.view.AdaptiveListView;

public abstract class DialogSelectPinxiangBinding extends ViewDataBinding {
    @NonNull
    public final AdaptiveListView listview;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views it is given without looking anything up, so callers must pass the list
     * before the title, as the parameters are ordered.
     */
    protected DialogSelectPinxiangBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AdaptiveListView listview, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectPinxiangBinding>inflateInternal(inflater, R.layout.dialog_select_pinxiang, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPinxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching; the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<DialogSelectPinxiangBinding>inflateInternal(inflater, R.layout.dialog_select_pinxiang, null, false, component);
    }

    public static DialogSelectPinxiangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectPinxiangBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the base class's static bind and casts what comes back to
        // this type.
        return (DialogSelectPinxiangBinding)bind(component, view, R.layout.dialog_select_pinxiang);
    }
}
