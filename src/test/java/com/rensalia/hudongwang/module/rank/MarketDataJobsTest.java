/*
 * Tests the leaderboard, real-time quote and auto-pairing screens under Robolectric against a stub
 * server. This class has its own open and next helpers, which also make the activity visible. Its
 * layout helper gives the window a fixed 1080 by 1920 size, so recycler views and pagers create
 * their rows before they are read. requestWith selects a recorded request by path and query pairs
 * and passes over earlier requests on that path. Only the pairing-list test logs in; the other
 * tests run without a user.
 */
package com.rensalia.hudongwang.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.module.auto.view.AutoPairingActivity;
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity;
import com.rensalia.hudongwang.module.auto.view.AutoPairingSearchActivity;
import com.rensalia.hudongwang.module.auto.view.PairingDetailActivity;
import com.rensalia.hudongwang.module.deal.activity.AutoPairingMoreActivity;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity;
import com.rensalia.hudongwang.module.rank.activity.RankActivity;
import com.rensalia.hudongwang.module.rank.activity.RankDetailActivity;
import com.rensalia.hudongwang.module.rightnow.activity.CurrentTimeActivity;
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity;
import com.rensalia.hudongwang.module.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.RecordedRequest;

/** Leaderboards, real-time quotes and auto-pairing (entered from the home header). */
@RunWith(RobolectricTestRunner.class)
public class MarketDataJobsTest {
    /**
     * One offer reused as the buy, sell and news entry of the pairing data, so each of its lists
     * holds exactly one item.
     */
    private static final String OFFER = "{\"productCode\":\"T46\",\"productName\":\"1980年猴票\",\"exteriorName\":\"全品\","
            + "\"quantity\":\"2\",\"unitsName\":\"枚\",\"price\":\"9800\",\"deliveryMethods\":\"上海\",\"publisher\":\"老张\","
            + "\"anonymousPublish\":\"false\",\"publishTime\":\"2025-05-01\",\"orderId\":\"o46\",\"tradeType\":\"0\"}";
    private static final String PAIRING = "{\"productCode\":\"T46\",\"productName\":\"1980年猴票\",\"views\":\"12\","
            + "\"buys\":[" + OFFER + "],\"sells\":[" + OFFER + "],\"news\":[" + OFFER + "]}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // No login here; the auto-pairing test logs in itself.
        server = new TestServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // visible() attaches the window, which the layout helper and view lookups on the decor
        // rely on.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The failure message names the source activity when nothing was started.
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The next request to the path whose query has all the given key, value pairs (earlier ones are passed over). */
    private RecordedRequest requestWith(String path, String... pairs) throws InterruptedException {
        return server.take(path, request -> {
            boolean match = true;
            // pairs must alternate key and value with even length; the loop stops at the first
            // mismatch, and with no pairs any request on the path matches.
            for (int i = 0; match && i < pairs.length; i += 2) {
                match = pairs[i + 1].equals(request.getRequestUrl().queryParameter(pairs[i]));
            }
            return match;
        });
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Exact measure specs force a full-screen size, and the following layout call places every
        // child at that size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only the id and name vary; every other field is the same for each member.
     */
    private static String member(String id, String name) {
        return "{\"userId\":\"" + id + "\",\"userName\":\"" + name + "\",\"turnover\":\"120000\",\"levelName\":\"\","
                + "\"activeCity\":\"上海\",\"creditScore\":800,\"praiseRate\":\"99\",\"regTime\":\"2021-01-01\"}";
    }

    @Test
    public void viewLeaderboards() throws Exception {
        server.on("/api/anon/leaderboard/user/deal", "{\"code\":\"200\",\"data\":[" + member("u1", "老张") + ","
                + member("u2", "老王") + "," + member("u3", "老李") + "," + member("u4", "老赵") + "]}");
        server.on("/api/anon/leaderboard/product/riseAndFall", "{\"code\":\"200\",\"data\":[{\"productCode\":\"T46\","
                + "\"productName\":\"1980年猴票\",\"riseAndFall\":\"12.5\",\"nowPrice\":\"9800\"}]}");
        RankActivity rank = open(RankActivity.class);

        RecordedRequest deals = server.request("/api/anon/leaderboard/user/deal");
        // The deals board asks with sortType 2 and size 10.
        assertEquals("2", deals.getRequestUrl().queryParameter("sortType"));
        assertEquals("10", deals.getRequestUrl().queryParameter("size"));
        // The first member lands in the champion slot; polled because the reply is bound
        // asynchronously.
        TestServer.awaitMain(() -> "老张".equals(text(rank, R.id.guanjun)));
        RecyclerView rest = rank.findViewById(R.id.recycler_view);
        assertEquals(1, rest.getAdapter().getItemCount());
        rank.findViewById(R.id.rl_first).performClick();
        // Tapping the champion opens that user's page with the user id u1.
        assertEquals("u1", shadowOf(rank).getNextStartedActivity().getStringExtra(TAMainActivity.Companion.getKEY_USER_ID()));

        rank.findViewById(R.id.check_more).performClick();
        Intent more = shadowOf(rank).getNextStartedActivity();
        assertEquals(RankDetailActivity.class.getName(), more.getComponent().getClassName());
        // The more link opens the detail screen at page index 2.
        assertEquals(2, more.getIntExtra(RankDetailActivity.Companion.getKEY_INDEX(), -1));

        rank.findViewById(R.id.today_update).performClick();
        // A poll that passes at once, used to run pending main-thread work before laying out.
        TestServer.awaitMain(() -> true);
        layout(rank);
        RecordedRequest rise = server.request("/api/anon/leaderboard/product/riseAndFall");
        // The daily-change tab asks with riseFallType 1 and size 10.
        assertEquals("1", rise.getRequestUrl().queryParameter("riseFallType"));
        assertEquals("10", rise.getRequestUrl().queryParameter("size"));
        // A riseAndFall of 12.5 is shown as 12.5 followed by an up arrow.
        TestServer.awaitMain(() -> "12.5↑".equals(text(rank, R.id.tv_guanjun_amount)));

        RankDetailActivity detail = Robolectric.buildActivity(RankDetailActivity.class, more).setup().visible().get();
        layout(detail);
        // The index extra selects the pager's starting page.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        // its 今日升跌 page asks per market: 邮票大卖场 is category 1, as on the other pages
        TestServer.awaitMain(() -> true);
        layout(detail);
        requestWith("/api/anon/leaderboard/product/riseAndFall", "category", "1", "size", "100");
    }

    @Test
    public void watchRealTimeQuotes() throws Exception {
        // One quote, with 12 people online and a priceDiff of 200.
        server.on("/api/immediateQuotes", "{\"code\":\"200\",\"data\":{\"people\":12,\"mediateQuotes\":[{\"id\":\"q1\",\"type\":1,"
                + "\"tradeType\":0,\"title\":\"1980年猴票 全品\",\"price\":\"9800\",\"unitsName\":\"枚\",\"amount\":\"19600\","
                + "\"quantity\":\"2\",\"priceDiff\":\"200\",\"priceDiffType\":1,\"productCode\":\"T46\",\"productName\":\"1980年猴票\","
                + "\"deliveryMethods\":\"上海\",\"exteriorName\":\"全品\",\"publisher\":\"老张\",\"publisherHeadImg\":\"\","
                + "\"trader\":\"老王\",\"traderHeadImg\":\"\",\"panonymous\":false,\"tanonymous\":false}]}}");
        CurrentTimeActivity quotes = open(CurrentTimeActivity.class);
        layout(quotes);

        RecordedRequest request = server.request("/api/immediateQuotes");
        // The quotes screen first asks for categoryId 0.
        assertEquals("0", request.getRequestUrl().queryParameter("categoryId"));
        // The people count of 12 is shown with a unit suffix.
        TestServer.awaitMain(() -> "12人".equals(text(quotes, R.id.current_online_number)));
        RecyclerView rows = quotes.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        // Laid out again after the rows arrive, so the view holder for position 0 exists.
        layout(quotes);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // A priceDiff of 200 is shown as 200元; the trade-people field shows the trader.
        assertEquals("200元", text(row, R.id.number));
        assertEquals("老王", text(row, R.id.trade_people));

        // The title opens the trade screen with the quote id and the NEW_TRADE type.
        row.findViewById(R.id.title).performClick();
        Intent trade = shadowOf(quotes).getNextStartedActivity();
        assertEquals("q1", trade.getStringExtra(TradeDetailActivity.KEY_TRADE_ID));
        assertEquals(TradeDetailActivity.NEW_TRADE, trade.getIntExtra(TradeDetailActivity.KEY_TYPE, -1));
        // The suit button opens pairing detail with the row's data as a serialized bean.
        row.findViewById(R.id.suit).performClick();
        Intent pairing = shadowOf(quotes).getNextStartedActivity();
        assertEquals(AutoPairingDetailActivity.class.getName(), pairing.getComponent().getClassName());
        assertEquals("T46", ((AutoPairingBean) pairing.getSerializableExtra("bean")).productCode);
    }

    @Test
    public void seeAutoPairingAndKLine() throws Exception {
        TestServer.logIn();
        server.on("/api/automatic/pairing/page", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":["
                + PAIRING + "]}}");
        server.on("/api/automatic/pairing/details", "{\"code\":\"200\",\"data\":" + PAIRING + "}");
        AutoPairingActivity auto = open(AutoPairingActivity.class);
        // The first load asks for page 1.
        assertEquals("1", server.request("/api/automatic/pairing/page").getRequestUrl().queryParameter("pageNo"));
        ListView list = auto.findViewById(R.id.listview);
        TestServer.awaitMain(() -> list.getAdapter().getCount() == 1);
        // The row is built detached from the list, straight from the adapter.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1980年猴票", text(row, R.id.title_tv));

        row.findViewById(R.id.more_msg).performClick();
        AutoPairingDetailActivity detail = next(auto, AutoPairingDetailActivity.class);
        RecordedRequest details = server.request("/api/automatic/pairing/details");
        assertEquals("T46", details.getRequestUrl().queryParameter("productCode"));
        // The detail screen asks for the product code with tradeSize 40.
        assertEquals("40", details.getRequestUrl().queryParameter("tradeSize"));
        assertEquals("1980年猴票", text(detail.getWindow().getDecorView(), R.id.title_tv));
        TestServer.awaitMain(() -> ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter() != null);

        detail.findViewById(R.id.tv_k_line).performClick();
        Intent kline = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), kline.getComponent().getClassName());
        // The K-line button opens the web screen with the product code in its URL.
        assertTrue(kline.getStringExtra("url").contains("productCode=T46"));

