/*
 * Checks the help-centre list and article pages, the about-us links, the customer-service link on
 * the Me tab and the in-app web page. Each test gets its own TestServer, and every one of them
 * answers user-info requests with null data. Screens are reached either by tapping Me-tab rows
 * through TestServer.tapOnMeTab or by building activities directly. next then asserts the class of
 * each started Intent and returns it, so the following screen can be built from it. Help-centre
 * requests are checked for their paging parameters and for the article id in the path.
 */
package com.rensalia.hudongwang.module.helpercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.about.activity.AboutUsActivity;
import com.rensalia.hudongwang.module.about.activity.AboutUsWebActivity;
import com.rensalia.hudongwang.module.about.activity.ContactUsWebActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterDetailActivity;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.webview.JS_Object;
import com.rensalia.hudongwang.module.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** Help centre, about us, customer service and the in-app web pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutWebJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Every test answers user info with null data, including those that never log in.
        server.on("/api/user/info", "{\"code\":\"200\",\"data\":null}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The Me tab of a logged-in user; a tap on one of its rows. */
    private static MainActivity clickOnMeTab(int id) throws Exception {
        TestServer.logIn();
        return TestServer.tapOnMeTab(id);
    }

    /**
     * Takes the next started Intent and fails if none was started or if it targets a different
     * class. The Intent is returned so a test can build the target screen from it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_btn)).getText().toString();
    }

    @Test
    public void readHelpArticles() throws Exception {
        // Two questions, so the list is expected to hold exactly two rows.
        server.on("/api/anon/helpCenter/page", "{\"code\":\"200\",\"data\":{\"page\":1,\"total\":2,\"count\":2,\"items\":["
                + "{\"id\":\"3\",\"question\":\"如何发布求购？\",\"createTime\":\"2025-06-01\"},"
                + "{\"id\":\"4\",\"question\":\"如何付款？\",\"createTime\":\"2025-06-02\"}]}}");
        // The reply has a next article but no previous one. The detail screen's two labels are
        // checked against that.
        server.on("/api/anon/helpCenter/detail", "{\"code\":\"200\",\"data\":{\"id\":\"3\",\"question\":\"如何发布求购？\","
                + "\"answer\":\"<p>点发布</p>\",\"createTime\":\"2025-06-01\",\"haveNext\":true,"
                + "\"next\":{\"id\":\"4\",\"question\":\"如何付款？\",\"createTime\":\"2025-06-02\"}}}");
        MainActivity main = clickOnMeTab(R.id.bzzxLayout);
        HelpCenterActivity list = Robolectric.buildActivity(HelpCenterActivity.class, next(main, HelpCenterActivity.class)).setup().get();
        RecordedRequest page = server.request("/api/anon/helpCenter/page");
        // The list asks for the first page of 20.
        assertEquals("1", page.getRequestUrl().queryParameter("pageNo"));
        assertEquals("20", page.getRequestUrl().queryParameter("pageSize"));
        RecyclerView rows = list.findViewById(R.id.rv_trade_list);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 2);
        // Measuring and laying out the RecyclerView makes it create child views, which a test
        // needs before it can read or click a row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("如何发布求购？", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        rows.getChildAt(0).performClick();

        HelpCenterDetailActivity detail = Robolectric.buildActivity(HelpCenterDetailActivity.class,
                next(list, HelpCenterDetailActivity.class)).setup().get();
        // Tapping the first row opens the detail for id 3, and the id is sent as the last path
        // segment.
        assertTrue(server.request("/api/anon/helpCenter/detail").getRequestUrl().encodedPath().endsWith("/3"));
        TextView question = detail.findViewById(R.id.headerTitle);
        // The question is filled in asynchronously, so the assertions wait until the header has
        // text.
        TestServer.awaitMain(() -> question.length() > 0);
        assertEquals("如何发布求购？", question.getText().toString());
        assertEquals("下一篇：如何付款？", ((TextView) detail.findViewById(R.id.next)).getText().toString());
        // With no previous entry in the reply, the previous label shows its fallback text.
        assertEquals("上一篇：无", ((TextView) detail.findViewById(R.id.pre)).getText().toString());
    }

    @Test
    public void readAboutUsAndContactUs() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Each about-us row opens WebViewActivity. The page is chosen by the code query parameter,
        // and the title is passed as an extra.
        about.findViewById(R.id.rl_punishment).performClick();
        Intent page = next(about, WebViewActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("code=guanyuwomen"));
        assertEquals("关于我们", page.getStringExtra("title"));
        about.findViewById(R.id.rl_complaint).performClick();
        assertTrue(next(about, WebViewActivity.class).getStringExtra("url").endsWith("code=lianxiwomen"));

        // The older static pages are reached from nowhere; they still open.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AboutUsWebActivity.class, ContactUsWebActivity.class)) {
            // Only checks that each screen builds and sets a non-empty title.
            assertTrue(title(Robolectric.buildActivity(screen).setup().get()).length() > 0);
        }
    }

    @Test
    public void talkToCustomerService() throws Exception {
        // The contact row opens an external VIEW Intent to the customer-service chat rather than
        // an in-app screen.
        MainActivity main = clickOnMeTab(R.id.contact);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().contains("kefu.easemob.com"));
    }

    @Test
    public void readRulesAndAgreementsInApp() throws Exception {
        // Logging in first lets the page's JavaScript interface report a logged-in user.
        TestServer.logIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startPage(caller, "https://mpage.app.example/mobile/rules.html?code=register_agreement", true, "服务协议");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next(caller, WebViewActivity.class)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The web view loads exactly the URL handed to startPage.
        assertEquals("https://mpage.app.example/mobile/rules.html?code=register_agreement", shadowOf(web).getLastLoadedUrl());
        assertEquals("服务协议", title(page));
        // The bridge object is registered under the name youbi, and after logIn its isLogin
        // returns true.
        assertTrue(((JS_Object) shadowOf(web).getJavascriptInterface("youbi")).isLogin());
    }
}
