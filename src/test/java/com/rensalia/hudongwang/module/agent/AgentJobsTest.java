/*
 * Robolectric tests that drive the agent (代理人) screens against a TestServer that replies with
 * canned JSON, and check both what the screens show and the request bodies the app sends. setUp
 * logs in and stubs the statistics endpoint the hub reads. Each test then stubs the one list it
 * needs, opens AgentActivity through openAgent and follows each started screen with next. Sent
 * requests are read back by path, and a list reload is detected by counting requests to the page
 * endpoint.
 */
package com.rensalia.hudongwang.module.agent;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.agent.view.AddAgentActivity;
import com.rensalia.hudongwang.module.agent.view.AgentActivity;
import com.rensalia.hudongwang.module.agent.view.AgentForMeActivity;
import com.rensalia.hudongwang.module.agent.view.MyAgentActivity;
import com.rensalia.hudongwang.module.agent.view.SearchAgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest {
    /**
     * Row template with one %s for the state. Tests fill in "2", "1" or "0", and the id a4 is the
     * value later checked in the resend, delete and review requests.
     */
    private static final String AGENT_ROW = "{\"id\":\"a4\",\"trueName\":\"赵六\",\"headImg\":\"\",\"phone\":\"13700000000\",\"remark\":\"\","
            + "\"def\":false,\"userName\":\"老赵\",\"state\":\"%s\"}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
        // The two counts, 3 and 5, are what the first test expects in my_agert_tv and
        // agent_for_me_tv.
        server.on("/api/user/agent/statistics", "{\"code\":\"200\",\"data\":{\"myNumberOfAgents\":\"3\",\"numberOfMyAgents\":\"5\"}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static String page(String row) {
        // Wraps one row in a paged envelope whose count, page and total are all 1.
        return "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[" + row + "]}}";
    }

    /** Me tab › 代理人 → AgentActivity. */
    private static AgentActivity openAgent() throws Exception {
        return next(TestServer.tapOnMeTab(R.id.dlrLayout), AgentActivity.class);
    }

    private static View firstRow(ListView list) throws Exception {
        // The statistics and the lists arrive asynchronously, so the adapter may be empty at
        // first. getView is then asked for directly with a null convertView, so no layout pass is
        // needed.
        TestServer.awaitMain(() -> list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void seeAgentOverviewAndApplyToBecomeAnAgent() throws Exception {
        AgentActivity activity = openAgent();
        TextView mine = activity.findViewById(R.id.my_agert_tv);
        TestServer.awaitMain(() -> "3".equals(mine.getText().toString()));
        // Read without waiting because the first count has already appeared.
        assertEquals("5", ((TextView) activity.findViewById(R.id.agent_for_me_tv)).getText().toString());

        activity.findViewById(R.id.apply_agent_img).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Committing with an empty reason must give the 请输入申请理由 toast rather than a request.
        dialog.findViewById(R.id.commit_btn).performClick();
        TestServer.awaitMain(() -> "请输入申请理由".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.con_et)).setText("熟悉邮票行情");
        dialog.findViewById(R.id.commit_btn).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/user/agent/applyAgent").getBody().readUtf8());
        assertEquals("熟悉邮票行情", body.getString("remark"));
        // After a successful apply, the dialog must be closed and the 申请已提交 toast shown.
        TestServer.awaitMain(() -> !dialog.isShowing() && "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void manageMyAgents() throws Exception {
        server.on("/api/user/agent/myAgent/page", page(String.format(AGENT_ROW, "2")));
        AgentActivity hub = openAgent();
        hub.findViewById(R.id.my_agent_layout).performClick();
        MyAgentActivity activity = next(hub, MyAgentActivity.class);

        View row = firstRow(activity.findViewById(R.id.listview));
        // State "2" is shown as 审核失败.
        assertEquals("审核失败", ((TextView) row.findViewById(R.id.state_tv)).getText().toString());
        row.findViewById(R.id.resend_btn).performClick();
        // The resend request carries the row id in its path.
        server.request("/api/user/agent/resend/a4");
        // A resend reloads the list; the delete button of the reloaded row is tapped.
        TestServer.awaitMain(() -> server.count("/api/user/agent/myAgent/page") >= 2);
        // The row is fetched again from the adapter because the reload rebuilt the list.
        row = firstRow(activity.findViewById(R.id.listview));
        row.findViewById(R.id.delete_btn).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/user/agent/delAgent").getBody().readUtf8());
        // Delete sends an ids array, here with a4 as its only entry.
        assertEquals("a4", body.getJSONArray("ids").getString(0));
    }

    @Test
    public void appointAnAgent() throws Exception {
        // A state "1" row, so that MyAgentActivity has content. The list stub answers the user
        // search.
        server.on("/api/user/agent/myAgent/page", page(String.format(AGENT_ROW, "1")));
        server.on("/api/user/agent/list", "{\"code\":\"200\",\"data\":[{\"id\":\"g8\",\"userName\":\"邮市老钱\",\"phone\":\"13600000000\",\"levelName\":\"黄金会员\"}]}");
        AgentActivity hub = openAgent();
        hub.findViewById(R.id.my_agent_layout).performClick();
        MyAgentActivity agents = next(hub, MyAgentActivity.class);
        agents.findViewById(R.id.add_agent_tv).performClick();
        AddAgentActivity add = next(agents, AddAgentActivity.class);

        add.findViewById(R.id.search_tv).performClick();
        SearchAgentActivity search = next(add, SearchAgentActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("老钱");
        // Typing alone sends the search, with the typed text as the userName query.
        assertEquals("老钱", server.request("/api/user/agent/list").getRequestUrl().queryParameter("userName"));
        ListView results = search.findViewById(R.id.listview);
        firstRow(results);
        // Picking position 0 must end SearchAgentActivity with a result.
        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        Intent picked = shadowOf(search).getResultIntent();
        // Robolectric does not pass the result back by itself. The search screen's result code and
        // intent are handed to AddAgentActivity, keyed by an intent naming SearchAgentActivity.
        shadowOf(add).receiveResult(new Intent(add, SearchAgentActivity.class), shadowOf(search).getResultCode(), picked);
        assertEquals("邮市老钱", ((TextView) add.findViewById(R.id.search_tv)).getText().toString());

        ((EditText) add.findViewById(R.id.con_tv)).setText("请代理我的交易");
        // Turning on the default switch makes def read "true" in the body.
        add.findViewById(R.id.default_agent_btn).performClick();
        add.findViewById(R.id.sure_btn).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/user/agent/addAgent").getBody().readUtf8());
        assertEquals("g8", body.getString("agentId"));
        assertEquals("true", body.getString("def"));
        assertEquals("请代理我的交易", body.getString("remark"));
        // The add screen closes once the add is sent.
        TestServer.awaitMain(add::isFinishing);
    }

    @Test
    public void answerUsersWhoWantMeAsAgent() throws Exception {
        // A state "0" row, shown as 待审核.
        server.on("/api/user/agent/myUser/page", page(String.format(AGENT_ROW, "0")));
        AgentActivity hub = openAgent();
        hub.findViewById(R.id.agent_for_me_layout).performClick();
        AgentForMeActivity activity = next(hub, AgentForMeActivity.class);

        View row = firstRow(activity.findViewById(R.id.listview));
        assertEquals("待审核", ((TextView) row.findViewById(R.id.state_tv)).getText().toString());
        // On this screen resend_btn agrees to the request: the body has state "1" and the row id
        // as userId.
        row.findViewById(R.id.resend_btn).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/user/agent/agentReview").getBody().readUtf8());
        assertEquals("1", body.getString("state"));
        assertEquals("a4", body.getString("userId"));
        // Agreeing reloads the list; the delete button of the reloaded row is tapped.
        TestServer.awaitMain(() -> server.count("/api/user/agent/myUser/page") >= 2);
        row = firstRow(activity.findViewById(R.id.listview));
        row.findViewById(R.id.delete_btn).performClick();
        // Only the sending of delUser is checked.
        server.request("/api/user/agent/delUser");
    }
}
