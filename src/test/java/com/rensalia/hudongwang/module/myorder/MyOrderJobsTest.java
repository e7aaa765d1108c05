/*
 * Robolectric tests for the order flows reached from the Me tab and the order detail screen, each
 * run against the local TestServer. Each test gives the server JSON for the endpoints it needs,
 * then opens JybBuyerInfoActivity for order O1001 in a chosen state and role. From there it
 * follows the started activities with next(), fills and taps views, and reads back the JSON the
 * app posted. setUp logs in and loads the system config into TotalUseUtil before any screen opens,
 * because the cancel and refund screens read their reasons from it.
 */
package com.rensalia.hudongwang.module.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ljx.lib.util.GsonUtil;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.buysell.bean.TotalUserData;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.myorder.activity.MyOrderActivity;
import com.rensalia.hudongwang.module.myorder.jiaoyibao.MyJiaoyibaoActivity;
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.*;
import com.rensalia.hudongwang.module.myorder.prestener.AddPayBankPresenter;
import com.rensalia.hudongwang.module.myorder.xianxia.MyXianxiaActivity;
import com.rensalia.hudongwang.module.myorder.xianxia.activity.JiaogeRefuseActivity;
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxBuyerOrderActivity;
import com.rensalia.hudongwang.module.myorder.xianxia.activity.XxSellerOrderActivity;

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
import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/** The order jobs: the order lists of the Me tab and everything the order detail screen leads to. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderJobsTest {
    /**
     * Values written into the order's "buyer" field to pick which side the logged-in user plays.
     */
    private static final int BUYER = 1, SELLER = 2;
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Logging in comes before the config load and before any activity is built, so every
        // screen starts as the logged-in user.
        TestServer.logIn();
        // MainActivity keeps the system config (cancel and refund reasons) in TotalUseUtil at start.
        TotalUseUtil.inst().setTotalUserData(GsonUtil.inst().getTypeJson(
                JSON.parseObject(TestServer.stubData("api/sys/config.json")).getString("data"), TotalUserData.class));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** An order O1001 between the publisher 2047 and the logged-in user 1286, as /api/user/order/info sends it. */
    private static String order(int state, int role, String more) {
        // The more argument is pasted inside the data object after products, so it must be empty
        // or start with a comma. For example, ",\"delayedReceipt\":0" adds one field.
        return "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"orderId\":\"O1001\",\"state\":" + state + ",\"stateName\":\"状态" + state
                + "\",\"buyer\":" + role + ",\"tradeType\":1,\"orderAmount\":1960,\"otherCharges\":0,\"deliveryMethods\":\"快递发货\","
                + "\"paymentMethod\":\"交易宝\",\"createTime\":\"2025-06-18 10:05:00\",\"refundGoodsId\":77,"
                + "\"publishUser\":{\"id\":\"2047\",\"userName\":\"卢工邮社\",\"phone\":\"13900000000\"},"
                + "\"tradeUser\":{\"id\":\"1286\",\"userName\":\"集邮老张\",\"phone\":\"13800138000\"},"
                + "\"products\":[{\"productName\":\"乙巳年生肖蛇票\",\"price\":98,\"exteriorName\":\"全品\",\"unitsName\":\"枚\",\"confirmQuantity\":20}]"
                + more + "}}";
    }

    /** Opens the order detail as the order list does, once the order has arrived. */
    private JybBuyerInfoActivity detail(int state, int role, String more) throws Exception {
        // The order JSON is given to the server before the activity is built, because setup()
        // already sends the info request.
        server.on("/api/user/order/info", order(state, role, more));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JybBuyerInfoActivity.class).putExtra("orderId", "O1001");
        JybBuyerInfoActivity activity = Robolectric.buildActivity(JybBuyerInfoActivity.class, intent).setup().get();
        // The activity is only returned once the order number from the response is on screen, so
        // callers see the loaded order and its state-dependent buttons.
        TestServer.awaitMain(() -> text(activity, R.id.txt_order_numb).equals("O1001"));
        return activity;
    }

    /**
     * Waits until from has started an activity, checks its class, and builds it with that intent.
     * getNextStartedActivity removes the intent from the shadow's queue, so each started activity
     * can be taken only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        TestServer.awaitMain(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checking visibility first makes a button the current state hides fail the test, instead of
     * firing a click the user could not make.
     */
    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    /** Confirms the latest dialog, after typing the password when the dialog asks for one. */
    private static void confirmDialog(String password, int button) {
        // Takes the most recently shown dialog. It must be called right after the tap that opens
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (password != null) {
            ((EditText) dialog.findViewById(R.id.edit_pwd)).setText(password);
        }
        dialog.findViewById(button).performClick();
    }

    /**
     * Reading the recorded body drains its buffer, so each request's body can be parsed only once
     * this way.
     */
    private JSONObject body(String path) throws Exception {
        return JSON.parseObject(server.request(path).getBody().readUtf8());
    }

    /**
     * Runs the main looper until the latest toast has exactly this text.
     */
    private static void awaitToast(String text) throws Exception {
        TestServer.awaitMain(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewMyOrders() throws Exception {
        server.on("/api/user/trade/order/list", "{\"code\":\"200\",\"data\":{\"total\":1,\"page\":1,\"count\":1,\"items\":[{\"orderId\":\"O1001\","
                + "\"state\":11,\"productName\":\"乙巳年生肖蛇票\",\"tradeType\":1,\"orderAmount\":1960,\"categoryNumbers\":1,\"tradeWays\":\"交易宝\","
                + "\"publisher\":{\"userName\":\"卢工邮社\"},\"trader\":{\"userName\":\"集邮老张\"}}]}}");
        // The jybLayout entry on the Me tab must open MyOrderActivity, which requests page 1 of
        // the list at once.
        MyOrderActivity orders = next(TestServer.tapOnMeTab(R.id.jybLayout), MyOrderActivity.class);

        RecordedRequest list = server.request("/api/user/trade/order/list");
        assertEquals("1", list.getRequestUrl().queryParameter("pageNo"));
        JSONObject body = JSON.parseObject(list.getBody().readUtf8());
        // The first load posts the online trade way with state 0.
        assertEquals("trade_ways_online", body.getString("tradeWay"));
        assertEquals(0, body.getIntValue("state"));
        RecyclerView rows = orders.findViewById(R.id.recyclerView);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        assertEquals("乙巳年生肖蛇票", ((TextView) rows.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        // An orderAmount of 1960 is shown with two decimals as ￥1960.00.
        assertEquals("￥1960.00", ((TextView) rows.getChildAt(0).findViewById(R.id.item_total_price)).getText().toString());

        EditText search = orders.findViewById(R.id.editSearch);
        search.setText("蛇票");
        // The search IME action sends another list request carrying the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // take picks the list request whose body contains the search text. The body is cloned so
        // the predicate does not drain it.
        server.take("/api/user/trade/order/list", r -> r.getBody().clone().readUtf8().contains("蛇票"));
        // Waiting for a bound view holder at position 0 ensures the child clicked next is the
        // refreshed row.
        TestServer.awaitMain(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(JybBuyerInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("orderId"));
    }

    @Test
    public void viewAnOrdersDetail() throws Exception {
        JybBuyerInfoActivity activity = detail(11, BUYER, "");

        // The detail screen asks for the order by the orderId extra passed in the intent.
        assertEquals("O1001", server.request("/api/user/order/info").getRequestUrl().queryParameter("orderId"));
        assertEquals("状态11", text(activity, R.id.order_state));
        assertEquals("卢工邮社", text(activity, R.id.faburen_name));
        assertEquals("集邮老张", text(activity, R.id.jiaoyiren_name));
        assertEquals("￥1960.00", text(activity, R.id.tv_add_price));
        // In state 11 the buyer sees the remind-to-ship button, while the ship button stays
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_remind_fahuo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_fahuo).getVisibility());
    }

    @Test
    public void payForAnOrderFromTheBalance() throws Exception {
        server.on("/api/trade/online/buyer/pay", "{\"code\":\"200\",\"data\":{\"orderId\":\"O1001\",\"data\":\"SUCCESS\"}}");
        JybBuyerInfoActivity activity = detail(10, BUYER, "");
        // State 10 as buyer shows the pay button, which opens OrderPayActivity with the order
        // amount.
        tap(activity, R.id.btn_pay);
        OrderPayActivity pay = next(activity, OrderPayActivity.class);
        assertEquals("￥1960.00", text(pay, R.id.txt_pay_price));

        tap(pay, R.id.btn_to_pay);
        // The password dialog is a DialogFragment tagged "pay" that appears after the tap, so the
        // test waits for it before reading its view.
        TestServer.awaitMain(() -> pay.getSupportFragmentManager().findFragmentByTag("pay") != null);
        View dialog = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("pay")).requireView();
        ((EditText) dialog.findViewById(R.id.edit_set_password)).setText("123456");
        dialog.findViewById(R.id.submit).performClick();

        JSONObject body = body("/api/trade/online/buyer/pay");
        assertEquals("O1001", body.getString("orderId"));
        // Paying from this screen is expected to post payType 3 together with the password typed
        // into the dialog.
        assertEquals(3, body.getIntValue("payType"));
        assertEquals("123456", body.getString("paymentPwd"));
        // The success answer set up above makes the pay screen finish.
        TestServer.awaitMain(pay::isFinishing);

        // A quick-pay card deleted from the add-card screen is deleted by its id.
        AddPayBank addCard = Robolectric.buildActivity(AddPayBank.class).setup().get();
        // The presenter is called directly. The card id becomes the last segment of the POST path.
        new AddPayBankPresenter(addCard, addCard).deleteBankCard("c9");
        assertEquals("POST", server.request("/api/user/bank/del/c9").getMethod());
        TestServer.awaitMain(addCard::isFinishing);
    }

    @Test
    public void cancelAnOrderOrAnswerACancelRequest() throws Exception {
        JybBuyerInfoActivity activity = detail(10, BUYER, "");
        tap(activity, R.id.btn_quxiao_order);
        MyOrderCancelActivity cancel = next(activity, MyOrderCancelActivity.class);
        type(cancel, R.id.edit_msg_left, "拍错了");
        // An always-true condition just runs the pending main-looper work, so the screen is
        // settled before the confirm tap.
        TestServer.awaitMain(() -> true);
        cancel.findViewById(R.id.btn_sure).performClick();
        JSONObject body = body("/api/trade/online/apply/cancel");
        assertEquals("O1001", body.getString("orderId"));
        // With only a remark typed, the posted cancelReason is expected to be "1".
        assertEquals("1", body.getString("cancelReason"));
        assertEquals("拍错了", body.getString("remark"));
        // Only the class of the started success screen is checked; the built activity is not used.
        next(cancel, CancelOkActivity.class);

        // The seller answers a buyer's cancel request.
        JybBuyerInfoActivity seller = detail(98, SELLER, "");
        tap(seller, R.id.btn_agree_cancel);
        // Confirms the dialog without a password, since agreeing to a cancel asks for none.
        confirmDialog(null, R.id.txt_click_define);
        assertEquals("O1001", body("/api/trade/online/agree/cancel").getString("orderId"));
        awaitToast("同意取消订单成功");
    }

    @Test
    public void shipAnOrder() throws Exception {
        server.on("/api/express/delivery/all", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"顺丰速运\",\"code\":\"SF\",\"state\":1}]}");
        JybBuyerInfoActivity activity = detail(11, SELLER, "");
        tap(activity, R.id.btn_fahuo);
        OrderFahuoActivity ship = next(activity, OrderFahuoActivity.class);
        // Waits until the courier list from /api/express/delivery/all has loaded and the screen
        // holds the SF code.
        TestServer.awaitMain(() -> "SF".equals(ship.getKuaidiComCode()));
        type(ship, R.id.edit_kuai_dan, "SF1234567890");
        ship.findViewById(R.id.btn_fahuo_apply).performClick();

        JSONObject body = body("/api/trade/online/seller/ship");
        assertEquals("O1001", body.getString("orderId"));
        // With no receiving way chosen, the ship request carries receivingWay 0.
        assertEquals(0, body.getIntValue("receivingWay"));
        assertEquals("SF", body.getString("expressCompanyCode"));
        assertEquals("SF1234567890", body.getString("expressNo"));
        TestServer.awaitMain(ship::isFinishing);
        // The ship screen finishes and reports success to the detail screen through a result
        // extra.
        assertEquals("ok", shadowOf(ship).getResultIntent().getStringExtra("fahuoState"));
    }

    @Test
    public void trackAShipment() throws Exception {
        server.on("/api/express/delivery/getLogistics", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"state\":1,\"expressCompanyName\":\"顺丰速运\","
                + "\"expressNo\":\"SF1234567890\",\"data\":[{\"context\":\"已签收\",\"ftime\":\"2025-06-20 09:00:00\"}]}}");
        // The extra orderExpressInfos field gives the detail screen one shipment row to list.
        JybBuyerInfoActivity activity = detail(12, BUYER, ",\"orderExpressInfos\":[{\"id\":5,\"expressCompanyName\":\"顺丰速运\","
                + "\"expressNo\":\"SF1234567890\",\"expressCompanyCode\":\"SF\",\"receivingWay\":0,\"createTime\":\"2025-06-19 08:00:00\"}]");
        ListView list = activity.findViewById(R.id.kuaidi_info_list);
        // The row is built directly from the ListView's adapter, and its clickable area is tapped
        // to open tracking.
        list.getAdapter().getView(0, null, list).findViewById(R.id.click_item_kuaidi).performClick();
        OrderExpressActivity express = next(activity, OrderExpressActivity.class);

        RecordedRequest request = server.request("/api/express/delivery/getLogistics");
        // Tracking is requested with the courier code and number from the order's shipment row.
        assertEquals("SF", request.getRequestUrl().queryParameter("expressCompanyCode"));
        assertEquals("SF1234567890", request.getRequestUrl().queryParameter("expressNo"));
        TestServer.awaitMain(() -> text(express, R.id.kuaidi_name).equals("顺丰速运"));
        // The single entry in the logistics data becomes one row in the tracking list.
        assertEquals(1, ((RecyclerView) express.findViewById(R.id.recycler_kuaidi)).getAdapter().getItemCount());
    }

    @Test
    public void confirmReceiptOrExtendIt() throws Exception {
        // delayedReceipt 0 is part of the state-12 buyer order for which the delay button is
        // tapped.
        JybBuyerInfoActivity activity = detail(12, BUYER, ",\"delayedReceipt\":0");
        tap(activity, R.id.btn_delay_shouhuo);
        // Extending the receipt asks for no password, so only the confirm button is tapped.
        confirmDialog(null, R.id.btn_define);
        JSONObject delay = body("/api/trade/online/delayed");
        assertEquals("O1001", delay.getString("orderId"));
        awaitToast("延时成功");

        // Receipt is confirmed on the same detail screen after the delay. This dialog needs the
        // payment password.
        tap(activity, R.id.btn_define_shouhuo);
        confirmDialog("654321", R.id.btn_define);
        JSONObject receive = body("/api/trade/online/buyer/receive");
        assertEquals("O1001", receive.getString("orderId"));
        assertEquals("654321", receive.getString("paymentPwd"));
        next(activity, DefineShouhuoOkActivity.class);
    }

    @Test
    public void askForARefundAndSendTheGoodsBack() throws Exception {
        // The upload answer supplies the image URL that later appears in the return shipment's
        // imgUrls.
        server.on("/api/upload/productImages", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"completeImageUrl\":\"https://img.example/parcel.jpg\"}]}");
        server.on("/api/express/delivery/all", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"顺丰速运\",\"code\":\"SF\",\"state\":1}]}");
        JybBuyerInfoActivity activity = detail(12, BUYER, "");
        tap(activity, R.id.btn_apply_refund);
        ApplyRefundActivity refund = next(activity, ApplyRefundActivity.class);
        // Opened from a state-12 order, the refund screen starts with the return-and-refund type.
        assertEquals("退货退款", text(refund, R.id.tv_refund_type));
        // Runs pending main-looper work so the screen's reasons are in place before fields are
        // filled.
        TestServer.awaitMain(() -> true);
        // The amount field has a tv_ id but is typed into as an EditText.
        type(refund, R.id.tv_refund_total_price, "1000");
        type(refund, R.id.edit_refund_msg, "邮票有折痕");
        refund.findViewById(R.id.btn_apply).performClick();
        JSONObject apply = body("/api/trade/refunds/buyer/apply");
        assertEquals("O1001", apply.getString("orderId"));
        // The amount is compared as a float with zero tolerance, so 1000 must arrive exactly.
        assertEquals(1000f, apply.getFloatValue("refundAmount"), 0f);
        assertEquals("1", apply.getString("returnGoodsReason"));
        assertEquals(1, apply.getIntValue("returnGoodsType"));
        assertEquals("邮票有折痕", apply.getString("remark"));
        next(refund, OrderPayOkActivity.class);

        // The seller accepted the return: the buyer ships the goods back.
        JybBuyerInfoActivity accepted = detail(14, BUYER, ",\"refundType\":1,\"refundState\":1");
        tap(accepted, R.id.btn_tuihuo);
        OrderTuihuoActivity back = next(accepted, OrderTuihuoActivity.class);
        back.findViewById(R.id.tv_kuai_com).performClick();
        ExpressDeliveryActivity couriers = next(back, ExpressDeliveryActivity.class);
        RecyclerView rows = couriers.findViewById(R.id.rcyView);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // Robolectric does not pass results between activities, so the courier screen's result
        // code and intent are handed to the return screen's own request.
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivityForResult().intent,
                shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        assertEquals("顺丰速运", text(back, R.id.tv_kuai_com));
        // Granting the media permission lets the image tap go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        back.findViewById(R.id.click_img_1).performClick();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(File.createTempFile("parcel", ".jpg").getPath());
        // Plays the picker's answer: RESULT_OK with one temp file path under the extra key the
        // screen reads.
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        type(back, R.id.edit_kuai_dan, "SF0000000001");
        back.findViewById(R.id.btn_tuihuo_apply).performClick();
        JSONObject ship = body("/api/trade/refunds/buyer/ship");
        // applyId 77 comes from the order's refundGoodsId.
        assertEquals(77, ship.getIntValue("applyId"));
        assertEquals("SF", ship.getString("expressCompanyCode"));
        assertEquals("SF0000000001", ship.getString("expressNo"));
        // The posted imgUrls holds the URL from the upload answer, not the local file path.
        assertEquals("https://img.example/parcel.jpg", ship.getString("imgUrls"));
        next(back, OrderPayOkActivity.class);

        // Handing the goods back face to face needs no courier and no tracking number.
        JybBuyerInfoActivity handOver = detail(14, BUYER, ",\"refundType\":1,\"refundState\":1");
        tap(handOver, R.id.btn_tuihuo);
        OrderTuihuoActivity meet = next(handOver, OrderTuihuoActivity.class);
        Spinner way = meet.findViewById(R.id.spinner_tuihuo);
        // Position 1 is selected by calling the spinner's listener directly, which should hide the
        // tracking number row.
        way.getOnItemSelectedListener().onItemSelected(way, null, 1, 1);
        TestServer.awaitMain(() -> meet.findViewById(R.id.layout_kuai_dan).getVisibility() == View.GONE);
        meet.findViewById(R.id.btn_tuihuo_apply).performClick();
        // Two return shipments were posted to this path, so take picks the one with receivingWay
        // 1. The body is cloned so it can still be read below.
        RecordedRequest handed = server.take("/api/trade/refunds/buyer/ship", r -> r.getBody().clone().readUtf8().contains("\"receivingWay\":1"));
        // With the number row hidden, expressNo is sent as an empty string rather than left out.
        assertEquals("", JSON.parseObject(handed.getBody().readUtf8()).getString("expressNo"));
    }

    @Test
    public void handleARefundRequest() throws Exception {
        server.on("/api/trade/refunds/record", "{\"code\":\"200\",\"data\":{\"id\":77,\"returnGoodsType\":2,\"returnGoodsReason\":\"数量不足\","
                + "\"refundAmount\":1960,\"createTime\":\"2025-06-19 12:00:00\",\"remark\":\"少了两枚\"}}");
        JybBuyerInfoActivity activity = detail(14, SELLER, ",\"refundType\":2,\"refundState\":0");
        tap(activity, R.id.btn_check_refund);
        OrderRefundInfoActivity info = next(activity, OrderRefundInfoActivity.class);
        // The refund record is requested with the order id as the last path segment.
        assertEquals("/api/trade/refunds/record/O1001", server.request("/api/trade/refunds/record").getRequestUrl().encodedPath());
        TestServer.awaitMain(() -> text(info, R.id.tv_refund_reason).equals("数量不足"));
        // The record's refundAmount of 1960 is shown as ￥1960.00.
        assertEquals("￥1960.00", text(info, R.id.tv_refund_total_price));

        // The refund is accepted from the original detail screen, which is still alive after the
        // info screen opened.
        tap(activity, R.id.btn_agree_tuikuan);
        confirmDialog("123456", R.id.btn_define);
        JSONObject refund = body("/api/trade/refunds/seller/refund");
        // The seller's refund is keyed by applyId 77, the order's refundGoodsId, and needs the
        // payment password.
        assertEquals(77, refund.getIntValue("applyId"));
        assertEquals("123456", refund.getString("paymentPwd"));
        OrderPayOkActivity ok = next(activity, OrderPayOkActivity.class);
        assertEquals("操作成功", text(ok, R.id.txt_success));
    }

    @Test
    public void acceptAReturnWithAReturnAddress() throws Exception {
        // This answer gives code as a number, unlike the string "200" used elsewhere.
        server.on("/api/receiving/all", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":31,\"trueName\":\"卢工\",\"phone\":\"13900000000\","
                + "\"provinceName\":\"上海\",\"cityName\":\"上海市\",\"countyName\":\"黄浦区\",\"addressDetails\":\"南京东路1号\",\"state\":1}]}");
        JybBuyerInfoActivity activity = detail(14, SELLER, ",\"refundType\":1,\"refundState\":0");
        tap(activity, R.id.btn_agree_tuihuo);
        AgreeTuiHuokuanActivity agree = next(activity, AgreeTuiHuokuanActivity.class);
        RecyclerView rows = agree.findViewById(R.id.address_recycler);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        // Tapping a row's layout_hold selects that return address.
        rows.getChildAt(0).findViewById(R.id.layout_hold).performClick();
        agree.findViewById(R.id.btn_queding_apply).performClick();

        JSONObject body = body("/api/trade/refunds/seller/confirm");
        assertEquals(77, body.getIntValue("applyId"));
        // The chosen address is posted by its id, 31.
        assertEquals(31, body.getIntValue("address"));
        next(agree, OrderPayOkActivity.class);
    }

    @Test
    public void remindTheOtherParty() throws Exception {
        JybBuyerInfoActivity activity = detail(10, SELLER, "");
        tap(activity, R.id.btn_remind_pay);

        JSONObject body = body("/api/creditLine/remind");
        assertEquals("O1001", body.getString("orderId"));
        // Reminding from the seller side of a state-10 order posts operateType 2.
        assertEquals(2, body.getIntValue("operateType"));
        awaitToast("提醒买家付款成功，对方将收到提醒信息");
    }

    @Test
    public void rateAFinishedTrade() throws Exception {
        server.on("/api/user/order/evaluateList", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"content\":\"发货快\",\"createTime\":\"2025-06-21\","
                + "\"evaluateLevel\":1,\"headImg\":\"\",\"score\":1,\"userId\":\"1286\",\"userName\":\"集邮老张\"}]}");
        JybBuyerInfoActivity activity = detail(13, BUYER, "");
        tap(activity, R.id.btn_pingjia);
        OrderPingjiaActivity rate = next(activity, OrderPingjiaActivity.class);
        // The rating screen states the allowed score range of -2 to 2.
        assertEquals("分数区间为-2至2", text(rate, R.id.text_score_section));
        // Picks the rdbtn_zhong rating before typing a score of 2 and a remark.
        rate.findViewById(R.id.rdbtn_zhong).performClick();
        type(rate, R.id.edit_score, "2");
        type(rate, R.id.edit_remark, "发货快");
        rate.findViewById(R.id.btn_send_remark).performClick();

        JSONObject body = body("/api/trade/trade/evaluation");
        assertEquals("O1001", body.getString("orderId"));
        // With that rating, evaluationType 1 and score 2 are expected in the body.
        assertEquals(1, body.getIntValue("evaluationType"));
        assertEquals(2, body.getIntValue("evaluationScore"));
        assertEquals("发货快", body.getString("evaluationContent"));
        next(rate, PingjiaOkActivity.class);

        // State 22 with evaluateInfos shows the link to the ratings list.
        JybBuyerInfoActivity finished = detail(22, BUYER, ",\"evaluateInfos\":[{\"headImg\":\"\",\"userId\":\"1286\",\"userName\":\"集邮老张\",\"score\":1,\"content\":\"发货快\"}]");
        tap(finished, R.id.click_evaluate_info);
        OrderPingjiaInfoActivity ratings = next(finished, OrderPingjiaInfoActivity.class);
        assertEquals("O1001", server.request("/api/user/order/evaluateList").getRequestUrl().queryParameter("orderId"));
        TestServer.awaitMain(() -> text(ratings, R.id.user_name1).equals("集邮老张"));
        // The list entry with score 1 and evaluateLevel 1 is labelled 中评.
        assertEquals("中评", text(ratings, R.id.user_ping_state1));
    }

    @Test
    public void askForAnInvoice() throws Exception {
        JybBuyerInfoActivity activity = detail(13, BUYER, "");
        tap(activity, R.id.btn_kaipiao);
        ApplyInvoiceActivity invoice = next(activity, ApplyInvoiceActivity.class);
        // The invoice screen shows the personal section once it settles, and the title is typed
        // there.
        TestServer.awaitMain(() -> invoice.findViewById(R.id.layout_person).getVisibility() == View.VISIBLE);
        type(invoice, R.id.edit_per_taitou, "张建国");
        invoice.findViewById(R.id.btn_apply).performClick();

        JSONObject body = body("/api/trade/buyer/invoiceApply");
        assertEquals("O1001", body.getString("orderId"));
        assertEquals("张建国", body.getString("invoice"));
        // A personal invoice posts invoiceType 0.
        assertEquals(0, body.getIntValue("invoiceType"));
        TestServer.awaitMain(invoice::isFinishing);
        // The invoice screen finishes with an ok result extra for the detail screen.
        assertEquals("ok", shadowOf(invoice).getResultIntent().getStringExtra("invoiceState"));
    }

    @Test
    public void confirmAnOfflineDelivery() throws Exception {
        // State 0 as buyer shows the offline confirm-delivery button. Its dialog asks for no
        // password.
        JybBuyerInfoActivity activity = detail(0, BUYER, "");
        tap(activity, R.id.btn_jiaoge_ok);
        confirmDialog(null, R.id.txt_click_define);

        assertEquals("O1001", body("/api/trade/offline/buyer/confirmComplete").getString("orderId"));
        awaitToast("买家确认交割成功");
    }

    @Test
    public void reportAFailedOfflineDelivery() throws Exception {
        // State 1 as seller shows the delivery-failed button.
        JybBuyerInfoActivity activity = detail(1, SELLER, "");
        tap(activity, R.id.btn_jiaoge_fail);
        JiaogeRefuseActivity refuse = next(activity, JiaogeRefuseActivity.class);
        // Submitting with no reason only shows a toast, so the only request checked below is the
        // one sent after typing.
        refuse.findViewById(R.id.btn_refuse_apply).performClick();
        awaitToast("请填写交割失败原因");

        type(refuse, R.id.edit_refuse_reason, "买家未到场");
        refuse.findViewById(R.id.btn_refuse_apply).performClick();
        JSONObject body = body("/api/trade/offline/seller/confirmFail");
        assertEquals("O1001", body.getString("orderId"));
        assertEquals("买家未到场", body.getString("confirmRemark"));
        TestServer.awaitMain(refuse::isFinishing);
        assertEquals("ok", shadowOf(refuse).getResultIntent().getStringExtra("refuseState"));
    }

    @Test
    public void olderOrderScreensOpen() throws Exception {
        // Each screen is only opened with an orderId extra and checked to still be running.
        Class<?>[] screens = {MyJiaoyibaoActivity.class, MyXianxiaActivity.class, JybSellerInfoActivity.class,
                XxBuyerOrderActivity.class, XxSellerOrderActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", "O1001");
            // The array holds Class<?>, so an unchecked cast is needed to build each as an
            // Activity.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            // Runs pending main-looper work so any finish() a screen posts at start has happened
            // before the checks.
            TestServer.awaitMain(() -> true);
            assertNotNull(activity.getWindow().getDecorView());
            assertTrue(!activity.isFinishing());
        }
    }
}
