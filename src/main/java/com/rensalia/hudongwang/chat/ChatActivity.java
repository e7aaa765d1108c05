package com.rensalia.hudongwang.chat;

import android.text.TextUtils;
import android.view.View;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat with a member through Tencent IM. Callers pass the partner as a ChatInfo under
 * "chatInfo"; its chatName becomes the title. The kit's chat layout shows and sends the messages.
 */
public class ChatActivity extends BaseActivity {
    public static final String KEY_CHAT_INFO = "chatInfo";

    private ChatInfo mChatInfo;

    @Override
    public View initLayout() {
        return getLayoutInflater().inflate(R.layout.activity_chat, null);
    }

    @Override
    public void initData() {
        Object extra = getIntent().getSerializableExtra(KEY_CHAT_INFO);
        if (extra instanceof ChatInfo) {
            mChatInfo = (ChatInfo) extra;
        }
    }

    @Override
    public void initWidget() {
        String title = mChatInfo != null ? mChatInfo.getChatName() : null;
        setTitle(TextUtils.isEmpty(title) ? "聊天" : title);
        ChatLayout chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        chatLayout.setChatInfo(mChatInfo);
    }
}
