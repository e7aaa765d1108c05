/*
 * Gives typed access to the three views of the dialog_select_pin_name layout: a title text, a
 * RecyclerView list and a cancel text. An instance comes either from inflating the layout through
 * one of the inflate overloads or from wrapping an already inflated view with bind. Both paths end
 * in ViewDataBinding, which builds the concrete subclass that supplies these views to the
 * constructor. The fields are set once there and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;

public abstract class DialogSelectPinNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final RecyclerView rlSelectPin;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Does no view lookup of its own and only stores what it is handed, so the subclass must pass
     * the views in exactly this parameter order; _localFieldCount goes to the base class for its
     * observable tracking.
     */
    protected DialogSelectPinNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, RecyclerView rlSelectPin, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.rlSelectPin = rlSelectPin;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogSelectPinNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPinNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectPinNameBinding>inflateInternal(inflater, R.layout.dialog_select_pin_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectPinNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPinNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogSelectPinNameBinding>inflateInternal(inflater, R.layout.dialog_select_pin_name, null, false, component);
    }

    public static DialogSelectPinNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectPinNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout's id to the base class's static bind and casts the result
        // to this type.
        return (DialogSelectPinNameBinding)bind(component, view, R.layout.dialog_select_pin_name);
    }
}
