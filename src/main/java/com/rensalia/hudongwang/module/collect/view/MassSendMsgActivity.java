/*
 * Screen titled for sending one instant message to many members. It inflates its layout and
 * attaches a member grid adapter and a member list adapter to the two views. It loads no data of
 * its own.
 */
package com.rensalia.hudongwang.module.collect.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.databinding.ActivityMassSendMsgBinding;
import com.rensalia.hudongwang.module.collect.adapter.MemberGridviewAdapter;
import com.rensalia.hudongwang.module.collect.adapter.SendMsgMemberListviewAdapter;

public class MassSendMsgActivity extends BaseActivity {

    ActivityMassSendMsgBinding binding;
    MemberGridviewAdapter memberGridviewAdapter;
    SendMsgMemberListviewAdapter sendMsgMemberListviewAdapter;


    @Override
    public View initLayout() {

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mass_send_msg, null, false);

        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("群发即时消息");
        // Each adapter is built with this activity as its context and attached right away, so the
        // grid and the list each get one before any data arrives.
        memberGridviewAdapter = new MemberGridviewAdapter(this);
        binding.gradview.setAdapter(memberGridviewAdapter);
        sendMsgMemberListviewAdapter = new SendMsgMemberListviewAdapter(this);
        binding.listview.setAdapter(sendMsgMemberListviewAdapter);

    }

    @Override
    public void initData() {

    }
}
