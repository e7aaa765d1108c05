/*
 * Tests the Me-tab screens for credit lines, credit score, points, promotions and referrals. Each
 * test stubs the page or detail endpoint first, then opens a screen through fromMeTab. It checks
 * the values the screen renders and the query parameters of the request it sent, taps into a list
 * row, and follows the next started activity. RecyclerView lists need an explicit measure and
 * layout before a view holder exists. ListView rows are built straight from the adapter. page()
 * wraps list items in a one-page success envelope, and setUp adds a user-info stub for every test.
 */
package com.rensalia.hudongwang.module.credit;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.credit.view.MyCreditActivity;
import com.rensalia.hudongwang.module.credit.view.UsedQuotaActivity;
import com.rensalia.hudongwang.module.creditrating.activity.CreditRatingDetailListActivity;
import com.rensalia.hudongwang.module.creditrating.activity.CreditratingDetailActivity;
import com.rensalia.hudongwang.module.creditrating.activity.MyCreditRatingActivity;
import com.rensalia.hudongwang.module.deal.activity.OrderDetailActivity;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.integral.activity.IntegralDetailActivity;
import com.rensalia.hudongwang.module.integral.activity.IntegralDetailListActivity;
import com.rensalia.hudongwang.module.integral.activity.MyIntegralActivity;
import com.rensalia.hudongwang.module.promoted.view.MyPromotedActivity;
import com.rensalia.hudongwang.module.promoted.view.PromotedDetailActivity;
import com.rensalia.hudongwang.module.recommend.activity.MyRecommendPeopleActivity;
import com.rensalia.hudongwang.module.recommend.activity.RecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Credit lines, credit score, points, promotions and referrals, all entered from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
        // Every test here gets the user-info reply from a stub file, in addition to the endpoints
        // it stubs itself.
        server.on("/api/user/info", TestServer.stubData("api/user/info.json"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * items must already be JSON objects joined by commas; count, page and total are fixed at 1
     * whatever the number of items.
     */
    private static String page(String items) {
        return "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[" + items + "]}}";
    }

    /** Taps a row of the Me tab and opens the screen it starts. */
    private static <T extends Activity> T fromMeTab(int row, Class<T> type) throws Exception {
        // Passes the activity returned by tapOnMeTab to next, which yields an instance of the
        // requested type.
        return next(TestServer.tapOnMeTab(row), type);
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays out a RecyclerView once its rows have come and taps the first one. */
    private static void tapFirstRow(RecyclerView rv) throws Exception {
        // Also waits for the adapter itself, because it can still be null until data arrives.
        TestServer.awaitMain(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Without an explicit 1080x1920 measure and layout, the RecyclerView has no children, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static View firstRow(ListView list) throws Exception {
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Builds row 0 from the adapter with no convertView instead of reading a laid-out child,
        // so no layout pass is needed.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void seeMyCreditLinesAndTheirUse() throws Exception {
        server.on("/api/creditLine/trade/useList", page(
                "{\"orderId\":\"o77\",\"productNames\":\"1980年猴票\",\"amount\":\"3000\",\"createTime\":\"2025-05-01 10:00:00\"}"));
        MyCreditActivity credit = fromMeTab(R.id.sqeLayout, MyCreditActivity.class);
        // The amounts render asynchronously; once one has shown, the other two are read directly.
        TestServer.awaitMain(() -> "14000.00".equals(text(credit, R.id.transaction_ava_tv)));
        assertEquals("已用额度：6000.00元", text(credit, R.id.transaction_unava_tv));
        assertEquals("21000.00", text(credit, R.id.buy_ava_tv));

        credit.findViewById(R.id.check_used_quota2).performClick();
        UsedQuotaActivity used = next(credit, UsedQuotaActivity.class);
        // The used-quota list asks with business=0.
        assertEquals("0", server.request("/api/creditLine/trade/useList").getRequestUrl().queryParameter("business"));
        ListView list = used.findViewById(R.id.listview);
        // The row view comes from the adapter, so the amount 3000 can be checked with the prefix
        // and unit the adapter adds.
        View row = firstRow(list);
        assertEquals("占用3000元", ((TextView) row.findViewById(R.id.money_tv)).getText().toString());
        // performItemClick runs the list's click listener for position 0, which must start the
        // trade detail for the item's orderId o77.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(used).getNextStartedActivity();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o77", detail.getStringExtra(TradeDetailActivity.KEY_TRADE_ID));
    }

    @Test
    public void seeMyCreditScoreAndItsHistory() throws Exception {
        server.on("/api/user/account/creditScore/log/page", page("{\"createTime\":\"2025-05-02 09:00:00\",\"id\":\"c1\","
                + "\"operate\":1,\"orderId\":\"o12\",\"orderType\":0,\"scoreNumbers\":5}"));
        // differenceNext 140 equals nextLevelMin 1000 minus creditScore 860, so the hint asserted
        // below holds whichever of the two the screen uses.
        server.on("/api/user/account/creditScore", "{\"code\":\"200\",\"data\":{\"creditLevel\":4,\"creditNumber\":26,"
                + "\"creditScore\":860,\"differenceNext\":140,\"icon\":\"\",\"nextCreditLevel\":5,\"nextIcon\":\"\","
                + "\"nextLevelMax\":2000,\"nextLevelMin\":1000,\"thisLevelMax\":999,\"thisLevelMin\":500}}");
        MyCreditRatingActivity rating = fromMeTab(R.id.llCreditRating, MyCreditRatingActivity.class);
        // The score renders after the reply arrives, so poll for it before checking the gap text.
        TestServer.awaitMain(() -> "860".equals(text(rating, R.id.this_score)));
        assertEquals("距离下一等级还差140分", text(rating, R.id.differentScore));

        rating.findViewById(R.id.rl_integral_record).performClick();
        CreditRatingDetailListActivity list = next(rating, CreditRatingDetailListActivity.class);
        RecordedRequest log = server.request("/api/user/account/creditScore/log/page");
        // The score log is requested from page 1.
        assertEquals("1", log.getRequestUrl().queryParameter("pageNo"));
        tapFirstRow(list.findViewById(R.id.rvMedicine));
        CreditratingDetailActivity detail = next(list, CreditratingDetailActivity.class);
        // The item has operate 1 and orderType 0, and the matter line must show the success text
        // for it; the trade-id line prefixes orderId o12.
        assertEquals("交易成功", text(detail, R.id.tv_integral_matter));
        assertEquals("交易ID：o12", text(detail, R.id.tv_trade_id));
        detail.findViewById(R.id.rl_matter).performClick();
        // Tapping the matter row starts the trade detail keyed by the logged orderId.
        assertEquals("o12", shadowOf(detail).getNextStartedActivity().getStringExtra(TradeDetailActivity.KEY_TRADE_ID));
    }

    @Test
    public void seeMyPointsAndTheirHistory() throws Exception {
        server.on("/api/user/account/personalScore/log/page", page("{\"balance\":520,\"createTime\":\"2025-05-03 08:00:00\","
                + "\"id\":\"p1\",\"matter\":\"交易奖励\",\"operate\":1,\"orderId\":\"o9\",\"scoreNumbers\":10,\"userId\":\"1286\"}"));
        MyIntegralActivity points = fromMeTab(R.id.llIntegral, MyIntegralActivity.class);
        // 520 matches the balance of the stubbed log item; no wait is used, so it must already be
        // rendered when fromMeTab returns.
        assertEquals("520", text(points, R.id.tv_account));

        points.findViewById(R.id.rl_integral_record).performClick();
        IntegralDetailListActivity list = next(points, IntegralDetailListActivity.class);
        // The history list is requested with operate=-1.
        assertEquals("-1", server.request("/api/user/account/personalScore/log/page").getRequestUrl().queryParameter("operate"));
        tapFirstRow(list.findViewById(R.id.rvMedicine));
        IntegralDetailActivity detail = next(list, IntegralDetailActivity.class);
        assertEquals("交易奖励", text(detail, R.id.tv_integral_matter));
        assertEquals("10", text(detail, R.id.tv_integral_amount));
        detail.findViewById(R.id.rl_matter).performClick();
        // For points, the matter row leads to OrderDetailActivity, while the credit-score detail
        // leads to TradeDetailActivity.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seeMyPromotions() throws Exception {
        // state "2" and marketingWay "1" are the values mapped to the state and way labels
        // asserted below and in the detail.
        server.on("/api/trade/marketing/my/page", page("{\"id\":\"t5\",\"orderId\":\"m5\",\"state\":\"2\",\"marketingWay\":\"1\","
                + "\"days\":\"3\",\"goldCoinNumbers\":\"30\",\"amount\":\"30.00\",\"createTime\":\"2025-05-04 12:00:00\",\"content\":\"猴票特价\"}"));
        MyPromotedActivity promoted = fromMeTab(R.id.wdtgLayout, MyPromotedActivity.class);
        // The promotion page is requested from page 1.
        assertEquals("1", server.request("/api/trade/marketing/my/page").getRequestUrl().queryParameter("pageNo"));
        ListView list = promoted.findViewById(R.id.listview);
        View row = firstRow(list);
        assertEquals("已推广", ((TextView) row.findViewById(R.id.state_tv)).getText().toString());
        assertEquals("30金豆", ((TextView) row.findViewById(R.id.money_tv)).getText().toString());

        list.performItemClick(row, 0, 0);
        PromotedDetailActivity detail = next(promoted, PromotedDetailActivity.class);
        assertEquals("短信发送", text(detail, R.id.way_tv));
        assertEquals("猴票特价", text(detail, R.id.con_tv));
        // The detail's id row opens the trade detail keyed by the item's id t5, not its orderId
        // m5.
        detail.findViewById(R.id.detial_id_layout).performClick();
        assertEquals("t5", shadowOf(detail).getNextStartedActivity().getStringExtra(TradeDetailActivity.KEY_TRADE_ID));
    }

    @Test
    public void invitePeople() throws Exception {
        server.on("/api/user/myRecommend", "{\"code\":\"200\",\"data\":{\"myInviteCode\":\"HD8K2Q\",\"recommendNum\":\"3\","
                + "\"refereeUser\":\"老李\",\"reward\":\"150.00\"}}");
        RecommendActivity recommend = fromMeTab(R.id.wdtjLayout, RecommendActivity.class);
        // Consumes the referral request first, then polls for the count, because the reply is
        // applied on the main thread.
        server.request("/api/user/myRecommend");
        TestServer.awaitMain(() -> "3".equals(text(recommend, R.id.count)));
        assertEquals("150.00", text(recommend, R.id.reward));
        assertEquals("HD8K2Q", text(recommend, R.id.tv_invite_code));

        // The copy button puts the invite code on the application's clipboard and raises a
        // confirmation toast.
        recommend.findViewById(R.id.tv_copy_invite_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HD8K2Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestServer.awaitMain(() -> "复制邀请码到剪切板".equals(ShadowToast.getTextOfLatestToast()));

        // A reply without data leaves the page as it is, with no error shown.
        server.on("/api/user/myRecommend", "{\"code\":\"200\"}");
        // Opens a second RecommendActivity against the new data-less stub; the first one stays
        // alive but is not used again.
        fromMeTab(R.id.wdtjLayout, RecommendActivity.class);
        // The latest dialog is the new screen's progress dialog; once it hides, the reply has been
        // handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        TestServer.awaitMain(() -> !progress.isShowing());
        // The latest toast is still the one from the earlier copy, so handling the data-less reply
        // raised no toast of its own.
        assertEquals("复制邀请码到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seePeopleIReferredAndMyRebates() throws Exception {
        // One referred user with reward 98 and firstAnnualFee 980, both checked in the row below.
        server.on("/api/user/myRecommend/rebate/page", page("{\"createTime\":\"2025-05-05\",\"firstAnnualFee\":\"980\","
                + "\"headImg\":\"\",\"reward\":\"98\",\"userId\":\"u3\",\"userName\":\"老李\",\"userRegTime\":\"2025-04-01\"}"));
        RecommendActivity recommend = fromMeTab(R.id.wdtjLayout, RecommendActivity.class);
        recommend.findViewById(R.id.my_recomend).performClick();
        MyRecommendPeopleActivity people = next(recommend, MyRecommendPeopleActivity.class);
        assertEquals("1", server.request("/api/user/myRecommend/rebate/page").getRequestUrl().queryParameter("pageNo"));
        RecyclerView rv = people.findViewById(R.id.rv_list);
        // Waits for exactly the one stubbed row before laying the list out.
        TestServer.awaitMain(() -> rv.getAdapter().getItemCount() == 1);
        // The same layout pass as tapFirstRow, done inline because the row is only read, not
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老李", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // reward 98 is shown with a currency sign; for the cost, only the ending is checked, since
        // 980 follows other text.
        assertEquals("￥98", ((TextView) row.findViewById(R.id.account)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.user_cost)).getText().toString().endsWith("980"));

        EditText search = people.findViewById(R.id.search_name);
        search.setText("老李");
        // The search IME action starts a new page query; server.take is given a predicate on the
        // request's userName parameter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        server.take("/api/user/myRecommend/rebate/page", r -> "老李".equals(r.getRequestUrl().queryParameter("userName")));
    }
}
