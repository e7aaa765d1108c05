/*
 * Displays the activity_integrity_glass layout through data binding. Its widget and data hooks are
 * empty, so the screen shows only what the layout defines.
 */
package com.rensalia.hudongwang.module.deal.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityIntegrityGlassBinding;

public class IntegrityGlassActivity extends BaseActivity {


    private ActivityIntegrityGlassBinding binding;
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_integrity_glass,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {

    }
}
