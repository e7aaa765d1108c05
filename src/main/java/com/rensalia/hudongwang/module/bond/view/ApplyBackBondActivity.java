/*
 * Collects a refund amount and a reason for returning the deposit, shows the deposit balance
 * cached in LocalConfig, and hands valid input to ApplyBackBondPresenter, which answers through
 * backSuccess or backFail. On success it sets BondActivity's static refresh flag, reloads the user
 * detail behind a progress dialog and closes once that request ends either way.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityApplyBackBondBinding;
import com.rensalia.hudongwang.module.bond.iview.IApplyBackBondAct;
import com.rensalia.hudongwang.module.bond.presenter.ApplyBackBondPresenter;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

public class ApplyBackBondActivity extends BaseActivity implements IApplyBackBondAct {

    ActivityApplyBackBondBinding binding;
    ApplyBackBondPresenter presenter;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_apply_back_bond, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("申请退保");
        binding.setListener(onClickListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        presenter = new ApplyBackBondPresenter(this, this);
        // The balance is read from the depositAmount key in LocalConfig; with no stored value the
        // label and unit show with an empty string between them.
        binding.bondTv.setText("保证金余额：" + LocalConfig.getString("depositAmount", "")+"元");
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener is shared through data binding, so clicks are told apart by view id;
            // only the commit button is handled.
            if (v.getId() == binding.commitBtn.getId()) {
                onCommitClick();
            }
        }
    };

    private void onCommitClick() {
        String money = binding.conEt.getText().toString();
        String content = binding.remarkEt.getText().toString();

        // Both fields are checked before the presenter is called, amount first, so a form with
        // both fields empty shows only the amount prompt. The text is sent as typed, with no
        // trimming or number parsing here.
        if (Tools.isEmpty(money)) {
            ToastUtils.show("请输入金额");
            return;
        }
        if (Tools.isEmpty(content)) {
            ToastUtils.show("请输入申请理由");
            return;
        }
        presenter.applyBackBond(money, content);
    }


    @Override
    public void backSuccess() {
        ToastUtils.show("申请成功");
        BondActivity.isRefreshData = true;
        MyProgressUtil.showProgress(this);
        // finish is called in both callbacks, after the progress dialog is hidden, so the screen
        // closes whether or not the user detail reloads.
        UserAccount.requestUserDetail(new UserAccount.OnGetUserInfoListener() {
            @Override
            public void onGetUserInfoSuccess() {
                MyProgressUtil.hideProgress();
                finish();
            }

            @Override
            public void onGetUserInfoFail() {
                MyProgressUtil.hideProgress();
                finish();
            }
        });

    }

    @Override
    public void backFail() {

    }
}
