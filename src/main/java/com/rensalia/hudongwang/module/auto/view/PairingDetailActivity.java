/*
 * Shows pairing details for a product identified by the "name" and "code" string extras, using the
 * same layout and presenter as AutoPairingDetailActivity. initData shows the code in the second
 * title view and requests details with a size of 10. A success replaces the view pager's adapter
 * with one built from the returned bean, and a failure changes nothing.
 */
package com.rensalia.hudongwang.module.auto.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingDetailBinding;
import com.rensalia.hudongwang.module.auto.adapter.AutoPairingDetailPagerAdapter;
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingDetailAct;
import com.rensalia.hudongwang.module.auto.presenter.AutoPairingDetailPresenter;

/**
 * 自动配对
 */
public class PairingDetailActivity extends BaseActivity implements IAutoPairingDetailAct {

    ActivityAutoPairingDetailBinding binding;
    AutoPairingDetailPagerAdapter autoPairingPagerAdapter;
    AutoPairingDetailPresenter pairingDetailPresenter;
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==binding.backBtn.getId()){
                finish();
            }
        }
    };

    @Override
    public View initLayout() {
        binding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_pairing_detail,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        setSteep(true);

        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.height= Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(layoutParams);

        binding.setListener(onClickListener);

    }

    @Override
    public void initData() {
        // These extras use the keys "name" and "code", unlike the "productName" and "productCode"
        // extras read by AutoPairingDetailActivity; a missing one gives null.
        String productName=getIntent().getStringExtra("name");
        String productCode=getIntent().getStringExtra("code");

        // Only the second title view is set, and it shows the code rather than the name.
        binding.titleTv2.setText(productCode);

        pairingDetailPresenter=new AutoPairingDetailPresenter(this,this);
        // The presenter sends this 10 as both tradeSize and size.
        pairingDetailPresenter.getMsg(productName,productCode,10);
    }

    @Override
    public void getMsgSuccess(AutoPairingBean autoPairingBean) {
        autoPairingPagerAdapter=new AutoPairingDetailPagerAdapter(this,autoPairingBean);
        binding.viewpager.setAdapter(autoPairingPagerAdapter);
    }

    @Override
    public void getMsgFail() {

    }
}