        // Search is started for a result: the test builds the search screen from that intent, then
        // hands its result code and intent back to the list screen.
        auto.findViewById(R.id.search_tv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(auto).getNextStartedActivityForResult();
        FaBuSearchActivity search = Robolectric.buildActivity(FaBuSearchActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.editView)).setText("猴票");
        search.findViewById(R.id.search_btn).performClick();
        shadowOf(auto).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The returned text must reach the next page request as productName.
        server.take("/api/automatic/pairing/page", r -> "猴票".equals(r.getRequestUrl().queryParameter("productName")));
    }

    @Test
    public void checkPairingPricesWhilePublishing() throws Exception {
        server.on("/api/automatic/pairing/details", "{\"code\":\"200\",\"data\":" + PAIRING + "}");
        // As the publish forms' 查询价格 starts it: with the variety's code and name.
        AutoPairingMoreActivity.Companion.startActivity(RuntimeEnvironment.getApplication(), "T46", "1980年猴票");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept so the screen can be recreated at the end.
        ActivityController<AutoPairingMoreActivity> controller = Robolectric.buildActivity(AutoPairingMoreActivity.class, intent).setup().visible();
        AutoPairingMoreActivity more = controller.get();

        RecordedRequest details = server.request("/api/automatic/pairing/details");
        assertEquals("T46", details.getRequestUrl().queryParameter("productCode"));
        assertEquals("1980年猴票", details.getRequestUrl().queryParameter("productName"));
        ViewPager pager = more.findViewById(R.id.viewPager);
        TestServer.awaitMain(() -> pager.getAdapter() != null);
        // Three pages are built from the pairing reply.
        assertEquals(3, pager.getAdapter().getCount());
        layout(more);
        TestServer.awaitMain(() -> true);
        RecyclerView buys = more.findViewById(R.id.rcyOrder);
        // The buys list holds the single stubbed offer once laid out.
        assertEquals(1, buys.getAdapter().getItemCount());
        // Turning the screen rebuilds the pages from their saved state.
        controller.recreate();
    }

    @Test
    public void screensReachedFromNowhereOpen() {
        // Each screen is opened with no extras and must not finish itself.
        for (Class<? extends FragmentActivity> type : java.util.Arrays.asList(AutoPairingSearchActivity.class,
                PairingDetailActivity.class)) {
            assertFalse(type.getSimpleName(), open(type).isFinishing());
        }
    }
}
