/*
 * Implements the layout, widget and data hooks that BaseFragment requires, building no view and
 * doing no setup in any of them.
 */
package com.rensalia.hudongwang.module.deal.fragment;

import android.view.View;

import com.rensalia.hudongwang.base.BaseFragment;

public class PriceParitySellFragment extends BaseFragment {
    @Override
    public View initLayout() {
        return null;
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {

    }
}
