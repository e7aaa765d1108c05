/*
 * Main deposit page: shows the deposit amount and credit line cached in LocalConfig and refreshes
 * them on every resume and again after the user detail is fetched at start. Its buttons open the
 * payment record, return record, deposit payment and return application screens. It registers on
 * the default EventBus in initWidget, unregisters in onDestroy and closes itself when a
 * PayStateEvent arrives.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityBondBinding;
import com.rensalia.hudongwang.dialog.NormalDialog;
import com.rensalia.hudongwang.module.myorder.event.PayStateEvent;
import com.rensalia.hudongwang.module.webview.WebViewActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BondActivity extends BaseActivity {

    ActivityBondBinding binding;
    /**
     * Public static flag that ApplyBackBondActivity and BackBondDetailActivity set after a
     * successful return action.
     */
    public static boolean isRefreshData = false;


    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bond, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);
        setTitleDisplay(false);
        setSteep(true);
        // Tapping the description text opens a NormalDialog whose click handler opens the rules
        // page in WebViewActivity.
        binding.tvBaoZhengDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog.newStance("保证金可提升授信额，1000元保证金等于10万授信额，依次类推", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebViewActivity.startPage(BondActivity.this, "https://mpage.app.example/mobile/rules.html?code=margin_rule", true, "保证金说明");
                            }
                        })
                        .show(getSupportFragmentManager(),"NormalDialog");
            }
        });
        // The isRegistered check keeps a second initWidget call from registering twice, since
        // EventBus throws when the same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only cached values are read here, so the fields may show earlier values until initData's
        // success callback calls refreshData again.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuc(PayStateEvent event) {
        finish();
    }

    @Override
    public void initData() {
        MyProgressUtil.showProgress(this);
        UserAccount.requestUserDetail(new UserAccount.OnGetUserInfoListener() {
            @Override
            public void onGetUserInfoSuccess() {
                MyProgressUtil.hideProgress();
                refreshData();
            }

            @Override
            public void onGetUserInfoFail() {
                MyProgressUtil.hideProgress();
            }
        });
    }

    private void refreshData() {
        // Both values are shown as stored, without formatting; a missing key shows empty text.
        binding.depositAmountTv.setText(LocalConfig.getString("depositAmount", ""));
        binding.depositCreditLineTv.setText(LocalConfig.getString("depositCreditLine", ""));
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.breakBtn.getId()) {
                finish();
            } else if (v.getId() == binding.payRecordLayout.getId()) {
                startActivity(PaymentRecordActivity.class);

            } else if (v.getId() == binding.backBondLayout.getId()) {
                startActivity(BackBondRecordActivity.class);

            } else if (v.getId() == binding.payDepositLayout.getId()) {
                // levelId is parsed with "0" as the default and must be numeric, since
                // Integer.valueOf throws NumberFormatException otherwise. Only levels above 2 open
                // the payment screen: level 3 opens it, level 2 shows the toast.
                if(Integer.valueOf(LocalConfig.getString("levelId","0"))>2){
                    startActivity(PayDepositActivity.class);
                }else{
                    ToastUtils.show("保证金购买需VIP及以上等级会员");
                }
            } else if (v.getId() == binding.backBondDeteialLayout.getId()) {
                startActivity(ApplyBackBondActivity.class);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initWidget; the check keeps an unregistered subscriber from
        // being unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
