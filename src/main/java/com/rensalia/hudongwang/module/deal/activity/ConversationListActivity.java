/*
 * Shows the Tencent IM UI kit's conversation list under this screen's own title, with the kit's
 * title bar hidden. Tapping a row opens ChatActivity as a one-to-one chat, using that
 * conversation's id and title. If the row's id equals the signed-in user's id, a toast refuses and
 * nothing opens. initLayout supplies the layout, and initData finds the kit view in it and wires
 * the click.
 */
package com.rensalia.hudongwang.module.deal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.chat.ChatActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.tchhy.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListActivity extends BaseActivity {


    public ConversationListActivity() {
    }

    @Override
    public View initLayout() {
        // The inflated layout must contain conversation_layout, because initData looks it up by
        // that id.
        return getLayoutInflater().inflate(R.layout.activity_conversation_list,null);
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {
        setTitle("即时通讯");
        ConversationLayout conversationLayout = (ConversationLayout) findViewById(R.id.conversation_layout);
        // initDefault runs before the title bar and list are taken from the layout.
        conversationLayout.initDefault();
        View view = conversationLayout.getTitleBar();
        // The kit's own title bar is removed, so the only title shown is the one set just above.
        view.setVisibility(View.GONE);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                jumpChatActivity(messageInfo);
            }
        });
    }

    /**
     * 打开会话列表
     */
    public static void startActivity(final Context context) {
        Intent intent = new Intent(context, ConversationListActivity.class);
        // NEW_TASK lets a caller start this screen from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到聊天界面
     */
    private void jumpChatActivity(ConversationInfo info) {
        // TextUtils.equals is null-safe, so a missing id on either side does not throw.
        if (TextUtils.equals(UserAccount.getId(), info.getId())) {
            ToastUtils.show("不能和自己聊天");
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // 单聊
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(ConversationListActivity.this, ChatActivity.class);
        // The receiving screen must read the ChatInfo under the same "chatInfo" key.
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
    }
}
