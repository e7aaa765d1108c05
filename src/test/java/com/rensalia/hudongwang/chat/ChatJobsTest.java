/*
 * Runs the chat screens for a logged-in user, with /api/user/info answered by path. The first test
 * follows the message icon on the Me tab into ConversationListActivity, then checks the activity's
 * title and that the IM conversation layout's own title bar is hidden. The second opens
 * ChatActivity with a ChatInfo extra, types a message, presses the send button and waits for the
 * expected failure toast.
 */
package com.rensalia.hudongwang.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Chat (Tencent IM): the conversation list from the Me tab and a one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Once on() is used, the path dispatcher also answers every other path with a success
        // envelope holding null data.
        server.on("/api/user/info", "{\"code\":\"200\",\"data\":null}");
        // Saves the sample login data before any screen is built, so the screens open in the
        // logged-in state.
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Both activities show their title in the title_btn TextView.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_btn)).getText().toString();
    }

    @Test
    public void seeMyChatConversations() throws Exception {
        // tapOnMeTab switches MainActivity to tab4 and taps ivMsg in MyCenterFragment; the started
        // intent is read from the activity it returns.
        Intent intent = shadowOf(TestServer.tapOnMeTab(R.id.ivMsg)).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ConversationListActivity.class.getName(), intent.getComponent().getClassName());
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        assertEquals("即时通讯", title(list));
        ConversationLayout conversations = list.findViewById(R.id.conversation_layout);
        assertEquals(View.GONE, conversations.getTitleBar().getVisibility());
    }

    @Test
    public void chatWithAMember() throws Exception {
        // As the trade detail, order and follow screens open it: the partner as a ChatInfo.
        ChatInfo partner = new ChatInfo();
        partner.setType(1);
        partner.setId("2047");
        partner.setChatName("卢工邮社");
        // The extra key "chatInfo" must match the one ChatActivity reads.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", partner);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("卢工邮社", title(chat));

        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        ArrayList<View> send = new ArrayList<>();
        // The send button is found by its text. The input is taken as the first child of the
        // button's parent, so reordering the input bar breaks the lookup.
        layout.findViewsWithText(send, "发送", View.FIND_VIEWS_WITH_TEXT);
        EditText input = (EditText) ((ViewGroup) send.get(0).getParent()).getChildAt(0);
        input.setText("这枚猴票还在吗");
        send.get(0).performClick();
        // The toast is shown from a callback, so the looper is idled until its text matches.
        TestServer.awaitMain(() -> "发送失败：没有可用的 IM 服务器".equals(ShadowToast.getTextOfLatestToast()));
    }
}
