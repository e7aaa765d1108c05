/*
 * Drives the complaint and penalty screens under Robolectric against a TestServer that stubs the
 * backend. Each test logs in, taps the Me tab's complaint/penalty row to reach
 * ComplaintPunishActivity, follows one of its rows and builds the screen that row starts. It then
 * checks the list text and the requests the server recorded. The complaint test also revokes its
 * one complaint through a confirm dialog and waits for the list to empty. The penalty test checks
 * that paging starts at 1.
 */
package com.rensalia.hudongwang.module.complaint;

import static com.rensalia.hudongwang.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.complaint.activity.ComplaintActivity;
import com.rensalia.hudongwang.module.complaint.activity.ComplaintPunishActivity;
import com.rensalia.hudongwang.module.complaint.activity.PunishActivity;
import com.rensalia.hudongwang.module.complaint.fragment.MyComplaintFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {
    /**
     * A new stub server for each test, created in setUp and closed in tearDown.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Runs before any screen is opened, so every screen starts in a logged-in state.
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Me tab › 投诉处罚 → ComplaintPunishActivity, then the given row; returns the screen that row starts. */
    private static Intent fromComplaintPunish(int rowId) throws Exception {
        // tapOnMeTab returns the activity hosting the Me tab; its next started intent must be the
        // hub, which is asserted before the hub is built from it.
        Intent hub = shadowOf(TestServer.tapOnMeTab(R.id.tscfLayout)).getNextStartedActivity();
        assertEquals(ComplaintPunishActivity.class.getName(), hub.getComponent().getClassName());
        ComplaintPunishActivity activity = Robolectric.buildActivity(ComplaintPunishActivity.class, hub).setup().get();
        activity.findViewById(rowId).performClick();
        // Returns only the intent, so callers can assert the target class before building the
        // activity themselves.
        return shadowOf(activity).getNextStartedActivity();
    }


    @Test
    public void trackComplaintsIFiledOrReceived() throws Exception {
        // One filed complaint with state 0 and id cp4; that id is what the revoke request path
        // must end with.
        server.on("/api/complaint/user/complaint/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"complainant\":\"集邮老张\","
                + "\"complainantHeadImg\":\"\",\"createTime\":\"2025-06-10 08:00:00\",\"id\":\"cp4\",\"reason\":\"货不对版\",\"respondent\":\"李四\","
                + "\"respondentHeadImg\":\"\",\"state\":0,\"title\":\"投诉李四\"}]}}");
        Intent intent = fromComplaintPunish(R.id.rl_complaint);
        assertEquals(ComplaintActivity.class.getName(), intent.getComponent().getClassName());
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        // Consumes the received-complaints page request that the activity sends on start; no reply
        // is stubbed for it in this test.
        server.request("/api/complaint/user/complained/page");

        // Keeps the last MyComplaintFragment among the activity's fragments; if none is found,
        // mine stays null and requireView below fails the test.
        MyComplaintFragment mine = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyComplaintFragment) {
                mine = (MyComplaintFragment) f;
            }
        }
        RecyclerView list = mine.requireView().findViewById(R.id.rvMedicine);
        // Rows arrive asynchronously from the stubbed page, so wait until the adapter holds
        // exactly the one stubbed item.
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        List<String> rows = texts(list);
        // Expects the stubbed reason and the label shown for state 0; the row texts become the
        // failure message.
        assertTrue(rows.toString(), rows.contains("货不对版") && rows.contains("待处理"));

        list.findViewById(R.id.tv_revoke).performClick();
        // An effectively final copy for the lambda below, since mine is reassigned inside the
        // loop.
        MyComplaintFragment host = mine;
        // The confirm dialog goes into the fragment's child manager under the tag complaint, not
        // into the activity's manager.
        TestServer.awaitMain(() -> host.getChildFragmentManager().findFragmentByTag("complaint") != null);
        DialogFragment confirm = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("complaint");
        confirm.requireView().findViewById(R.id.confirm).performClick();
        // server.request matches by prefix, so the next line checks that the full path carries the
        // stubbed id cp4.
        RecordedRequest cancel = server.request("/api/complaint/cancel/");
        assertEquals("/api/complaint/cancel/cp4", cancel.getRequestUrl().encodedPath());
        // A successful cancel removes the row, which leaves the adapter empty.
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void seeMyPenalties() throws Exception {
        server.on("/api/user/punish/my/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"createTime\":\"2025-06-01 09:00:00\","
                + "\"punishId\":\"pn7\",\"punishName\":\"虚假发布\",\"punishResault\":\"扣除信用分10分\",\"remark\":\"发布虚假买卖盘\",\"state\":1,"
                + "\"title\":\"处罚公告\",\"views\":3}]}}");
        Intent intent = fromComplaintPunish(R.id.rl_punishment);
        assertEquals(PunishActivity.class.getName(), intent.getComponent().getClassName());
        PunishActivity activity = Robolectric.buildActivity(PunishActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rvMedicine);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        // Taken only after the rows appear; the first page is requested with pageNo 1.
        RecordedRequest page = server.request("/api/user/punish/my/page");
        assertEquals("1", page.getRequestUrl().queryParameter("pageNo"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("扣除信用分10分") && rows.contains("发布虚假买卖盘"));
    }
}
