/*
 * Shows the user's three credit lines (trading, posting buy orders and posting sell orders), each
 * with its available amount, total, used amount and a split of the total into a credit part and a
 * deposit part. initData first asks UserAccount for fresh user details and runs refreshData only
 * after that request succeeds; refreshData reads every figure from LocalConfig by key. The buttons
 * bound through the layout's listener open UsedQuotaActivity with a business extra naming which
 * line's usage to list, and the description text opens a dialog that links to the rules page.
 */
package com.rensalia.hudongwang.module.credit.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityCreditBinding;
import com.rensalia.hudongwang.dialog.NormalDialog;
import com.rensalia.hudongwang.module.vip.activity.VipIntroActivity;
import com.rensalia.hudongwang.module.webview.WebViewActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;

import java.math.BigDecimal;

public class MyCreditActivity extends BaseActivity  {

    ActivityCreditBinding binding;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_credit,null,false);
        return binding.getRoot();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; returning true makes it show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public void initWidget() {
        // Hands the shared click listener to the binding so the layout's buttons route to it.
        binding.setListener(onClickListener);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        setTitle("我的授信额");
        MyProgressUtil.showProgress(this);
        // refreshData runs only on success; on failure the dialog is hidden and this screen fills
        // in no figures.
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

        binding.tvShouXinDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's button opens the credit rules page in WebViewActivity.
                NormalDialog.newStance("授信额是平台为用户核定的短期邮币卡交易的额度管理指标", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.startPage(MyCreditActivity.this,"https://page.service.example/mobile/rules.html?code=credit_amount_rule",true,"授信额度说明");
                    }
                }).show(getSupportFragmentManager(), "NormalDialog");
            }
        });

    }

    /**
     * Every key read here must hold a numeric string, since the values go through BigDecimal,
     * Double.parseDouble and Float.parseFloat. The used amount is the total minus the remaining
     * amount, computed in BigDecimal; for example, orderCreditLine "5000" and
     * orderCreditLineRemain "1200" give "3800" without floating-point noise.
     */
    private void refreshData(){
            //交易
            String tran_avalibility =LocalConfig.getString("orderCreditLineRemain","");
            String tran_totaly =LocalConfig.getString("orderCreditLine","");
            String tran_use=new BigDecimal(LocalConfig.getString("orderCreditLine","").trim()).subtract(new BigDecimal(LocalConfig.getString("orderCreditLineRemain","").trim())).toPlainString();
            binding.transactionAvaTv.setText(tran_avalibility);//交易授信额度可用
            binding.transactionTotalTv.setText("交易授信总额度："+tran_totaly +"元");//交易授信总额度

            binding.transactionUnavaTv.setText("已用额度："+tran_use+"元");//交易已用额度

            // The credit part is the total less depositAmount times 100. For example, a total of
            // 5000 and a depositAmount of 20 give 5000 - 2000 = 3000, shown as 3000.00 after
            // rounding half up to two places, followed by the deposit part 2000.0 printed from a
            // float.
            double old_tran=Double.parseDouble(tran_totaly)-Double.parseDouble( LocalConfig.getString("depositAmount",""))*100;
            BigDecimal bigDecimal = new BigDecimal(old_tran);
            binding.transactionDetailTv.setText("交易授信额："+bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)+"元+保证金额度"+ Float.parseFloat(LocalConfig.getString("depositAmount",""))*100);//交易授信明细额
            //发布买盘
            String buy_avalibility =LocalConfig.getString("buyCreditLineRemain","");
            String buy_total =LocalConfig.getString("buyCreditLine","");
            // Same derivation as the trading block, using the buy keys; the deposit part again
            // comes from depositAmount times 100.
            String buy_use=new BigDecimal(LocalConfig.getString("buyCreditLine","").trim()).subtract(new BigDecimal(LocalConfig.getString("buyCreditLineRemain","").trim())).toPlainString();
            binding.buyAvaTv.setText(buy_avalibility);//发布买盘可用额度
            binding.buyTotalTv.setText("发布买盘总额度："+buy_total +"元");//发布买盘总额度
            binding.buyUnavaTv.setText("已用额度："+buy_use+"元");//发布买盘已用额度
            double old_buy=Double.parseDouble(buy_total)-Double.parseDouble( LocalConfig.getString("depositAmount",""))*100;

            BigDecimal bigDecima2 = new BigDecimal(old_buy);
            binding.buyCreateTv.setText("交易授信额:"+bigDecima2.setScale(2, BigDecimal.ROUND_HALF_UP)+"元+保证金额度："+ Float.parseFloat(LocalConfig.getString("depositAmount",""))*100);//保证金额度
            //发布卖盘
            String sell_avalibility =LocalConfig.getString("sellCreditLineRemain","");
            String sell_total =LocalConfig.getString("sellCreditLine","");
            // The sell line is derived the same way from the sell keys and the shared
            // depositAmount.
            String sell_use=new BigDecimal(LocalConfig.getString("sellCreditLine","").trim()).subtract(new BigDecimal(LocalConfig.getString("sellCreditLineRemain","").trim())).toPlainString();
            binding.sellAvaTv.setText(sell_avalibility);//发布卖盘可用额度
            binding.sellTotalTv.setText("发布卖盘授信额："+sell_total +"元");//发布卖盘总额度
            binding.sellUnavaTv.setText("已用额度："+sell_use+"元");//发布卖盘已用额度
            double old_sell=Double.parseDouble(sell_total)-Double.parseDouble( LocalConfig.getString("depositAmount",""))*100;
            BigDecimal bigDecima3 = new BigDecimal(old_sell);
            binding.sellCreateTv.setText("发布卖盘授信额:"+bigDecima3.setScale(2, BigDecimal.ROUND_HALF_UP)+"元+保证金额度："+ Float.parseFloat(LocalConfig.getString("depositAmount",""))*100);//保证金额度

    }

    /**
     * The three check buttons map to the business codes UsedQuotaActivity understands: empty for
     * trading, "0" for buy and "1" for sell. upvip is matched by its resource id instead and opens
     * the VIP intro page.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(v.getId()==binding.checkUsedQuota.getId())
            {
                openUsedQuota("");
            }
            else if(v.getId()==binding.checkUsedQuota2.getId())
            {
                openUsedQuota("0");
            }
            else if(v.getId()==binding.checkUsedQuota3.getId())
            {
                openUsedQuota("1");
            }
            else if (v.getId()==R.id.upvip){
                VipIntroActivity.Companion.startPage(MyCreditActivity.this);
            }

        }
    };
        /**
         * Passes the code as the business extra; UsedQuotaActivity reads it back to choose its
         * title, its endpoint and the detail type.
         */
        private void openUsedQuota(String business)
        {
            Intent intent=new Intent(MyCreditActivity.this,UsedQuotaActivity.class);
            intent.putExtra("business",business);
            startActivity(intent);
        }
    }
