/*
 * Fragment that inflates fragment_price_parity_new through data binding and keeps the binding,
 * while its widget and data hooks do nothing.
 */
package com.rensalia.hudongwang.module.deal.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.databinding.FragmentPriceParityNewBinding;

public class PriceParityNewFragment extends BaseFragment {

    private FragmentPriceParityNewBinding binding;

    @Override
    public View initLayout() {
        // The layout is inflated with a null parent and attachToParent false, so BaseFragment gets
        // the root unattached. The binding field keeps access to the layout's views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_price_parity_new, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {

    }
}
