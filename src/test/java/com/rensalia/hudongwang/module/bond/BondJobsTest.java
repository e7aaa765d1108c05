/*
 * Robolectric tests of the deposit (保证金) screens. They cover the summary and its four links, the
 * VIP gate on paying, paying from the balance through a password dialog, the multiple-of-1000
 * rule, withdrawal requests, the payment and withdrawal records, and revoking a withdrawal. setUp
 * logs in and stubs user info from a stub file. The amounts the screens show come from that file,
 * and one test replaces it. Screens are built directly with Robolectric, and sent bodies are read
 * with server.take using the predicate r -> true, which accepts any request on the given path.
 */
package com.rensalia.hudongwang.module.bond;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.bond.view.ApplyBackBondActivity;
import com.rensalia.hudongwang.module.bond.view.BackBondDetailActivity;
import com.rensalia.hudongwang.module.bond.view.BackBondRecordActivity;
import com.rensalia.hudongwang.module.bond.view.BondActivity;
import com.rensalia.hudongwang.module.bond.view.PayDepositActivity;
import com.rensalia.hudongwang.module.bond.view.PaymentRecordActivity;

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
public class BondJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
        server.on("/api/user/info", TestServer.stubData("api/user/info.json"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private String open(BondActivity bond, int row) {
        // Taps a row and returns the class name of the started screen, or null if nothing started,
        // which is how the VIP gate is checked.
        bond.findViewById(row).performClick();
        Intent next = shadowOf(bond).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void seeMyDeposit() {
        BondActivity bond = Robolectric.buildActivity(BondActivity.class).setup().get();

        // Both amounts come from the stubbed user info, shown with two decimals.
        assertEquals("5000.00", text(bond, R.id.deposit_amount_tv));
        assertEquals("10000.00", text(bond, R.id.deposit_credit_line_tv));
        assertEquals(PayDepositActivity.class.getName(), open(bond, R.id.pay_deposit_layout));
        assertEquals(ApplyBackBondActivity.class.getName(), open(bond, R.id.back_bond_deteial_layout));
        assertEquals(PaymentRecordActivity.class.getName(), open(bond, R.id.pay_record_layout));
        assertEquals(BackBondRecordActivity.class.getName(), open(bond, R.id.back_bond_layout));
    }

    @Test
    public void payingADepositNeedsVip() throws Exception {
        // With levelId 2 stored locally and null user info data, tapping pay opens nothing and a
        // VIP toast is expected.
        LocalConfig.putString("levelId", "2");
        server.on("/api/user/info", "{\"code\":\"200\",\"data\":null}");
        BondActivity bond = Robolectric.buildActivity(BondActivity.class).setup().get();

        assertNull(open(bond, R.id.pay_deposit_layout));
        TestServer.awaitMain(() -> "保证金购买需VIP及以上等级会员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payADepositWithMyBalance() throws Exception {
        server.on("/api/deposit/payment", "{\"code\":\"200\",\"data\":{\"orderId\":\"d1\",\"data\":\"SUCCESS\",\"type\":0}}");
        PayDepositActivity activity = Robolectric.buildActivity(PayDepositActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.con_et)).setText("2000");
        // The credit line shown is 100 times the amount typed: 2000 gives 200000.
        assertEquals("增加授信额200000元", text(activity, R.id.desc_tv));
        activity.findViewById(R.id.commit_btn).performClick();
        // Paying asks for the payment password in a dialog before any request is sent.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_pwd)).setText("123456");
        password.findViewById(R.id.btn_define).performClick();

        JSONObject body = JSON.parseObject(server.take("/api/deposit/payment", r -> true).getBody().readUtf8());
        assertEquals("2000", body.getString("paymentAmount"));
        assertEquals("123456", body.getString("paymentPwd"));
        // AMOUNT marks a payment from the balance.
        assertEquals("AMOUNT", body.getString("paymentType"));
        TestServer.awaitMain(activity::isFinishing);
    }

    @Test
    public void aDepositMustBeAMultipleOf1000() throws Exception {
        PayDepositActivity activity = Robolectric.buildActivity(PayDepositActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.con_et)).setText("2500");
        activity.findViewById(R.id.commit_btn).performClick();

        // 2500 is not a multiple of 1000, so only a toast appears.
        TestServer.awaitMain(() -> "请输入1000的倍数".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.con_et)).setText("0");
        activity.findViewById(R.id.commit_btn).performClick();
        // 0 is a multiple of 1000 but is still refused. No dialog has been shown in this test, so
        // the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withdrawMyDeposit() throws Exception {
        ApplyBackBondActivity activity = Robolectric.buildActivity(ApplyBackBondActivity.class).setup().get();
        // The balance comes from the stubbed user info.
        assertEquals("保证金余额：5000.00元", text(activity, R.id.bond_tv));

        ((EditText) activity.findViewById(R.id.con_et)).setText("1000");
        ((EditText) activity.findViewById(R.id.remark_et)).setText("不再需要");
        activity.findViewById(R.id.commit_btn).performClick();

        JSONObject body = JSON.parseObject(server.take("/api/deposit/withdraw", r -> true).getBody().readUtf8());
        assertEquals("1000", body.getString("paymentAmount"));
        assertEquals("不再需要", body.getString("remark"));
        TestServer.awaitMain(() -> activity.isFinishing() && "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkDepositPaymentsAndWithdrawalRequests() throws Exception {
        // A payment with paymentType "3" must read as 余额, and amount 1000 as ￥1000.
        server.on("/api/deposit/order/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"orderId\":\"d1\","
                + "\"createTime\":\"2025-04-01 09:00:00\",\"paymentAmount\":1000,\"paymentType\":\"3\",\"state\":\"1\"}]}}");
        // A withdrawal in state "0" must read as 审核中, which also leaves it revocable in the
        // detail.
        server.on("/api/deposit/surrender/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"s1\","
                + "\"surrenderAmount\":\"1000\",\"createTime\":\"2025-04-02 09:00:00\",\"state\":\"0\",\"remark\":\"不再需要\",\"reviewTime\":\"\",\"depositTime\":\"\"}]}}");

        PaymentRecordActivity payments = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        RecordedRequest paymentRequest = server.take("/api/deposit/order/list", r -> true);
        // The first load asks for page 1.
        assertEquals("1", paymentRequest.getRequestUrl().queryParameter("pageNo"));
        ListView paymentRows = payments.findViewById(R.id.listview);
        TestServer.awaitMain(() -> paymentRows.getAdapter().getCount() == 1);
        String paid = allText(paymentRows.getAdapter().getView(0, null, paymentRows));
        // The row text is the failure message, so a failed check shows what was rendered.
        assertTrue(paid, paid.contains("余额") && paid.contains("￥1000"));

        BackBondRecordActivity requests = Robolectric.buildActivity(BackBondRecordActivity.class).setup().get();
        assertEquals("1", server.take("/api/deposit/surrender/list", r -> true).getRequestUrl().queryParameter("pageNo"));
        ListView requestRows = requests.findViewById(R.id.listview);
        TestServer.awaitMain(() -> requestRows.getAdapter().getCount() == 1);
        View row = requestRows.getAdapter().getView(0, null, requestRows);
        assertTrue(allText(row).contains("审核中") && allText(row).contains("退保金额：¥1000"));
        requestRows.performItemClick(row, 0, 0);
        Intent detail = shadowOf(requests).getNextStartedActivity();
        assertEquals(BackBondDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Built from the started intent so the detail receives the withdrawal's data.
        BackBondDetailActivity detailScreen = Robolectric.buildActivity(BackBondDetailActivity.class, detail).setup().get();
        assertEquals("审核中", text(detailScreen, R.id.state_tv));
        assertEquals(View.VISIBLE, detailScreen.findViewById(R.id.revoke_btn).getVisibility());
        detailScreen.findViewById(R.id.revoke_btn).performClick();
        // Revoking needs confirmation through the dialog's right button.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        // The cancel request carries the withdrawal id s1 in its path.
        server.take("/api/deposit/surrender/cancel/s1", r -> true);
        TestServer.awaitMain(detailScreen::isFinishing);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
