/*
 * Robolectric tests for PayManager, the WeChat callback activity, push registration and the update
 * check started by MainActivity. setUp logs in and serves an empty user info and a unified-order
 * reply. The order reply carries order id GC2025061801, and its inner data is a JSON string of
 * WeChat pay parameters. PayManager is one shared instance reached through getInstance, so
 * tearDown calls its onDestory before closing the server. The WeChat tests share
 * payWithWeChatAndReturn, which places the order and then feeds a PayResp to WXEntryActivity.
 */
package com.rensalia.hudongwang.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.goldcoin.activity.ChargeGoldCoinResultActivity;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.update.UpdateAppDialog;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.rensalia.hudongwang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Payment results (PayManager + WeChat callback), push registration and the app update. */
@RunWith(RobolectricTestRunner.class)
public class PayPushUpdateJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/user/info", "{\"code\":\"200\",\"data\":null}");
        // The inner data is escaped twice because it is a string field holding JSON, not a nested
        // object.
        server.on("/api/coin/unifiedOrder", "{\"code\":\"200\",\"data\":{\"orderId\":\"GC2025061801\",\"type\":1,"
                + "\"data\":\"{\\\"appid\\\":\\\"wx1\\\",\\\"partnerid\\\":\\\"p1\\\",\\\"prepayid\\\":\\\"pre1\\\","
                + "\\\"noncestr\\\":\\\"n\\\",\\\"timestamp\\\":\\\"1\\\",\\\"package\\\":\\\"Sign=WXPay\\\",\\\"sign\\\":\\\"s\\\"}\"}}");
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        PayManager.getInstance().onDestory();
        server.close();
    }

    /**
     * Thirty rounds of idling the main looper with a 10 ms sleep take at least 300 ms. This lets
     * replies from the server's thread post back to the main thread and run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Returns the first UpdateAppDialog still showing, or null, so it can serve as a wait
     * condition.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateAppDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Starts a WeChat payment of a gold-bean package as GoldBeanChargeActivity does, then WeChat answers. */
    private Activity payWithWeChatAndReturn(int errCode) throws Exception {
        Activity paying = Robolectric.buildActivity(Activity.class).setup().get();
        // "GoldCoin" passed here comes back as a path segment of the state query,
        // /api/payment/state/app/GoldCoin/GC2025061801.
        PayManager.getInstance().pay(paying, "12", "", PayManager.TYPE_WX_PAY, "GoldCoin", "");
        RecordedRequest order = server.request("/api/coin/unifiedOrder");
        assertEquals("WECHAT", JSON.parseObject(order.getBody().readUtf8()).getString("paymentType"));
        settle(); // the order reply hands the pay request to WeChat

        // The callback activity gets an empty intent, and the response is delivered by calling
        // onResp directly. The callback activity finishes itself either way.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        callback.onResp(resp);
        assertTrue(callback.isFinishing());
        return paying;
    }

    @Test
    public void getTheResultOfAWeChatPayment() throws Exception {
        // The server has not seen the money arrive: the result screen reports the failure.
        server.on("/api/payment/state/app", "{\"code\":\"200\",\"data\":{\"status\":false}}");
        Activity paying = payWithWeChatAndReturn(BaseResp.ErrCode.ERR_OK);
        RecordedRequest state = server.request("/api/payment/state/app");
        assertEquals("/api/payment/state/app/GoldCoin/GC2025061801", state.getRequestUrl().encodedPath());
        // With status false, the paying activity finishes and starts the result screen, which
        // shows fl_failed.
        TestServer.awaitMain(paying::isFinishing);
        Intent result = shadowOf(paying).getNextStartedActivity();
        assertEquals(ChargeGoldCoinResultActivity.class.getName(), result.getComponent().getClassName());
        ChargeGoldCoinResultActivity screen = Robolectric.buildActivity(ChargeGoldCoinResultActivity.class, result).setup().get();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.fl_failed).getVisibility());
    }

    @Test
    public void cancelledWeChatPaymentIsReportedWithoutAQuery() throws Exception {
        Activity paying = payWithWeChatAndReturn(BaseResp.ErrCode.ERR_USER_CANCEL);
        TestServer.awaitMain(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A cancel clears isWaitPay and starts no activity, so getNextStartedActivity returns
        // null.
        assertFalse(PayManager.getInstance().isWaitPay);
        assertNull(shadowOf(paying).getNextStartedActivity());
    }

    @Test
    public void unpaidAlipayPaymentIsReportedWithoutAQuery() throws Exception {
        Activity paying = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.getInstance().pay(paying, "12", "", PayManager.TYPE_ALI_PAY, "GoldCoin", "");
        assertEquals("ALIPAY", JSON.parseObject(server.request("/api/coin/unifiedOrder").getBody().readUtf8()).getString("paymentType"));
        // the Alipay stand-in answers that the user left without paying
        TestServer.awaitMain(() -> PayManager.getInstance().payResponCode == -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(PayManager.getInstance().isWaitPay);
        // No state query is made when the Alipay result code is -1.
        assertEquals(0, server.count("/api/payment/state/app"));
    }

    @Test
    public void receivePushNotifications() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordedRequest register = server.request("/api/login/push/register/");
        assertEquals("POST", register.getMethod());
        // The push registration is a POST whose token header equals the logged-in account's token.
        assertEquals(UserAccount.getToken(), register.getHeader("token"));
    }

    @Test
    public void updateTheApp() throws Exception {
        server.on("/download/hudongwang.apk", "APK");
        // downloadUrl points at the same server, so the APK download is recorded there and can be
        // taken on its own.
        server.on("/api/version/control/latest", "{\"code\":\"200\",\"data\":{\"version\":180,\"content\":\"修复已知问题\","
                + "\"mandatoryUpdate\":true,\"downloadUrl\":\"" + server.server.url("/download/hudongwang.apk") + "\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(server.request("/api/version/control/latest/").getPath().startsWith("/api/version/control/latest/173"));
        TestServer.awaitMain(() -> updateDialog() != null);
        Dialog update = updateDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tvUpdateInfo)).getText().toString());
        // mandatoryUpdate true hides the cancel button, so the user can only update.
        assertEquals(android.view.View.GONE, update.findViewById(R.id.btnCancel).getVisibility()); // a forced update
        update.findViewById(R.id.btnUpdate).performClick();

        server.request("/download/hudongwang.apk");
        // After the download, the install intent is read from the application's shadow. It must be
        // ACTION_VIEW with the Android package-archive type.
        TestServer.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
