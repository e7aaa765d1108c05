/*
 * Shows the user's two agent counts, opens the lists behind them, and lets the user apply to
 * become an agent through a dialog. AgentPresenter loads the counts in initData and reports them
 * through getListSuccess. The static isRefresh flag lets another screen ask for a reload, which
 * happens on this screen's next onResume. Text entered in ApplyAgentDialog goes to applyAgent, and
 * applySuccess dismisses that same dialog.
 */
package com.rensalia.hudongwang.module.agent.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityAgentBinding;
import com.rensalia.hudongwang.module.agent.dialog.ApplyAgentDialog;
import com.rensalia.hudongwang.module.agent.iview.IAgentAct;
import com.rensalia.hudongwang.module.agent.presenter.AgentPresenter;
import com.tchhy.toast.ToastUtils;

public class AgentActivity extends BaseActivity implements IAgentAct{
    AgentPresenter agentPresenter;
    /**
     * Public and static so another screen can set it, as AgentForMeActivity does after a delete.
     * It is cleared before reloading, so each set causes one reload.
     */
    public static boolean isRefresh = false;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_agent, null, false);
        return binding.getRoot();
    }

    ActivityAgentBinding binding;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.applyAgentImg.getId()) {
                onApplyAgentClick();
            } else if (v.getId() == binding.myAgentLayout.getId()) {
                startActivity(MyAgentActivity.class);
            } else if (v.getId() == binding.agentForMeLayout.getId()) {
                startActivity(AgentForMeActivity.class);
            }
        }
    };

    @Override
    public void initWidget() {
        setTitle("代理人");
        binding.setListener(onClickListener);
    }

    @Override
    public void initData() {
        // The presenter is created here, so the reload in onResume depends on initData having run
        // first.
        agentPresenter = new AgentPresenter(this, this);
        agentPresenter.getMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isRefresh) {
            isRefresh = false;
            agentPresenter.getMsg();
        }
    }

    /**
     * Kept as a field so that applySuccess can dismiss the dialog that sent the request. Each tap
     * on the apply image replaces it with a new dialog.
     */
    private ApplyAgentDialog dialog;

    private void onApplyAgentClick() {
        dialog = new ApplyAgentDialog(this);
        dialog.setOnApplyClick(new ApplyAgentDialog.OnApplyClick() {
            @Override
            public void onClick(String con) {
                agentPresenter.applyAgent(con);
            }
        });
        dialog.show();
    }

    @Override
    public void getMsgFail() {

    }

    @Override
    public void applyFail() {

    }

    @Override
    public void getListSuccess(JSONObject obj) {
        // Both counts are read by key from the response JSON: myNumberOfAgents fills one label and
        // numberOfMyAgents fills the other.
        binding.myAgertTv.setText(obj.getString("myNumberOfAgents"));
        binding.agentForMeTv.setText(obj.getString("numberOfMyAgents"));

    }

    @Override
    public void applySuccess() {
        dialog.dismiss();
        ToastUtils.show("申请已提交");
    }
}
