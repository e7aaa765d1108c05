/*
 * Tests the home module: the four MainActivity tabs, the header links, search, the news pages and
 * the "more" list fragments. setUp answers the endpoints the main screen loads with stub JSON
 * files, and each test adds any replies it needs before building screens. Requests are checked
 * with param, which reads a key from the query string or else from the JSON body. Since
 * TestServer.request matches path prefixes, exact is used where one path begins with another.
 * Where RecyclerView rows or ViewPager fragments exist only after layout, the tests measure and
 * lay out views by hand before reading or clicking them.
 */
package com.rensalia.hudongwang.module.home;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.auto.view.AutoPairingActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealActivity;
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterActivity;
import com.rensalia.hudongwang.module.home.activity.NewsDetailActivity;
import com.rensalia.hudongwang.module.home.activity.SearchActivity;
import com.rensalia.hudongwang.module.home.fragment.HomeFragment;
import com.rensalia.hudongwang.module.home.fragment.InformationFragment;
import com.rensalia.hudongwang.module.home.fragment.InformationItemFragment;
import com.rensalia.hudongwang.module.home.fragment.JiaoYiItemFragment;
import com.rensalia.hudongwang.module.home.fragment.MoreOrderListFragment;
import com.rensalia.hudongwang.module.home.fragment.MorePurchaseListFragment;
import com.rensalia.hudongwang.module.home.fragment.RevokeTradeListFragment;
import com.rensalia.hudongwang.module.home.fragment.TradeListFragment;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.product.view.ProductCatalogActivity;
import com.rensalia.hudongwang.module.product.view.ProductDetailActivity;
import com.rensalia.hudongwang.module.publics.activity.SystemPublishActivity;
import com.rensalia.hudongwang.module.rank.activity.RankActivity;
import com.rensalia.hudongwang.module.rightnow.activity.CurrentTimeActivity;
import com.rensalia.hudongwang.module.vipnames.activity.VipListsOfNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

