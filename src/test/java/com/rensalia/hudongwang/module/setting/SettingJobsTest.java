/*
 * Robolectric tests that drive the settings screen against a local stub server and check both the
 * requests the app sends and what the screen shows or does afterwards. Each test starts from a
 * logged-in user and from the settings() helper, which waits until the stubbed switch and
 * pay-password state has reached the screen. From there a click opens the next screen, the test
 * fills its fields, and the recorded request body, path or headers are checked. The result is then
 * checked through finishing activities, toasts, local config, push state or the login state.
 */
package com.rensalia.hudongwang.module.setting;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.setting.activity.BlackListActivity;
import com.rensalia.hudongwang.module.setting.activity.ChangePasswordActivity;
import com.rensalia.hudongwang.module.setting.activity.ChangePayPasswordActivity;
import com.rensalia.hudongwang.module.setting.activity.SetPayPasswordActivity;
import com.rensalia.hudongwang.module.setting.activity.SettingActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;

import cn.jpush.android.api.JPushInterface;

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

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * One blacklisted member, returned as the only item of the blacklist page; its userId 2001 is
     * what the remove request is later expected to end with.
     */
    private static final String MEMBER = "{\"userId\":\"2001\",\"userName\":\"老王\",\"phone\":\"13911112222\","
            + "\"pullTime\":\"2025-06-01\",\"userHeadImg\":\"\"}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Defaults shared by every test: credit disclosure on, trade amount off and no pay
        // password set, so the pay-password row offers to set one; a test may re-register a path
        // to change this.
        server.on("/api/user/switchInfo", "{\"code\":\"200\",\"data\":{\"publicInfo\":true,\"tradeAmount\":false}}");
        server.on("/api/user/pwd/payment/isSet", "{\"code\":\"200\",\"data\":false}");
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private SettingActivity settings() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        server.request("/api/user/switchInfo");
        // Returning only once the pay-password row is visible and the credit switch matches
        // publicInfo true ensures both stubbed responses have been applied before any test clicks.
        TestServer.awaitMain(() -> settings.findViewById(R.id.tv_pay_passwd_operation).getVisibility() == View.VISIBLE
                && ((CompoundButton) settings.findViewById(R.id.sc_xinyong_info)).isChecked());
        return settings;
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JSONObject body(RecordedRequest request) {
        return JSON.parseObject(request.getBody().readUtf8());
    }

    /**
     * Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its rows, since
     * findViewHolderForAdapterPosition returns null for positions that have no laid-out holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void changeLoginPassword() throws Exception {
        server.on("/api/user/pwd/modify", "{\"code\":\"200\",\"msg\":\"密码修改成功\"}");
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_login_password).performClick();
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        type(change, R.id.et_old_passwd, "old123");
        type(change, R.id.et_newPasswd, "new456");
        type(change, R.id.et_newPasswd_again, "new456");
        type(change, R.id.et_shenfen_id, "310101199001011234");
        // Submit is expected to become enabled only once all four fields hold text.
        assertTrue(change.findViewById(R.id.submit).isEnabled());
        change.findViewById(R.id.submit).performClick();

        // Each typed value must reach the modify request under its own key, with the confirmation
        // sent separately from the new password.
        JSONObject sent = body(server.request("/api/user/pwd/modify"));
        assertEquals("old123", sent.getString("oldPwd"));
        assertEquals("new456", sent.getString("newPwd"));
        assertEquals("new456", sent.getString("confirmNewPwd"));
        assertEquals("310101199001011234", sent.getString("idNumber"));
        TestServer.awaitMain(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setMyPayPassword() throws Exception {
        SettingActivity settings = settings();
        TextView operation = settings.findViewById(R.id.tv_pay_passwd_operation);
        // The label reads as a prompt to set a password because the default isSet stub answers
        // false.
        assertEquals("去设置", operation.getText().toString());
        operation.performClick();
        SetPayPasswordActivity set = next(settings, SetPayPasswordActivity.class);
        type(set, R.id.et_newPasswd, "135790");
        type(set, R.id.et_passwd_again, "135790");
        type(set, R.id.et_shenfen_id, "310101199001011234");
        set.findViewById(R.id.submit).performClick();

        JSONObject sent = body(server.request("/api/user/pwd/payment/modify"));
        assertEquals("135790", sent.getString("newPwd"));
        // A first-time set sends no old password, unlike the change flow below, which posts to the
        // same modify path.
        assertFalse(sent.containsKey("oldPwd"));
        TestServer.awaitMain(set::isFinishing);
        // A successful set is recorded locally as the string "True" under isSetPaymentPwd.
        assertEquals("True", LocalConfig.getString("isSetPaymentPwd", ""));
    }

    @Test
    public void aSetPayPasswordIsChangedWithTheOldOne() throws Exception {
        // Re-registering isSet as true switches the row's label to the change wording and makes
        // the click open the change screen instead of the set screen.
        server.on("/api/user/pwd/payment/isSet", "{\"code\":\"200\",\"data\":true}");
        SettingActivity settings = settings();
        TestServer.awaitMain(() -> "修改".equals(((TextView) settings.findViewById(R.id.tv_pay_passwd_operation)).getText().toString()));
        settings.findViewById(R.id.tv_pay_passwd_operation).performClick();
        ChangePayPasswordActivity change = next(settings, ChangePayPasswordActivity.class);
        type(change, R.id.et_old_passwd, "135790");
        type(change, R.id.et_newPasswd, "246800");
        type(change, R.id.et_passwd_again, "246800");
        type(change, R.id.et_shenfen_id, "310101199001011234");
        change.findViewById(R.id.submit).performClick();

        JSONObject sent = body(server.request("/api/user/pwd/payment/modify"));
        assertEquals("135790", sent.getString("oldPwd"));
        assertEquals("246800", sent.getString("newPwd"));
        TestServer.awaitMain(change::isFinishing);
    }

    @Test
    public void blockAndUnblockMembers() throws Exception {
        server.on("/api/user/blacklist/page", "{\"code\":\"200\",\"data\":{\"page\":1,\"total\":1,\"items\":[" + MEMBER + "]}}");
        server.on("/api/user/find", "{\"code\":\"200\",\"data\":[{\"id\":\"2002\",\"userName\":\"小李\",\"phone\":\"13922223333\"}]}");
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_black_list).performClick();
        BlackListActivity black = next(settings, BlackListActivity.class);
        RecyclerView list = black.findViewById(R.id.listview);
        // The first load asks for pageNo 1, and the adapter then reports two rows for the one
        // member, with the member's row at position 1.
        assertEquals("1", server.request("/api/user/blacklist/page").getRequestUrl().queryParameter("pageNo"));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("老王", ((TextView) row(list, 1).findViewById(R.id.tv_user_name)).getText().toString());

        EditText search = black.findViewById(R.id.search_vip);
        search.setText("小李");
        // The search IME action sends the typed text as the condition query parameter of the find
        // request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("小李", server.request("/api/user/find").getRequestUrl().queryParameter("condition"));
        TestServer.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Search results appear in a popup window; clicking the first result selects member 2002
        // and enables the add button.
        RecyclerView members = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        row(members, 0).findViewById(R.id.value).performClick();
        assertTrue(black.findViewById(R.id.add_black_list).isEnabled());
        black.findViewById(R.id.add_black_list).performClick();
        // The member id travels as the last path segment, not in a body.
        String added = server.request("/api/user/add/blacklist").getRequestUrl().encodedPath();
        assertTrue(added, added.endsWith("/2002"));
        // Adding reloads the list from page 1; the reloaded rows are used.
        TestServer.awaitMain(() -> server.count("/api/user/blacklist/page") >= 2 && list.getAdapter().getItemCount() == 2);

        // Removing the member at position 1 sends its id 2001 in the path and leaves a single row
        // in the adapter.
        row(list, 1).findViewById(R.id.remove_blacklist).performClick();
        String removed = server.request("/api/user/remove").getRequestUrl().encodedPath();
        assertTrue(removed, removed.endsWith("/2001"));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);

        // Pulling up asks for the page after the last one loaded.
        TestServer.pullUp(black.findViewById(R.id.refreshLayout));
        // take is given a predicate so that the earlier page requests are skipped and only the one
        // asking for pageNo 2 matches.
        server.take("/api/user/blacklist/page", r -> "2".equals(r.getRequestUrl().queryParameter("pageNo")));
    }

    @Test
    public void hideMyCreditInfoAndShowTradeAmounts() throws Exception {
        // Each toggle's response carries the new state, so credit flips from on to off and trade
        // amount from off to on, the opposite of the defaults.
        server.on("/api/user/setting/creditDisclosure", "{\"code\":\"200\",\"data\":{\"status\":false}}");
        server.on("/api/user/setting/tradeAmount", "{\"code\":\"200\",\"data\":{\"status\":true}}");
        SettingActivity settings = settings();
        CompoundButton credit = settings.findViewById(R.id.sc_xinyong_info);
        CompoundButton amount = settings.findViewById(R.id.sc_trade_amount);

        settings.findViewById(R.id.cl_xinyong).performClick();
        server.request("/api/user/setting/creditDisclosure");
        TestServer.awaitMain(() -> !credit.isChecked());
        settings.findViewById(R.id.cl_tradeamount).performClick();
        server.request("/api/user/setting/tradeAmount");
        TestServer.awaitMain(amount::isChecked);
    }

    @Test
    public void turnPushNotificationsOffAndOn() throws Exception {
        SettingActivity settings = settings();
        CompoundButton push = settings.findViewById(R.id.on_push);
        // Push starts enabled; each click on the push row flips both the switch and JPush's
        // stopped state.
        assertTrue(push.isChecked());
        settings.findViewById(R.id.push).performClick();
        assertFalse(push.isChecked());
        assertTrue(JPushInterface.isPushStopped(settings));
        settings.findViewById(R.id.push).performClick();
        assertTrue(push.isChecked());
        assertFalse(JPushInterface.isPushStopped(settings));
    }

    @Test
    public void logOut() throws Exception {
        SettingActivity settings = settings();
        String token = UserAccount.getToken();
        settings.findViewById(R.id.logout).performClick();
        // Logging out sends the stored token in the token header, then clears the login, starts
        // the login screen and finishes settings.
        assertEquals(token, server.request("/api/user/logout").getHeader("token"));
        TestServer.awaitMain(() -> !UserAccount.isLogIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void freezeMyAccount() throws Exception {
        SettingActivity settings = settings();
        settings.findViewById(R.id.freeze).performClick();
        // Idling the main looper lets the confirmation dialog appear before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        server.request("/api/user/freeze");
        TestServer.awaitMain(() -> !UserAccount.isLogIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
