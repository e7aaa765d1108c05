/*
 * Covers the public notice, complaint and penalty screens under Robolectric. Each test logs in,
 * stubs the paths its screens call, and opens a screen either from the home page or from an intent
 * built with the extra that screen reads. The assertions check three things: the query or JSON
 * body that reached the server, the text each screen shows, and the screen each click starts with
 * its extras. The complaint and penalty screens link to each other through the ids in their
 * replies.
 */
package com.rensalia.hudongwang.module.publics;

import static com.rensalia.hudongwang.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.home.fragment.HomeFragment;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.publics.activity.ComplaintDetailActivity;
import com.rensalia.hudongwang.module.publics.activity.PublicPunishDetailActivity;
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity;
import com.rensalia.hudongwang.module.publics.activity.SystemPublishDetailActivity;
import com.rensalia.hudongwang.module.publics.fragment.SystemPublishFragment;
import com.rensalia.hudongwang.module.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PublicsJobsTest {
    /**
     * Complaint cp4 with penalty pn7; the tests expect cp4 in the order-number field and as the
     * comment's orderId, and pn7 on the penalty link.
     */
    private static final String DETAIL = "{\"code\":\"200\",\"data\":{\"complainant\":\"集邮老张\",\"complainantHeadImg\":\"\",\"complainantId\":\"1286\","
            + "\"createTime\":\"2025-06-10 08:00:00\",\"handleResult\":\"\",\"id\":\"cp4\",\"images\":null,\"lockComment\":false,\"orderId\":\"o8\","
            + "\"orderTitle\":\"出售猴票\",\"publishWay\":\"0\",\"punishId\":\"pn7\",\"punishResult\":\"扣除信用分10分\",\"punishTitle\":\"\","
            + "\"reason\":\"货不对版\",\"respondent\":\"李四\",\"respondentHeadImg\":\"\",\"respondentId\":\"77\",\"title\":\"投诉李四\","
            + "\"tradeType\":1,\"type\":1,\"views\":\"12\"}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Logged in before each test; no stub is shared, each test registers its own.
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }


    @Test
    public void browsePublicNoticesComplaintsAndPenalties() throws Exception {
        // A single notice, n3, whose id ends the web page URL checked below.
        server.on("/api/anon/notice/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,"
                + "\"items\":[{\"id\":\"n3\",\"publishTime\":\"2025-06-01\",\"title\":\"端午节休市公告\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notice entry sits in the home fragment's view, so the fragment is searched for among
        // the main activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.requireView().findViewById(R.id.system_notice_tv).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemPublishActivity.class.getName(), intent.getComponent().getClassName());
        SystemPublishActivity activity = Robolectric.buildActivity(SystemPublishActivity.class, intent).setup().get();

        // Lambdas need an effectively final variable, so the found list is copied into list before
        // being polled.
        RecyclerView notices = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemPublishFragment) {
                notices = f.requireView().findViewById(R.id.rv_list);
            }
        }
        RecyclerView list = notices;
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("端午节休市公告"));
        // Clicking the first row opens the web screen; the failure message of the assertion below
        // shows the actual URL.
        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("announcement.html?id=n3"));

        // The screen also loads the complaint and penalty pages; reading those requests here lets
        // the loop below start after them.
        server.request("/api/complaint/trade/page");
        server.request("/api/user/punish/notice/page");
        ((EditText) activity.findViewById(R.id.edit_search)).setText("李四");
        activity.findViewById(R.id.search).performClick();
        RecordedRequest search;
        // Takes requests in order until a complaint-page request carries userName, passing over
        // page loads without it; blocks if none arrives.
        do {
            search = server.take();
        } while (!search.getPath().startsWith("/api/complaint/trade/page") || search.getRequestUrl().queryParameter("userName") == null);
        assertEquals("李四", search.getRequestUrl().queryParameter("userName"));
    }

    @Test
    public void readAComplaintCaseAndCommentOnIt() throws Exception {
        server.on("/api/complaint/trade/detail", DETAIL);
        server.on("/api/anon/complaint/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"adminReply\":null,"
                + "\"anonymous\":false,\"authType\":0,\"content\":\"支持处理\",\"createTime\":\"2025-06-11 10:00:00\",\"headImg\":\"\",\"id\":\"cm1\","
                + "\"ipAddress\":\"上海\",\"isAuth\":true,\"levelIcon\":\"\",\"replyTime\":\"\",\"tradeMessage\":false,\"userId\":\"9\",\"userName\":\"王五\"}]}}");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class)
                .putExtra(ComplaintDetailActivity.Companion.getKEY_PUBLISH_ID(), "cp4");
        ComplaintDetailActivity activity = Robolectric.buildActivity(ComplaintDetailActivity.class, intent).setup().get();

        TextView orderNo = activity.findViewById(R.id.complaint_order_no);
        // The order-number field shows the complaint id, and it is polled because the detail reply
        // arrives after setup.
        TestServer.awaitMain(() -> "cp4".equals(orderNo.getText().toString()));
        assertEquals("cp4", server.request("/api/complaint/trade/detail").getRequestUrl().queryParameter("complaintId"));
        assertEquals("货不对版", ((TextView) activity.findViewById(R.id.compliantReason)).getText().toString());
        TextView count = activity.findViewById(R.id.message);
        // The comment count label fills after the comment list reply, hence a separate poll.
        TestServer.awaitMain(() -> "留言信息（1）".equals(count.getText().toString()));

        // The comment rows hold views of the same id as the screen's own comment button.
        TestServer.outside(activity.getWindow().getDecorView(), R.id.tv_message_hint, activity.findViewById(R.id.rvMedicine)).performClick();
        // The comment button opens a dialog fragment tagged submitMessage; it is looked up only
        // after it appears.
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag("submitMessage") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("submitMessage");
        ((EditText) dialog.requireView().findViewById(R.id.et_content)).setText("请尽快处理");
        dialog.requireView().findViewById(R.id.commit_btn).performClick();
        // The published comment carries the typed text and the complaint id cp4 as orderId.
        JSONObject body = JSON.parseObject(server.request("/api/leaveMessage/complaint/publish").getBody().readUtf8());
        assertEquals("请尽快处理", body.getString("content"));
        assertEquals("cp4", body.getString("orderId"));

        // The penalty row opens the penalty screen with the complaint's punishId under the
        // publish_id extra.
        activity.findViewById(R.id.rl_punish).performClick();
        Intent punish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicPunishDetailActivity.class.getName(), punish.getComponent().getClassName());
        assertEquals("pn7", punish.getStringExtra("publish_id"));
    }

    @Test
    public void readAPenaltyNotice() throws Exception {
        // A penalty linked to one complaint, cp4, which the related-complaint row must open.
        server.on("/api/user/punish/detail", "{\"code\":\"200\",\"data\":{\"createTime\":\"2025-06-01 09:00:00\",\"endTime\":\"\","
                + "\"punishId\":\"pn7\",\"punishName\":\"虚假发布\",\"punishResault\":\"扣除信用分10分\",\"punishUser\":\"李四\",\"punishUserId\":\"77\","
                + "\"punishUserHeadImg\":\"\",\"relateComplaints\":[{\"id\":\"cp4\",\"title\":\"投诉李四\"}],\"relateOrders\":[],\"remark\":\"\","
                + "\"state\":\"1\",\"title\":\"处罚公告\",\"views\":\"5\"}}");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublicPunishDetailActivity.class)
                .putExtra("publish_id", "pn7");
        PublicPunishDetailActivity activity = Robolectric.buildActivity(PublicPunishDetailActivity.class, intent).setup().get();

        TextView event = activity.findViewById(R.id.illegal_event);
        // Polled because the event name appears only once the detail reply is bound.
        TestServer.awaitMain(() -> "虚假发布".equals(event.getText().toString()));
        assertEquals("pn7", server.request("/api/user/punish/detail").getRequestUrl().queryParameter("punishId"));
        assertEquals("李四", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        // The related-complaint row opens the complaint screen with cp4 under publish_id.
        activity.findViewById(R.id.ll_complaint_order).performClick();
        Intent complaint = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintDetailActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals("cp4", complaint.getStringExtra("publish_id"));
    }

    @Test
    public void screensReachedFromNowhereOpen() {
        // Built with no extras; the test passes as long as setup completes without throwing.
        Robolectric.buildActivity(SystemPublishDetailActivity.class).setup().get();
    }
}
