/*
 * Gives typed access to the views of the dialog_trade_fliter layout: confirm and reset buttons, a
 * close container, two plain views, three time texts and four included filter sections. An
 * instance comes from inflating the layout through the inflate overloads or from binding an
 * existing view. Both routes go through ViewDataBinding, which creates the concrete subclass that
 * passes every view, and each included section's own binding object, to the constructor. All
 * fields are final and set once there.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class DialogTradeFliterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final FrameLayout closeView;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View flagView2;

    /**
     * Each of the four LayoutGategoryFilterViewBinding fields is a separate binding object for an
     * included layout, so the views inside a section are reached through that object rather than
     * directly from this class.
     */
    @NonNull
    public final LayoutGategoryFilterViewBinding jiaoGeView;

    @NonNull
    public final View lineView1;

    @NonNull
    public final LayoutGategoryFilterViewBinding payWaysView;

    @NonNull
    public final LayoutGategoryFilterViewBinding pinxingView;

    @NonNull
    public final LayoutGategoryFilterViewBinding tradeTypeView;

    @NonNull
    public final TextView tvChengJiaoTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Assigns the twelve arguments without lookup or checks, so they must arrive in exactly this
     * parameter order; the four filter sections share one type, so passing them in the wrong order
     * would still compile but connect the wrong section.
     */
    protected DialogTradeFliterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm, Button btnReset, FrameLayout closeView, View flagView2,
            LayoutGategoryFilterViewBinding jiaoGeView, View lineView1,
            LayoutGategoryFilterViewBinding payWaysView, LayoutGategoryFilterViewBinding pinxingView,
            LayoutGategoryFilterViewBinding tradeTypeView, TextView tvChengJiaoTime,
            TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.closeView = closeView;
        this.flagView2 = flagView2;
        this.jiaoGeView = jiaoGeView;
        this.lineView1 = lineView1;
        this.payWaysView = payWaysView;
        this.pinxingView = pinxingView;
        this.tradeTypeView = tradeTypeView;
        this.tvChengJiaoTime = tvChengJiaoTime;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static DialogTradeFliterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTradeFliterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_trade_fliter into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<DialogTradeFliterBinding>inflateInternal(inflater, R.layout.dialog_trade_fliter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTradeFliterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTradeFliterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return ViewDataBinding.<DialogTradeFliterBinding>inflateInternal(inflater, R.layout.dialog_trade_fliter, null, false, component);
    }

    public static DialogTradeFliterBinding bind(@NonNull View view) {
        // Defaults the component so the result matches the two-argument overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTradeFliterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the base class's static bind and casts the result to this
        // type.
        return (DialogTradeFliterBinding)bind(component, view, R.layout.dialog_trade_fliter);
    }
}
