/*
 * Shows the full details of one promotion record passed in the "bean" extra by MyPromotedActivity.
 * initData wires the click listener and fills the fields from that bean, and tapping the ID row
 * opens the trade detail screen for the bean's id.
 */
package com.rensalia.hudongwang.module.promoted.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.PromoteBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityPromotedDetailBinding;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;

public class PromotedDetailActivity extends BaseActivity {
    ActivityPromotedDetailBinding binding;
    PromoteBean bean;
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_promoted_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("推广详情");
    }

    @Override
    public void initData() {
        binding.setListener(onClickListener);
        bean = (PromoteBean) getIntent().getSerializableExtra("bean");
        // Fields are filled only when Tools.isEmpty reports the bean as present; otherwise the
        // layout keeps its own texts.
        if (!Tools.isEmpty(bean)){
            // The top ID row shows orderId, while mmIdTv shows id, the value that the click
            // handler and the list row use to open the trade.
            binding.idTv.setText(bean.orderId);
            if (bean.marketingWay.equals("0")){
                binding.wayTv.setText("app推送");
            } else binding.wayTv.setText("短信发送");
            // amount is formatted with Tools.getNoDotNum, whereas the list row shows
            // goldCoinNumbers.
            binding.moneyTv.setText(Tools.getNoDotNum(bean.amount));
            binding.dayTv.setText(bean.days+"天");
            binding.mmIdTv.setText(bean.id);
            binding.timeTv.setText(bean.createTime);
            binding.conTv.setText(bean.content);
            getState(bean,binding.stateTv);
        }
    }

    /**
     * Same code-to-label map as the list adapter, without text colors; other codes leave the text
     * unchanged.
     */
    private void getState(PromoteBean bean, TextView tv) {
        switch (bean.state){
            case "0":
                tv.setText("待审核");
                break;
            case "1":
                tv.setText("待推广");
                break;
            case "2":
                tv.setText("已推广");
                break;
            case "3":
                tv.setText("审核不通过");
                break;
        }
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.detialIdLayout.getId()){
                TradeDetailActivity.Companion.startActivity(PromotedDetailActivity.this,bean.id,TradeDetailActivity.NEW_TRADE);
            }
        }
    };
}
