package com.rensalia.hudongwang.chat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensalia.hudongwang.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat with a member through Tencent IM. Callers pass the partner as a ChatInfo under
 * "chatInfo"; its chatName becomes the title. Without an IM service the conversation shows empty.
 */
public class ChatActivity extends BaseActivity {
    public static final String KEY_CHAT_INFO = "chatInfo";

    private ChatInfo mChatInfo;

    @Override
    public View initLayout() {
        FrameLayout root = new FrameLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(this);
        empty.setText("暂无聊天记录");
        empty.setTextSize(14);
        empty.setTextColor(0xFF999999);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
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
    }
}
