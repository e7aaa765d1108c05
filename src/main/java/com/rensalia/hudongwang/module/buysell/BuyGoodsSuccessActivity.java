/*
 * Confirmation screen shown after props are added, with two ways out. "Back to order" returns
 * result code ACTIVITY_ADD_SUCCESS, so BuyAddDaojuActivity closes itself with result 201. "Back to
 * main" asks TotalUseUtil to remove every activity registered with it, then finishes this one.
 */
package com.rensalia.hudongwang.module.buysell;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;

/**
 * 购买道具成功界面
 **/
public class BuyGoodsSuccessActivity extends LBaseActivity {

    private TextView txtSuccess;

    @Override
    public View initLayout() {
        return getLayoutInflater().inflate(R.layout.activity_buy_goods_success, null);
    }

    @Override
    public void initWidget() {
        txtSuccess = findViewById(R.id.txt_success);
        findViewById(R.id.btn_back_order).setOnClickListener(this);
        findViewById(R.id.btn_back_main).setOnClickListener(this);
        setTitle("购买道具成功");
    }

    @Override
    public void initData() {

    }

    @Override
    public void backActivity() {
        Intent intent = new Intent(BuyGoodsSuccessActivity.this, BuyAddDaojuActivity.class);
        setResult(BuyAddDaojuActivity.ACTIVITY_ADD_SUCCESS, intent);
        finish();
    }

    private void backToMain() {
        // Closes the screens that registered with TotalUseUtil, such as BuyAddDaojuActivity.
        TotalUseUtil.inst().removeAllActivity();
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_back_order:
                backActivity();
                break;
            case R.id.btn_back_main:
                backToMain();
                break;
            default:
                break;
        }
    }
}
