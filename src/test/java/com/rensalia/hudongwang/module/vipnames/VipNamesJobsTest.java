/*
 * A Robolectric test of the VIP directory as a logged-in user. The server returns one crown seat,
 * and the test finds that tab's fragment by its argument, checks the row, opens the agent dialog
 * from the row, and fills in and submits the dialog. It then checks the posted JSON body and the
 * start of the success screen.
 */
package com.rensalia.hudongwang.module.vipnames;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.vipnames.activity.VipListsOfNameActivity;
import com.rensalia.hudongwang.module.vipnames.activity.VipSubmitSuccessActivity;
import com.rensalia.hudongwang.module.vipnames.fragment.VipListOfNameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



@RunWith(RobolectricTestRunner.class)
public class VipNamesJobsTest {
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

    @Test
    public void browseTheVipDirectoryAndAskAVipToBeMyAgent() throws Exception {
        // One seat. Its phone 13700001234 appears in the dialog masked as 1370****234, and levelId
        // "6" as 【皇冠VIP】.
        server.on("/api/anon/user/vip/seat", "{\"code\":\"200\",\"data\":[{\"userId\":\"3001\",\"userName\":\"金邮阁\",\"phone\":\"13700001234\","
                + "\"agent\":1,\"praiseRate\":98.5,\"activeCity\":\"北京\",\"creditIcon\":\"\",\"headImg\":\"\",\"vipYears\":\"3年\",\"levelId\":\"6\"}]}");
        VipListsOfNameActivity activity = Robolectric.buildActivity(VipListsOfNameActivity.class).setup().get();

        // The predicate picks the seat request whose type is "1", the crown tab, and ignores
        // requests made by the other tabs.
        server.take("/api/anon/user/vip/seat", r -> "1".equals(r.getRequestUrl().queryParameter("type")));
        // Tab fragments and their views appear after setup, so the test waits for both.
        TestServer.awaitMain(() -> crownList(activity) != null && crownList(activity).getView() != null);
        Fragment crown = crownList(activity);
        RecyclerView rows = crown.requireView().findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        assertTrue(allText(rows).contains("金邮阁") && allText(rows).contains("活动城市：北京"));

        rows.getChildAt(0).findViewById(R.id.apply_apply_supply).performClick();
        // The "agent" dialog lives in the crown fragment's child manager, not the activity's.
        TestServer.awaitMain(() -> crown.getChildFragmentManager().findFragmentByTag("agent") != null
                && crown.getChildFragmentManager().findFragmentByTag("agent").getView() != null);
        View dialog = ((DialogFragment) crown.getChildFragmentManager().findFragmentByTag("agent")).requireView();
        assertEquals("金邮阁(1370****234)【皇冠VIP】", ((TextView) dialog.findViewById(R.id.agent_detail_info)).getText().toString());
        ((CompoundButton) dialog.findViewById(R.id.sc_apply)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("请做我的代理人");
        assertTrue(dialog.findViewById(R.id.commit_btn).isEnabled());
        dialog.findViewById(R.id.commit_btn).performClick();

        JSONObject body = JSON.parseObject(server.take("/api/user/agent/addAgent", r -> true).getBody().readUtf8());
        assertEquals("3001", body.getString("agentId"));
        assertEquals("true", body.getString("def"));
        assertEquals("请做我的代理人", body.getString("remark"));
        // peek leaves the intent queued, so the next line can still take and check it.
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(VipSubmitSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The directory's first tab: 皇冠VIP商户, type "1". */
    private static Fragment crownList(VipListsOfNameActivity activity) {
        // The match is on both the class and the KEY_ID argument "1". requireArguments throws if a
        // VipListOfNameFragment has no arguments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VipListOfNameFragment && "1".equals(fragment.requireArguments().getString(VipListOfNameFragment.Companion.getKEY_ID()))) {
                return fragment;
            }
        }
        return null;
    }

}
