/*
 * Robolectric tests drive TAMainActivity, the homepage of member "u9", against a TestServer that
 * setUp builds fresh and feeds canned replies for the member info and the trade list, and that
 * tearDown closes. The first test follows the homepage's requests, finds the offers list inside
 * nested fragments, clicks its one row into a trade detail, then opens the detail info screen. The
 * second logs in, follows and unfollows the member, then confirms an agent request, reading back
 * each posted JSON body.
 */
package com.rensalia.hudongwang.module.ta;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.ta.activity.TADetailInfoActivity;
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity;
import com.rensalia.hudongwang.module.ta.fragment.NewPurchaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A member's homepage, opened as the rank list, VIP directory and trade detail open it. */
@RunWith(RobolectricTestRunner.class)
public class TaJobsTest {
    /**
     * The info reply. Its userName, trueName, praiseRate and dealAmount are the values the
     * assertions read back, with praiseRate "98" shown as "98%". isCollect is false, so the follow
     * test waits for the label 关注 before its first click.
     */
    private static final String MEMBER = "{\"code\":\"200\",\"data\":{\"id\":\"u9\",\"userName\":\"老王\",\"trueName\":\"王建\","
            + "\"phone\":\"139****0000\",\"headImg\":\"\",\"city\":\"上海\",\"isAuth\":true,\"isCollect\":false,\"agent\":0,"
            + "\"authState\":2,\"authType\":0,\"dealAmount\":\"88000\",\"dealTimes\":\"12\",\"tradeAmount\":true,\"publicInfo\":true,"
            + "\"praiseRate\":\"98\",\"goodComment\":\"11\",\"middleComment\":\"1\",\"badComment\":\"0\",\"regTime\":\"2021-01-01\","
            + "\"vipEndTime\":\"2026-01-01\",\"vipYears\":2,\"userLevel\":{\"icon\":\"\",\"id\":\"3\",\"levelName\":\"黄金会员\",\"miniIcon\":\"\"},"
            + "\"userCreditScore\":{\"creditScore\":\"860\",\"icon\":\"\",\"creditLevel\":4,\"creditNumber\":26,\"differenceNext\":140,"
            + "\"nextCreditLevel\":5,\"nextLevelMax\":2000,\"nextLevelMin\":1000,\"thisLevelMax\":999,\"thisLevelMin\":500}}}";
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Registered without the id, yet this route answers the request for /api/user/home/info/u9
        // that viewAMembersHomepage waits on.
        server.on("/api/user/home/info/", MEMBER);
        // One trade item, goodsId g1 at price 9800. The single row, its price text and the trade
        // id extra all trace back to this reply.
        server.on("/api/user/home/trade/", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"goodsId\":\"g1\","
                + "\"tradeType\":0,\"productName\":\"1980年猴票\",\"quantity\":\"2枚\",\"deliveryMethods\":\"上海\","
                + "\"exteriorName\":\"全品\",\"price\":\"9800\"}]}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * setup() runs create, start and resume, and visible() shows the window so the decor view
     * lookups and clicks reach real views. The user id extra is read through the Kotlin companion
     * getter.
     */
    private static TAMainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TAMainActivity.class)
                .putExtra(TAMainActivity.Companion.getKEY_USER_ID(), "u9");
        return Robolectric.buildActivity(TAMainActivity.class, intent).setup().visible().get();
    }

    /**
     * Throws if the id is absent or the view is not a TextView, which fails the calling test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    @Test
    public void viewAMembersHomepage() throws Exception {
        TAMainActivity home = open();
        // The homepage's requests are taken in this order: info, evaluate, tradeInfo, then the
        // trade list, whose pageNo "1" shows that the list starts on the first page.
        server.request("/api/user/home/info/u9");
        TestServer.awaitMain(() -> "老王".equals(text(home.getWindow().getDecorView(), R.id.userName)));
        server.request("/api/user/home/evaluate/u9");
        server.request("/api/user/home/tradeInfo/u9");
        assertEquals("1", server.request("/api/user/home/trade/u9").getRequestUrl().queryParameter("pageNo"));

        // The offers list is a child fragment of a top-level fragment, so both fragment managers
        // are searched. If several match, the last one wins, and assertNotNull fails if none was
        // created.
        View offers = null;
        for (Fragment pan : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : pan.getChildFragmentManager().getFragments()) {
                if (f instanceof NewPurchaseFragment) {
                    offers = f.requireView();
                }
            }
        }
        assertNotNull(offers);
        RecyclerView rv = offers.findViewById(R.id.rv_list);
        TestServer.awaitMain(() -> rv.getAdapter().getItemCount() == 1);
        // Until it is measured and laid out, the RecyclerView binds no view holder, and
        // findViewHolderForAdapterPosition(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("9800", text(row, R.id.price_tv));
        row.performClick();
        Intent trade = shadowOf(home).getNextStartedActivity();
        assertEquals("g1", trade.getStringExtra(TradeDetailActivity.KEY_TRADE_ID));
        // The default of -1 makes a missing type extra fail instead of matching by chance.
        assertEquals(TradeDetailActivity.BUY_SELL_TRADE, trade.getIntExtra(TradeDetailActivity.KEY_TYPE, -1));

        home.findViewById(R.id.tvDetail).performClick();
        TADetailInfoActivity detail = next(home, TADetailInfoActivity.class);
        assertEquals("王建", text(detail.getWindow().getDecorView(), R.id.tv_true_name));
        assertEquals("98%", text(detail.getWindow().getDecorView(), R.id.good_comment_rate));
        assertEquals("88000", text(detail.getWindow().getDecorView(), R.id.tv_trade_amount));
    }

    @Test
    public void followAMemberOrMakeThemMyAgent() throws Exception {
        TestServer.logIn();
        TAMainActivity home = open();
        TextView follow = home.findViewById(R.id.tvCollect);
        TestServer.awaitMain(() -> "关注".equals(follow.getText().toString()));

        follow.performClick();
        // The add request identifies the member by userName 老王 from MEMBER, not by the id u9.
        assertEquals("老王", JSON.parseObject(server.request("/api/collect/user/add").getBody().readUtf8()).getString("userName"));
        TestServer.awaitMain(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The button now reads 已关注, so this click sends the delete request and the label returns
        // to 关注.
        follow.performClick();
        assertEquals("老王", JSON.parseObject(server.request("/api/collect/user/del/name").getBody().readUtf8()).getString("userName"));
        TestServer.awaitMain(() -> "关注".equals(follow.getText().toString()));

        home.findViewById(R.id.tvAgent).performClick();
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The agent request carries the id from the homepage's intent, u9.
        assertEquals("u9", JSON.parseObject(server.request("/api/user/agent/addAgent").getBody().readUtf8()).getString("agentId"));
        TestServer.awaitMain(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }
}
