/*
 * Result screen shown after a successful basket commit. It reads the CommitSaopanBackBean passed
 * under the extra key bean, fills the adapter with its trade baskets and shows its charges,
 * amount, trade way and message. Its two buttons either close the screens registered with
 * TotalUseUtil and then this one, or open MyOrderActivity.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.dingpan.CommitSaopanBackBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivitySaopanSuccessBinding;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.dingpan.adapter.SaopanSuccessAdapter;
import com.rensalia.hudongwang.module.myorder.activity.MyOrderActivity;

/**
 * 提交扫盘
 */
public class SaopanSuccessAct extends BaseActivity {
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_saopan_success,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);

        commitSaopanBackBean = (CommitSaopanBackBean) getIntent().getSerializableExtra("bean");

        setTitle("确认成功");
        adapter = new SaopanSuccessAdapter(this);
        binding.listview.setAdapter(adapter);

        // The fields are filled only when Tools.isEmpty reports the extra as present; otherwise
        // the list and texts stay as laid out.
        if(!Tools.isEmpty(commitSaopanBackBean)){
            init();
        }
    }

    @Override
    public void initData() {

    }

    ActivitySaopanSuccessBinding binding;
    CommitSaopanBackBean commitSaopanBackBean;
    SaopanSuccessAdapter adapter;

    private void init(){
        adapter.addList(commitSaopanBackBean.getTradeBaskets());
        // Other charges and amount use the same prefix as the prices in SaoPanAct.
        binding.otherPriceTv.setText("\uffe5"+commitSaopanBackBean.getOtherCharges());
        binding.amountTv.setText("\uffe5"+commitSaopanBackBean.getAmount());
        binding.tradeWayTv.setText(commitSaopanBackBean.getTradeWay());
        binding.tradeMsg.setText(commitSaopanBackBean.getTradeMessage());
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == binding.toHome.getId()){
                //关闭所有 页面到 首页
                TotalUseUtil.inst().removeAllActivity();
                finish();
            }else if(v.getId() == binding.myOrderBtn.getId()){
                // Opens the order list with the argument trade_ways_online; this screen is not
                // finished here.
                MyOrderActivity.startActivity(SaopanSuccessAct.this,"trade_ways_online");
            }
        }
    };
}
