/*
 * Holds the four views of the dialog_subscribe_notification layout: a title, a content text, and
 * cancel and confirm texts, each a TextView. Callers obtain an instance by inflating the layout
 * through an inflate overload or by binding an existing view. Both routes finish in
 * ViewDataBinding, which constructs the concrete subclass that passes the located views to the
 * constructor, where they are stored once in final fields.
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

public abstract class DialogSubscribeNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Only assigns the given views; since all four share the TextView type, passing them in the
     * wrong order would compile yet connect the wrong views.
     */
    protected DialogSubscribeNotificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvDialogContent,
            TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogSubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<DialogSubscribeNotificationBinding>inflateInternal(inflater, R.layout.dialog_subscribe_notification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubscribeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attaching, so the returned root view is not yet in any
        // container.
        return ViewDataBinding.<DialogSubscribeNotificationBinding>inflateInternal(inflater, R.layout.dialog_subscribe_notification, null, false, component);
    }

    public static DialogSubscribeNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscribeNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding through the base class's static bind with this layout's id and
        // casts it to this type.
        return (DialogSubscribeNotificationBinding)bind(component, view, R.layout.dialog_subscribe_notification);
    }
}
