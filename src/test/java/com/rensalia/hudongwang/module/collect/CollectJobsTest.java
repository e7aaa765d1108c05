/*
 * Tests the collection screens under Robolectric against a stub HTTP server. Covered are following
 * a variety through search, toggling auto-renew, deleting a member, opening the trades of followed
 * varieties, and messaging members through a user search dialog. setUp stubs the variety and
 * member lists that the two pager fragments of the collection screen load once it opens.
 * openCollect reaches that screen from the Me tab, while fragmentView and firstRow find a tab's
 * root view and build its first list row. Outgoing requests are checked by path, query parameter
 * and JSON body.
 */
package com.rensalia.hudongwang.module.collect;

import static com.rensalia.hudongwang.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.collect.activity.CollectBuySellActivity;
import com.rensalia.hudongwang.module.collect.activity.InstantMsgActivity;
import com.rensalia.hudongwang.module.collect.fragment.CollectMemberFragment;
import com.rensalia.hudongwang.module.collect.dialog.SearchUserDialog;
import com.rensalia.hudongwang.module.collect.fragment.CollectVarietyFragment;
import com.rensalia.hudongwang.module.collect.view.CollectActivity;
import com.rensalia.hudongwang.module.collect.view.MassSendMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {
    /**
     * One variety with id v1 and code T46; v1 is later expected in the auto-renew path and in
     * collectIds.
     */
    private static final String VARIETIES = "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"v1\",\"code\":\"T46\","
            + "\"name\":\"1980年猴票\",\"endTime\":\"2025-12-31\",\"proportion\":\"15\",\"isExpired\":false,\"autoRenew\":false}]}}";
    /**
     * One member whose row id c2 is used for deleting, while userId u9 is used for messaging.
     */
    private static final String MEMBERS = "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"c2\",\"userName\":\"老王\","
            + "\"userId\":\"u9\",\"phone\":\"13900000000\",\"endTime\":\"2025-12-31\",\"isExpired\":false,\"autoRenew\":true}]}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
        server.on("/api/collect/variety", VARIETIES);
        server.on("/api/collect/user", MEMBERS);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opens CollectActivity from the Me tab's 我的收藏 row. */
    private static CollectActivity openCollect() throws Exception {
        return TestServer.next(TestServer.tapOnMeTab(R.id.wdscLayout), CollectActivity.class);
    }

    private static View fragmentView(CollectActivity activity, Class<?> type) {
        // Returns the view of the first fragment of the given type; requireView throws if that
        // fragment has no view yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        // Failing with an AssertionError names the missing fragment type in the test report.
        throw new AssertionError("no " + type);
    }

    /** The first row of a ListView, built by its adapter (its buttons carry the row's listeners). */
    private static View firstRow(ListView list) throws Exception {
        // Waits until the adapter is set and not empty before building row 0.
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(0, null, list);
    }


    @Test
    public void followAVariety() throws Exception {
        server.on("/api/search/product/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,"
                + "\"items\":[{\"id\":\"p1\",\"pname\":\"1980年猴票\",\"pcode\":\"T46\"}]}}");
        CollectActivity activity = openCollect();

        EditText search = activity.findViewById(R.id.search_et);
        search.setText("猴票");
        search.requestFocus();
        shadowOf(activity).setCurrentFocus(search);
        // The search runs from the keyboard search action, and its query is expected as
        // productName.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("猴票", server.request("/api/search/product/page").getRequestUrl().queryParameter("productName"));
        // The tabs' lists share the id of the search result list, which lies outside the pager.
        ListView results = (ListView) TestServer.outside(activity.getWindow().getDecorView(), R.id.listview, activity.findViewById(R.id.view_pager));
        // Called to wait until the search results have loaded.
        firstRow(results);
        // Item click at position 0 with no view; the field is expected to take the result's pname.
        results.performItemClick(null, 0, 0);
        assertEquals("1980年猴票", search.getText().toString());

        activity.findViewById(R.id.add_collect_btn).performClick();
        TestServer.awaitMain(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The predicate picks the POST, since the variety list loads from this same path.
        RecordedRequest add = server.take("/api/collect/variety", r -> "POST".equals(r.getMethod()));
        JSONObject body = JSON.parseObject(add.getBody().readUtf8());
        assertEquals("1980年猴票", body.getString("productName"));
        // productCode comes from the chosen result's pcode.
        assertEquals("T46", body.getString("productCode"));
    }

    @Test
    public void manageFollowedVarietiesAndMembers() throws Exception {
        CollectActivity activity = openCollect();
        View row = firstRow(fragmentView(activity, CollectVarietyFragment.class).findViewById(R.id.listview));
        assertTrue(texts(row).contains("1980年猴票"));
        // The auto-renew toggle calls a path ending in the variety id v1.
        row.findViewById(R.id.auto_img).performClick();
        server.request("/api/collect/variety/autoRenew/v1");
        TestServer.awaitMain(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        View member = firstRow(fragmentView(activity, CollectMemberFragment.class).findViewById(R.id.listview));
        assertTrue(texts(member).contains("老王"));
        member.findViewById(R.id.del_btn).performClick();
        // The delete goes out only after the dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        // The delete path ends in the row id c2, not the userId.
        assertEquals("/api/collect/user/del/c2", server.request("/api/collect/user/del/").getRequestUrl().encodedPath());
        TestServer.awaitMain(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seeTradesOfWhatIFollow() throws Exception {
        server.on("/api/anon/product/category/labels", TestServer.stubData("api/anon/product/category/labels.json"));
        server.on("/api/trade/aggregation/list", TestServer.stubData("api/trade/aggregation/list.json"));
        CollectActivity activity = openCollect();
        View varieties = fragmentView(activity, CollectVarietyFragment.class);
        // Waits for the variety list so the trades screen opens after the followed varieties have
        // loaded.
        firstRow(varieties.findViewById(R.id.listview));
        varieties.findViewById(R.id.allBuySellView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectBuySellActivity.class.getName(), intent.getComponent().getClassName());

        CollectBuySellActivity trades = Robolectric.buildActivity(CollectBuySellActivity.class, intent).setup().get();
        // The predicate reads a clone because readUtf8 drains the buffer, which leaves the body
        // intact for parsing below; requests without collectIds are skipped.
        RecordedRequest list = server.take("/api/trade/aggregation/list/2", r -> r.getBody().clone().readUtf8().contains("collectIds"));
        JSONObject body = JSON.parseObject(list.getBody().readUtf8());
        // With one followed variety, collectIds holds just v1, and typ is expected to be c.
        assertEquals("v1", body.getString("collectIds"));
        assertEquals("c", body.getString("typ"));
        assertEquals("所有买卖盘", ((TextView) trades.findViewById(R.id.tvtitle)).getText().toString());
        RecyclerView rows = trades.findViewById(R.id.list_view);
        TestServer.awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void sendAnInstantMessageToMembers() throws Exception {
        server.on("/api/search/user/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"authType\":0,"
                + "\"creditLevelIcon\":\"\",\"headImg\":\"\",\"icon\":\"\",\"isAuth\":true,\"praiseRate\":\"99\",\"tradeBaseCount\":\"1\","
                + "\"tradeCount\":\"1\",\"userId\":\"u9\",\"userName\":\"老王\"}]}}");
        CollectActivity activity = openCollect();
        fragmentView(activity, CollectMemberFragment.class).findViewById(R.id.tvJiShiMsg).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstantMsgActivity.class.getName(), intent.getComponent().getClassName());
        InstantMsgActivity send = Robolectric.buildActivity(InstantMsgActivity.class, intent).setup().get();

        ((EditText) send.findViewById(R.id.editVipUser)).setText("老王");
        RecordedRequest search = server.request("/api/search/user/page");
        assertEquals("老王", search.getRequestUrl().queryParameter("userName"));
        assertEquals("1", search.getRequestUrl().queryParameter("pageNo"));
        RecyclerView users = null;
        // Keeps the last shown SearchUserDialog and takes its list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SearchUserDialog) {
                users = dialog.findViewById(R.id.rcyView);
            }
        }
        // users is reassigned in the loop, so the lambdas below need this copy that is assigned
        // only once.
        RecyclerView found = users;
        TestServer.awaitMain(() -> found.getAdapter().getItemCount() == 1);
        texts(found);
        // Clicking the single row selects user u9 as the recipient.
        found.getChildAt(0).performClick();

        server.on("/api/collect/user/sendBatch/message", "{\"code\":\"200\",\"msg\":\"发送成功\",\"data\":null}");
        ((EditText) send.findViewById(R.id.editMsg)).setText("新到一批猴票");
        send.findViewById(R.id.btnSend).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/collect/user/sendBatch/message").getBody().readUtf8());
        // The recipients go as user ids, not row ids.
        assertEquals("u9", body.getString("ids"));
        assertEquals("新到一批猴票", body.getString("content"));
        // After sending, the screen closes and the toast shows the stub's msg.
        TestServer.awaitMain(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // While the list is up, a name with no members clears the rows of the last one and ends
        // its paging; the next name pages on again.
        EditText name = send.findViewById(R.id.editVipUser);
        name.setText("老王");
        TestServer.awaitMain(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        // Stubbed with no results before the next name is typed.
        server.on("/api/search/user/page", "{\"code\":\"200\",\"data\":{\"count\":0,\"page\":1,\"total\":0,\"items\":[]}}");
        name.setText("老李");
        // Waits for the request carrying the new name, so the earlier search is not mistaken for
        // it.
        server.take("/api/search/user/page", r -> "老李".equals(r.getRequestUrl().queryParameter("userName")));
        TestServer.awaitMain(() -> found.getChildCount() == 0);
        server.on("/api/search/user/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"userId\":\"u7\","
                + "\"userName\":\"老张\"}]}}");
        name.setText("老张");
        TestServer.awaitMain(() -> found.getChildCount() == 1);
        // Pulling up after the empty result is expected to request page 2 for the latest name, so
        // paging starts again after the empty result ended it.
        TestServer.pullUp(found.getRootView().findViewById(R.id.refreshLayout));
        RecordedRequest more = server.take("/api/search/user/page", r -> "2".equals(r.getRequestUrl().queryParameter("pageNo")));
        assertEquals("老张", more.getRequestUrl().queryParameter("userName"));
    }

    @Test
    public void screensReachedFromNowhereOpen() {
        // Passes as long as building and setting up the screen throws nothing.
        Robolectric.buildActivity(MassSendMsgActivity.class).setup().get();
    }
}
