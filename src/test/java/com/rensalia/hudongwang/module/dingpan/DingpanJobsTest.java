/*
 * Drives the watch and basket screens end to end under Robolectric, with TestServer answering the
 * app's HTTP calls from stubs registered per path through server.on. Each test registers its stubs
 * first, then opens a screen from the Me tab, acts on its views, popups and dialogs, and finally
 * reads back the request the app sent to check its JSON body. setUp logs in and waits until the
 * system config is stored in LocalConfig, so no test begins before that answer has been handled;
 * tearDown closes the server. The row and pickInList helpers build ListView rows through their
 * adapters so item clicks reach the screen's own listeners.
 */
package com.rensalia.hudongwang.module.dingpan;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.dingpan.view.AddDingPanActivity;
import com.rensalia.hudongwang.module.dingpan.view.AddDingpanSuccessActivity;
import com.rensalia.hudongwang.module.dingpan.view.DingPanDetailActivity;
import com.rensalia.hudongwang.module.dingpan.view.DingPanListActivity;
import com.rensalia.hudongwang.module.dingpan.view.SaoPanAct;
import com.rensalia.hudongwang.module.dingpan.view.SaopanSuccessAct;
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DingpanJobsTest {
    /**
     * One watch as the server returns it, reused as the add answer, a list item and the detail
     * answer; its id 636 is what the detail and confirm paths carry, and disConfirm false is
     * flipped to true by reviewMyWatchesAndConfirmMatches for its last check.
     */
    private static final String WATCH = "{\"id\":\"636\",\"productName\":\"庚申猴\",\"categoryId\":\"1\",\"exteriorName\":\"全品\",\"unitsName\":\"枚\","
            + "\"minPrice\":\"30\",\"maxPrice\":\"40\",\"quantity\":\"10\",\"confirmQuantity\":\"0\",\"currentProgress\":\"0\",\"anonymous\":\"false\","
            + "\"looseEdition\":\"false\",\"state\":\"1\",\"deliveryMethods\":\"快递发货\",\"tradeWay\":\"交易宝\",\"expiryDate\":\"2030-01-01\","
            + "\"smsNotice\":\"false\",\"disConfirm\":false,\"list\":[]}";
    /**
     * Basket list answer with a single offer b1 of quantity 5; the first delivery method and trade
     * way each have code "1", which is the value the confirm body is expected to send.
     */
    private static final String BASKET = "{\"code\":\"200\",\"data\":[{\"id\":\"b1\",\"baseOrderId\":\"9001\",\"productName\":\"庚申猴\","
            + "\"exteriorName\":\"全品\",\"quantity\":\"5\",\"minQuantity\":\"1\",\"unitsName\":\"枚\",\"price\":\"35.5\",\"publisher\":\"老王\","
            + "\"deliveryMethods\":[{\"code\":\"1\",\"text\":\"快递发货\"}],\"tradeWays\":[{\"code\":\"1\",\"text\":\"交易宝\"}]}]}";
    /**
     * Created fresh in setUp and closed in tearDown, so stubs and recorded requests do not carry
     * over from one test to the next.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/sys/config", TestServer.stubData("api/sys/config.json"));
        TestServer.logIn();
        UserAccount.requestSysConfig();
        TestServer.awaitMain(() -> !LocalConfig.getString("configData", "").isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Opens the screen reached from the given Me-tab row, passed as a view id such as
     * R.id.dpLayout, and returns it as the given class.
     */
    private static <T extends Activity> T fromMeTab(int row, Class<T> screen) throws Exception {
        return next(TestServer.tapOnMeTab(row), screen);
    }


    /** A ListView row as its adapter builds it (its listeners included). */
    private static View row(ListView list, int position) throws Exception {
        // The adapter may be set or filled only after a server answer arrives, so this waits until
        // the asked position exists instead of reading an empty adapter.
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // A null convertView makes the adapter build a new row, which is not attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static void pickInList(Dialog dialog, int position) throws Exception {
        ListView list = dialog.findViewById(R.id.listview);
        // The row index is passed both as position and as id, so the dialog's item listener sees
        // the same position a real tap would give.
        list.performItemClick(row(list, position), position, position);
    }

    private static JSONObject body(RecordedRequest request) {
        // okio's readUtf8 consumes the body buffer, so each recorded request can be parsed only
        // once.
        return JSON.parseObject(request.getBody().readUtf8());
    }

    /** Fills the new-watch form up to the release button. */
    private AddDingPanActivity fillWatch() throws Exception {
        // An empty watch list, so the list screen opens with no rows before its add button is
        // used.
        server.on("/api/orderWatching", "{\"code\":\"200\",\"data\":{\"count\":0,\"page\":1,\"total\":0,\"items\":[]}}");
        server.on("/api/anon/product/app/info/list", "{\"code\":\"200\",\"data\":[{\"categoryLabelsId\":\"12\",\"categoryName\":\"邮票\","
                + "\"marketPrice\":\"35.5\",\"productCode\":\"T46\",\"productId\":\"p1\",\"productName\":\"庚申猴\",\"unitsInfoId\":\"1\",\"unitsName\":\"枚\"}]}");
        DingPanListActivity list = fromMeTab(R.id.dpLayout, DingPanListActivity.class);
        list.findViewById(R.id.add_dingpan_layout).performClick();
        AddDingPanActivity add = next(list, AddDingPanActivity.class);

        add.findViewById(R.id.leibie_tv).performClick();
        // Child 0 of the category popup is the entry the next assertion expects in leibie_tv.
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) kinds.getContentView()).getChildAt(0).performClick();
        assertEquals("收购", ((TextView) add.findViewById(R.id.leibie_tv)).getText().toString());

        add.findViewById(R.id.name_et).performClick();
        // The name field starts the search screen for a result; the search activity is built from
        // that same intent so its extras match.
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        FaBuSearchActivity search = Robolectric.buildActivity(FaBuSearchActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.editView)).setText("庚申");
        // Advances the main looper clock by a second so work the search field posts with a delay
        // after typing gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView results = search.findViewById(R.id.listView);
        // Row 1 is the one that puts 庚申猴 into the name field, so the wait needs more than one
        // item.
        TestServer.awaitMain(() -> results.getAdapter().getItemCount() > 1);
        // A RecyclerView binds view holders only for rows it has laid out, so it is measured at
        // 1080 px wide and up to 4000 px tall and laid out before findViewHolderForAdapterPosition
        // can return a row.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, results.getMeasuredHeight());
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The two activities are built separately, so the search screen's result code and intent
        // are handed to the form explicitly through receiveResult.
        shadowOf(add).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("庚申猴", ((TextView) add.findViewById(R.id.name_et)).getText().toString());

        add.findViewById(R.id.pinxiang_tv).performClick();
        // Exterior row 0 and units row 1 are what setUpAMarketWatch later sees as exteriorId "1,"
        // and unitsId "2,".
        pickInList(ShadowDialog.getLatestDialog(), 0);
        add.findViewById(R.id.units_tv).performClick();
        pickInList(ShadowDialog.getLatestDialog(), 1);
        ((EditText) add.findViewById(R.id.min_price_et)).setText("30");
        ((EditText) add.findViewById(R.id.max_price_et)).setText("40");
        ((EditText) add.findViewById(R.id.count_tv)).setText("10");
        ListView delivery = add.findViewById(R.id.delivery_listview);
        // Row 0 of each inline list is ticked; both end up as "1," in the sent body.
        delivery.performItemClick(row(delivery, 0), 0, 0);
        ListView trade = add.findViewById(R.id.trade_listview);
        trade.performItemClick(row(trade, 0), 0, 0);
        return add;
    }

    @Test
    public void setUpAMarketWatch() throws Exception {
        // Storing level "4" lets the release go through, whereas aWatchNeedsAnEliteMember leaves
        // it unset and gets the refusal toast instead.
        LocalConfig.putString("levelId", "4");
        server.on("/api/orderWatching/add", "{\"code\":\"200\",\"data\":" + WATCH + "}");
        AddDingPanActivity add = fillWatch();
        add.findViewById(R.id.release_btn).performClick();

        JSONObject sent = body(server.request("/api/orderWatching/add"));
        assertEquals("庚申猴", sent.getString("productName"));
        assertEquals("1", sent.getString("tradeType"));
        // Chosen ids go out comma-terminated, so a single pick reads "1," rather than "1".
        assertEquals("1,", sent.getString("exteriorId"));
        assertEquals("2,", sent.getString("unitsId"));
        assertEquals("1,", sent.getString("deliveryMethods"));
        assertEquals("1,", sent.getString("tradeWay"));
        assertEquals("30", sent.getString("minPrice"));
        assertEquals("40", sent.getString("maxPrice"));
        assertEquals("10", sent.getString("quantity"));
        // The add screen finishes before the success screen is checked as the next started
        // activity.
        TestServer.awaitMain(add::isFinishing);
        assertEquals(AddDingpanSuccessActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWatchNeedsAnEliteMember() throws Exception {
        AddDingPanActivity add = fillWatch();
        add.findViewById(R.id.release_btn).performClick();
        // No level is stored here, so release ends in the toast; the test waits for that exact
        // text.
        TestServer.awaitMain(() -> "您非精英VIP以上会员，暂无法使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reviewMyWatchesAndConfirmMatches() throws Exception {
        server.on("/api/orderWatching", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[" + WATCH + "]}}");
        // The detail stubs end in a slash because the watch id is appended to the path, as the
        // detail request for 636 below shows.
        server.on("/api/orderWatching/details/", "{\"code\":\"200\",\"data\":" + WATCH + "}");
        server.on("/api/orderWatching/details/list/", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"m1\","
                + "\"baseOrderId\":\"9001\",\"userOrderId\":\"0\",\"tradeBaseState\":\"1\",\"prodPrice\":\"35\",\"quantity\":\"10\",\"unitsName\":\"枚\","
                + "\"exteriorName\":\"全品\",\"deliveryMethods\":\"快递发货\",\"state\":\"0\"}]}}");
        server.on("/api/orderWatching/confirm/", "{\"code\":\"200\",\"msg\":\"ok\"}");
        DingPanListActivity list = fromMeTab(R.id.dpLayout, DingPanListActivity.class);
        View watch = row(list.findViewById(R.id.listview), 0);
        assertEquals("庚申猴", ((TextView) watch.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("盯盘中", ((TextView) watch.findViewById(R.id.state_tv)).getText().toString());
        watch.findViewById(R.id.detail_btn).performClick();
        DingPanDetailActivity detail = next(list, DingPanDetailActivity.class);
        // Checks that the detail screen asked for watch 636, then waits for its answer to reach
        // the name field.
        server.request("/api/orderWatching/details/636");
        TestServer.awaitMain(() -> "庚申猴".equals(((TextView) detail.findViewById(R.id.name_tv)).getText().toString()));

        ListView matches = detail.findViewById(R.id.listview);
        // The radio button of the built row marks match m1; the commit button then opens a confirm
        // dialog whose right button sends the selection.
        row(matches, 0).findViewById(R.id.radio_btn).performClick();
        detail.findViewById(R.id.commit_select_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        // The ids array holds the selected matches, here only m1.
        JSONObject sent = body(server.request("/api/orderWatching/confirm/636"));
        assertEquals("m1", sent.getJSONArray("ids").getString(0));
        TestServer.awaitMain(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));

        // An item click on the match opens its trade detail screen.
        matches.performItemClick(row(matches, 0), 0, 0);
        Intent trade = shadowOf(detail).getNextStartedActivity();
        assertEquals(TradeDetailActivity.class.getName(), trade.getComponent().getClassName());

        // A watch whose confirming is off offers no confirm button.
        server.on("/api/orderWatching", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":["
                + WATCH.replace("\"disConfirm\":false", "\"disConfirm\":true") + "]}}");
        // Reopens the list after the stub changed; with disConfirm true the row's commit button
        // gets no click listener.
        DingPanListActivity again = fromMeTab(R.id.dpLayout, DingPanListActivity.class);
        assertFalse(row(again.findViewById(R.id.listview), 0).findViewById(R.id.commit_btn).hasOnClickListeners());
    }

    @Test
    public void collectOffersInABasketAndConfirmThemTogether() throws Exception {
        LocalConfig.putString("levelId", "4");
        server.on("/api/basket/list", BASKET);
        server.on("/api/basket/confirm", "{\"code\":\"200\",\"data\":{\"tradeMessage\":\"ok\",\"amount\":\"177.5\",\"tradeBaskets\":[]}}");
        SaoPanAct basket = fromMeTab(R.id.smLayout, SaoPanAct.class);
        ListView items = basket.findViewById(R.id.listview);
        View item = row(items, 0);
        assertEquals("庚申猴", ((TextView) item.findViewById(R.id.name_tv)).getText().toString());
        // Clicking the offer copies its quantity 5 into the count field, the same 5 later sent for
        // basket b1.
        item.performClick();
        assertEquals("5", ((TextView) basket.findViewById(R.id.count_tv)).getText().toString());
        ((ViewGroup) basket.findViewById(R.id.delivery_method_warp_layout)).getChildAt(0).performClick();
        ((ViewGroup) basket.findViewById(R.id.trade_way_warp_layout)).getChildAt(0).performClick();
        // Child 0 of each wrap layout above is the first delivery method and trade way, code "1"
        // in BASKET, which the confirm body carries.
        basket.findViewById(R.id.sure_btn).performClick();

        JSONObject sent = body(server.request("/api/basket/confirm"));
        assertEquals("1", sent.getString("deliveryMethod"));
        assertEquals("1", sent.getString("tradeWay"));
        assertEquals("b1", sent.getJSONArray("basketConfirmInfos").getJSONObject(0).getString("basketId"));
        assertEquals("5", sent.getJSONArray("basketConfirmInfos").getJSONObject(0).getString("quantity"));
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        TestServer.awaitMain(() -> shadowOf(basket).peekNextStartedActivity() != null);
        assertEquals(SaopanSuccessAct.class.getName(), shadowOf(basket).getNextStartedActivity().getComponent().getClassName());
    }
}
