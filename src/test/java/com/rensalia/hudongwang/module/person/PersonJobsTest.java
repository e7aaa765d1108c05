/*
 * Drives the personal-profile screens under Robolectric against a local stub server. Each test
 * builds an activity, clicks through its views, and then checks two things: the JSON body or query
 * that reached the server, and what the screens, clipboard, toasts or local config show
 * afterwards. setUp registers the code-sending stub and logs in before every test, and tearDown
 * closes the server, so each test starts from the same logged-in state. Screens started from
 * another screen are followed with next. Results that arrive asynchronously are polled with
 * awaitMain rather than asserted at once.
 */
package com.rensalia.hudongwang.module.person;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.person.activity.ChangeTelephoneActivity;
import com.rensalia.hudongwang.module.person.activity.ChangeUserNickNameActivity;
import com.rensalia.hudongwang.module.person.activity.PersonDetailInfoActivity;
import com.rensalia.hudongwang.module.person.activity.PersonQrcodeInfoActivity;
import com.rensalia.hudongwang.module.person.activity.UserNameAuthActivity;
import com.rensalia.hudongwang.module.person.activity.VerifyTelephoneActivity;
import com.rensalia.hudongwang.module.person.iview.IChangePhoneView;
import com.rensalia.hudongwang.module.person.presenter.ChangeTelephonePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    /**
     * Stub server for the current test; a new one is built in setUp and closed in tearDown.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Both phone-number tests send a verification code through this path, so it is stubbed for
        // every test.
        server.on("/api/login/sendCode", "{\"code\":\"200\",\"msg\":\"ok\"}");
        // Runs before any screen is built, so every screen opens as a logged-in user.
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The profile screen as the Me tab opens it (nameView / headerImgView). */
    private PersonDetailInfoActivity profile() {
        // The user-id extra is set to an empty string rather than left absent; setup() runs the
        // activity up to resumed, so its views are filled before the caller reads them.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PersonDetailInfoActivity.class)
                .putExtra(PersonDetailInfoActivity.Companion.getKEY_USER_ID(), "");
        return Robolectric.buildActivity(PersonDetailInfoActivity.class, intent).setup().get();
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JSONObject body(RecordedRequest request) {
        // readUtf8 consumes the body buffer, so calling this twice on the same request yields an
        // empty body the second time.
        return JSON.parseObject(request.getBody().readUtf8());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editMyProfile() throws Exception {
        // The upload reply carries the new image URL, which the test later expects under the
        // headImg key of local config.
        server.on("/api/userinfo/modifyPicture", "{\"code\":\"200\",\"data\":{\"imageUrl\":\"https://img.example/new.png\"}}");
        PersonDetailInfoActivity profile = profile();
        assertEquals("集邮老张", text(profile, R.id.tv_profile_user_name));

        // The copy button puts the invite code on the system clipboard; the first clip item is
        // read back as text.
        profile.findViewById(R.id.tv_copy_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HD8K2Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        profile.findViewById(R.id.rl_change_user_profile).performClick();
        // The avatar row starts a picker for a result; no picker runs here, so the test answers
        // that request itself with a one-item list.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".jpg");
        // A few bytes suffice: only the upload request and the saved URL are checked, never the
        // image content.
        Files.write(photo.toPath(), "jpeg".getBytes());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(photo.getPath()));
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        server.request("/api/userinfo/modifyPicture");
        // Polled because the upload reply is handled off the click; it passes once the returned
        // imageUrl has been stored.
        TestServer.awaitMain(() -> "https://img.example/new.png".equals(LocalConfig.getString("headImg", "")));

        profile.findViewById(R.id.rl_change_user_nickname).performClick();
        ChangeUserNickNameActivity name = next(profile, ChangeUserNickNameActivity.class);
        // Spaces are typed around the name on purpose; the next assertion expects the name trimmed
        // before it is sent.
        type(name, R.id.edit_user_nickname, " 老张新号 ");
        name.findViewById(R.id.submit).performClick();
        assertEquals("老张新号", body(server.request("/api/userinfo/modifyUserName")).getString("latestUserName"));
        // A successful rename closes the nickname screen, and the still-open profile shows the new
        // name without being rebuilt.
        TestServer.awaitMain(name::isFinishing);
        TestServer.awaitMain(() -> "老张新号".equals(text(profile, R.id.tv_profile_user_name)));
    }

    @Test
    public void aRefusedNicknameShowsTheServersMessage() throws Exception {
        // A non-200 code with a message: the message must reach the user and the screen must stay
        // open.
        server.on("/api/userinfo/modifyUserName", "{\"code\":\"500\",\"msg\":\"金豆不足\"}");
        ChangeUserNickNameActivity name = Robolectric.buildActivity(ChangeUserNickNameActivity.class).setup().get();
        type(name, R.id.edit_user_nickname, "老张新号");
        name.findViewById(R.id.submit).performClick();
        server.request("/api/userinfo/modifyUserName");
        // The failure is shown in a dialog whose content view holds the server's message text.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("金豆不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        assertFalse(name.isFinishing());
    }

    @Test
    public void changeMyPhoneNumber() throws Exception {
        server.on("/api/userinfo/checkModifyPhone", "{\"code\":\"200\",\"data\":{\"token\":\"check-token\"}}");
        PersonDetailInfoActivity profile = profile();
        // This label is shown when a phone number is saved; the no-phone test below expects the
        // other label.
        assertEquals("去修改", text(profile, R.id.tv_change_telephone));
        profile.findViewById(R.id.tv_change_telephone).performClick();
        ChangeTelephoneActivity change = next(profile, ChangeTelephoneActivity.class);
        // Lets work the new screen posted during setup run before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        change.findViewById(R.id.send_captcha).performClick();
        JSONObject send = body(server.request("/api/login/sendCode"));
        assertEquals("13800138000", send.getString("phone"));
        // The send-code request carries the saved phone and the MODIFY type, distinguishing this
        // flow from login.
        assertEquals("MODIFY", send.getString("type"));
        type(change, R.id.et_captcha, "111111");
        change.findViewById(R.id.submit).performClick();
        assertEquals("111111", body(server.request("/api/userinfo/checkModifyPhone")).getString("code"));
        // A verified code makes the screen swap in the fragment tagged bind_phone, whose fields
        // reuse the et_captcha and submit ids.
        TestServer.awaitMain(() -> change.getSupportFragmentManager().findFragmentByTag("bind_phone") != null);
        shadowOf(Looper.getMainLooper()).idle();

        type(change, R.id.et_phone, "13911112222");
        type(change, R.id.et_captcha, "222222");
        change.findViewById(R.id.submit).performClick();
        // The second step must send the new phone, the new code and the token returned by the
        // check step.
        JSONObject modify = body(server.request("/api/userinfo/modifyPhone2"));
        assertEquals("13911112222", modify.getString("latestPhone"));
        assertEquals("222222", modify.getString("code"));
        assertEquals("check-token", modify.getString("checkToken"));
        TestServer.awaitMain(change::isFinishing);
        // After success the new number replaces the saved phone in local config.
        assertEquals("13911112222", LocalConfig.getString("phone", ""));

        // The presenter's other binding call goes to the same phone endpoint.
        boolean[] changed = {false};
        // The presenter is driven directly, with the profile activity as its context and a view
        // whose only callback of interest records success.
        new ChangeTelephonePresenter(profile, new IChangePhoneView() {
            @Override
            public void onSendCodeSuccess() {
            }

            @Override
            public void onSendCodeFailed() {
            }

            @Override
            public void onChangePhoneSuccess() {
                // A one-element array because the anonymous class can only capture effectively
                // final locals, yet must report back.
                changed[0] = true;
            }
        }).changeUserNewPhone("13933334444", "333333", "check-token");
        // The predicate reads a clone of the body, so the body parsed further down is still
        // unread.
        RecordedRequest bind = server.take("/api/userinfo/modifyPhone2", r -> r.getBody().clone().readUtf8().contains("13933334444"));
        assertEquals("POST", bind.getMethod());
        assertEquals("check-token", body(bind).getString("checkToken"));
        TestServer.awaitMain(() -> changed[0]);
        // Besides the callback, success is also reported to the user as a toast.
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setMyPhoneNumberWhenThereIsNone() throws Exception {
        // The old-user check replies with the login stub with its phone number replaced, so the
        // number typed below is what ends up saved.
        server.on("/api/user/checkOldUser", TestServer.stubData("api/login.json").replace("13800138000", "13911113333"));
        // An empty saved phone switches the profile to its set-phone label and makes the row open
        // the verify screen instead of the change screen.
        LocalConfig.putString("phone", "");
        PersonDetailInfoActivity profile = profile();
        assertEquals("去设置", text(profile, R.id.tv_change_telephone));
        profile.findViewById(R.id.tv_change_telephone).performClick();
        VerifyTelephoneActivity verify = next(profile, VerifyTelephoneActivity.class);
        type(verify, R.id.tv_un_verify_phone, "13911113333");
        verify.findViewById(R.id.tv_get_verifyCode).performClick();
        assertEquals("13911113333", body(server.request("/api/login/sendCode")).getString("phone"));
        type(verify, R.id.et_verifyCode, "333333");
        verify.findViewById(R.id.submit).performClick();
        JSONObject check = body(server.request("/api/user/checkOldUser"));
        assertEquals("333333", check.getString("code"));
        TestServer.awaitMain(verify::isFinishing);
        assertEquals("13911113333", LocalConfig.getString("phone", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showAndSaveMyInviteQrCard() throws Exception {
        PersonDetailInfoActivity profile = profile();
        profile.findViewById(R.id.rl_qrcode).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The card receives the full invite link, ending in the user's invite code, as an extra.
        assertEquals("https://m.shop.example/invite?code=HD8K2Q",
                intent.getStringExtra(PersonQrcodeInfoActivity.Companion.getKEY_USER_INFO()));
        PersonQrcodeInfoActivity card = Robolectric.buildActivity(PersonQrcodeInfoActivity.class, intent).setup().get();
        assertEquals("邀请码：HD8K2Q", text(card, R.id.tv_inviteCode));
        ImageView qrcode = card.findViewById(R.id.qrcode);
        TestServer.awaitMain(() -> qrcode.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qrcode.getDrawable()).getBitmap();
        // getPixels fills the array row by row with ARGB ints, using the bitmap width as stride,
        // which is the layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding the drawn image must return the same link the card was given, proving the QR
        // code encodes it.
        assertEquals("https://m.shop.example/invite?code=HD8K2Q", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());

        card.findViewById(R.id.download).performClick();
        // Saving reports success through a toast; polled because the save completes after the
        // click.
        TestServer.awaitMain(() -> "已保存至手机相册".equals(ShadowToast.getTextOfLatestToast()));
        card.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Share opens a dialog; choosing the moment option must dismiss the share fragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.moment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.getSupportFragmentManager().findFragmentByTag("share") == null);
    }

    @Test
    public void screensReachedFromNowhereOpen() {
        // Built with no extras at all; the screen must not finish itself straight away.
        assertFalse(Robolectric.buildActivity(UserNameAuthActivity.class).setup().get().isFinishing());
    }
}
