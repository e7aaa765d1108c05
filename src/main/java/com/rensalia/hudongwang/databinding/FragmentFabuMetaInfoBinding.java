/*
 * Holds typed references to forty-four views of the fragment_fabu_meta_info layout, among them
 * three Switches, three CheckBoxes, two AppCompatSpinners, one EditText and one RecyclerView. It
 * also offers static factories that inflate that layout or attach to an already inflated view. The
 * factories route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_fabu_meta_info and cast the result to this type. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). State such as switch or checkbox values is read
 * straight from these view fields; this type keeps no copy of it.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

/**
 * Every field is final and set once in the protected constructor, so views cannot be replaced
 * after construction, and the subclass must supply all forty-four.
 */
public abstract class FragmentFabuMetaInfoBinding extends ViewDataBinding {

    /**
     * Typed as a TextView despite its name, so it has no adapter or selection methods.
     */
    @NonNull
    public final TextView addressSpinnerView;

    @NonNull
    public final TextView anonymousPublish;

    /**
     * Declared as AppCompatSpinner, so its adapter and current selection are reached through that
     * type without a cast; dwiSpinnerView is the other spinner.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner choiceTypeSpinnerView;

    /**
     * This is one of three Switch fields, along with notDisturbSwitchView and sydjView;
     * isChecked() gives each one's current state.
     */
    @NonNull
    public final Switch dealSmsNotify;

    @NonNull
    public final RelativeLayout dizhiLayout;

    @NonNull
    public final TextView djDecView;

    @NonNull
    public final LinearLayout djTitleLayout;

    @NonNull
    public final TextView djView;

    @NonNull
    public final TextView djdjDecView;

    @NonNull
    public final LinearLayout djdjTitleLayout;

    @NonNull
    public final TextView djdjView;

    @NonNull
    public final LinearLayout dvLayout;

    @NonNull
    public final RelativeLayout dvdjLayout;

    @NonNull
    public final RelativeLayout dvitemLayout;

    @NonNull
    public final LinearLayout dwTitleLayout;

    @NonNull
    public final TextView dwView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner dwiSpinnerView;

    @NonNull
    public final LinearLayout dzTitleLayout;

    /**
     * jsdhCheckBoxView, jsyxCheckBoxView and xyjfCheckBoxView are the three CheckBoxes. Each keeps
     * its own checked state, and nothing here links them into a single choice.
     */
    @NonNull
    public final CheckBox jsdhCheckBoxView;

    @NonNull
    public final CheckBox jsyxCheckBoxView;

    @NonNull
    public final LinearLayout leixinTitleLayout;

    @NonNull
    public final RelativeLayout niMimgView;

    @NonNull
    public final LinearLayout nmlayout;

    @NonNull
    public final Switch notDisturbSwitchView;

    @NonNull
    public final TextView payStyle;

    /**
     * The only ConstraintLayout among the fields; the other plain containers are LinearLayout or
     * RelativeLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payType;

    @NonNull
    public final TextView payTypeItem1;

    @NonNull
    public final TextView payTypeItem2;

    @NonNull
    public final RelativeLayout payTypeLayout;

    /**
     * The only EditText here; getText() returns what was typed and can be empty, so any parsing
     * must handle that.
     */
    @NonNull
    public final EditText qtfyView;

