/*
 * Robolectric tests of the membership screens, with a fresh TestServer and a logged-in user for
 * each test. One reads the membership summary and follows its three links. One buys a level with
 * the account balance, going through the level list, the order screen and a password dialog, then
 * checks an apply form across a recreate. One opens the application and payment record lists,
 * checking the first-page request and the row text.
 */
package com.rensalia.hudongwang.module.vip;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.goldcoin.activity.ChargeGoldCoinResultActivity;
import com.rensalia.hudongwang.module.vip.activity.AppVipIntroActivity;
import com.rensalia.hudongwang.module.vip.activity.PersonVipActivity;
import com.rensalia.hudongwang.module.vip.activity.VipApplyRecordListActivity;
import com.rensalia.hudongwang.module.vip.activity.VipCostRecordListActivity;
import com.rensalia.hudongwang.module.vip.activity.VipIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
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
    public void seeMyMembership() {
        PersonVipActivity activity = Robolectric.buildActivity(PersonVipActivity.class).setup().get();

        assertEquals("黄金会员", text(activity, R.id.tv_account));
        assertEquals("(2026-06-30到期)", text(activity, R.id.limit_time));
        assertEquals("会员升级/续费", text(activity, R.id.feature));
        activity.findViewById(R.id.feature).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        assertEquals(VipIntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_apply_record).performClick();
        assertEquals(VipApplyRecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_cost_record).performClick();
        assertEquals(VipCostRecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyAVipLevelWithMyBalance() throws Exception {
        // One level, v4 with levelId 4 and state 0. For it the submit button reads 购买, while the
        // state 3 level later reads 申请.
        server.on("/api/user/annual/vipList", "{\"code\":\"200\",\"data\":[{\"id\":\"v4\",\"levelId\":4,\"state\":0,\"title\":\"精英VIP\","
                + "\"annualFee\":\"1980\",\"amountsPayable\":\"1980.00\",\"giveGoldAmount\":\"500\",\"icon\":\"\",\"permissions\":[],"
                + "\"buyCreditLine\":\"100000\",\"sellCreditLine\":\"100000\",\"tradeCreditLine\":\"200000\"}]}");
        // A payment reply with data "SUCCESS" leads to the result screen carrying the tip 付款成功.
        server.on("/api/user/annual/payment", "{\"code\":\"200\",\"data\":{\"orderId\":\"o9\",\"data\":\"SUCCESS\"}}");
        VipIntroActivity intro = Robolectric.buildActivity(VipIntroActivity.class).setup().get();

        // The level list loads asynchronously, so the wait checks that the button exists before
        // reading its label.
        TestServer.awaitMain(() -> intro.findViewById(R.id.submit) != null && text(intro, R.id.submit).equals("购买"));
        assertEquals("精英VIP", text(intro, R.id.level_title));
        intro.findViewById(R.id.submit).performClick();
        Intent order = shadowOf(intro).getNextStartedActivity();
        assertEquals(AppVipIntroActivity.class.getName(), order.getComponent().getClassName());

        // The order screen is built from the exact intent the intro started, so it gets the chosen
        // level's extras and shows amountsPayable "1980.00".
        AppVipIntroActivity activity = Robolectric.buildActivity(AppVipIntroActivity.class, order).setup().get();
        assertEquals("1980.00", text(activity, R.id.tv_totalAmount));
        activity.findViewById(R.id.apply_invoice).performClick();
        // The "pays" DialogFragment is committed and gets its view on later main-loop passes, so
        // the wait needs both the fragment and its view.
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag("pays") != null
                && activity.getSupportFragmentManager().findFragmentByTag("pays").getView() != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pays")).requireView();
        ((EditText) dialog.findViewById(R.id.edit_set_password)).setText("123456");
        dialog.findViewById(R.id.submit).performClick();

        // The predicate accepts any request, so take returns the first payment request. levelId
        // "4" comes from the list reply, and AMOUNT is the balance payment type.
        JSONObject body = JSON.parseObject(server.take("/api/user/annual/payment", r -> true).getBody().readUtf8());
        assertEquals("4", body.getString("levelId"));
        assertEquals("123456", body.getString("paymentPwd"));
        assertEquals("AMOUNT", body.getString("paymentType"));
        // The order screen finishes itself after starting the result screen, so the result intent
        // is read only once it is finishing.
        TestServer.awaitMain(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeGoldCoinResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("付款成功", result.getStringExtra(ChargeGoldCoinResultActivity.KEY_TIPS));

        // A level that is applied for: its form, restored after a rotation, has lost what its
        // submit calls, so it closes instead of sending nothing.
        server.on("/api/user/annual/vipList", "{\"code\":\"200\",\"data\":[{\"id\":\"v5\",\"levelId\":5,\"state\":3,\"title\":\"皇冠VIP\","
                + "\"annualFee\":\"0\",\"amountsPayable\":\"0\",\"giveGoldAmount\":\"0\",\"icon\":\"\",\"permissions\":[],"
                + "\"buyCreditLine\":\"0\",\"sellCreditLine\":\"0\",\"tradeCreditLine\":\"0\"}]}");
        // The controller is kept, not just the activity, so recreate() can be called on it.
        ActivityController<VipIntroActivity> applying = Robolectric.buildActivity(VipIntroActivity.class).setup();
        TestServer.awaitMain(() -> applying.get().findViewById(R.id.submit) != null && text(applying.get(), R.id.submit).equals("申请"));
        applying.get().findViewById(R.id.submit).performClick();
        TestServer.awaitMain(() -> applyForm(applying.get()) != null);
        applying.recreate();
        // Idling the main looper runs the work pending after recreate, so the restored fragments
        // have settled before the form is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(applyForm(applying.get()));
    }

    /**
     * The apply form is a child fragment tagged "vip_apply" of a top-level page. The first match
     * is returned, and null means no page holds it.
     */
    private static Fragment applyForm(FragmentActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            Fragment form = page.getChildFragmentManager().findFragmentByTag("vip_apply");
            if (form != null) {
                return form;
            }
        }
        return null;
    }

    @Test
    public void checkVipApplicationAndPaymentRecords() throws Exception {
        // One application with state 0, which the row shows as 待审核.
        server.on("/api/user/annual/applyFormList", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"a1\","
                + "\"levelName\":\"皇冠VIP\",\"applyRemark\":\"申请升级\",\"createTime\":\"2025-05-01 08:00:00\",\"state\":0}]}}");
        // One payment with paymentType 3, shown as 支付方式：余额. startTime and endTime are joined by
        // "-" into 会员有效期：2025-05-02-2026-05-02.
        server.on("/api/user/annual/paymentList", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"p1\","
                + "\"levelName\":\"精英VIP\",\"actualPayment\":\"1980.00\",\"createTime\":\"2025-05-02 08:00:00\",\"startTime\":\"2025-05-02\","
                + "\"endTime\":\"2026-05-02\",\"paymentType\":3,\"orderId\":\"o9\",\"paymentTime\":\"2025-05-02 08:00:00\"}]}}");

        VipApplyRecordListActivity applies = Robolectric.buildActivity(VipApplyRecordListActivity.class).setup().get();
        RecordedRequest applyRequest = server.take("/api/user/annual/applyFormList", r -> true);
        // The list asks for page 1 with 10 rows per page.
        assertEquals("1", applyRequest.getRequestUrl().queryParameter("pageNo"));
        assertEquals("10", applyRequest.getRequestUrl().queryParameter("pageSize"));
        RecyclerView applyRows = applies.findViewById(R.id.rv_list);
        // The wait is on child views rather than on the adapter count, so the row is laid out
        // before allText reads its text.
        TestServer.awaitMain(() -> applyRows.getChildCount() == 1);
        String applyText = allText(applyRows);
        // The shown text is the failure message, so a mismatch prints what the row actually
        // displayed.
        assertTrue(applyText, applyText.contains("皇冠VIP") && applyText.contains("申请升级") && applyText.contains("待审核"));

        VipCostRecordListActivity costs = Robolectric.buildActivity(VipCostRecordListActivity.class).setup().get();
        assertEquals("1", server.take("/api/user/annual/paymentList", r -> true).getRequestUrl().queryParameter("pageNo"));
        RecyclerView costRows = costs.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> costRows.getChildCount() == 1);
        String costText = allText(costRows);
        assertTrue(costText, costText.contains("精英VIP") && costText.contains("1980.00") && costText.contains("支付方式：余额")
                && costText.contains("会员有效期：2025-05-02-2026-05-02"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
