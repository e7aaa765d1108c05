/*
 * Exercises publishing under Robolectric: single buy and sell offers, a batch publish, a refused
 * publish and editing an existing offer, with TestServer serving stubbed JSON per path. Each
 * publish test opens its screen from MainActivity's "+" menu or with a hand-built intent, fills
 * the first page, moves to the second page, saves, and parses the body the app posted;
 * assertPublished then checks the success screen and the id it got. Screens reached for a result,
 * the variety search and the variety choice, are built separately and their results handed back
 * through receiveResult. The tails of some tests drive the picture adapters directly, outside any
 * screen.
 */
package com.rensalia.hudongwang.module.fabu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.buysell.BuyPanInfoActivity;
import com.rensalia.hudongwang.module.fabu.activity.BatchPublishActivity;
import com.rensalia.hudongwang.module.fabu.activity.BianJIFanBuActivity;
import com.rensalia.hudongwang.module.fabu.activity.FaBuMai1Activity;
import com.rensalia.hudongwang.module.fabu.activity.FaBuMaiActivity;
import com.rensalia.hudongwang.module.fabu.activity.TianJianPingZhongFaBuActivity;
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity;
import com.rensalia.hudongwang.module.fabu.activity.PinzhongChoiceActivity;
import com.rensalia.hudongwang.module.fabu.activity.PublishSuccessActivity;
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity;
import com.rensalia.hudongwang.module.fabu.adapter.PicDisplayAdapter;
import com.rensalia.hudongwang.module.fabu.adapter.PublishPicAdapter;
import com.rensalia.hudongwang.module.home.view.MainActivity;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FabuJobsTest {
    /**
     * Two varieties served by the search; the search list shows the first at row 1 and the second
     * at row 2, as the batch test's product names confirm, and the first one's T46 and category 12
     * are what checkProduct expects.
     */
    private static final String VARIETIES = "{\"code\":\"200\",\"data\":[{\"categoryLabelsId\":\"12\",\"categoryName\":\"邮票\","
            + "\"marketPrice\":\"35.5\",\"productCode\":\"T46\",\"productId\":\"p1\",\"productName\":\"庚申猴\",\"unitsInfoId\":\"1\",\"unitsName\":\"枚\"},"
            + "{\"categoryLabelsId\":\"12\",\"categoryName\":\"邮票\",\"marketPrice\":\"120\",\"productCode\":\"W1\",\"productId\":\"p2\","
            + "\"productName\":\"毛主席语录\",\"unitsInfoId\":\"2\",\"unitsName\":\"套\"}]}";
    /**
     * Category answer that the first publish page asks for; fillAndSave checks for that request
     * before filling the form.
     */
    private static final String CATEGORIES = "{\"code\":\"200\",\"data\":[{\"id\":\"12\",\"name\":\"邮票\"},{\"id\":\"13\",\"name\":\"钱币\"}]}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/sys/config", TestServer.stubData("api/sys/config.json"));
        // Registered for every test because both the search screen and the first publish page call
        // these paths.
        server.on("/api/anon/product/app/info/list", VARIETIES);
        server.on("/api/anon/product/category/child", CATEGORIES);
        TestServer.logIn();
        UserAccount.requestSysConfig();
        TestServer.awaitMain(() -> !LocalConfig.getString("configData", "").isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Opens the "+" menu of MainActivity and taps one of its entries. */
    private static Intent fromMenu(int entry) {
        // A new MainActivity per call, so each test starts from a freshly set-up main screen; the
        // "+" view opens a dialog whose entry id picks the screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fabugView).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails here if the menu entry started nothing.
        assertNotNull(intent);
        return intent;
    }

    private static void clickRow(RecyclerView rv, int position) throws Exception {
        // Waits for the adapter to exist and hold the row, then lays the list out, since view
        // holders exist only for laid-out rows.
        TestServer.awaitMain(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        layOut(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks the variety through FaBuSearchActivity and hands its result back to the caller. */
    private void pickVariety(Activity caller, View entry, int row) throws Exception {
        entry.performClick();
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The entry must have started FaBuSearchActivity for a result; that intent then builds the
        // search screen so request and extras match.
        assertEquals(FaBuSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        FaBuSearchActivity search = Robolectric.buildActivity(FaBuSearchActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.editView)).setText("庚申");
        // Moves the main clock a second so a delayed search after typing runs; the recorded
        // request then shows the typed text sent as pName.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("庚申", server.request("/api/anon/product/app/info/list").getRequestUrl().queryParameter("pName"));
        clickRow(search.findViewById(R.id.listView), row);
        // Picking a row ends the search screen, and its result code and intent are then read and
        // handed to the caller.
        assertTrue(search.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    private static void layOut(View view) {
        // A fixed 1080 px width and up to 4000 px of height leave room for the rows to be bound;
        // layout then uses the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Fills both pages of SinglePublishActivity and saves; returns the body sent. */
    private JSONObject fillAndSave(SinglePublishActivity publish) throws Exception {
        // requireView throws if the fragment has no view yet, which setup() of the activity has
        // already created.
        View first = publish.getBatchPublishFirstFragment().requireView();
        // Checks that the first page asked for categories before the form is filled.
        server.request("/api/anon/product/category/child");
        pickVariety(publish, first.findViewById(R.id.tv_product_name), 1);
        assertEquals("庚申猴", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        // No exterior is picked, yet 全品 shows once the variety is chosen.
        assertEquals("全品", ((TextView) first.findViewById(R.id.tv_exterior)).getText().toString());
        type(first, R.id.qtfyView, "10");
        type(first, R.id.zxqrsView, "2");
        type(first, R.id.djView, "35.5");
        // The subtotal is quantity times unit price: 10 × 35.5 = 355, shown with two decimals as
        // "355.00".
        assertEquals("355.00", ((TextView) first.findViewById(R.id.xjjeView)).getText().toString());
        assertTrue(first.findViewById(R.id.btn_next).isEnabled());
        first.findViewById(R.id.btn_next).performClick();
        // Runs pending main-thread work so the second page is showing before saveSecondPage
        // asserts isShown.
        shadowOf(Looper.getMainLooper()).idle();
        // pick is true because a new offer has no delivery method or payment chosen yet.
        return saveSecondPage(publish.getBatchPublishSecondFragment().requireView(), true, "/api/trade/publish");
    }

    /** Ticks the first delivery method and online payment (unless restored) and saves. */
    private JSONObject saveSecondPage(View second, boolean pick, String path) throws Exception {
        assertTrue(second.isShown());
        if (pick) {
            // Row 0 of the delivery list becomes deliveryMethods "1" and payTypeItem1 becomes
            // tradeWays "trade_ways_online", as checkProduct expects.
            clickRow(second.findViewById(R.id.rv_jiaoge), 0);
            second.findViewById(R.id.payTypeItem1).performClick();
        }
        // Checks that save became enabled with the picks made here or restored from an edited
        // offer.
        assertTrue(second.findViewById(R.id.save).isEnabled());
        second.findViewById(R.id.save).performClick();
        return JSON.parseObject(posted(path).getBody().readUtf8());
    }

    /** The request sent to exactly this path (a shorter path can be a prefix of another). */
    private RecordedRequest posted(String path) throws Exception {
        // Matches the encoded path exactly: the edit test posts to /api/user/trade/edit after
        // fetching /api/user/trade/edit/detail/9001, and a prefix match could return that detail
        // request instead.
        return server.take(path, r -> r.getRequestUrl().encodedPath().equals(path));
    }

    private static void assertPublished(Activity publish, String id) throws Exception {
        // Waits for the screen to finish after the save answer, then checks that it started the
        // success screen.
        TestServer.awaitMain(publish::isFinishing);
        Intent success = shadowOf(publish).getNextStartedActivity();
        assertEquals(PublishSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen gets an id under KEY_IS_BUY: the publish answer's data, such as
        // T9001, or for an edit, whose answer has null data, the edited order's 9001.
        assertEquals(id, success.getStringExtra(PublishSuccessActivity.Companion.getKEY_IS_BUY()));
    }

    private static void checkProduct(JSONObject body) {
        // Only the first product is checked; its values trace back to VARIETIES (name, T46,
        // category 12) and to what fillAndSave typed (10, 2, 35.5).
        JSONObject product = body.getJSONArray("products").getJSONObject(0);
        assertEquals("庚申猴", product.getString("productName"));
        assertEquals("T46", product.getString("productCode"));
        assertEquals("12", product.getString("category"));
        assertEquals(10L, product.getLongValue("quantity"));
        assertEquals(2L, product.getLongValue("minQuantity"));
        // The price is read as a double and compared with a small tolerance.
        assertEquals(35.5, product.getDoubleValue("price"), 0.001);
        assertEquals("1", body.getString("deliveryMethods"));
        assertEquals("trade_ways_online", body.getString("tradeWays"));
    }

    @Test
    public void publishAPurchaseRequest() throws Exception {
        server.on("/api/trade/publish", "{\"code\":\"200\",\"data\":\"T9001\"}");
        Intent intent = fromMenu(R.id.fabuMaipan);
        // The default false means a missing extra fails here, so the buy entry must set KEY_IS_BUY
        // to true.
        assertTrue(intent.getBooleanExtra(SinglePublishActivity.Companion.getKEY_IS_BUY(), false));
        SinglePublishActivity publish = Robolectric.buildActivity(SinglePublishActivity.class, intent).setup().get();
        JSONObject body = fillAndSave(publish);
        // tradeType 0 goes with the buy entry here and 1 with the sell entry in publishASellOffer.
        assertEquals(0, body.getIntValue("tradeType"));
        checkProduct(body);
        assertPublished(publish, "T9001");

        // Nine pictures, one removed: a later picture's delete names its new place.
        ArrayList<String> paths = new ArrayList<>();
        // Nine paths fill the picture grid; removeItemFromDrag(0) then shifts each later picture
        // down one place.
        for (int i = 0; i < 9; i++) {
            paths.add("/sdcard/" + i + ".jpg");
        }
        List<Integer> deleted = new ArrayList<>();
        PublishPicAdapter pictures = new PublishPicAdapter(publish, paths, new PublishPicAdapter.OnImageDisplayListener() {
            @Override
            public void onAddPicture() {
            }

            @Override
            public void deletePic(int position) {
                deleted.add(position);
            }
        });
        RecyclerView grid = new RecyclerView(publish);
        // Three columns in a standalone RecyclerView, not part of any screen.
        grid.setLayoutManager(new GridLayoutManager(publish, 3));
        grid.setAdapter(pictures);
        layOut(grid);
        pictures.removeItemFromDrag(0);
        // Laid out again so the holder at position 0 is bound to the picture that moved there.
        layOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // The picture now at 0 was at 1 before the removal; its delete must report 0, its current
        // place.
        assertEquals(Arrays.asList(0), deleted);
    }

    @Test
    public void publishASellOffer() throws Exception {
        server.on("/api/trade/publish", "{\"code\":\"200\",\"data\":\"T9002\"}");
        Intent intent = fromMenu(R.id.fabuMaipan1);
        // Default true here, so only an explicit false extra passes.
        assertFalse(intent.getBooleanExtra(SinglePublishActivity.Companion.getKEY_IS_BUY(), true));
        SinglePublishActivity publish = Robolectric.buildActivity(SinglePublishActivity.class, intent).setup().get();
        JSONObject body = fillAndSave(publish);
        assertEquals(1, body.getIntValue("tradeType"));
        checkProduct(body);
        assertPublished(publish, "T9002");
    }

    @Test
    public void publishingBeyondTheCreditLineOffersTheCreditScreen() throws Exception {
        // A 500 answer with a message; the test expects the fragment tagged "shouxin" to appear
        // and the screen to stay open instead of reaching the success screen.
        server.on("/api/trade/publish", "{\"code\":\"500\",\"msg\":\"授信额度不足\"}");
        SinglePublishActivity publish = Robolectric.buildActivity(SinglePublishActivity.class, fromMenu(R.id.fabuMaipan)).setup().get();
        // The returned body is not needed; only the screen's reaction to the refused publish is
        // checked.
        fillAndSave(publish);
        TestServer.awaitMain(() -> publish.getSupportFragmentManager().findFragmentByTag("shouxin") != null);
        assertFalse(publish.isFinishing());
    }

    /** Adds one variety through PinzhongChoiceActivity, as the batch page's "add" row does. */
    private void addVariety(BatchPublishActivity batch, int row, String qty, String price) throws Exception {
        batch.getBatchPublishFirstFragment().requireView().findViewById(R.id.pzMoreView).performClick();
        // The "add" row of the batch first page must start PinzhongChoiceActivity for a result.
        ShadowActivity.IntentForResult started = shadowOf(batch).getNextStartedActivityForResult();
        assertEquals(PinzhongChoiceActivity.class.getName(), started.intent.getComponent().getClassName());
        PinzhongChoiceActivity choice = Robolectric.buildActivity(PinzhongChoiceActivity.class, started.intent).setup().get();
        // The choice screen acts as the caller here, receiving the search result before quantities
        // are typed.
        pickVariety(choice, choice.findViewById(R.id.leixinView), row);
        // type expects a View, so the choice screen's fields are reached through its decor view.
        type(choice.getWindow().getDecorView(), R.id.qtfyView, qty);
        type(choice.getWindow().getDecorView(), R.id.zxqrsView, "1");
        type(choice.getWindow().getDecorView(), R.id.djView, price);
        choice.findViewById(R.id.btn_next).performClick();
        assertTrue(choice.isFinishing());
        // Finishing the choice screen produces the result handed back to the batch screen, one
        // variety per call.
        shadowOf(batch).receiveResult(started.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    @Test
    public void publishSeveralProductsAtOnce() throws Exception {
        server.on("/api/trade/publish", "{\"code\":\"200\",\"data\":\"T9003\"}");
        Intent intent = fromMenu(R.id.pilianFabu);
        assertEquals(BatchPublishActivity.class.getName(), intent.getComponent().getClassName());
        BatchPublishActivity batch = Robolectric.buildActivity(BatchPublishActivity.class, intent).setup().get();
        // Row 1 is 庚申猴 and row 2 is 毛主席语录, in the order of VARIETIES.
        addVariety(batch, 1, "10", "35.5");
        addVariety(batch, 2, "3", "100");
        View first = batch.getBatchPublishFirstFragment().requireView();
        // The total adds both lines: 10 × 35.5 + 3 × 100 = 355 + 300 = 655, shown as "655.00".
        assertEquals("655.00", ((TextView) first.findViewById(R.id.zjeView)).getText().toString());
        assertTrue(first.findViewById(R.id.btn_to_pay).isEnabled());
        first.findViewById(R.id.btn_to_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject body = saveSecondPage(batch.getBatchPublishSecondFragment().requireView(), true, "/api/trade/publish");
        // publishWay is 1 for the batch publish, and products keep the order in which they were
        // added.
        assertEquals(1, body.getIntValue("publishWay"));
        assertEquals(2, body.getJSONArray("products").size());
        assertEquals("庚申猴", body.getJSONArray("products").getJSONObject(0).getString("productName"));
        assertEquals("毛主席语录", body.getJSONArray("products").getJSONObject(1).getString("productName"));
        assertPublished(batch, "T9003");

        // A whole-lot publish hides the minimum-confirm row, and its variety page finishes without it.
        Intent wholeLot = new Intent(RuntimeEnvironment.getApplication(), PinzhongChoiceActivity.class)
                .putExtra(PinzhongChoiceActivity.Companion.getKEY_IS_ZHENGDAN(), true);
        // Whole-lot intent built directly, outside the batch flow.
        PinzhongChoiceActivity choice = Robolectric.buildActivity(PinzhongChoiceActivity.class, wholeLot).setup().get();
        // With KEY_IS_ZHENGDAN true the minimum-confirm row is GONE, and below no value is typed
        // into zxqrsView yet next still finishes the screen.
        assertEquals(View.GONE, choice.findViewById(R.id.ll_minest_number).getVisibility());
        pickVariety(choice, choice.findViewById(R.id.leixinView), 1);
        type(choice.getWindow().getDecorView(), R.id.qtfyView, "10");
        type(choice.getWindow().getDecorView(), R.id.djView, "35.5");
        choice.findViewById(R.id.btn_next).performClick();
        assertTrue(choice.isFinishing());

        // A variety's picture rows show the picture with a delete button; the last row adds one.
        List<Integer> removed = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag through an effectively
        // final local.
        boolean[] added = {false};
        // One picture path, so position 0 is the picture row and position 1 the add row after it.
        PicDisplayAdapter varietyPictures = new PicDisplayAdapter(batch, new ArrayList<>(Arrays.asList("/sdcard/a.jpg")),
                new PicDisplayAdapter.OnItemClickListener() {
                    @Override
                    public void onAddPicture() {
                        added[0] = true;
                    }

                    @Override
                    public void onDeletePicture(int position) {
                        removed.add(position);
                    }
                });
        FrameLayout parent = new FrameLayout(batch);
        // Holders are created and bound by hand with each position's view type, so no layout is
        // needed.
        RecyclerView.ViewHolder picture = varietyPictures.onCreateViewHolder(parent, varietyPictures.getItemViewType(0));
        varietyPictures.onBindViewHolder(picture, 0);
        picture.itemView.findViewById(R.id.delete_pinzhong).performClick();
        assertEquals(Arrays.asList(0), removed);
        RecyclerView.ViewHolder addRow = varietyPictures.onCreateViewHolder(parent, varietyPictures.getItemViewType(1));
        varietyPictures.onBindViewHolder(addRow, 1);
        // The add row has no headerImgView, which tells it apart from a picture row.
        assertNull(addRow.itemView.findViewById(R.id.headerImgView));
        addRow.itemView.performClick();
        assertTrue(added[0]);
    }

    @Test
    public void editMyOffer() throws Exception {
        server.on("/api/user/order/trade/info/", "{\"code\":\"200\",\"data\":{\"goodsId\":\"9001\",\"state\":0,\"stateName\":\"待交易\","
                + "\"tradeType\":0,\"publishWay\":0,\"amount\":355,\"otherCharges\":0,\"expiryDate\":\"2030-01-01 10:00:00\"}}");
        // Edit detail of order 9001 with one product of 10 at 35.5 and delivery "1" with online
        // trade ways already set.
        server.on("/api/user/trade/edit/detail/", "{\"code\":\"200\",\"data\":{\"orderId\":\"9001\",\"amount\":355.0,\"deliveryMethods\":\"1\","
                + "\"expiryDate\":\"2030-01-01 10:00\",\"otherCharges\":\"0\",\"tradeType\":0,\"publishWay\":0,\"tradeWays\":\"trade_ways_online\","
                + "\"redFire\":false,\"propPayType\":false,\"products\":[{\"category\":12,\"categoryName\":\"邮票\",\"exterior\":1,\"exteriorName\":\"全品\","
                + "\"price\":35.5,\"productCode\":\"T46\",\"productName\":\"庚申猴\",\"quantity\":10,\"surplusQuantity\":10,\"minQuantity\":2,"
                + "\"units\":\"1\",\"unitsName\":\"枚\"}]}}");
        server.on("/api/user/trade/edit", "{\"code\":\"200\",\"data\":null}");
        // as the waiting-offers list opens an offer
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyPanInfoActivity.class)
                .putExtra("goodsId", "9001").putExtra("tradeType", 0).putExtra("title", "庚申猴").putExtra("publishType", 0);
        BuyPanInfoActivity info = Robolectric.buildActivity(BuyPanInfoActivity.class, open).setup().get();
        // Waits for the info content to become visible before tapping edit.
        TestServer.awaitMain(() -> info.findViewById(R.id.layout_info_content).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.btn_bianji).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        // The edit button must open SinglePublishActivity with KEY_IS_EDIT true.
        assertTrue(intent.getBooleanExtra(SinglePublishActivity.KEY_IS_EDIT, false));

        SinglePublishActivity publish = Robolectric.buildActivity(SinglePublishActivity.class, intent).setup().get();
        // Checks that the edit screen fetched the detail of order 9001.
        server.request("/api/user/trade/edit/detail/9001");
        View first = publish.getBatchPublishFirstFragment().requireView();
        TestServer.awaitMain(() -> "庚申猴".equals(((TextView) first.findViewById(R.id.tv_product_name)).getText().toString()));
        assertEquals("10", ((EditText) first.findViewById(R.id.qtfyView)).getText().toString());
        // Only the price changes, from 35.5 to 40; the body later carries 40.0.
        type(first, R.id.djView, "40");
        first.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // pick is false: delivery "1" and trade_ways_online come from the restored detail, and the
        // save goes to the edit path rather than publish.
        JSONObject body = saveSecondPage(publish.getBatchPublishSecondFragment().requireView(), false, "/api/user/trade/edit");
        assertEquals(9001L, body.getLongValue("orderId"));
        assertEquals(40.0, body.getJSONArray("products").getJSONObject(0).getDoubleValue("price"), 0.001);
        assertEquals("1", body.getString("deliveryMethods"));
        assertEquals("trade_ways_online", body.getString("tradeWays"));
        assertPublished(publish, "9001");
    }

    @Test
    public void screensReachedFromNowhereOpen() throws Exception {
        // Each screen is built with no intent extras and must not finish itself during setup.
        Class<?>[] screens = {FaBuMaiActivity.class, BianJIFanBuActivity.class, FaBuMai1Activity.class, TianJianPingZhongFaBuActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass turns the Class<?> into one buildActivity accepts.
            Activity opened = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertFalse(screen.getSimpleName(), opened.isFinishing());
        }

        // The older buy page shows the variety picked on the search page.
        FaBuMai1Activity buyPage = Robolectric.buildActivity(FaBuMai1Activity.class).setup().get();
        // Row 1 again yields 庚申猴, which the older buy page writes into its leixinView.
        pickVariety(buyPage, buyPage.findViewById(R.id.leixinView), 1);
        assertEquals("庚申猴", ((TextView) buyPage.findViewById(R.id.leixinView)).getText().toString());
    }
}