    /**
     * A RecyclerView shows no items until a layout manager and an adapter are set on it, and this
     * binding sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJiaoge;

    @NonNull
    public final TextView save;

    @NonNull
    public final LinearLayout shuomigTitleLayout;

    @NonNull
    public final TextView smsNotify;

    @NonNull
    public final Switch sydjView;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvJGTips;

    @NonNull
    public final TextView tvQtStar;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final CheckBox xyjfCheckBoxView;

    @NonNull
    public final LinearLayout xzdjTitleLayout;

    @NonNull
    public final TextView xzdjView;

    @NonNull
    public final TextView yueView;

    @NonNull
    public final LinearLayout zffsTitleLayout;

    /**
     * Views are stored in the order given, which follows the field names alphabetically rather
     * than their layout slots. Many share TextView or LinearLayout, so swapped arguments still
     * compile but bind the wrong view to a field.
     */
    protected FragmentFabuMetaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressSpinnerView, TextView anonymousPublish,
        androidx.appcompat.widget.AppCompatSpinner choiceTypeSpinnerView, Switch dealSmsNotify,
        RelativeLayout dizhiLayout, TextView djDecView, LinearLayout djTitleLayout, TextView djView,
        TextView djdjDecView, LinearLayout djdjTitleLayout, TextView djdjView, LinearLayout dvLayout,
        RelativeLayout dvdjLayout, RelativeLayout dvitemLayout, LinearLayout dwTitleLayout,
        TextView dwView, androidx.appcompat.widget.AppCompatSpinner dwiSpinnerView,
        LinearLayout dzTitleLayout, CheckBox jsdhCheckBoxView, CheckBox jsyxCheckBoxView,
        LinearLayout leixinTitleLayout, RelativeLayout niMimgView, LinearLayout nmlayout,
        Switch notDisturbSwitchView, TextView payStyle,
        androidx.constraintlayout.widget.ConstraintLayout payType, TextView payTypeItem1,
        TextView payTypeItem2, RelativeLayout payTypeLayout, EditText qtfyView,
        androidx.recyclerview.widget.RecyclerView rvJiaoge, TextView save,
        LinearLayout shuomigTitleLayout, TextView smsNotify, Switch sydjView, TextView tvAddr,
        TextView tvJGTips, TextView tvQtStar, TextView tvTips, CheckBox xyjfCheckBoxView,
        LinearLayout xzdjTitleLayout, TextView xzdjView, TextView yueView,
        LinearLayout zffsTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSpinnerView = addressSpinnerView;
        this.anonymousPublish = anonymousPublish;
        this.choiceTypeSpinnerView = choiceTypeSpinnerView;
        this.dealSmsNotify = dealSmsNotify;
        this.dizhiLayout = dizhiLayout;
        this.djDecView = djDecView;
        this.djTitleLayout = djTitleLayout;
        this.djView = djView;
        this.djdjDecView = djdjDecView;
        this.djdjTitleLayout = djdjTitleLayout;
        this.djdjView = djdjView;
        this.dvLayout = dvLayout;
        this.dvdjLayout = dvdjLayout;
        this.dvitemLayout = dvitemLayout;
        this.dwTitleLayout = dwTitleLayout;
        this.dwView = dwView;
        this.dwiSpinnerView = dwiSpinnerView;
        this.dzTitleLayout = dzTitleLayout;
        this.jsdhCheckBoxView = jsdhCheckBoxView;
        this.jsyxCheckBoxView = jsyxCheckBoxView;
        this.leixinTitleLayout = leixinTitleLayout;
        this.niMimgView = niMimgView;
        this.nmlayout = nmlayout;
        this.notDisturbSwitchView = notDisturbSwitchView;
        this.payStyle = payStyle;
        this.payType = payType;
        this.payTypeItem1 = payTypeItem1;
        this.payTypeItem2 = payTypeItem2;
        this.payTypeLayout = payTypeLayout;
        this.qtfyView = qtfyView;
        this.rvJiaoge = rvJiaoge;
        this.save = save;
        this.shuomigTitleLayout = shuomigTitleLayout;
        this.smsNotify = smsNotify;
        this.sydjView = sydjView;
        this.tvAddr = tvAddr;
        this.tvJGTips = tvJGTips;
        this.tvQtStar = tvQtStar;
        this.tvTips = tvTips;
        this.xyjfCheckBoxView = xyjfCheckBoxView;
        this.xzdjTitleLayout = xzdjTitleLayout;
        this.xzdjView = xzdjView;
        this.yueView = yueView;
        this.zffsTitleLayout = zffsTitleLayout;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentFabuMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFabuMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFabuMetaInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fabu_meta_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static FragmentFabuMetaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFabuMetaInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentFabuMetaInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fabu_meta_info, null, false, bindingComponent);
    }

    /**
     * Expects the root inflated from fragment_fabu_meta_info, because the binding is resolved by
     * that layout id and cast to this type.
     */
    public static FragmentFabuMetaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFabuMetaInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentFabuMetaInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_fabu_meta_info);
    }
}
