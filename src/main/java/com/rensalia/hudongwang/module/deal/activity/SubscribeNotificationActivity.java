/*
 * Displays the activity_subscribe_notification layout through data binding. Its widget and data
 * hooks are empty, so nothing beyond what the layout itself defines is shown.
 */
package com.rensalia.hudongwang.module.deal.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivitySubscribeNotificationBinding;

public class SubscribeNotificationActivity extends BaseActivity {

    private ActivitySubscribeNotificationBinding binding;
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_subscribe_notification,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {

    }
}
