/*
 * Exercises the trade detail screen and the flows it starts: liking, accepting an offer,
 * complaining, reporting, messages, SMS, subscription, the integrity check and sharing. A final
 * smoke test opens deal screens and fragments with minimal input. setUp stubs a default detail
 * reply with no likers and an empty comment list. Tests override these with server.on, before or
 * after openDetail as each flow needs. Fixtures are written with single quotes and converted by j,
 * and detail assembles a reply from the USER and PRODUCT templates. Requests are checked by
 * parsing their bodies with fastjson or by reading query parameters.
 */
package com.rensalia.hudongwang.module.deal;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.api.bean.AggregateOrder;
import com.rensalia.hudongwang.module.deal.activity.*;
import com.rensalia.hudongwang.module.deal.fragment.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DealJobsTest {
    /**
     * Format template: %s takes the id, %<s reuses that same argument for userId, and the next %s
     * is the name. For example, format(USER, "u5", name) sets id and userId both to u5.
     */
    private static final String USER = "{'id':'%s','userId':'%<s','userName':'%s','phone':'13900001111','praiseRate':'98.5','userCreditScore':{}}";
    /**
     * id p7 and baseOrderId b1001 are the values the subscription request must carry.
     */
    private static final String PRODUCT = "{'id':'p7','baseOrderId':'b1001','productName':'1980年猴票','productCode':'T46','price':'12.5',"
            + "'unitsName':'枚','surplusQuantity':'30'}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Every test starts with an empty likers array; likeATrade swaps in a reply with one
        // liker.
        server.on("/api/trade/aggregation/detail", detail(""));
        server.on("/api/trade/aggregation/comment/list", j("{'code':'200','data':{'page':1,'items':[]}}"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** JSON written with single quotes. */
    private static String j(String json) {
        // Replaces every single quote, so fixture values cannot themselves contain an apostrophe.
        return json.replace('\'', '"');
    }

    /** A trade detail reply: publisher 老李 (u5), trader 小张 (u6), one product, the given likers. */
    private static String detail(String likers) {
        // tradeType 0 with state '0'; orderId 1001 is the id the tests expect back in request
        // bodies and paths.
        return j("{'code':'200','data':{'orderId':'1001','goodsId':'g1','title':'收购猴票','tradeType':0,'state':'0',"
                + "'publishAnonymous':false,'tradeAnonymous':false,'latestLikes':[" + likers + "],'productList':[" + PRODUCT + "],"
                + "'publisher':" + String.format(USER, "u5", "老李") + ",'trader':" + String.format(USER, "u6", "小张") + "}}");
    }

    /** Opens the trade detail as every list does (TradeDetailActivity.startActivity) and waits for the detail. */
    private TradeDetailActivity openDetail(int type) throws Exception {
        // Builds the same intent the screen's own starter does: trade id 1001 plus the type
        // constant chosen by the test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class)
                .putExtra(TradeDetailActivity.KEY_TRADE_ID, "1001").putExtra(TradeDetailActivity.KEY_TYPE, type);
        TradeDetailActivity activity = Robolectric.buildActivity(TradeDetailActivity.class, intent).setup().get();
        // Waits until the activity holds the parsed detail bean, because the checks on views
        // depend on it.
        TestServer.awaitMain(() -> activity.getMAggressDetialBean() != null);
        return activity;
    }


    private static JSONObject body(RecordedRequest request) {
        // readUtf8 drains the Okio body buffer, so a given request's body can be parsed only once.
        return JSON.parseObject(request.getBody().readUtf8());
    }

    /** The request sent to exactly this path (server.request matches by prefix). */
    private RecordedRequest posted(String path) throws InterruptedException {
        // Skips, without returning them, any taken requests whose path is not exactly path.
        for (RecordedRequest r = server.take(); ; r = server.take()) {
            if (r.getRequestUrl().encodedPath().equals(path)) {
                return r;
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View dialogView(FragmentActivity activity, String tag) throws Exception {
        // Dialog fragments are added asynchronously, so wait for the tag before reading the view.
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void viewATradeInDetail() throws Exception {
        TradeDetailActivity activity = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        // The detail is asked for in a POST body with id 1001 and type trade for BUY_SELL_TRADE;
        // comments are asked for by the orderId query.
        JSONObject asked = body(server.request("/api/trade/aggregation/detail"));
        assertEquals("1001", asked.getString("id"));
        assertEquals("trade", asked.getString("type"));
        assertEquals("1001", server.request("/api/trade/aggregation/comment/list").getRequestUrl().queryParameter("orderId"));
        assertEquals("1980年猴票(T46)", text(activity, R.id.tv_breed_name));
        assertEquals("老李", text(activity, R.id.tv_issuer_name));
        // The buy/sell id view is looked up only after it exists, because it appears later than
        // the first fields.
        TestServer.awaitMain(() -> activity.findViewById(R.id.tv_buy_sell_id) != null);
        assertEquals("1001", text(activity, R.id.tv_buy_sell_id));
        // Consumes the parity and related requests the screen sends after loading, which shows
        // they were made.
        server.request("/api/details/match/parityCircle");
        server.request("/api/details/related");

        // The publisher's head opens u5's page and the trader's head opens u6's, taken from the
        // two USER blocks.
        activity.findViewById(R.id.img_issuer_head_photo).performClick();
        assertEquals("u5", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
        activity.findViewById(R.id.civTraddeImg).performClick();
        assertEquals("u6", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void likeATrade() throws Exception {
        TestServer.logIn();
        TradeDetailActivity activity = openDetail(TradeDetailActivity.BUY_SELL_TRADE);
        // Swapped in after opening, so only a fetch made after the like returns one liker; the
        // adapter reaching 1 shows the detail is fetched again.
        server.on("/api/trade/aggregation/detail", detail("{'userId':'1286','userName':'我'}"));

        activity.findViewById(R.id.btnLates).performClick();

        JSONObject like = body(server.request("/api/details/likes/top"));
        assertEquals("1001", like.getString("orderId"));
        assertEquals("trade", like.getString("type"));
        RecyclerView likers = activity.findViewById(R.id.rv_tie_head_photo);
        TestServer.awaitMain(() -> likers.getAdapter().getItemCount() == 1);
    }

    @Test
    public void acceptAnOffer() throws Exception {
        TestServer.logIn();
        server.on("/api/trade/trader/confirm/page", j("{'code':'200','data':{'userId':'u5','userName':'老李','tradeType':0,'otherCharges':'10',"
                + "'products':[{'productId':'p7','productName':'1980年猴票','price':'12.5','minQuantity':1,'surplusQuantity':30,'unitsName':'枚'}],"
                + "'tradeWays':[{'name':'线下交易','value':'trade_ways_offline'}],'deliveryMethods':[{'name':'快递','value':'express'}]}}"));
        // The confirm endpoint replies with the new order id O778, which later reaches the success
        // screen.
        server.on("/api/trade/trader/confirm", j("{'code':'200','data':'O778'}"));
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.btn_confirm_deal).performClick();
        // The screen is started for a result, so its intent is taken from the for-result queue.
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // The confirm page path ends with the trade id 1001.
        server.request("/api/trade/trader/confirm/page/1001");
        RecyclerView rows = confirm.findViewById(R.id.rv_products);
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        // measure(0, 0) is UNSPECIFIED on both axes; the layout that follows creates child 0 so
        // its count field can be edited.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        ((EditText) rows.getChildAt(0).findViewById(R.id.editCount)).setText("4");
        // 4 units at price 12.5 make 50.00, plus otherCharges 10, giving 60.00.
        assertEquals("60.00", text(confirm, R.id.tvTotalMoney));
        confirm.findViewById(R.id.tvSubmitPay).performClick();

        // Uses posted instead of server.request, because the prefix /api/trade/trader/confirm also
        // matches the earlier page request.
        JSONObject order = body(posted("/api/trade/trader/confirm"));
        assertEquals("1001", order.getString("tradeBaseId"));
        assertEquals("trade_ways_offline", order.getString("tradeWay"));
        assertEquals("express", order.getString("deliveryMethod"));
        JSONObject product = order.getJSONArray("products").getJSONObject(0);
        assertEquals("p7", product.getString("productId"));
        assertEquals(4, product.getIntValue("confirmQuantity"));
        // The confirm screen finishes after submitting, and only then is the success screen taken
        // with the returned order id.
        TestServer.awaitMain(confirm::isFinishing);
        assertEquals("O778", next(confirm, OrderSubmitSucessActivity.class).getIntent().getStringExtra(OrderSubmitSucessActivity.KEY_ORDERID));
    }

    @Test
    public void complainAboutATrade() throws Exception {
        server.on("/api/trade/aggregation/complaint", j("{'code':'200'}"));
        // The complaint flow is reached from a NEW_TRADE detail, which needs no login in this
        // test.
        TradeDetailActivity detail = openDetail(TradeDetailActivity.NEW_TRADE);

        detail.findViewById(R.id.btnTouSu).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
        // Committing with empty fields only raises the validation toast checked next.
        complain.findViewById(R.id.btn_commit).performClick();
        TestServer.awaitMain(() -> "请输入投诉情况和投诉要求".equals(ShadowToast.getTextOfLatestToast()));
        type(complain, R.id.edit_complain_title, "不发货");
        type(complain, R.id.edit_complain_content, "付款后一直不发货，要求退款");
        // Choosing the trader role is what sends roleType 2 in the body.
        complain.findViewById(R.id.btnTrader).performClick();
        complain.findViewById(R.id.btn_commit).performClick();

        RecordedRequest request = server.request("/api/trade/aggregation/complaint");
        // The complaint is posted with type=order as a query parameter, while orderId, title and
        // content are in the body.
        assertEquals("order", request.getRequestUrl().queryParameter("type"));
        JSONObject sent = body(request);
        assertEquals("1001", sent.getString("orderId"));
        assertEquals("不发货", sent.getString("title"));
        assertEquals("付款后一直不发货，要求退款", sent.getString("content"));
        assertEquals(2, sent.getIntValue("roleType"));
        TestServer.awaitMain(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportATrade() throws Exception {
        TradeDetailActivity detail = openDetail(TradeDetailActivity.NEW_TRADE);

        detail.findViewById(R.id.btnJuBao).performClick();

        // One tap posts the order id; no dialog or login is involved here.
        assertEquals("1001", body(server.request("/api/trade/report/submit/order")).getString("orderId"));
        TestServer.awaitMain(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leaveAndReadMessagesOnATrade() throws Exception {
        TestServer.logIn();
        // total 2 with one item on page 1 leaves a second page for the pull-up below.
        server.on("/api/trade/aggregation/comment/list", j("{'code':'200','data':{'page':1,'total':2,'items':[{'id':'c1','userId':'u9','userName':'老王','content':'还有货吗'}]}}"));
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.btn_more_message).performClick();
        OrderMessageActivity messages = next(detail, OrderMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        // the server holds two messages: pulling up loads the second page
        server.on("/api/trade/aggregation/comment/list", j("{'code':'200','data':{'page':2,'total':2,'items':[{'id':'c2','userId':'u8','userName':'小李','content':'价格多少'}]}}"));
        // Pulling up the refresh layout asks for the next page, which the swapped stub answers
        // with the second message.
        TestServer.pullUp(messages.findViewById(R.id.smartRefreshLayout));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 2);
        // the rows hold a tv_message_hint too; the input line is the one below the list
        ((ViewGroup) messages.findViewById(R.id.smartRefreshLayout).getParent()).getChildAt(1).performClick();
        // The message input opens a dialog fragment tagged submitMessage.
        View dialog = dialogView(messages, "submitMessage");
        ((EditText) dialog.findViewById(R.id.et_content)).setText("有货，欢迎确认");
        ((CheckBox) dialog.findViewById(R.id.cb_frist)).setChecked(true);
        dialog.findViewById(R.id.commit_btn).performClick();

        JSONObject sent = body(server.request("/api/details/comment/publish/trade"));
        assertEquals("有货，欢迎确认", sent.getString("content"));
        assertEquals(1001L, sent.getLongValue("orderId"));
        assertEquals("true", sent.getString("sendPublisherAndTraderIM"));
    }

    @Test
    public void sendAnSmsToAMember() throws Exception {
        TestServer.logIn();
        server.on("/api/message/user/smsRecord/send", j("{'code':'200','msg':'发送成功'}"));
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.btn_contact).performClick();
        // Contact opens a popup window, not an activity; the SMS button inside it starts
        // SendSmsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sms_send).performClick();
        SendSmsActivity sms = next(detail, SendSmsActivity.class);
        type(sms, R.id.edit_sms_content, "猴票还在吗");
        sms.findViewById(R.id.btn_send_sms).performClick();

        JSONObject sent = body(server.request("/api/message/user/smsRecord/send"));
        assertEquals("猴票还在吗", sent.getString("content"));
        // The SMS goes to the publisher, u5.
        assertEquals("u5", sent.getString("receiveUserId"));
        TestServer.awaitMain(sms::isFinishing);
    }

    @Test
    public void subscribeToNotificationsForATrade() throws Exception {
        TestServer.logIn();
        server.on("/api/subscription/app/add", j("{'code':'200','msg':'订阅成功'}"));
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.btn_subscribe).performClick();
        SubscriptNotityActivity subscribe = next(detail, SubscriptNotityActivity.class);
        type(subscribe, R.id.editPhone, "13900002222");
        // The phone is saved first and then submitted; the body's phones field carries it.
        subscribe.findViewById(R.id.btnSave).performClick();
        subscribe.findViewById(R.id.btnSubmit).performClick();

        JSONObject sent = body(server.request("/api/subscription/app/add"));
        assertEquals("13900002222", sent.getString("phones"));
        assertEquals("p7", sent.getString("productId"));
        // tradeId is the product's baseOrderId b1001, not the trade id 1001.
        assertEquals("b1001", sent.getString("tradeId"));
        TestServer.awaitMain(subscribe::isFinishing);
    }

    @Test
    public void checkACounterpartysIntegrity() throws Exception {
        TestServer.logIn();
        // tradeCountType '2' is the value expected to render as the trade-times label asserted
        // below.
        server.on("/api/user/magnifier/trade", j("{'code':'200','data':{'publisher':'老李','tradeCountType':'2','isShowAddress':false}}"));
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.img_integrity_glass).performClick();
        HonestyMagnifierTradeActivity glass = next(detail, HonestyMagnifierTradeActivity.class);

        // The magnifier is asked for by trade id as the id query parameter.
        assertEquals("1001", server.request("/api/user/magnifier/trade").getRequestUrl().queryParameter("id"));
        TestServer.awaitMain(() -> "老李".equals(text(glass, R.id.publish_name)));
        assertEquals("大于100次", text(glass, R.id.trade_times));
    }

    @Test
    public void shareATrade() throws Exception {
        TestServer.logIn();
        TradeDetailActivity detail = openDetail(TradeDetailActivity.BUY_SELL_TRADE);

        detail.findViewById(R.id.right_img).performClick();
        // The share dialog is tagged share; tapping its qq target leaves the trade link on the
        // clipboard, which is read back below.
        dialogView(detail, "share").findViewById(R.id.qq).performClick();

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.market.example/trade/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Deal screens that nothing starts (older detail, price parity, ...) open without error. */
    @Test
    public void screensReachedFromNowhereOpen() throws Exception {
        TestServer.logIn();
        // Gson turns the detail fixture's data object into the AggregateOrder that two of the
        // intents carry as an extra.
        AggregateOrder order = new Gson().fromJson(JSON.parseObject(detail("")).getString("data"), AggregateOrder.class);
        // intents[i] pairs with screens[i], so both arrays must keep the same length and order.
        Intent[] intents = {
                new Intent(),
                new Intent().putExtra("orderId", "1001").putParcelableArrayListExtra("circles", new ArrayList<>()),
                new Intent(), new Intent(), new Intent(), new Intent(), new Intent().putExtra("aggress", order),
                // its startPage puts tradeType as a Boolean, but the screen reads a String
                new Intent().putExtra("title", order).putExtra("tradeType", "trade")};
        Class<?>[] screens = {DealDetailActivity.class, RelationPriceActivity.class, DealMessageActivity.class, IntegrityGlassActivity.class,
                PriceParityActivity.class, SubscribeNotificationActivity.class, HonestyMagnifierActivity.class, ComplainIdActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Class<? extends Activity> screen = screens[i].asSubclass(Activity.class);
            // setClass points each intent at its screen; setup drives create, start and resume, so
            // an exception in any of them fails the test.
            Robolectric.buildActivity(screen, intents[i].setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        }
        // A plain FragmentActivity hosts the fragments; commitNow adds each one at once, so its
        // view is created inside the test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] fragments = {AutoBuySellOrderFragment.Companion.newFragment(TradeDetailActivity.BUY_SELL_TRADE, 0, new ArrayList<>(), new ViewPager(host)),
                new PriceParityNewFragment(), new PriceParitySellFragment(), RelationLastestDealFragment.newInstance()};
        for (Fragment fragment : fragments) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
