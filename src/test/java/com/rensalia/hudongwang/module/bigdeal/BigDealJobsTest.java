/*
 * Robolectric tests of block trades (大宗交易): the public list with paging, search, detail and
 * dialling, the purchase application form, and the list of my applications with selecting,
 * deleting and opening a detail. setUp stubs the category list for every test, and page(total)
 * wraps the single ENTRY with a chosen total. Screens are followed by the local next, which builds
 * each one from the intent that started it. firstRow forces a layout before rows are read, pullUp
 * fakes a drag, and requestWith scans the recorded requests for a query value. Only the Me tab
 * paths log in, through fromMeTab.
 */
package com.rensalia.hudongwang.module.bigdeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealApplyActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealBuyDetailActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BigDealSellDetailActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.BuyApplyActivity;
import com.rensalia.hudongwang.module.bigdeal.activity.MyBigDealActivity;
import com.rensalia.hudongwang.module.bigdeal.fragment.BigListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Block trades: the public list (home header), applying and managing my applications (Me tab › 大宗交易). */
@RunWith(RobolectricTestRunner.class)
public class BigDealJobsTest {
    /**
     * Two categories. The apply test waits until the spinner holds exactly these two.
     */
    private static final String CATEGORIES = "{\"code\":\"200\",\"data\":[{\"id\":\"11\",\"name\":\"邮票\"},{\"id\":\"12\",\"name\":\"钱币\"}]}";
    /**
     * One sale entry. The screens are expected to show its priceRange as 9500-9900, quantity plus
     * unit as 100枚, state 0 as 审核中 and termDays as 30天.
     */
    private static final String ENTRY = "{\"id\":\"5\",\"tradeType\":1,\"productName\":\"1980年猴票\",\"categoryName\":\"邮票\","
            + "\"exteriorName\":\"全品\",\"quantity\":\"100\",\"minQuantity\":\"10\",\"unitsName\":\"枚\",\"price\":\"9800\","
            + "\"minPrice\":\"9500\",\"maxPrice\":\"9900\",\"priceRange\":\"9500-9900\",\"phone\":\"13900000000\",\"state\":0,"
            + "\"termDays\":30,\"createTime\":\"2025-05-01 10:00:00\",\"reviewTime\":\"\",\"showFront\":1}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/anon/product/category/child", CATEGORIES);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private static String page(int total) {
        // Only one item is ever held. With total 2 the list knows a second page exists, and with
        // total 1 it does not.
        return "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":" + total + ",\"items\":[" + ENTRY + "]}}";
    }

    /** The next request to the path whose query has key=value (earlier ones are passed over). */
    private RecordedRequest requestWith(String path, String key, String value) throws InterruptedException {
        // Loops until a match is found, so it blocks if none ever arrives. A request skipped here
        // is not looked at again by this loop.
        while (true) {
            RecordedRequest request = server.take();
            // Matches on a path prefix plus one query value, so /api/trade/blockTrades/apply/page
            // does not match /api/trade/blockTrades/page.
            if (request.getRequestUrl().encodedPath().startsWith(path) && value.equals(request.getRequestUrl().queryParameter(key))) {
                return request;
            }
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails at once if nothing was started or the wrong screen was started. Building from the
        // same intent carries its extras into the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static MyBigDealActivity fromMeTab() throws Exception {
        // Logs in, then taps the dzjyLayout row on the Me tab.
        TestServer.logIn();
        return next(TestServer.tapOnMeTab(R.id.dzjyLayout), MyBigDealActivity.class);
    }

    private static View firstRow(RecyclerView rv) throws Exception {
        TestServer.awaitMain(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // RecyclerView binds no view holders until it is measured and laid out. Without this step
        // findViewHolderForAdapterPosition(0) returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Drags the list up past its footer and lets go, as a user asks for the next page. */
    private static void pullUp(SmartRefreshLayout layout) {
        // All four events share down time t and are 20 ms apart (0, 20, 40, 60). Y runs from 1500
        // to 0, an upward drag of 1500 px, and the ACTION_UP lets go.
        long t = SystemClock.uptimeMillis();
        float[] ys = {1500, 1100, 300, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20L, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool after it is dispatched.
            event.recycle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void browseBlockTrades() throws Exception {
        server.on("/api/trade/blockTrades/page", page(2));
        // Built directly, with no login.
        BigDealActivity deals = Robolectric.buildActivity(BigDealActivity.class).setup().visible().get();
        View all = null;
        for (Fragment f : deals.getSupportFragmentManager().getFragments()) {
            // Keeps the list fragment whose KEY_ID argument is "-1".
            if (f instanceof BigListFragment && "-1".equals(f.requireArguments().getString(BigListFragment.Companion.getKEY_ID()))) {
                all = f.requireView();
            }
        }
        assertNotNull(all);
        View row = firstRow(all.findViewById(R.id.rv_list));
        assertEquals("9500-9900", text(row, R.id.tv_price_area));

        // more pages while fewer rows are held than the total
        SmartRefreshLayout refresh = all.findViewById(R.id.smartRefreshLayout);
        pullUp(refresh);
        // Pulling up asks for pageNo 2, and for this "-1" tab the request has no tradeType
        // parameter.
        assertNull(requestWith("/api/trade/blockTrades/page", "pageNo", "2").getRequestUrl().queryParameter("tradeType"));

        type(deals, R.id.et_search, "猴票");
        deals.findViewById(R.id.tv_search).performClick();
        RecordedRequest search = requestWith("/api/trade/blockTrades/page", "keyword", "猴票");
        // A keyword search is sent with searchType 0.
        assertEquals("0", search.getRequestUrl().queryParameter("searchType"));

        row.performClick();
        BigDealSellDetailActivity detail = next(deals, BigDealSellDetailActivity.class);
        // ENTRY's tradeType 1 is shown as 出售.
        assertEquals("出售", text(detail.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("100枚", text(detail.getWindow().getDecorView(), R.id.tv_number));
        detail.findViewById(R.id.phone).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The phone button starts ACTION_DIAL with a tel: URI, which opens the dialer rather than
        // placing a call.
        assertEquals("tel:13900000000", call.getDataString());
    }

    @Test
    public void applyForABlockPurchase() throws Exception {
        MyBigDealActivity mine = fromMeTab();
        mine.findViewById(R.id.qiugou_apply).performClick();
        BuyApplyActivity apply = next(mine, BuyApplyActivity.class);
        Spinner category = apply.findViewById(R.id.fangshiSpinnerView);
        // The form is filled only after both categories have loaded into the spinner.
        TestServer.awaitMain(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);

        type(apply, R.id.leixinView, "1980年猴票");
        type(apply, R.id.qtfyView, "100");
        // A third decimal is cut off, on screen and in what is sent.
        type(apply, R.id.djView, "98.765");
        type(apply, R.id.et_limit, "30");
        type(apply, R.id.xjjeView, "13900000000");
        apply.findViewById(R.id.submit).performClick();

        JSONObject body = JSON.parseObject(server.request("/api/trade/blockTrades/apply").getBody().readUtf8());
        assertEquals("1980年猴票", body.getString("productName"));
        assertEquals("100", body.getString("quantity"));
        // 98.765 becomes 98.76. It is truncated, since rounding would have given 98.77.
        assertEquals("98.76", body.getString("price"));
        assertEquals("98.76", ((EditText) apply.findViewById(R.id.djView)).getText().toString());
        assertEquals("30", body.getString("termDays"));
        // A purchase is sent with tradeType 0, while ENTRY's 1 is shown as a sale.
        assertEquals(0, body.getIntValue("tradeType"));
        TestServer.awaitMain(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After success the app moves on to the application records.
        assertEquals(BigDealApplyActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manageMyBlockTradeApplications() throws Exception {
        server.on("/api/trade/blockTrades/apply/page", page(1));
        MyBigDealActivity mine = fromMeTab();
        mine.findViewById(R.id.rl_apply_record).performClick();
        BigDealApplyActivity records = next(mine, BigDealApplyActivity.class);
        // Waits for the first page request before reading rows.
        server.request("/api/trade/blockTrades/apply/page");
        View row = firstRow(records.findViewById(R.id.rvMedicine));
        assertEquals("审核中", text(row, R.id.state));

        row.findViewById(R.id.select_img).performClick();
        // Selecting a row reveals the bottom delete bar.
        assertEquals(View.VISIBLE, records.findViewById(R.id.bottom_delete).getVisibility());
        records.findViewById(R.id.delete).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/trade/blockTrades/del").getBody().readUtf8());
        // The string id "5" is sent as a number inside the ids array.
        assertEquals(5L, body.getJSONArray("ids").getLongValue(0));

        row.performClick();
        // This row opens its detail for a result, so the intent is taken from the for-result queue
        // and the screen is built by hand.
        Intent open = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(BigDealBuyDetailActivity.class.getName(), open.getComponent().getClassName());
        BigDealBuyDetailActivity detail = Robolectric.buildActivity(BigDealBuyDetailActivity.class, open).setup().get();
        assertEquals("审核中", text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("30天", text(detail.getWindow().getDecorView(), R.id.tv_limit));
        detail.findViewById(R.id.tv_delete).performClick();
        TestServer.awaitMain(detail::isFinishing);
        // Deleting from the detail finishes it and returns the entry id "5" as an extra.
        assertEquals("5", shadowOf(detail).getResultIntent().getStringExtra("id"));
    }
}