/** The home module: the four tabs of MainActivity, search and the "more" lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Each stub file name becomes its endpoint: for example, "api/order/list.json" answers
        // "/api/order/list".
        for (String path : new String[]{"api/anon/app/homepage.json", "api/anon/trade/dynamics.json", "api/order/list.json",
                "api/anon/banner/page.json", "api/anon/product/category/labels.json", "api/trade/aggregation/list.json",
                "api/user/info.json", "api/message/types.json", "api/version/control/latest.json"}) {
            server.on("/" + path.replace(".json", ""), TestServer.stubData(path));
        }
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }


    private static String param(RecordedRequest request, String key) {
        String value = request.getRequestUrl().queryParameter(key);
        // Tries the query string first, then the JSON body. Reading a clone leaves the recorded
        // body unread for any later call; a request with neither a query value nor a JSON body
        // fails to parse.
        return value != null ? value : JSON.parseObject(request.getBody().clone().readUtf8()).getString(key);
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Lays out the whole window at a fixed 1080 by 1920 so that views which build content only
        // during layout, such as the news pager, do so under Robolectric.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first fragment that is an instance of the type, so subclasses also match. If
     * none matches, it throws an AssertionError naming the type.
     */
    private static Fragment fragment(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first request sent to exactly this path (TestServer.request matches prefixes). */
    private RecordedRequest exact(String path) throws InterruptedException {
        // Takes recorded requests in order and discards each one whose path differs, so earlier
        // requests are lost to later take calls.
        while (true) {
            RecordedRequest request = server.take();
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
    }

    private static MainActivity main() {
        // visible() attaches the window, which the tab and layout checks rely on.
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // An Intent without a component, such as an implicit one, yields null instead of a class.
        return intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void seeTheHomeDashboard() throws Exception {
        MainActivity main = main();
        // The dashboard loads the first page of the order list.
        assertEquals("1", param(server.request("/api/order/list"), "pageNo"));
        server.request("/api/anon/app/homepage");
        RecyclerView trades = main.findViewById(R.id.rvLastestTrade);
        // Waits for both the latest-trade rows and the deal count, which arrive from separate
        // replies.
        TestServer.awaitMain(() -> trades.getChildCount() > 0 && ((TextView) main.findViewById(R.id.tv_today_deal_no)).length() > 0);
        assertTrue(allText(trades).contains("2025-1 乙巳年 生肖蛇票"));
        assertEquals("笔数：418", ((TextView) main.findViewById(R.id.tv_today_deal_no)).getText().toString());
        RecyclerView hot = main.findViewById(R.id.rv_hot_products);
        assertTrue(hot.getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeHeaderLinksOpenTheirScreens() throws Exception {
        TestServer.logIn();
        MainActivity main = main();
        // Each pair holds a header view id and the screen its click must start. Some targets
        // appear twice because two views lead to the same screen.
        Object[][] links = {
                {R.id.search, SearchActivity.class}, {R.id.ivHelpeCenter, HelpCenterActivity.class},
                {R.id.ivMsg, ConversationListActivity.class}, {R.id.product_tv, ProductCatalogActivity.class},
                {R.id.auto_pairing_tv, AutoPairingActivity.class}, {R.id.system_notice_tv, SystemPublishActivity.class},
                {R.id.notionLayout, SystemPublishActivity.class}, {R.id.rank, RankActivity.class},
                {R.id.right_now, CurrentTimeActivity.class}, {R.id.tv_vip_names, VipListsOfNameActivity.class},
                {R.id.moreView, VipListsOfNameActivity.class}, {R.id.tv_big_deal, BigDealActivity.class},
                {R.id.moreView1, ProductCatalogActivity.class}};
        for (Object[] link : links) {
            main.findViewById((Integer) link[0]).performClick();
            // The failure message names the view by its resource entry, so a broken link is easy
            // to find.
            assertEquals(main.getResources().getResourceEntryName((Integer) link[0]), link[1], next(main));
        }
        // The recharge button opens a child fragment of HomeFragment, tagged recharge, rather than
        // a new activity.
        main.findViewById(R.id.ivRecharge).performClick();
        Fragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        // The child transaction may still be pending, so it is run now before the lookup.
        home.getChildFragmentManager().executePendingTransactions();
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("recharge"));
        // "more" of the latest deals switches to the trade market tab (GuideIndexEvent).
        main.findViewById(R.id.dtMore).performClick();
        // Index 2 of the pager is the third tab, which is why tab3 must then be selected.
        TestServer.awaitMain(() -> ((ViewPager) main.findViewById(R.id.pageView)).getCurrentItem() == 2);
        assertTrue(main.findViewById(R.id.tab3).isSelected());
    }

    @Test
    public void browseTheTradeMarket() throws Exception {
        MainActivity main = main();
        // The market tab requests aggregation list 1, its first page, and the category labels.
        main.findViewById(R.id.tab3).performClick();
        RecordedRequest list = server.request("/api/trade/aggregation/list/1");
        assertEquals("1", param(list, "pageNo"));
        server.request("/api/anon/product/category/labels");
        RecyclerView rows = main.findViewById(R.id.reyView);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        // TradeDetailActivity is not imported, so the class is compared by its short name with the
        // package prefix removed.
        assertEquals("TradeDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void browseTheMoreLists() throws Exception {
        server.on("/api/trade/totalTradeAmount", "{\"code\":\"200\",\"data\":{\"buyTotal\":\"1200.00\",\"sellTotal\":\"800.00\"}}");
        server.on("/api/order/whole/list", TestServer.stubData("api/order/list.json"));
        MainActivity main = main();
        // The list fragments are created with "1" as their argument (1 for the last) and added to
        // the main activity without a container or a tag.
        Fragment[] lists = {MorePurchaseListFragment.newInstance("1"), TradeListFragment.newInstance("1"),
                RevokeTradeListFragment.newInstance("1"), MoreOrderListFragment.newInstance("1"),
                JiaoYiItemFragment.newInstance(1)}; // the last one: an older market page, reached from nowhere
        for (Fragment list : lists) {
            // commitNow attaches each fragment at once, so its requests are sent before the checks
            // below.
            main.getSupportFragmentManager().beginTransaction().add(list, null).commitNow();
        }
        // Each added list sends its own request, whole-trade, trade, order, amount totals and
        // category list, and all must arrive.
        assertEquals("1", param(server.request("/api/trade/whole/list"), "pageNo"));
        server.request("/api/trade/list");
        server.request("/api/order/whole/list");
        server.request("/api/trade/totalTradeAmount/2");
        server.request("/api/anon/product/category/list");

        // lists[3] is MoreOrderListFragment, whose rows come from the order-list stub registered
        // for /api/order/whole/list.
        RecyclerView trades = lists[3].requireView().findViewById(R.id.list_view);
        TestServer.awaitMain(() -> trades.getAdapter() != null && trades.getAdapter().getItemCount() > 0);
    }

    @Test
    public void readIndustryNews() throws Exception {
        // One news category with id 1. Its id must appear as typeId in the news request.
        server.on("/api/news/categories", "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"typeName\":\"邮票行情\",\"createTime\":\"\"}]}");
        String hot = TestServer.stubData("api/news/hot.json");
        // The news page reuses the data array of the hot-news stub. The awaited row count of 3
        // matches that reply's count.
        server.on("/api/news", "{\"code\":\"200\",\"data\":{\"page\":1,\"total\":3,\"count\":3,\"items\":"
                + JSON.parseObject(hot).getJSONArray("data").toJSONString() + "}}");
        // The detail reply is the first hot-news item, so the detail title matches the first row.
        server.on("/api/news/details", "{\"code\":\"200\",\"data\":" + JSON.parseObject(hot).getJSONArray("data").getJSONObject(0) + "}");
        MainActivity main = main();
        main.findViewById(R.id.tab2).performClick();
        server.request("/api/news/categories");
        Fragment news = fragment(main.getSupportFragmentManager().getFragments(), InformationFragment.class);
        // Lays out again on every poll, because the pager adds its child fragments only after the
        // categories arrive and a layout pass follows.
        TestServer.awaitMain(() -> {
            layout(main);
            return !news.getChildFragmentManager().getFragments().isEmpty();
        });
        // exact is needed because the categories request also starts with /api/news and would
        // satisfy a prefix match.
        assertEquals("1", param(exact("/api/news"), "typeId"));
        RecyclerView rows = fragment(news.getChildFragmentManager().getFragments(), InformationItemFragment.class).requireView().findViewById(R.id.list_view);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertTrue(allText(rows).contains("2025版熊猫金银币发行量公布"));
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class, classOf(intent));

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // Tapping the first row requests the detail for that item's id, 3012.
        assertEquals("3012", param(server.request("/api/news/details"), "id"));
        TestServer.awaitMain(() -> ((TextView) detail.findViewById(R.id.headerTitle)).length() > 0);
        assertEquals("蛇年生肖邮票上市首周 整版价格稳中有升", ((TextView) detail.findViewById(R.id.headerTitle)).getText().toString());
    }

    @Test
    public void searchProductsTradesAndMembers() throws Exception {
        server.on("/api/search/product/page", "{\"code\":\"200\",\"data\":{\"page\":1,\"total\":1,\"count\":1,\"items\":[{\"id\":\"501\","
                + "\"pname\":\"2025-1 乙巳年 生肖蛇票\",\"categoryName\":\"生肖邮票\",\"marketPrice\":\"6.80\",\"unitsName\":\"枚\"}]}}");
        MainActivity main = main();
        main.findViewById(R.id.search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().visible().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("蛇票");
        search.findViewById(R.id.search).performClick();
        // The typed text is sent as productName.
        assertEquals("蛇票", param(server.request("/api/search/product/page"), "productName"));
        RecyclerView rows = search.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertTrue(allText(rows).contains("2025-1 乙巳年 生肖蛇票"));
        // A search also appends the typed text to the search history stored under SearchRecrod.
        assertTrue(LocalConfig.getString("SearchRecrod", "").contains("蛇票"));
        rows.getChildAt(0).performClick();
        Intent product = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class, classOf(product));
        // The product screen gets the id of the search result, 501, as its id extra.
        assertEquals("501", product.getStringExtra("id"));
    }

    @Test
    public void seeMyAccountOverviewOnTheMeTab() throws Exception {
        server.on("/api/user/account/wallet", "{\"code\":\"200\",\"data\":{\"balance\":\"2560.00\",\"goldCoin\":\"88\",\"personalScore\":\"120\"}}");
        server.on("/api/user/info", "{\"code\":\"200\",\"data\":null}");
        TestServer.logIn();
        MainActivity main = main();
        main.findViewById(R.id.tab4).performClick();
        RecordedRequest wallet = server.request("/api/user/account/wallet");
        // Once logged in, the wallet request carries the stored token in its token header.
        assertEquals(com.rensalia.hudongwang.usercenter.UserAccount.getToken(), wallet.getHeader("token"));
        // contentEquals compares the CharSequence from getText without first turning it into a
        // String.
        TestServer.awaitMain(() -> "2560.00".contentEquals(((TextView) main.findViewById(R.id.yueNumber)).getText()));
        assertEquals("88", ((TextView) main.findViewById(R.id.jindouNumber)).getText().toString());
        // The wallet balance is also cached under balance.
        assertEquals("2560.00", LocalConfig.getString("balance", ""));
        // A logged-in Me tab shows no login prompt in its name area.
        assertFalse(allText(main.findViewById(R.id.nameView)).contains("登录"));
    }
}
