/*
 * Drives the buy/sell offer screens end to end under Robolectric against a local stub HTTP server,
 * starting from rows of the Me tab. setUp registers canned JSON for config, the offer list and the
 * offer detail, then logs in. Tests add or replace stubs for the endpoints their next action
 * calls, ahead of that action. Most tests start with openWaitingOffer, which opens the waiting
 * list, clicks the first row and waits for the detail content. They then check the JSON bodies and
 * paths the app sends, and what the screens show afterwards.
 */
package com.rensalia.hudongwang.module.buysell;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.buysell.fragment.BuyShibaiFragment;
import com.rensalia.hudongwang.module.buysell.fragment.BuyWanchengFragment;
import com.rensalia.hudongwang.module.buysell.fragment.BuyZhengzaiFragment;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.deal.activity.TuiguangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class BuysellJobsTest {
    /**
     * Offer list stub with a single item whose goodsId 9001 is the id the later detail, cancel,
     * delete and prop requests are expected to carry; openWaitingOffer checks its title on the
     * first row.
     */
    private static final String OFFERS = "{\"code\":\"200\",\"data\":{\"page\":1,\"count\":1,\"total\":1,\"items\":[{\"goodsId\":\"9001\","
            + "\"title\":\"庚申猴 10枚\",\"tradeType\":0,\"state\":0,\"quantity\":\"10\",\"exteriorName\":\"全品\",\"tradeWays\":\"交易宝\","
            + "\"deliveryMethods\":\"快递发货\"}]}}";
    /**
     * Detail stub for offer 9001 in state 0; its one product gives 10 × 35.5 = 355, equal to
     * amount, and the total that reviewMyOffersByStatus expects, 350.00, is that amount less
     * otherCharges 5.
     */
    private static final String INFO = "{\"code\":\"200\",\"data\":{\"goodsId\":\"9001\",\"state\":0,\"stateName\":\"待交易\",\"tradeType\":0,"
            + "\"publishWay\":0,\"amount\":355,\"otherCharges\":5,\"expiryDate\":\"2030-01-01 10:00:00\",\"products\":[{\"productName\":\"庚申猴\","
            + "\"unitsName\":\"枚\",\"quantity\":10,\"price\":35.5}]}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The list and info stubs are registered under path prefixes, and the tests read back
        // requests whose paths append a status or an offer id to them.
        server.on("/api/sys/config", TestServer.stubData("api/sys/config.json"));
        server.on("/api/user/trade/list/", OFFERS);
        server.on("/api/user/order/trade/info/", INFO);
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        // setUp makes a new server for every test, so closing it here keeps one test's stubs out
        // of the next.
        server.close();
    }

    /** Taps a row of the Me tab and returns the screen it starts. */
    private static <T extends Activity> T fromMeTab(int row, Class<T> screen) throws Exception {
        return next(TestServer.tapOnMeTab(row), screen);
    }


    /**
     * Returns the item view at position once the adapter holds more than position items.
     */
    private static View row(Activity activity, int position) throws Exception {
        RecyclerView rv = activity.findViewById(R.id.home_recycler);
        TestServer.awaitMain(() -> rv.getAdapter().getItemCount() > position);
        // RecyclerView creates view holders only during layout, so the list is measured 1080 wide,
        // up to 4000 tall, and laid out by hand; without this findViewHolderForAdapterPosition
        // returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JSONObject body(RecordedRequest request) {
        // readUtf8 drains the recorded body buffer, so a request's body can be parsed only once.
        return JSON.parseObject(request.getBody().readUtf8());
    }

    /** The waiting offers list, then the first offer's detail. */
    private BuyPanInfoActivity openWaitingOffer() throws Exception {
        BuyPanListActivity list = fromMeTab(R.id.djyLayou, BuyPanListActivity.class);
        View row = row(list, 0);
        assertEquals("庚申猴 10枚", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.findViewById(R.id.item_check_info).performClick();
        BuyPanInfoActivity info = next(list, BuyPanInfoActivity.class);
        // Reading this request confirms that the detail screen asked for offer 9001, the id of the
        // clicked row.
        server.request("/api/user/order/trade/info/9001");
        // The content layout turns visible once the detail has loaded, so the callers can read its
        // fields after this wait.
        TestServer.awaitMain(() -> info.findViewById(R.id.layout_info_content).getVisibility() == View.VISIBLE);
        return info;
    }

    @Test
    public void reviewMyOffersByStatus() throws Exception {
        BuyPanInfoActivity info = openWaitingOffer();
        // The waiting row loads the list with status 1 appended to the list path.
        assertEquals("/api/user/trade/list/1", server.request("/api/user/trade/list/").getRequestUrl().encodedPath());
        assertEquals("待交易", text(info, R.id.order_state));
        assertEquals("收购", text(info, R.id.order_state_bg));
        assertEquals("￥350.00", text(info, R.id.tv_total_price));
        info.findViewById(R.id.tvDetial).performClick();
        // Robolectric records started activities without launching them, so the intent's target
        // class is checked instead.
        Intent detail = shadowOf(info).getNextStartedActivity();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void revokeMyOffer() throws Exception {
        // Stubbed before opening so the cancel call is answered once the confirm button is
        // clicked.
        server.on("/api/trade/publisher/cancel", "{\"code\":\"200\",\"msg\":\"ok\"}");
        BuyPanInfoActivity info = openWaitingOffer();
        // Swapping the detail stub to state 5 before the tap means the reload that follows the
        // cancel returns the new state; the replaced text must match INFO exactly, or the stub is
        // left unchanged and the wait below times out.
        server.on("/api/user/order/trade/info/", INFO.replace("\"state\":0,\"stateName\":\"待交易\"", "\"state\":5,\"stateName\":\"已撤销\""));
        info.findViewById(R.id.btn_chexiao).performClick();
        // The cancel goes out only after the confirm button of the dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_click_define).performClick();
        // The cancel body names the offer by orderId, using the goodsId from the list stub.
        assertEquals("9001", body(server.request("/api/trade/publisher/cancel")).getString("orderId"));
        TestServer.awaitMain(() -> "已撤销".equals(text(info, R.id.order_state)));
        // In state 5 the redo button is expected to be visible.
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_redo).getVisibility());
    }

    @Test
    public void deleteAnExpiredOffer() throws Exception {
        server.on("/api/user/trade/del/", "{\"code\":\"200\",\"msg\":\"ok\"}");
        // The expired row opens the same list screen, which loads with status 5 instead of 1.
        BuyPanListActivity list = fromMeTab(R.id.ysxLayout, BuyPanListActivity.class);
        assertEquals("/api/user/trade/list/5", server.request("/api/user/trade/list/").getRequestUrl().encodedPath());
        row(list, 0).findViewById(R.id.item_del_info).performClick();
        // Re-stubbed between the delete tap and the confirm, so the list reload after deleting
        // returns zero items and the empty view appears.
        server.on("/api/user/trade/list/", "{\"code\":\"200\",\"data\":{\"page\":1,\"count\":0,\"total\":0,\"items\":[]}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_click_define).performClick();
        // The delete path appends the offer id 9001.
        server.request("/api/user/trade/del/9001");
        TestServer.awaitMain(() -> list.findViewById(R.id.buy_daijiaoyi_txt_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addPropsToMyOffer() throws Exception {
        server.on("/api/user/trade/propUse/", "{\"code\":\"200\",\"data\":{\"propId\":0,\"redFireUseEnd\":false}}");
        // The props are listed out of id order (2, 3, 1), so row 0 is id 2, which is why prop 2 is
        // expected in the sent body.
        server.on("/api/user/props/all/list", "{\"code\":\"200\",\"data\":[{\"id\":2,\"propName\":\"小千斤顶\",\"coinNumbers\":10,\"scoreNumbers\":100},"
                + "{\"id\":3,\"propName\":\"大千斤顶\",\"coinNumbers\":20,\"scoreNumbers\":200},{\"id\":1,\"propName\":\"红色火焰\",\"coinNumbers\":5,\"scoreNumbers\":50}]}");
        server.on("/api/user/trade/propAdd", "{\"code\":\"200\",\"msg\":\"ok\"}");
        BuyPanInfoActivity info = openWaitingOffer();
        info.findViewById(R.id.btn_add_daoju).performClick();
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        // The add screen is built from the recorded intent because Robolectric does not launch it;
        // setup runs it through create, start and resume, which starts the prop-use fetch read
        // next.
        BuyAddDaojuActivity add = Robolectric.buildActivity(BuyAddDaojuActivity.class, started.intent).setup().get();
        server.request("/api/user/trade/propUse/9001");
        TestServer.awaitMain(() -> text(add, R.id.txt_qianjinding).contains("金豆"));

        add.findViewById(R.id.layout_use_daoju).performClick();
        Dialog props = ShadowDialog.getLatestDialog();
        ListView options = props.findViewById(R.id.list_select);
        // Row 0 is built by the adapter with no convert view; its label is expected to embed
        // coinNumbers 10 and scoreNumbers 100 of the first stubbed prop.
        View small = options.getAdapter().getView(0, null, options);
        assertEquals("小千斤顶(扣10金豆/100积分兑换)", ((TextView) small.findViewById(R.id.item_single_txt)).getText().toString());
        // The text view inside the row carries the click, so the click goes to it rather than to
        // the list item.
        small.findViewById(R.id.item_single_txt).performClick();
        TestServer.awaitMain(() -> text(add, R.id.txt_qianjinding).startsWith("小千斤顶"));
        add.findViewById(R.id.btn_determine).performClick();

        JSONObject sent = body(server.request("/api/user/trade/propAdd"));
        assertEquals("9001", sent.getString("orderId"));
        assertEquals(2, sent.getIntValue("prop"));
        // propPayType 0 is expected for this selection.
        assertEquals(0, sent.getIntValue("propPayType"));
        // peek waits without removing the intent, so the following get still returns it.
        TestServer.awaitMain(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        assertEquals(BuyGoodsSuccessActivity.class.getName(),
                shadowOf(add).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void promoteMyOffer() throws Exception {
        // The price string from checkPrice is expected unchanged in tv_amount.
        server.on("/api/trade/marketing/checkPrice", "{\"code\":\"200\",\"data\":\"30.00\"}");
        server.on("/api/trade/marketing/apply", "{\"code\":\"200\",\"data\":\"ok\"}");
        BuyPanInfoActivity info = openWaitingOffer();
        info.findViewById(R.id.btn_tuiguang).performClick();
        TuiguangActivity promote = next(info, TuiguangActivity.class);
        server.request("/api/trade/marketing/checkPrice");
        TestServer.awaitMain(() -> "30.00".equals(text(promote, R.id.tv_amount)));
        promote.findViewById(R.id.btn_commit).performClick();
        JSONObject sent = body(server.request("/api/trade/marketing/apply"));
        assertEquals("9001", sent.getString("orderId"));
        // Success closes the promote screen and shows a toast.
        TestServer.awaitMain(promote::isFinishing);
        assertEquals("推广成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fragmentsReachedFromNowhereOpen() {
        // The host is built without an intent; each fragment is then added to its content layout.
        BuyPanListActivity host = Robolectric.buildActivity(BuyPanListActivity.class).setup().get();
        Fragment[] pages = {new BuyShibaiFragment(), new BuyWanchengFragment(), new BuyZhengzaiFragment()};
        for (Fragment page : pages) {
            // commitNow runs the transaction at once, so getView is already set; the class name in
            // the assertion message names the fragment that failed.
            host.getSupportFragmentManager().beginTransaction().add(R.id.content_layout, page).commitNow();
            assertNotNull(page.getClass().getSimpleName(), page.getView());
        }
    }
}
