/*
 * Robolectric tests for sign-in, registration and identity verification, each run against a
 * TestServer that serves canned replies per path and records what the app sends. Small helpers
 * type into fields, parse request bodies, drain the main looper and feed the image picker a file.
 * Most tests follow the same cycle: stub replies, drive the screen by clicks and typed text, and
 * take the matching request with server.request. They then wait with awaitMain for the
 * asynchronous result, such as login state, a toast or the next started screen. Flows covered are
 * password login and its failure, SMS registration, a duplicate number, WeChat binding, an
 * unauthorised Alipay login, password recovery, and personal and business verification.
 */
package com.rensalia.hudongwang.module.login;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.login.activity.AccountSetActivity;
import com.rensalia.hudongwang.module.login.activity.ForgotPasswordActivity;
import com.rensalia.hudongwang.module.login.activity.FreeRegisterActivity;
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.login.activity.MerchantVerifyActivity;
import com.rensalia.hudongwang.module.login.activity.PersonVerifyActivity;
import com.rensalia.hudongwang.module.login.activity.RegisterSuccessActivity;
import com.rensalia.hudongwang.module.share.WeChatUtil;
import com.rensalia.hudongwang.usercenter.UserAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * A one-branch area tree from province to city to district, so the address picker's default
     * choice resolves to district 310101.
     */
    private static final String AREAS = "{\"code\":\"200\",\"data\":[{\"id\":\"31\",\"areaName\":\"上海\",\"child\":"
            + "[{\"id\":\"3101\",\"areaName\":\"上海市\",\"child\":[{\"id\":\"310101\",\"areaName\":\"黄浦区\"}]}]}]}";
    /**
     * Created fresh for each test and closed afterwards; tests that need a session call
     * TestServer.logIn themselves.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds a new login screen, fills in both fields and taps login. The activity is returned to
     * callers that want to inspect it.
     */
    private LoginActivity typeAndSubmit(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_account)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }


    /**
     * Runs every task queued on the main looper, for steps that post their work rather than doing
     * it inside the click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a recorded request's whole body as UTF-8 and parses it as a JSON object; the app's
     * requests checked here all send JSON bodies.
     */
    private static JSONObject body(RecordedRequest request) {
        return JSON.parseObject(request.getBody().readUtf8());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a photo slot and lets the image picker hand back one picked file. */
    private static void pick(Activity activity, int slot) throws Exception {
        activity.findViewById(slot).performClick();
        // The picker is opened for a result, and its intent is kept so that receiveResult routes
        // the reply back to that same request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A temp file with a few bytes in it gives the upload code a real path to read.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "jpeg".getBytes());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(file.getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // The same stub is used both as the reply and as the expected token source below.
        String reply = TestServer.stubData("api/login.json");
        server.on("/api/login", reply);

        typeAndSubmit("13800000000", "secret1");

        // Waits for the login request; its body carries the typed phone as username and the
        // password as typed.
        RecordedRequest login = server.request("/api/login");
        JSONObject body = JSON.parseObject(login.getBody().readUtf8());
        assertEquals("13800000000", body.getString("username"));
        assertEquals("secret1", body.getString("password"));
        TestServer.awaitMain(UserAccount::isLogIn);
        // The stored token must equal data.token from the stubbed reply, so the session comes
        // straight from the login response.
        assertEquals(JSON.parseObject(reply).getJSONObject("data").getString("token"), UserAccount.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        // A code-500 reply carries a msg, which the app must show as a toast instead of logging
        // in.
        server.on("/api/login", "{\"code\":\"500\",\"msg\":\"密码错误\"}");

        typeAndSubmit("13800000000", "wrong");

        server.request("/api/login");
        TestServer.awaitMain(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserAccount.isLogIn());
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        server.on("/api/login/register", TestServer.stubData("api/login.json"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_free_register).performClick();
        // next pops the screen the login page just started and returns it as a
        // FreeRegisterActivity.
        FreeRegisterActivity register = next(login, FreeRegisterActivity.class);

        type(register, R.id.edit_phone, "13900000001");
        register.findViewById(R.id.btn_get_code).performClick();
        // Asking for a code sends the phone with type REGISTER; success is confirmed by the
        // sent-code toast.
        JSONObject send = body(server.request("/api/login/sendCode"));
        assertEquals("13900000001", send.getString("phone"));
        assertEquals("REGISTER", send.getString("type"));
        TestServer.awaitMain(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.edit_verify_code, "123456");
        ((CheckBox) register.findViewById(R.id.check_agree)).setChecked(true);
        // Next becomes enabled only with a phone, a code and the agreement box ticked. All three
        // are set before this check.
        assertTrue(register.findViewById(R.id.btn_next).isEnabled());
        register.findViewById(R.id.btn_next).performClick();
        // Next first checks the code with the server; only after that reply does the account-setup
        // screen start, hence the wait below.
        assertEquals("123456", body(server.request("/api/login/checkCode")).getString("code"));

        TestServer.awaitMain(() -> shadowOf(register).peekNextStartedActivity() != null);
        AccountSetActivity set = next(register, AccountSetActivity.class);
        type(set, R.id.edit_set_password, "pass1234");
        type(set, R.id.edit_confirm_password, "pass1234");
        type(set, R.id.edit_invite_code, "HD8K2Q");
        set.findViewById(R.id.btn_confirm).performClick();
        // Registration combines values from both screens: the phone and code from the first, and
        // the password and invitation code from the second.
        JSONObject reg = body(server.request("/api/login/register"));
        assertEquals("13900000001", reg.getString("phone"));
        assertEquals("123456", reg.getString("code"));
        assertEquals("pass1234", reg.getString("password"));
        assertEquals("HD8K2Q", reg.getString("invitationCode"));

        TestServer.awaitMain(UserAccount::isLogIn);
        // A successful registration also requests an IM user signature; it is taken here before
        // the MainActivity intent is checked.
        server.request("/api/im/userSig");
        Intent main = shadowOf(set).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // KEY_REGISTER set to true marks the arrival at MainActivity as a fresh registration.
        assertTrue(main.getBooleanExtra(MainActivity.KEY_REGISTER, false));
    }

    @Test
    public void registeringAnExistingNumberOffersPasswordLogin() throws Exception {
        // The failure comes on sendCode, so the duplicate number is caught before any code is
        // typed.
        server.on("/api/login/sendCode", "{\"code\":\"500\",\"msg\":\"该手机号重复注册\"}");
        FreeRegisterActivity register = Robolectric.buildActivity(FreeRegisterActivity.class).setup().get();
        type(register, R.id.edit_phone, "13800138000");
        register.findViewById(R.id.btn_get_code).performClick();

        server.request("/api/login/sendCode");
        // Instead of a toast, this reply raises a dialog whose confirm button leads to password
        // login.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent login = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen receives the number under KEY_PHONE_NO, so the user need not type it
        // again.
        assertEquals("13800138000", login.getStringExtra(LoginActivity.KEY_PHONE_NO));
    }

    @Test
    public void logInWithWeChatAndBindPhone() throws Exception {
        // The code -6000 from auth sends the user to bind a phone, which then logs in through
        // /third/bind.
        server.on("/api/login/third/wechat/auth", "{\"code\":\"-6000\",\"msg\":\"未绑定\"}");
        server.on("/api/login/third/bind", TestServer.stubData("api/login.json"));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        // Registering a package under WeChat's name makes it appear installed, so tapping the
        // WeChat button reaches the login flow.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_wx).performClick();
        // WeChat answers through WXEntryActivity, which hands the code on like this
        WeChatUtil.getInstance().getAccessToken("wx-code");

        assertEquals("wx-code", body(server.request("/api/login/third/wechat/auth")).getString("code"));
        // The unbound reply opens FreeRegisterActivity in bind mode; the test waits for that start
        // before popping it.
        TestServer.awaitMain(() -> shadowOf(login).peekNextStartedActivity() != null);
        FreeRegisterActivity bind = next(login, FreeRegisterActivity.class);
        type(bind, R.id.edit_phone, "13900000002");
        type(bind, R.id.edit_verify_code, "654321");
        bind.findViewById(R.id.btn_next).performClick();

        JSONObject body = body(server.request("/api/login/third/bind"));
        assertEquals("13900000002", body.getString("phone"));
        assertEquals("654321", body.getString("code"));
        assertEquals("wechat", body.getString("loginType"));
        // The bind body repeats the WeChat code as thirdCode alongside the phone and SMS code,
        // tagged with loginType wechat.
        assertEquals("wx-code", body.getString("thirdCode"));
        TestServer.awaitMain(UserAccount::isLogIn);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayLoginThatIsNotAuthorisedShowsAToast() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no Alipay authorisation available, tapping the button must end in the failure
        // toast.
        login.findViewById(R.id.btn_login_zfb).performClick();
        TestServer.awaitMain(() -> "支付宝授权失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recoverAForgottenLoginPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forgot_password).performClick();
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        forgot.findViewById(R.id.btn_contact_admin).performClick();
        Intent web = shadowOf(forgot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Contacting the admin opens the support chat with ACTION_VIEW. Only the host suffix is
        // pinned, not the full link.
        assertTrue(web.getData().getHost().endsWith("kefu.easemob.com"));
    }

    @Test
    public void verifyMyIdentity() throws Exception {
        TestServer.logIn();
        // States of 0 for both personal and company verification leave the personal entry open to
        // tap.
        server.on("/api/user/authenticationInfo", "{\"code\":\"200\",\"data\":{\"personalState\":0,\"companyState\":0}}");
        server.on("/api/areas/tree", AREAS);
        server.on("/api/upload/userImage", "{\"code\":\"200\",\"data\":{\"imageUrl\":\"https://img.example/back.jpg\"}}");
        server.on("/api/user/authentication/recognizeIdentityCard",
                "{\"code\":\"200\",\"data\":{\"name\":\"张建国\",\"idnumber\":\"310101199001011234\"}}");
        IdentityAuthenticationActivity auth = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        server.request("/api/user/authenticationInfo");
        // The tap is retried inside the wait: it starts the next screen only after the
        // authentication info reply has been handled.
        TestServer.awaitMain(() -> {
            auth.findViewById(R.id.rl_person_verify).performClick();
            return shadowOf(auth).peekNextStartedActivity() != null;
        });
        PersonVerifyActivity verify = next(auth, PersonVerifyActivity.class);
        server.request("/api/areas/tree");
        // The verify screen loads the area tree on start, and the address step depends on it, so
        // the test waits until the list is filled.
        TestServer.awaitMain(() -> !verify.getAddressList().isEmpty());

        // Picking the ID card back uploads it first; the returned imageUrl is then sent to the
        // recognition call.
        pick(verify, R.id.img_identity_card_back);
        server.request("/api/upload/userImage");
        assertEquals("https://img.example/back.jpg",
                body(server.request("/api/user/authentication/recognizeIdentityCard")).getString("imageUrl"));
        // Recognition fills in the name, and the ID number is later sent as idNumber.
        TestServer.awaitMain(() -> "张建国".equals(((TextView) verify.findViewById(R.id.edit_real_name)).getText().toString()));
        verify.findViewById(R.id.btn_commit).performClick();
        // The same commit button moves the form through three stages: identity, receipt address,
        // then bank card. idle() lets each stage appear before its fields are typed.
        idle();

        type(verify, R.id.edit_receive, "张建国");
        type(verify, R.id.edit_phone_number, "13800138000");
        type(verify, R.id.edit_detailed_address, "南京东路1号");
        verify.findViewById(R.id.edit_province).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(verify.findViewById(R.id.btn_commit).isEnabled());
        verify.findViewById(R.id.btn_commit).performClick();
        idle();

        type(verify, R.id.edit_detailed_account_name, "张建国");
        type(verify, R.id.edit_bank_card_number, "6222000011112222");
        type(verify, R.id.et_open_bank, "上海分行");
        type(verify, R.id.edit_phone_number, "13800138000");
        // The final commit sends one request with the identity, a receipts list and a banks list
        // together.
        verify.findViewById(R.id.btn_commit).performClick();

        JSONObject sent = body(server.request("/api/user/personalAuthentication"));
        assertEquals("张建国", sent.getString("trueName"));
        assertEquals("310101199001011234", sent.getString("idNumber"));
        assertEquals("https://img.example/back.jpg", sent.getString("negativeImageUrl"));
        JSONObject receipt = sent.getJSONArray("receipts").getJSONObject(0);
        assertEquals("南京东路1号", receipt.getString("address"));
        // The county holds the leaf area id 310101 from AREAS, not its name.
        assertEquals("310101", receipt.getString("county"));
        assertEquals("6222000011112222", sent.getJSONArray("banks").getJSONObject(0).getString("cardNo"));
        TestServer.awaitMain(verify::isFinishing);
        assertEquals("身份认证信息已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyMyBusiness() throws Exception {
        TestServer.logIn();
        // Personal state 2 with company state 0 leaves the merchant entry open to tap.
        server.on("/api/user/authenticationInfo", "{\"code\":\"200\",\"data\":{\"personalState\":2,\"companyState\":0}}");
        // A gateway HTML page in place of JSON makes the first upload fail with the data err
        // toast. The stub is then replaced and the same slot picked again.
        server.on("/api/upload/productImages", "<html><body>502 Bad Gateway</body></html>");
        IdentityAuthenticationActivity auth = Robolectric.buildActivity(IdentityAuthenticationActivity.class).setup().get();
        server.request("/api/user/authenticationInfo");
        TestServer.awaitMain(() -> {
            auth.findViewById(R.id.rl_merchant_verify).performClick();
            return shadowOf(auth).peekNextStartedActivity() != null;
        });
        MerchantVerifyActivity merchant = next(auth, MerchantVerifyActivity.class);

        pick(merchant, R.id.img_business_license_front);
        TestServer.awaitMain(() -> "data err".equals(ShadowToast.getTextOfLatestToast()));
        server.on("/api/upload/productImages", "{\"code\":\"200\",\"data\":[{\"imageUrl\":\"https://img.example/licence.jpg\"}]}");
        pick(merchant, R.id.img_business_license_front);
        server.request("/api/upload/productImages");
        // The replace icon on the licence slot appears only after a successful upload, which marks
        // the image as accepted.
        TestServer.awaitMain(() -> merchant.findViewById(R.id.img_replace_business_front).getVisibility() == View.VISIBLE);
        type(merchant, R.id.edit_business_license_number, "91310000MA1K000000");
        type(merchant, R.id.edit_business_name, "上海集藏有限公司");
        type(merchant, R.id.edit_legal_representative, "张建国");
        type(merchant, R.id.edit_person_card_number, "310101199001011234");
        merchant.findViewById(R.id.btn_commit).performClick();

        // The company request sends the licence URL from the second upload, with the typed name
        // and licence number.
        JSONObject sent = body(server.request("/api/user/companyAuthentication"));
        assertEquals("上海集藏有限公司", sent.getString("companyName"));
        assertEquals("91310000MA1K000000", sent.getString("companyUniqueCode"));
        assertEquals("https://img.example/licence.jpg", sent.getString("companyPositiveImageUrl"));
        TestServer.awaitMain(merchant::isFinishing);
        assertEquals("提交认证记录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensReachedFromNowhereOpen() {
        // Opens the registration success screen with no extras and only requires that it does not
        // finish itself.
        assertFalse(Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get().isFinishing());
    }
}
