/*
 * Shows the pairing details of one product in a view pager. initData takes the product from the
 * serialized "bean" extra, or else from the "productName" and "productCode" string extras. It puts
 * the name in both title views and asks AutoPairingDetailPresenter for details with a size of 40.
 * getMsgSuccess then builds the pager adapter from the returned bean. The K-line view opens a web
 * page for the product when the user is logged in, and the login screen otherwise.
 */
package com.rensalia.hudongwang.module.auto.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingDetailBinding;
import com.rensalia.hudongwang.module.auto.adapter.AutoPairingDetailPagerAdapter;
import com.rensalia.hudongwang.module.auto.iview.IAutoPairingDetailAct;
import com.rensalia.hudongwang.module.auto.presenter.AutoPairingDetailPresenter;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.webview.WebViewActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 自动配对详情
 */
public class AutoPairingDetailActivity extends BaseActivity implements IAutoPairingDetailAct {
    ActivityAutoPairingDetailBinding binding;
    AutoPairingDetailPagerAdapter autoPairingPagerAdapter;
    AutoPairingDetailPresenter pairingDetailPresenter;
    /**
     * Product passed in by the list screen; null when the caller used the string extras.
     */
    AutoPairingBean autoPairingBean;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.backBtn.getId()) {
                finish();
            }
        }
    };

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_pairing_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        setSteep(true);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.height = Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(layoutParams);

        binding.setListener(onClickListener);

    }

    @Override
    public void initData() {
      // The hint text is formatted with the value GoldBeanUtils gives for AUTO_MATCH.
      String goldbean=  GoldBeanUtils.INSTANCE.getGoldbean(GoldBeanUtils.INSTANCE.getAUTO_MATCH());
      binding.refreshGoldNumber.setText(getString(R.string.refresh_golden_hint,goldbean));

        String productName = "";
        String productCode = "";
        autoPairingBean = (AutoPairingBean) getIntent().getSerializableExtra("bean");
        if (autoPairingBean != null) {
            productName = autoPairingBean.productName;
            // The titles are overwritten only when a name is present, so an empty name keeps the
            // layout's text.
            if (!TextUtils.isEmpty(productName)) {
                binding.titleTv.setText(productName);
                binding.titleTv2.setText(productName);
            }
            productCode = autoPairingBean.productCode;
        } else {
            productName = getIntent().getStringExtra("productName");
            if (!TextUtils.isEmpty(productName)) {
                binding.titleTv.setText(productName);
                binding.titleTv2.setText(productName);
            }
            productCode = getIntent().getStringExtra("productCode");
        }
        // Null values become empty strings because the click handler calls replace on these
        // copies.
        final String finalProductCode = productCode == null ? "" : productCode;
        final String finalProductName = productName == null ? "" : productName;
        binding.tvKLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserAccount.isLogIn()) {
                    String token = UserAccount.getToken();
                    try {
                        // Spaces are removed from the code and name before they are URL-encoded as
                        // UTF-8; the token is inserted unchanged.
                        String url = String.format("https://mobile.app.example/mobile/kline.html?token=%1$s&productCode=%2$s&productName=%3$s", token, URLEncoder.encode(finalProductCode.replace(" ", ""), "UTF-8"), URLEncoder.encode(finalProductName.replace(" ", ""), "UTF-8"));
                        WebViewActivity.startPage(AutoPairingDetailActivity.this, url, true, finalProductName);
                        return;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // When not logged in, the login screen opens instead and the click ends there.
                    LoginActivity.startPage(AutoPairingDetailActivity.this, "");
                }
            }
        });

        pairingDetailPresenter = new AutoPairingDetailPresenter(this, this);
        // The presenter receives the unconverted name and code, which are null if the extras were
        // absent.
        pairingDetailPresenter.getMsg(productName, productCode, 40);
    }

    @Override
    public void getMsgSuccess(AutoPairingBean autoPairingBean) {
        // A new adapter is created for each successful response and replaces any earlier one.
        autoPairingPagerAdapter = new AutoPairingDetailPagerAdapter(this, autoPairingBean);
        binding.viewpager.setAdapter(autoPairingPagerAdapter);
    }

    @Override
    public void getMsgFail() {

    }
}
