/*
 * Shows one deposit-return application passed in as a serializable "bean" extra. getState maps its
 * state code to a label, a text color and which of the revoke and delete buttons appear. Each
 * button asks for confirmation before sending the record id to BackBondDetailPresenter. A
 * successful revoke marks the record list and the bond page for refresh, reloads the user detail
 * and closes the screen.
 */
package com.rensalia.hudongwang.module.bond.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.BackBondBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityBackBondDetailBinding;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.bond.iview.IBackBondDetailAct;
import com.rensalia.hudongwang.module.bond.presenter.BackBondDetailPresenter;
import com.rensalia.hudongwang.usercenter.UserAccount;

public class BackBondDetailActivity extends BaseActivity implements IBackBondDetailAct {

    ActivityBackBondDetailBinding binding;
    BackBondDetailPresenter backBondDetailPresenter;
    BackBondBean backBondBean;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_back_bond_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("退保详情");

    }

    @Override
    public void initData() {
        backBondDetailPresenter = new BackBondDetailPresenter(this, this);
        binding.setListener(onClickListener);

        // The "bean" key matches the extra BackBondRecordActivity puts when a row is tapped; if
        // the extra is absent, no field is filled and getState never runs, so both buttons keep
        // their layout visibility.
        backBondBean = (BackBondBean) getIntent().getSerializableExtra("bean");
        if (!Tools.isEmpty(backBondBean)) {
            binding.applyTimeTv.setText(backBondBean.getCreateTime());

            binding.noTv.setText(backBondBean.getId());

            binding.remarkTv.setText(backBondBean.getRemark());

            binding.moneyTv.setText(backBondBean.getSurrenderAmount());

            binding.reviewTime.setText(backBondBean.getReviewTime());

            binding.depositTime.setText(backBondBean.getDepositTime());
            // getState returns the label and, as side effects, sets the passed TextView's color
            // and the button visibility, so it needs the inflated binding.
            binding.stateTv.setText(getState(backBondBean.getState(), binding.stateTv));
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.deleteBtn.getId()) {
                onDeleteClick();
            } else if (v.getId() == binding.revokeBtn.getId()) {
                onRevokeClick();
            }
        }
    };


    /**
     * The request is sent only from the dialog's right button; the left button's handler is empty.
     */
    private void onRevokeClick() {
        ConfirmDialog dialog = new ConfirmDialog(BackBondDetailActivity.this);
        dialog.setCon("确定撤销这条申请么？");
        dialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                backBondDetailPresenter.revokeMsg(backBondBean.getId());
            }
        });
        dialog.show();
    }

    /**
     * Same confirmation flow as onRevokeClick, but the same record id goes to deleteMsg instead.
     */
    private void onDeleteClick() {
        ConfirmDialog dialog = new ConfirmDialog(BackBondDetailActivity.this);
        dialog.setCon("确定删除这条记录么？");
        dialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                backBondDetailPresenter.deleteMsg(backBondBean.getId());
            }
        });
        dialog.show();
    }


    /**
     * Both buttons are hidden first, then each case shows at most one: code "0" shows revoke, "1"
     * and "4" show delete, and "2", "3", "5" and any other code show neither. Codes outside 0 to 5
     * get no color change and the default label. state must not be null, because a switch on a
     * null String throws NullPointerException. For example, state "4" applies the grey color,
     * reveals delete and returns its label.
     */
    private String getState(String state, TextView textView) {

        binding.revokeBtn.setVisibility(View.GONE);
        binding.deleteBtn.setVisibility(View.GONE);
        switch (state) {
            case "0":
                textView.setTextColor(getResources().getColor(R.color.color_11AA06));
                binding.revokeBtn.setVisibility(View.VISIBLE);
                return "审核中";
            case "1":
                textView.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                binding.deleteBtn.setVisibility(View.VISIBLE);
                return "审核通过";
            case "2":
                textView.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                return "打款完成";
            case "3":
                textView.setTextColor(getResources().getColor(R.color.color_FF413C));
                return "审核未通过";
            case "4":
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                binding.deleteBtn.setVisibility(View.VISIBLE);
                return "撤销";
            case "5":
                textView.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                return "打款失败";
            default:
                return "待审核";
        }
    }

    @Override
    public void revokeSuccess() {
        // isNeedRefreshList makes BackBondRecordActivity clear the flag and auto-refresh in its
        // next onResume, so the list reflects the revoke when the user returns.
        BackBondRecordActivity.isNeedRefreshList = true;
        BondActivity.isRefreshData = true;
        // As in ApplyBackBondActivity, finish is called in both callbacks, so the screen closes
        // whatever the user-detail result.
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
    public void revekeFail() {

    }
}
