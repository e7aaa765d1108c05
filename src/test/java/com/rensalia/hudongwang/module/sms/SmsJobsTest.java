/*
 * Robolectric tests for the message, subscription and sent-SMS screens, each reached the way a
 * user would: from the Me tab of the main screen, and from the system messages screen for the
 * deeper ones. Each test registers stub responses, builds the target activity from the intent the
 * previous screen started, then checks list contents and the query parameters or JSON bodies of
 * the requests the clicks send. The two static helpers chain these navigation steps so that each
 * test starts from a real intent.
 */
package com.rensalia.hudongwang.module.sms;

import static com.rensalia.hudongwang.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.home.fragment.MyCenterFragment;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.sms.activity.PinZhongSubscribeActivity;
import com.rensalia.hudongwang.module.sms.activity.PurchaseSubscribeListActivity;
import com.rensalia.hudongwang.module.sms.activity.SmsRecordActivity;
import com.rensalia.hudongwang.module.sms.activity.SubscribeDetailActivity;
import com.rensalia.hudongwang.module.sms.activity.SystemMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SmsJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Clicks a view of the Me tab (MyCenterFragment) in MainActivity and returns the screen it starts. */
    static Intent fromMeTab(int viewId) throws Exception {
        return shadowOf(TestServer.tapOnMeTab(viewId)).getNextStartedActivity();
    }

    /** Me tab › messageView › SystemMessageActivity, then the view that opens the next screen. */
    static Intent fromSystemMessages(int viewId) throws Exception {
        Intent intent = fromMeTab(R.id.messageView);
        // The activity is built from the intent the Me tab started, so extras it carries reach the
        // screen as in the app.
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        messages.findViewById(viewId).performClick();
        return shadowOf(messages).getNextStartedActivity();
    }


    @Test
    public void readSystemMessages() throws Exception {
        // One message type with id 7 and two unread messages; the tab shows its name followed by
        // the count in brackets, and the page request is filtered by type=7.
        server.on("/api/message/types", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"name\":\"交易通知\",\"pid\":\"0\",\"state\":1,\"unreadMessages\":2}]}");
        server.on("/api/message/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"content\":\"您的订单已发货\",\"id\":\"m1\","
                + "\"linkPageJsonData\":\"\",\"operator\":\"\",\"readState\":0,\"receiveTime\":\"2025-06-18 10:00:00\",\"title\":\"发货通知\",\"typeName\":\"交易通知\",\"linkPageType\":0}]}}");

        Intent intent = fromMeTab(R.id.messageView);
        assertEquals(SystemMessageActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("7", server.request("/api/message/page").getRequestUrl().queryParameter("type"));
        assertTrue(texts(activity.findViewById(R.id.tabLayout)).contains("交易通知(2)"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("发货通知") && rows.contains("您的订单已发货"));

        activity.findViewById(R.id.ll_time).performClick();
        TestServer.clickPopupRow(1); // 近7天
        // The predicate skips the initial page request, which has no startTime, and picks the one
        // sent after choosing the time range.
        RecordedRequest week = server.take("/api/message/page", r -> r.getRequestUrl().queryParameter("startTime") != null);
        // The expected startTime is midnight seven days before today in the system time zone, as
        // epoch milliseconds.
        assertEquals(String.valueOf(LocalDate.now().minusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                week.getRequestUrl().queryParameter("startTime"));
    }

    @Test
    public void manageMySubscriptions() throws Exception {
        // imSms and loginSms are true, so both switches are expected to be checked once the list
        // loads.
        server.on("/api/subscription/list", "{\"code\":\"200\",\"data\":{\"commentSms\":false,\"imSms\":true,\"loginSms\":true,"
                + "\"productItems\":[],\"productSms\":false,\"tradeItems\":[],\"tradeSms\":true}}");
        server.on("/api/subscription/trade/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"exteriorNames\":\"全品\","
                + "\"id\":\"s5\",\"prices\":\"120\",\"title\":\"猴票\",\"tradeType\":0,\"unitNames\":\"枚\"}]}}");

        Intent intent = fromSystemMessages(R.id.tv_subscribe);
        SubscribeDetailActivity activity = Robolectric.buildActivity(SubscribeDetailActivity.class, intent).setup().get();
        SwitchCompat im = activity.findViewById(R.id.im_notification);
        TestServer.awaitMain(im::isChecked);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.login_notification)).isChecked());

        im.setPressed(true);
        im.performClick();
        // Toggling asks for confirmation in a dialog; after confirming, the state request names
        // the IM switch as type "1".
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmCopy).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/subscription/state").getBody().readUtf8());
        assertEquals("1", body.getString("type"));

        activity.findViewById(R.id.query_purchase).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        PurchaseSubscribeListActivity trades = Robolectric.buildActivity(PurchaseSubscribeListActivity.class, next).setup().get();
        RecyclerView list = trades.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        // The single trade subscription, with tradeType 0, is shown with a bracketed prefix before
        // its title.
        assertTrue(texts(list).contains("【收购】猴票"));
        list.findViewById(R.id.tv_delete).performClick();
        JSONObject delete = JSON.parseObject(server.request("/api/subscription/state/id").getBody().readUtf8());
        assertEquals("s5", delete.getString("id"));
        // Deleting a trade subscription posts its id with type "3"; a variety subscription below
        // uses type "4".
        assertEquals("3", delete.getString("type"));

        // The product list is stubbed only now, just before the varieties screen that requests it
        // is opened.
        server.on("/api/subscription/product/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,"
                + "\"items\":[{\"id\":\"p9\",\"title\":\"生肖邮票\"}]}}");
        activity.findViewById(R.id.query_pinzhong).performClick();
        PinZhongSubscribeActivity varieties = TestServer.next(activity, PinZhongSubscribeActivity.class);
        TestServer.awaitMain(() -> varieties.findViewById(R.id.iv_del) != null);
        varieties.findViewById(R.id.iv_del).performClick();
        // The predicate reads a clone of the body so that the original buffer can still be read
        // for the type check that follows.
        RecordedRequest variety = server.take("/api/subscription/state/id", r -> r.getBody().clone().readUtf8().contains("p9"));
        assertEquals("4", JSON.parseObject(variety.getBody().readUtf8()).getString("type"));
        // A second product list request is expected, which is the reload after the delete.
        TestServer.awaitMain(() -> server.count("/api/subscription/product/list") == 2);
    }

    @Test
    public void checkSmsISent() throws Exception {
        server.on("/api/message/user/smsRecord/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"content\":\"明天发货\","
                + "\"id\":\"r3\",\"receiveUser\":\"王五\",\"receiveUserHeadImg\":\"\",\"sendTime\":\"2025-06-18 09:00:00\",\"state\":1}]}}");

        Intent intent = fromSystemMessages(R.id.tv_sms_record);
        SmsRecordActivity activity = Robolectric.buildActivity(SmsRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMedicine);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        RecordedRequest page = server.request("/api/message/user/smsRecord/page");
        // The first page is requested with state -1, and the record with state 1 is shown as sent
        // successfully.
        assertEquals("-1", page.getRequestUrl().queryParameter("state"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("接收人：王五") && rows.contains("发送成功"));

        list.findViewById(R.id.tv_delete).performClick();
        // The record id r3 travels in the delete path, and the screen stays open afterwards.
        server.request("/api/message/user/smsRecord/del/r3");
        assertFalse(activity.isFinishing());
    }
}
