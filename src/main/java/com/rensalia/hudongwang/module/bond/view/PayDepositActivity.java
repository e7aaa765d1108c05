/*
 * Lets the user pay a security deposit in whole multiples of 1000, either from the account balance
 * with a payment password or through WeChat or Alipay, and every path ends in
 * PayManager.payBaoZhengJin. The three payment layouts and the commit button share one click
 * listener: it either switches the selected method held in payType or starts payment with that
 * method. While the amount is typed, a hint shows the matching credit increase. The activity
 * registers with EventBus in initWidget and unregisters in onDestroy, and it closes itself when a
 * PayStateEvent arrives on the main thread.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivityPayDepositBinding;
import com.rensalia.hudongwang.module.myorder.dialog.PayPwdSetDialog;
import com.rensalia.hudongwang.module.myorder.event.PayStateEvent;
import com.rensalia.hudongwang.module.person.activity.ForgetPayPasswdActivity;
import com.rensalia.hudongwang.pay.PayCallBackListener;
import com.rensalia.hudongwang.pay.PayManager;
import com.tchhy.toast.ToastUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDepositActivity extends BaseActivity {

    ActivityPayDepositBinding binding;
    /**
     * Holds "AMOUNT", "WECHAT" or "ALIPAY" and starts on balance; onChangeModelClick and
     * onCommitClick both compare against these exact strings.
     */
    String payType = "AMOUNT";
    private int KEY_CASH_SUCCESS = 13124;


    /**
     * Routes clicks by comparing view ids with the bound layouts, so a click on any other view has
     * no effect.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view.getId() == binding.payWechatLayout.getId()) {
                onChangeModelClick("WECHAT");
            }
            else if (view.getId() == binding.payAlipayLayout.getId()) {
                onChangeModelClick("ALIPAY");
            }
            else if (view.getId() == binding.payBalanceLayout.getId()) {
                onChangeModelClick("AMOUNT");
            }
            else if(view.getId()==binding.commitBtn.getId()){
                onCommitClick();
            }
        }
    };


    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pay_deposit, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("缴纳保证金");

        // The isRegistered check stops a repeated initWidget call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.setListener(onClickListener);
        // Both labels read cached strings from LocalConfig, so an absent key shows the label with
        // an empty value.
        binding.balanceTv.setText("可用余额："+ LocalConfig.getString("balance",""));
        binding.bondTv.setText("保证金余额："+LocalConfig.getString("depositAmount","")+"元");


        binding.conEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field empties the hint; otherwise each unit typed adds 100 to the
                // credit shown, so 30 gives "增加授信额3000元".
                if (Tools.isEmpty(binding.conEt.getText().toString()))
                    binding.descTv.setText("");
                else {
                    String value = binding.conEt.getText().toString();
                    int num = Integer.parseInt(value) * 100;
                    binding.descTv.setText("增加授信额"+num+"元");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    PayPwdSetDialog payPwdSetDialog;


    /**
     * Validates the amount and builds the display strings, then branches on payType: balance opens
     * a password dialog, while WeChat and Alipay call payBaoZhengJin at once with an empty
     * password.
     */
    private void onCommitClick() {

        String con = binding.conEt.getText().toString();

        if (Tools.isEmpty(con)) {
            ToastUtils.show("请输入缴纳金额");
            return;
        }

        // Only whole multiples of 1000 get past this check. For example, 2500 is rejected and 3000
        // passes; 0 is rejected.
        if(Integer.parseInt(con)==0||Integer.parseInt(con)%1000!=0){
            ToastUtils.show("请输入1000的倍数");
            return ;
        }

        // The float is used only for display; payBaoZhengJin receives the raw string con.
        float num = Float.parseFloat(con);
        // The amount is shown with two decimals, for example 3000 as ￥3000.00. Values below 1 keep
        // the leading zero, for example 0.50.
        DecimalFormat df = new DecimalFormat("0.00");
        String value = "￥" +df.format(num);
        // The default "0" formats a missing balance as 0.00.
        String account = "账户余额：" + df.format(Float.parseFloat(LocalConfig.getString("balance", "0"))) + "元";

        if ("AMOUNT".equals(payType)) {
            // A new dialog is built on each commit and kept in the field so the anonymous listener
            // below can dismiss it.
            payPwdSetDialog = new PayPwdSetDialog(this, value, account);
            payPwdSetDialog.setOnPayClickListener(new PayPwdSetDialog.OnPayClickListener() {
                @Override
                public void onClose() {
                    payPwdSetDialog.dismiss();
                }

                @Override
                public void onDefineClick(String s) {
                    // An empty password keeps the dialog open with a toast; otherwise the dialog
                    // closes before the payment call.
                    if (Tools.isEmpty(s)) {
                        ToastUtils.show("请输入支付密码");
                        return;
                    }
                    payPwdSetDialog.dismiss();
                    PayManager.getInstance().payBaoZhengJin(PayDepositActivity.this,con.toString(), s,PayManager.TYPE_AMOUNT,"pages/my/bond/pay/pay");
                }

                @Override
                public void onForgetPwd() {
                    payPwdSetDialog.dismiss();
                    // The dialog closes and the password reset screen opens; no payment is
                    // started.
                    startActivity(ForgetPayPasswdActivity.class);
                }
            });
            payPwdSetDialog.show();
        }
        else if ("WECHAT".equals(payType)) {
            PayManager.getInstance().payBaoZhengJin(this,con.toString(), "",PayManager.TYPE_WX_PAY,"pages/my/bond/pay/pay");
        }
        else if ("ALIPAY".equals(payType)) {
            PayManager.getInstance().payBaoZhengJin(this,con.toString(), "",PayManager.TYPE_ALI_PAY,"pages/my/bond/pay/pay");
        }

    }

    /**
     * Returns early when the method is already selected. Otherwise it resets all three layouts to
     * the grey outline and hides all three check images, then highlights only the chosen one:
     * AMOUNT uses image 1, WECHAT image 2 and ALIPAY image 3.
     */
    private void onChangeModelClick(String modelPay) {
        if (payType.equals(modelPay))
            return;

        payType = modelPay;

        binding.payBalanceLayout.setBackgroundResource(R.drawable.shape_cecece_hollow_8);
        binding.payWechatLayout.setBackgroundResource(R.drawable.shape_cecece_hollow_8);
        binding.payAlipayLayout.setBackgroundResource(R.drawable.shape_cecece_hollow_8);

        binding.yueSelectImg1.setVisibility(View.GONE);
        binding.yueSelectImg2.setVisibility(View.GONE);
        binding.yueSelectImg3.setVisibility(View.GONE);

        switch (payType) {
            case "AMOUNT":
                binding.payBalanceLayout.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8);
                binding.yueSelectImg1.setVisibility(View.VISIBLE);
                break;
            case "WECHAT":
                binding.payWechatLayout.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8);
                binding.yueSelectImg2.setVisibility(View.VISIBLE);
                break;
            case "ALIPAY":
                binding.payAlipayLayout.setBackgroundResource(R.drawable.shape_1e4bff_hollow_8);
                binding.yueSelectImg3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuc(PayStateEvent msg){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Runs after unregistering and calls onDestory on the shared PayManager instance.
        PayManager.getInstance().onDestory();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("test","onResume ... ");
        // Asks PayManager to retry a WeChat payment on every resume. Both callbacks are empty, so
        // this screen does not react to either outcome here.
        PayManager.getInstance().retryWxPay(new PayCallBackListener() {
            @Override
            public void onFailture(String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });

    }
}
