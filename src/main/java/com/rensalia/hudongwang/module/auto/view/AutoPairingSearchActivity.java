/*
 * Sets up a screen with a status bar spacer and a list backed by an empty AutoPairingdAdapter.
 * Nothing in this class loads data, adds items to the adapter or handles clicks, and initData does
 * nothing.
 */
package com.rensalia.hudongwang.module.auto.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingSearchBinding;
import com.rensalia.hudongwang.module.auto.adapter.AutoPairingdAdapter;

/**
 * 自动配对
 */
public class AutoPairingSearchActivity extends BaseActivity  {

    ActivityAutoPairingSearchBinding binding;
    AutoPairingdAdapter autoPairingdAdapter;
    @Override
    public View initLayout() {
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_pairing_search,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        setSteep(true);

        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        // The spacer's height is set to the status bar height so the content starts below the
        // status bar.
        layoutParams.height= Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(layoutParams);

        autoPairingdAdapter=new AutoPairingdAdapter(this);
        binding.listview.setAdapter(autoPairingdAdapter);
    }

    @Override
    public void initData() {

    }

}
