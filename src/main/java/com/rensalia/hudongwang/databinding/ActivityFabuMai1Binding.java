/*
 * Exposes the views of the activity_fabu_mai1 layout as public final fields: text inputs, spinners
 * with their title rows and labels, three item layouts and a next button. The protected
 * constructor receives every view already cast and stores each in its field exactly once, so none
 * of them is ever reassigned. The static inflate and bind methods produce an instance. The
 * overloads without a component supply DataBindingUtil's default one and route to the deprecated
 * overloads that accept it.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class ActivityFabuMai1Binding extends ViewDataBinding {

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout cptpTitleLayout;

    @NonNull
    public final LinearLayout djMoreView;

    @NonNull
    public final LinearLayout djTitleLayout;

    @NonNull
    public final EditText djView;

    @NonNull
    public final LinearLayout dwTitleLayout;

    @NonNull
    public final TextView dwView;

    @NonNull
    public final Spinner dwiSpinnerView;

    @NonNull
    public final Spinner fangshiSpinnerView;

    @NonNull
    public final LinearLayout fangshiTitleLayout;

    @NonNull
    public final TextView fangshiView;

    @NonNull
    public final LinearLayout item1Layout;

    @NonNull
    public final LinearLayout item2Layout;

    @NonNull
    public final LinearLayout item3Layout;

    @NonNull
    public final LinearLayout leixinTitleLayout;

    @NonNull
    public final TextView leixinView;

    @NonNull
    public final RelativeLayout pcodeLayout;

    @NonNull
    public final LinearLayout pxTitleLayout;

    @NonNull
    public final TextView pxView;

    @NonNull
    public final Spinner pxiSpinnerView;

    @NonNull
    public final LinearLayout pzbhTitleLayout;

    @NonNull
    public final EditText pzbhView;

    @NonNull
    public final LinearLayout qtMoreView;

    @NonNull
    public final LinearLayout qtTitleLayout;

    @NonNull
    public final EditText qtView;

    @NonNull
    public final LinearLayout qtfyTitleLayout;

    @NonNull
    public final EditText qtfyView;

    @NonNull
    public final LinearLayout xjjeMoreView;

    @NonNull
    public final LinearLayout xjjeTitleLayout;

    @NonNull
    public final TextView xjjeView;

    /**
     * Unlike the other MoreView fields, which are LinearLayouts, this one is an ImageView, so
     * layout-specific calls do not apply to it.
     */
    @NonNull
    public final ImageView yxqMoreView;

    @NonNull
    public final LinearLayout yxqTitleLayout;

    @NonNull
    public final TextView yxqView;

    @NonNull
    public final LinearLayout zxqrsTitleLayout;

    @NonNull
    public final EditText zxqrsView;

    /**
     * The 35 views must arrive in declared field order. A subclass that swaps two neighbours of
     * the same type still compiles: for example, djMoreView and djTitleLayout are both
     * LinearLayout, so swapping them would quietly store each view in the other's field.
     */
    protected ActivityFabuMai1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, LinearLayout cptpTitleLayout, LinearLayout djMoreView,
            LinearLayout djTitleLayout, EditText djView, LinearLayout dwTitleLayout,
            TextView dwView, Spinner dwiSpinnerView, Spinner fangshiSpinnerView,
            LinearLayout fangshiTitleLayout, TextView fangshiView, LinearLayout item1Layout,
            LinearLayout item2Layout, LinearLayout item3Layout, LinearLayout leixinTitleLayout,
            TextView leixinView, RelativeLayout pcodeLayout, LinearLayout pxTitleLayout,
            TextView pxView, Spinner pxiSpinnerView, LinearLayout pzbhTitleLayout,
            EditText pzbhView, LinearLayout qtMoreView, LinearLayout qtTitleLayout, EditText qtView,
            LinearLayout qtfyTitleLayout, EditText qtfyView, LinearLayout xjjeMoreView,
            LinearLayout xjjeTitleLayout, TextView xjjeView, ImageView yxqMoreView,
            LinearLayout yxqTitleLayout, TextView yxqView, LinearLayout zxqrsTitleLayout,
            EditText zxqrsView) {
        // The component, the root and the local field count are handed to ViewDataBinding before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cptpTitleLayout = cptpTitleLayout;
        this.djMoreView = djMoreView;
        this.djTitleLayout = djTitleLayout;
        this.djView = djView;
        this.dwTitleLayout = dwTitleLayout;
        this.dwView = dwView;
        this.dwiSpinnerView = dwiSpinnerView;
        this.fangshiSpinnerView = fangshiSpinnerView;
        this.fangshiTitleLayout = fangshiTitleLayout;
        this.fangshiView = fangshiView;
        this.item1Layout = item1Layout;
        this.item2Layout = item2Layout;
        this.item3Layout = item3Layout;
        this.leixinTitleLayout = leixinTitleLayout;
        this.leixinView = leixinView;
        this.pcodeLayout = pcodeLayout;
        this.pxTitleLayout = pxTitleLayout;
        this.pxView = pxView;
        this.pxiSpinnerView = pxiSpinnerView;
        this.pzbhTitleLayout = pzbhTitleLayout;
        this.pzbhView = pzbhView;
        this.qtMoreView = qtMoreView;
        this.qtTitleLayout = qtTitleLayout;
        this.qtView = qtView;
        this.qtfyTitleLayout = qtfyTitleLayout;
        this.qtfyView = qtfyView;
        this.xjjeMoreView = xjjeMoreView;
        this.xjjeTitleLayout = xjjeTitleLayout;
        this.xjjeView = xjjeView;
        this.yxqMoreView = yxqMoreView;
        this.yxqTitleLayout = yxqTitleLayout;
        this.yxqView = yxqView;
        this.zxqrsTitleLayout = zxqrsTitleLayout;
        this.zxqrsView = zxqrsView;
    }

    @NonNull
    public static ActivityFabuMai1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this overload and the deprecated
        // four-argument one give the same result when that default is what the caller would pass.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFabuMai1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_fabu_mai1 with root as the parent. The new view hierarchy joins root
        // only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityFabuMai1Binding>inflateInternal(inflater, R.layout.activity_fabu_mai1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFabuMai1Binding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent, and so goes through the overload that inflates the
        // view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFabuMai1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Gives a null parent and false to inflateInternal, so the caller owns placing the
        // returned root view into a hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityFabuMai1Binding>inflateInternal(inflater, R.layout.activity_fabu_mai1, null, false, component);
    }

    public static ActivityFabuMai1Binding bind(@NonNull View view) {
        // For a view that already shows this layout, this returns its binding instead of inflating
        // anything new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFabuMai1Binding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding matching view and the activity_fabu_mai1 layout id,
        // and casts the result to this class.
        return (ActivityFabuMai1Binding)bind(component, view, R.layout.activity_fabu_mai1);
    }
}
