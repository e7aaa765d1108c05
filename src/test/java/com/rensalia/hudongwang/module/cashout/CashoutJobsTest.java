/*
 * Checks the account balance, cash-out, withdrawal record, fund flow and bank card screens under
 * Robolectric against a stub HTTP server. Each test builds its screen directly from an Intent,
 * stubs the endpoints first, then reads outgoing requests with server.take and a predicate and
 * checks the screens that result. cashoutScreen holds the setup shared by the two cash-out tests.
 * It stubs config, cards and collect accounts, then waits until the bank, the fee and the rate
 * have loaded. Started activities are only recorded, so detail screens are built from the captured
 * intent.
 */
package com.rensalia.hudongwang.module.cashout;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.cashout.activity.AddBankCardActivity;
import com.rensalia.hudongwang.module.cashout.activity.CashoutActivity;
import com.rensalia.hudongwang.module.cashout.activity.CashoutDetailActivity;
import com.rensalia.hudongwang.module.cashout.activity.CashoutRecordActivity;
import com.rensalia.hudongwang.module.cashout.activity.CommitSuccessActivity;
import com.rensalia.hudongwang.module.cashout.activity.EditBankCardActivity;
import com.rensalia.hudongwang.module.cashout.activity.FundDetailListActivity;
import com.rensalia.hudongwang.module.cashout.presenter.AddBankcardPresenter;
import com.rensalia.hudongwang.module.person.activity.FundDetailActivity;
import com.rensalia.hudongwang.module.person.activity.PersonAccountActivity;
import com.rensalia.hudongwang.module.setting.activity.SettingBankListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CashoutJobsTest {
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
    public void seeMyBalance() {
        // The balance travels as a string extra under the Kotlin companion key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonAccountActivity.class)
                .putExtra(PersonAccountActivity.Companion.getKEY_USER_BALANCE(), "12800.50");
        PersonAccountActivity activity = Robolectric.buildActivity(PersonAccountActivity.class, intent).setup().get();

        assertEquals("12800.50", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        activity.findViewById(R.id.cashout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashoutActivity.class.getName(), next.getComponent().getClassName());
        // The cash-out screen is expected to receive the same balance string under its own key.
        assertEquals("12800.50", next.getStringExtra(CashoutActivity.Companion.getKEY_ACCOUNT()));
        activity.findViewById(R.id.rl_withdraw_record).performClick();
        // Each getNextStartedActivity removes one recorded intent, so every click is checked
        // before the next one.
        assertEquals(CashoutRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_fund_detail).performClick();
        assertEquals(FundDetailListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private CashoutActivity cashoutScreen(String balance) throws Exception {
        // Rate 0.6 and fee 2 feed the fee label checked below and the cap checked in
        // cashOutAboveTheBalanceIsRefused.
        server.on("/api/sys/config", "{\"code\":\"200\",\"data\":{\"cashOutRate\":\"0.6\",\"cashOutPayFee\":\"2\",\"payFeeDiscount\":\"0\"}}");
        server.on("/api/user/bank/all", "{\"code\":\"200\",\"data\":[{\"id\":\"c9\",\"bankId\":\"b3\",\"bankName\":\"招商银行\","
                + "\"cardNo\":\"6225880012345678\",\"openBank\":\"上海分行\",\"openName\":\"张建国\",\"phone\":\"13800138000\",\"state\":1,\"def\":true}]}");
        // The collect account id acc1 and accountType 1 are the values the apply body is expected
        // to carry.
        server.on("/api/user/cash/out/collect/account", "{\"code\":\"200\",\"data\":[{\"accountType\":1,\"id\":\"acc1\",\"name\":\"招商银行\",\"number\":\"6225880012345678\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashoutActivity.class)
                .putExtra(CashoutActivity.Companion.getKEY_ACCOUNT(), balance);
        // The stubs come before setup because the screen starts its loads while being set up.
        CashoutActivity activity = Robolectric.buildActivity(CashoutActivity.class, intent).setup().get();
        // Waits for the bank name, the fee label and a non-null rate together, so all three loads
        // have finished before a test types an amount.
        TestServer.awaitMain(() -> text(activity, R.id.tv_bank_name).equals("招商银行")
                && text(activity, R.id.cash_out_payfee).equals("通道费2.0元") && activity.getMRate() != null);
        return activity;
    }

    @Test
    public void cashOutToABankCard() throws Exception {
        CashoutActivity activity = cashoutScreen("1000");
        // The expected text ends with the last four digits of the stubbed card number.
        assertEquals("尾号5678", text(activity, R.id.tv_bank_card_no));

        ((EditText) activity.findViewById(R.id.tv_cash_amount)).setText("100");
        // Setting the text alone is expected to enable submit; 100 is within the balance of 1000.
        assertTrue(activity.findViewById(R.id.submit).isEnabled());
        activity.findViewById(R.id.submit).performClick();

        // The predicate accepts any request, so the first apply request recorded is taken.
        JSONObject body = JSON.parseObject(server.take("/api/user/cash/out/apply", r -> true).getBody().readUtf8());
        assertEquals(1, body.getIntValue("accountType"));
        assertEquals("100", body.getString("amount"));
        // collectId is the collect account id, not the bank card id c9.
        assertEquals("acc1", body.getString("collectId"));
        // The next screen starts only after the apply response arrives, hence the wait.
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CommitSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashOutAboveTheBalanceIsRefused() throws Exception {
        CashoutActivity activity = cashoutScreen("100");

        ((EditText) activity.findViewById(R.id.tv_cash_amount)).setText("99");

        // 99 against a balance of 100 leaves submit disabled.
        assertFalse(activity.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extra_amount).getVisibility());
        // The cap 97.4 equals the balance 100 less the fee 2 and less 0.6, which is 0.6 percent of
        // 100.
        assertEquals("最大可提现金额97.4", text(activity, R.id.extra_amount));
    }

    @Test
    public void checkMyCashOutRecords() throws Exception {
        // One record in state 1 with id 77; the detail stub is keyed by that id.
        server.on("/api/user/cash/out/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"77\","
                + "\"amount\":\"500.00\",\"actualAmount\":\"497.00\",\"createTime\":\"2025-06-01 10:00:00\",\"poundage\":\"3.00\",\"state\":1}]}}");
        server.on("/api/user/cash/out/detail/77", "{\"code\":\"200\",\"data\":{\"id\":\"77\",\"accountType\":1,\"amount\":\"500.00\","
                + "\"bankName\":\"招商银行\",\"cardNo\":\"6225880012345678\",\"openBank\":\"上海分行\",\"openName\":\"张建国\",\"createTime\":\"2025-06-01 10:00:00\",\"state\":1}}");
        CashoutRecordActivity activity = Robolectric.buildActivity(CashoutRecordActivity.class).setup().get();

        assertEquals("提现记录", text(activity, R.id.title_btn));
        RecordedRequest first = server.take("/api/user/cash/out/page", r -> true);
        assertEquals("1", first.getRequestUrl().queryParameter("pageNo"));
        assertEquals("10", first.getRequestUrl().queryParameter("pageSize"));
        // The first page is unfiltered: page 1, size 10 and no state parameter.
        assertNull(first.getRequestUrl().queryParameter("state"));
        RecyclerView list = activity.findViewById(R.id.rvMedicine);
        TestServer.awaitMain(() -> list.getChildCount() == 1);
        // allText gathers the text of the row, and the amount is expected with a currency sign.
        assertTrue(allText(list).contains("提现成功") && allText(list).contains("￥500.00"));

        activity.findViewById(R.id.ll_cash_type).performClick();
        TestServer.clickPopupRow(3); // 审核中
        // The predicate skips the unfiltered page requests and waits for one carrying a state;
        // popup row 3 is expected to send state 0.
        RecordedRequest filtered = server.take("/api/user/cash/out/page", r -> r.getRequestUrl().queryParameter("state") != null);
        assertEquals("0", filtered.getRequestUrl().queryParameter("state"));

        TestServer.awaitMain(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashoutDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the captured intent and loads its data from the detail
        // stub.
        CashoutDetailActivity detailScreen = Robolectric.buildActivity(CashoutDetailActivity.class, detail).setup().get();
        TestServer.awaitMain(() -> text(detailScreen, R.id.cashoutStatus).equals("提现成功"));
        assertEquals("招商银行", text(detailScreen, R.id.bankName));
        assertEquals("提现详情", text(detailScreen, R.id.title_btn));
        // accountType 1 is expected to show the bank card label.
        assertEquals("银行卡", text(detailScreen, R.id.cashoutType));
    }

    @Test
    public void checkMyFundFlow() throws Exception {
        // The payment item list supplies the filter options for the popup.
        server.on("/api/user/account/paymentItemList", "{\"code\":\"200\",\"data\":[{\"name\":\"充值\",\"value\":\"recharge\"},{\"name\":\"提现\",\"value\":\"cashout\"}]}");
        server.on("/api/user/account/log/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"f1\",\"amount\":-500.0,"
                + "\"balance\":12300.5,\"lastBalance\":12800.5,\"createTime\":\"2025-06-01 10:00:00\",\"payNo\":\"P100\",\"payment\":0,"
                + "\"paymentItem\":\"提现\",\"paymentTitle\":\"提现申请\",\"paymentType\":3,\"userId\":\"1286\"}]}}");
        FundDetailListActivity activity = Robolectric.buildActivity(FundDetailListActivity.class).setup().get();

        RecordedRequest first = server.take("/api/user/account/log/page", r -> true);
        assertEquals("1", first.getRequestUrl().queryParameter("pageNo"));
        // This list uses page size 20, unlike the 10 of the withdrawal records.
        assertEquals("20", first.getRequestUrl().queryParameter("pageSize"));
        RecyclerView list = activity.findViewById(R.id.rvMedicine);
        // The filter is clicked only once it has a click listener, so the popup opens with options
        // to pick.
        TestServer.awaitMain(() -> list.getChildCount() == 1 && activity.findViewById(R.id.ll_cash_type).hasOnClickListeners());
        assertTrue(allText(list).contains("提现申请"));

        activity.findViewById(R.id.ll_cash_type).performClick();
        TestServer.clickPopupRow(2); // 提现
        RecordedRequest filtered = server.take("/api/user/account/log/page", r -> r.getRequestUrl().queryParameter("paymentItem") != null);
        // Popup row 2 is expected to send the value of the second stubbed option.
        assertEquals("cashout", filtered.getRequestUrl().queryParameter("paymentItem"));

        TestServer.awaitMain(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FundDetailActivity.class.getName(), detail.getComponent().getClassName());
        // No detail endpoint is stubbed and nothing is awaited, so these fields are expected to be
        // filled from the started intent.
        FundDetailActivity detailScreen = Robolectric.buildActivity(FundDetailActivity.class, detail).setup().get();
        assertEquals("提现申请", text(detailScreen, R.id.tv_fund_matter));
        // payment 0 is expected to show the balance label.
        assertEquals("余额", text(detailScreen, R.id.tv_pay_type));
        assertEquals("P100", text(detailScreen, R.id.tv_pay_pay_flow_no));
    }

    @Test
    public void manageMyBankCards() throws Exception {
        // The card's bankId b3 is the second entry of the banks stub, so the edit screen can match
        // it.
        server.on("/api/user/bank/all", "{\"code\":\"200\",\"data\":[{\"id\":\"c9\",\"bankId\":\"b3\",\"bankName\":\"招商银行\",\"bankIcon\":\"\","
                + "\"cardNo\":\"6225880012345678\",\"openBank\":\"上海分行\",\"openName\":\"张建国\",\"phone\":\"13800138000\",\"state\":1,\"def\":true,\"hide\":false}]}");
        server.on("/api/sys/banks", "{\"code\":\"200\",\"data\":[{\"bankName\":\"工商银行\",\"bankCode\":\"ICBC\",\"id\":\"b1\"},"
                + "{\"bankName\":\"招商银行\",\"bankCode\":\"CMB\",\"id\":\"b3\"}]}");
        SettingBankListActivity activity = Robolectric.buildActivity(SettingBankListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_address);
        TestServer.awaitMain(() -> list.getChildCount() == 1);
        // The open bank is expected in parentheses after the bank name.
        assertTrue(allText(list).contains("招商银行") && allText(list).contains("(上海分行)"));
        list.getChildAt(0).findViewById(R.id.edit_address).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditBankCardActivity.class.getName(), edit.getComponent().getClassName());

        EditBankCardActivity editScreen = Robolectric.buildActivity(EditBankCardActivity.class, edit).setup().get();
        server.take("/api/sys/banks", r -> true);
        // Both stubbed banks must have loaded before submitting.
        TestServer.awaitMain(() -> editScreen.getBankSettings().size() == 2);
        ((EditText) editScreen.findViewById(R.id.et_bank_zhihang)).setText("浦东支行");
        assertTrue(editScreen.findViewById(R.id.tv_submit).isEnabled());
        editScreen.findViewById(R.id.tv_submit).performClick();

        // The edit path carries the card id c9, and the body keeps the card's bank id, bank name
        // and number with the new branch.
        RecordedRequest sent = server.take("/api/user/bank/edit/c9", r -> true);
        JSONObject body = JSON.parseObject(sent.getBody().readUtf8());
        assertEquals("b3", body.getString("bankId"));
        assertEquals("招商银行", body.getString("bankName"));
        assertEquals("浦东支行", body.getString("openBank"));
        assertEquals("6225880012345678", body.getString("cardNo"));
        TestServer.awaitMain(editScreen::isFinishing);

        // A card deleted from the add-card screen is deleted by its id.
        AddBankCardActivity addScreen = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // The presenter is built directly with the screen passed as both arguments, so the delete
        // runs without any UI.
        new AddBankcardPresenter(addScreen, addScreen).deleteBankCard("c9");
        assertEquals("POST", server.request("/api/user/bank/del/c9").getMethod());
        TestServer.awaitMain(addScreen::isFinishing);
    }

    /**
     * Casts to TextView, so an id that is missing or not a text view fails the test with an
     * exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
