/*
 * Lets the user pick an agent on a search screen, write an application note, optionally mark the
 * agent as default, and submit an add-agent request. The search screen is opened for a result, and
 * the bean it returns is kept in searchAgentBean. Both that result and every edit of the note call
 * refreshSureBtn, so the submit button's background shows whether both inputs are present.
 * onSureClick checks the same two inputs before passing the agent id, default flag and note to
 * AddAgentPresenter, which reports back through addSuccess or addFail.
 */
package com.rensalia.hudongwang.module.agent.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.agent.SearchAgentBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityAddAgentBinding;
import com.rensalia.hudongwang.module.agent.iview.IAddAgentAct;
import com.rensalia.hudongwang.module.agent.presenter.AddAgentPresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AddAgentActivity extends BaseActivity implements IAddAgentAct {
    AddAgentPresenter               addAgentPresenter;
    /**
     * Agent chosen on the search screen. It stays null until onActivityResult receives a non-empty
     * bean, and both the submit check and the button styling depend on it.
     */
    SearchAgentBean searchAgentBean;
    /**
     * Flipped by the default-agent button and sent to the presenter as the text "true" or "false".
     */
    boolean                         isDefault = false;
    /**
     * Request code that ties the search screen's result back to onActivityResult.
     */
    private static int ResultSearch           = 1;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_agent, null, false);
        return binding.getRoot();
    }

    ActivityAddAgentBinding          binding;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.defaultAgentBtn.getId()) {
                onDefaultClick();
            } else if (v.getId() == binding.searchTv.getId()) {
                onSearchClick();
            } else if (v.getId() == binding.sureBtn.getId()) {
                onSureClick();
            }
        }
    };

    @Override
    public void initWidget() {
        setTitle("添加代理人");
        binding.setListener(onClickListener);
        // Only onTextChanged does work, so the button style is updated on every edit of the note.
        binding.conTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSureBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAgentPresenter = new AddAgentPresenter(this, this);
    }

    @Override
    public void initData() {

    }

    private void onSureClick() {
        // refreshSureBtn only changes the background, so both inputs are checked again here, the
        // agent first and then the note.
        if (Tools.isEmpty(searchAgentBean)) {
            ToastUtil.toastShortMessage("请选择代理商");
            return;
        }
        if (Tools.isEmpty(binding.conTv.getText().toString())) {
            ToastUtil.toastShortMessage("请输入申请说明");
            return;
        }
        // The flag goes out as text. For example, one tap on the default button sends "true".
        addAgentPresenter.addAgent(searchAgentBean.getId(), String.valueOf(isDefault), binding.conTv.getText().toString());
    }

    private void refreshSureBtn() {
        // The button is grey when either input is missing and blue only when an agent is chosen
        // and the note is non-empty.
        if (Tools.isEmpty(searchAgentBean) || Tools.isEmpty(binding.conTv.getText().toString())) {
            binding.sureBtn.setBackgroundResource(R.drawable.shape_cacccd_36);
        } else {
            binding.sureBtn.setBackgroundResource(R.drawable.shape_1e4bff_30);
        }
    }

    private void onSearchClick() {
        startActivityForResult(new Intent(this, SearchAgentActivity.class), ResultSearch);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as the request code matches and an intent came back.
        // The chosen agent is read from the "bean" extra.
        if (requestCode == ResultSearch && data != null) {
            SearchAgentBean bean = (SearchAgentBean) data.getSerializableExtra("bean");
            if (!Tools.isEmpty(bean)) {
                searchAgentBean = bean;
                binding.searchTv.setText(bean.getUserName());
                refreshSureBtn();
            }
        }
    }

    private void onDefaultClick() {
        // Each tap flips the flag and swaps the icon to match.
        isDefault = !isDefault;
        if (isDefault) {
            binding.defaultAgentBtn.setImageResource(R.drawable.ic_kaig_p);
        } else {
            binding.defaultAgentBtn.setImageResource(R.drawable.ic_kaig_n);
        }
    }

    @Override
    public void addSuccess() {
       // Sets MyAgentActivity's static isBackRefresh flag before closing this screen.
       MyAgentActivity.isBackRefresh = true;
       finish();
    }

    @Override
    public void addFail() {

    }
}
