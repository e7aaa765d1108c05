/*
 * Drives the gold-bean screens under Robolectric against a local TestServer: viewing the balance,
 * buying a package, refusing a purchase above the balance, giving beans to another member and
 * paging through the bean records. Each test logs in and gets its own server in setUp, and
 * tearDown closes that server, so replies registered with server.on hold for one test only.
 * Screens are built from Intents that carry the extras the activities read, then driven by clicks.
 * Requests the screens send are read back with take or request, and their JSON bodies or query
 * parameters are checked. chargeScreen and dialogView wait for asynchronous loading and dialog
 * creation before a test touches any view.
 */
package com.rensalia.hudongwang.module.goldcoin;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.goldcoin.activity.GoldBeanChargeActivity;
import com.rensalia.hudongwang.module.goldcoin.activity.GoldBeanRecordActivity;
import com.rensalia.hudongwang.module.goldcoin.activity.GoldCoinGiveActivity;
import com.rensalia.hudongwang.module.goldcoin.activity.PersonGoldBeanActivity;
import com.rensalia.hudongwang.module.goldcoin.activity.TransferGoldbeanSuccessActivity;
import com.rensalia.hudongwang.module.goldcoin.presenter.GoldBeanChargePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GoldcoinJobsTest {
    /**
     * Two purchase packages for the coin list. The purchase test selects the second row, id g2, so
     * its amount of 100.0 is what the pay dialog shows. Both amounts, 30 and 100, exceed the
     * balance of 20 used by the refusal test, so that purchase is refused whichever package is
     * selected.
     */
    private static final String PACKAGES = "{\"code\":\"200\",\"data\":["
            + "{\"id\":\"g1\",\"amount\":30.0,\"goldAmount\":\"300\",\"giveGoldAmount\":\"0\",\"createTime\":\"2025-01-01 00:00:00\"},"
            + "{\"id\":\"g2\",\"amount\":100.0,\"goldAmount\":\"1000\",\"giveGoldAmount\":\"200\",\"createTime\":\"2025-01-01 00:00:00\"}]}";
    /**
     * Replaced in every setUp, so requests recorded by one test never leak into the next.
     */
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
    public void seeMyGoldBeans() {
        // The balance travels as a string extra. The test expects it shown unchanged and passed on
        // unchanged to the give screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonGoldBeanActivity.class)
                .putExtra(PersonGoldBeanActivity.Companion.getKEY_GOLDCOIN(), "360");
        PersonGoldBeanActivity activity = Robolectric.buildActivity(PersonGoldBeanActivity.class, intent).setup().get();

        assertEquals("360", text(activity, R.id.tv_account));
        activity.findViewById(R.id.goldbean).performClick();
        // getNextStartedActivity removes the Intent it returns, so the later call picks up the
        // record screen and not this one again.
        Intent give = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoldCoinGiveActivity.class.getName(), give.getComponent().getClassName());
        assertEquals("360", give.getStringExtra(GoldCoinGiveActivity.Companion.getKEY_ACCOUNT()));
        activity.findViewById(R.id.rl_goldbean_record).performClick();
        assertEquals(GoldBeanRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Registers the package list and the payment-password check before setup(), because building
     * the activity starts both loads. It returns only after both package rows are bound and the
     * activity reports a password as set, so callers can click straight away.
     */
    private GoldBeanChargeActivity chargeScreen(String balance) throws Exception {
        server.on("/api/coin", PACKAGES);
        server.on("/api/user/pwd/payment/isSet", "{\"code\":\"200\",\"data\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldBeanChargeActivity.class)
                .putExtra(GoldBeanChargeActivity.Companion.getKEY_GOLD_AMOUNT(), "360")
                .putExtra(GoldBeanChargeActivity.Companion.getKEY_AMOUNT(), balance);
        GoldBeanChargeActivity activity = Robolectric.buildActivity(GoldBeanChargeActivity.class, intent).setup().get();
        RecyclerView packages = activity.findViewById(R.id.recycler_view);
        TestServer.awaitMain(() -> packages.getChildCount() == 2 && activity.isSetPassword());
        return activity;
    }

    @Test
    public void buyGoldBeansWithMyBalance() throws Exception {
        // Registered before the screen is built so that the submit click further down gets a
        // successful order reply.
        server.on("/api/coin/unifiedOrder", "{\"code\":\"200\",\"data\":{\"orderId\":\"o1\",\"data\":\"SUCCESS\",\"type\":0}}");
        // A balance of 12800.50 covers the 100.0 package, so the pay dialog opens instead of the
        // shortage toast.
        GoldBeanChargeActivity activity = chargeScreen("12800.50");
        RecyclerView packages = activity.findViewById(R.id.recycler_view);
        // The row text is built from g2's goldAmount of 1000 and giveGoldAmount of 200.
        assertTrue(allText(packages).contains("充1000个送200"));

        // Child 1 is the second package, g2.
        packages.getChildAt(1).performClick();
        activity.findViewById(R.id.btn_to_pay).performClick();
        View dialog = dialogView(activity, "pay");
        // Only the prefix is checked, so the test passes whether the 100.0 amount is rendered with
        // or without decimals.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString().startsWith("￥100"));
        ((EditText) dialog.findViewById(R.id.edit_set_password)).setText("123456");
        // With the six-character password typed, the dialog enables its submit button.
        assertTrue(dialog.findViewById(R.id.submit).isEnabled());
        dialog.findViewById(R.id.submit).performClick();

        // The predicate accepts any request, so this reads the first order request recorded for
        // that path.
        JSONObject body = JSON.parseObject(server.take("/api/coin/unifiedOrder", r -> true).getBody().readUtf8());
        assertEquals("g2", body.getString("coinId"));
        assertEquals("123456", body.getString("paymentPwd"));
        // AMOUNT is the payment type sent when the purchase is paid from the account balance given
        // in the Intent.
        assertEquals("AMOUNT", body.getString("paymentType"));
        // After the successful order reply the charge screen closes itself.
        TestServer.awaitMain(activity::isFinishing);

        // Builds a second presenter on the same activity, calls fetchAllGoldBeanDispose directly
        // and checks that it sends a GET to the payment-item list.
        new GoldBeanChargePresenter(activity, activity).fetchAllGoldBeanDispose();
        assertEquals("GET", server.request("/api/coin/paymentItem/all").getMethod());
    }

    @Test
    public void buyingMoreThanTheBalanceIsRefused() throws Exception {
        // The balance of 20 is below both package amounts.
        GoldBeanChargeActivity activity = chargeScreen("20");

        activity.findViewById(R.id.btn_to_pay).performClick();

        // Waits for the balance-shortage toast, since the check runs on the main looper.
        TestServer.awaitMain(() -> "充值余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused purchase never adds the pay dialog fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("pay"));
    }

    @Test
    public void giveGoldBeansToAMember() throws Exception {
        // Marks the pay password as set, so the page skips the set-password dialog that the second
        // half of this test triggers with "false".
        LocalConfig.putString("isSetPayPassword", "true");
        // A single matching member. Its id, 2001, is what the transfer request must send, not the
        // typed name.
        server.on("/api/user/find", "{\"code\":\"200\",\"data\":[{\"id\":\"2001\",\"phone\":\"13900001111\",\"userName\":\"老王\"}]}");
        // The data 260 is the new balance, 360 minus the 100 given. The test expects it cached
        // under goldCoin.
        server.on("/api/coin/transfer", "{\"code\":\"200\",\"data\":\"260\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldCoinGiveActivity.class)
                .putExtra(GoldCoinGiveActivity.Companion.getKEY_ACCOUNT(), "360");
        GoldCoinGiveActivity activity = Robolectric.buildActivity(GoldCoinGiveActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.tv_receive)).setText("老王");
        activity.findViewById(R.id.tvSearch).performClick();
        // The text typed into the receiver field is sent as the condition query parameter.
        assertEquals("老王", server.take("/api/user/find", r -> true).getRequestUrl().queryParameter("condition"));
        TestServer.awaitMain(() -> activity.getMemberPopupWindow() != null);
        // The member list is shown in a PopupWindow, so the rows are read from the latest popup
        // the application shadow recorded.
        PopupWindow members = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = members.getContentView().findViewById(R.id.recyclerView);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        // Picking the row fills the receiver field with the member name followed by the phone
        // number, which keeps its first three and last four digits and masks the middle four.
        rows.getChildAt(0).findViewById(R.id.value).performClick();
        assertEquals("老王139****1111", text(activity, R.id.tv_receive));
        ((EditText) activity.findViewById(R.id.et_amount)).setText("100");
        // With a member chosen and an amount entered, the submit button becomes enabled.
        assertTrue(activity.findViewById(R.id.submit).isEnabled());
        activity.findViewById(R.id.submit).performClick();
        View dialog = dialogView(activity, "transfer");
        // The dialog repeats the typed amount with the bean unit appended.
        assertEquals("100金豆", ((TextView) dialog.findViewById(R.id.giveGoldcoinAmount)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("123456");
        dialog.findViewById(R.id.submit).performClick();

        JSONObject body = JSON.parseObject(server.take("/api/coin/transfer", r -> true).getBody().readUtf8());
        // coinNum is the amount typed, and receivingUser is the chosen member's id from the find
        // reply.
        assertEquals("100", body.getString("coinNum"));
        assertEquals("2001", body.getString("receivingUser"));
        assertEquals("123456", body.getString("paymentPwd"));
        TestServer.awaitMain(activity::isFinishing);
        // The data returned by the transfer reply replaces the cached goldCoin value.
        assertEquals("260", LocalConfig.getString("goldCoin", ""));
        assertEquals(TransferGoldbeanSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Without a pay password the page sends the member to set one; back from there, the search works.
        LocalConfig.putString("isSetPayPassword", "false");
        // A fresh screen from the same Intent, built now that the password flag reads false.
        GoldCoinGiveActivity later = Robolectric.buildActivity(GoldCoinGiveActivity.class, intent).setup().get();
        // Confirming the giveGoldbean dialog starts another screen for a result. That Intent is
        // read back on the next line.
        dialogView(later, "giveGoldbean").findViewById(R.id.confirm).performClick();
        // Delivers result code 201 with no data to the page, standing in for the return from the
        // set-password screen.
        shadowOf(later).receiveResult(shadowOf(later).getNextStartedActivityForResult().intent, 201, null);
        ((EditText) later.findViewById(R.id.tv_receive)).setText("老李");
        later.findViewById(R.id.tvSearch).performClick();
        // The predicate picks out the search for the new name, which shows that the search still
        // works after the result was delivered.
        server.take("/api/user/find", r -> "老李".equals(r.getRequestUrl().queryParameter("condition")));
    }

    @Test
    public void checkGoldBeanRecords() throws Exception {
        // One log item on a one-page result. Its entry name and amount are checked in the list
        // below.
        server.on("/api/user/account/goldCoin/log/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"l1\","
                + "\"amount\":\"-50\",\"balance\":\"310\",\"lastBalance\":\"360\",\"createTime\":\"2025-06-02 09:00:00\",\"payNo\":\"\",\"payment\":0,"
                + "\"paymentItemName\":\"金豆转赠\",\"userId\":\"1286\"}]}}");
        GoldBeanRecordActivity activity = Robolectric.buildActivity(GoldBeanRecordActivity.class).setup().get();

        // The first load asks for page 1 with 20 rows and sends no payment filter.
        RecordedRequest first = server.take("/api/user/account/goldCoin/log/page", r -> true);
        assertEquals("1", first.getRequestUrl().queryParameter("pageNo"));
        assertEquals("20", first.getRequestUrl().queryParameter("pageSize"));
        assertNull(first.getRequestUrl().queryParameter("payment"));
        RecyclerView list = activity.findViewById(R.id.rv_trade_list);
        TestServer.awaitMain(() -> list.getChildCount() == 1);
        assertTrue(allText(list).contains("金豆转赠") && allText(list).contains("-50"));

        // Opens the type filter, a popup with three rows.
        activity.findViewById(R.id.ll_cash_type).performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = types.getContentView().findViewById(R.id.recyclerView);
        TestServer.awaitMain(() -> rows.getChildCount() == 3);
        // Selecting the third row reloads the list with payment set to 0 and updates the category
        // label.
        rows.getChildAt(2).findViewById(R.id.value).performClick(); // 支出
        assertEquals("0", server.take("/api/user/account/goldCoin/log/page", r -> true).getRequestUrl().queryParameter("payment"));
        assertEquals("支出", text(activity, R.id.tv_trade_category));
    }

    /**
     * Waits for both the fragment and its view, because a committed DialogFragment gets its view
     * only later on the main looper. requireView then cannot fail.
     */
    private static View dialogView(FragmentActivity activity, String tag) throws InterruptedException {
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /**
     * The id must belong to a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
