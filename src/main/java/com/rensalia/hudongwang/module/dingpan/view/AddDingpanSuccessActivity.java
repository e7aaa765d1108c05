/*
 * Confirmation screen shown after an entry is added. It takes the DingpanListBean passed under
 * "bean" and offers two exits: the detail page, which receives the same bean, or a return home
 * that clears every activity registered with TotalUseUtil. Both paths finish this screen.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityAddDingpanSuccessBinding;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;

public class AddDingpanSuccessActivity extends BaseActivity {
    ActivityAddDingpanSuccessBinding binding;

    DingpanListBean bean;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_dingpan_success, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        setTitle("添加成功");

        // Registered under its own key so that backToMain's removeAllActivity includes this screen
        // as well.
        TotalUseUtil.inst().addKeyActivity("AddDingpanSuccessActivity", this);

        binding.setListener(onClickListener);

        // Relies on the starting intent carrying extras, which
        // AddDingPanActivity.addDingpanSuccess always supplies with the "bean" key.
        bean = (DingpanListBean) getIntent().getExtras().getSerializable("bean");


    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.checkDetailTv.getId()) {
                toDetail();
            } else if (v.getId() == binding.toHomeTv.getId()) {
                backToMain();
            }
        }
    };

    private void toDetail() {
        Intent intent = new Intent(this, DingPanDetailActivity.class);
        // The same bean goes on to the detail page, and finish() keeps this screen out of the back
        // stack.
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();
    }

    private void backToMain() {
        // Clears the registered activities, including the form that started this flow, before
        // finishing this one.
        TotalUseUtil.inst().removeAllActivity();
        finish();

    }
}
