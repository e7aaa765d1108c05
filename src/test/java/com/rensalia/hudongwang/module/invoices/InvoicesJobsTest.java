/*
 * Robolectric tests for the invoice screens, each backed by a TestServer that serves canned JSON
 * per path and records the requests the app sends. Each test starts logged in on
 * InvoicesManageActivity and opens a sub-screen from one of its rows. From there it checks both
 * the query or body that was sent and what the screen renders. The flows covered are issued
 * invoices and their detail, adding and editing invoice headers, picking and filtering trades that
 * can be invoiced, and opening a header's detail page. Replies arrive asynchronously, so the tests
 * poll with awaitMain rather than asserting at once.
 */
package com.rensalia.hudongwang.module.invoices;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.api.bean.InvoiceBean;
import com.rensalia.hudongwang.module.invoices.activity.AddInvoiceHeadActivity;
import com.rensalia.hudongwang.module.invoices.activity.AvailableInoviceListActivity;
import com.rensalia.hudongwang.module.invoices.activity.EditInvoiceHeadActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoiceDetailActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoiceHeadActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoiceHeadDetailActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoicesManageActivity;
import com.rensalia.hudongwang.module.invoices.activity.InvoicesRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InvoicesJobsTest {
    /**
     * A fresh server for each test; it is closed in tearDown so the next test's stubs and recorded
     * requests start empty.
     */
    private TestServer server;
    private InvoicesManageActivity manage;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
        // The manage screen is the entry point for every test, so it must exist before any row
        // click or startPage call.
        manage = Robolectric.buildActivity(InvoicesManageActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Clicks a row on the manage screen and pops the intent it started; callers pass that intent
     * to buildActivity so the sub-screen gets the same extras the app would give it.
     */
    private Intent open(int row) {
        manage.findViewById(row).performClick();
        return shadowOf(manage).getNextStartedActivity();
    }

    @Test
    public void seeInvoicesIssuedToMe() throws Exception {
        // One issued invoice: id 51, invoiceType 0, state 1 and an enterprise header, so that both
        // the list row and the detail screen have fields to check.
        server.on("/api/invoice/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":51,\"amount\":\"1980.00\","
                + "\"createTime\":\"2025-05-03 09:00:00\",\"openTime\":\"2025-05-05 10:00:00\",\"email\":\"zhang@mail.example\",\"invoiceType\":0,"
                + "\"state\":1,\"img\":\"\",\"operator\":\"\",\"remark\":\"\",\"headerInfo\":{\"type\":1,\"title\":\"上海集邮公司\","
                + "\"taxNumber\":\"91310000TAX\",\"bankCardNumber\":\"6222020000001111\",\"companyAddress\":\"上海市福州路1号\",\"companyTel\":\"021-60000000\"}}]}}");
        InvoicesRecordActivity activity = Robolectric.buildActivity(InvoicesRecordActivity.class, open(R.id.rl_apply_record)).setup().get();

        // The predicate r -> true takes the first list request as it is; the first page must ask
        // for page 1 with 20 items.
        RecordedRequest request = server.take("/api/invoice/list", r -> true);
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));
        assertEquals("20", request.getRequestUrl().queryParameter("pageSize"));
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // Rows appear only after the reply is handled, so the test waits for exactly one child
        // before reading its text.
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        String shown = allText(rows);
        // The rendered text is passed as the failure message so a mismatch shows what the row
        // actually displayed. The labels follow from invoiceType 0 and state 1 in the stub, and
        // the amount 1980.00 gains a ￥ prefix.
        assertTrue(shown, shown.contains("企业/非企业-普票") && shown.contains("已开票") && shown.contains("￥1980.00"));

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        InvoiceDetailActivity detailScreen = Robolectric.buildActivity(InvoiceDetailActivity.class, detail).setup().get();
        // The detail screen shows the invoice id 51 as the flow number. Under the invoice_header
        // id it shows the tax number, not the title.
        assertEquals("51", text(detailScreen, R.id.flow_no));
        assertEquals("91310000TAX", text(detailScreen, R.id.invoice_header));
        assertEquals("zhang@mail.example", text(detailScreen, R.id.email));
        assertEquals("上海市福州路1号", text(detailScreen, R.id.enterprise_address));
    }

    @Test
    public void manageInvoiceHeaders() throws Exception {
        // One default enterprise header with id h1; that id must reappear later in the edit
        // request path.
        server.on("/api/invoice/header/list", "{\"code\":\"200\",\"data\":[{\"id\":\"h1\",\"title\":\"上海集邮公司\",\"def\":true,\"type\":1,"
                + "\"taxNumber\":\"91310000TAX\",\"bankName\":\"工商银行\",\"bankCardNumber\":\"6222020000001111\",\"companyAddress\":\"上海市福州路1号\",\"companyTel\":\"021-60000000\"}]}");
        // The header list is opened from the chushou_apply row of the manage screen.
        InvoiceHeadActivity heads = Robolectric.buildActivity(InvoiceHeadActivity.class, open(R.id.chushou_apply)).setup().get();
        RecyclerView rows = heads.findViewById(R.id.recycler_view);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        assertTrue(allText(rows).contains("上海集邮公司"));

        heads.findViewById(R.id.add_bankcard).performClick();
        Intent add = shadowOf(heads).getNextStartedActivity();
        assertEquals(AddInvoiceHeadActivity.class.getName(), add.getComponent().getClassName());
        AddInvoiceHeadActivity addScreen = Robolectric.buildActivity(AddInvoiceHeadActivity.class, add).setup().get();
        // A new header starts as the personal type, so typing only a title is enough to enable
        // submit, and the body below carries type 0.
        assertEquals("个人", text(addScreen, R.id.no_tv));
        ((EditText) addScreen.findViewById(R.id.invoice_header)).setText("张建国");
        assertTrue(addScreen.findViewById(R.id.submit).isEnabled());
        addScreen.findViewById(R.id.submit).performClick();
        // The add request is sent as a JSON body, which is parsed back to check the title and type
        // fields.
        JSONObject added = JSON.parseObject(server.take("/api/invoice/header/add", r -> true).getBody().readUtf8());
        assertEquals("张建国", added.getString("title"));
        assertEquals(0, added.getIntValue("type"));
        // The screen closes only once the reply is handled, so the test waits for it and then
        // requires RESULT_OK as the result code.
        TestServer.awaitMain(addScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());

        // The edit button inside the first row opens the editor for h1, whose id becomes the last
        // segment of the edit path.
        rows.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(heads).getNextStartedActivity();
        assertEquals(EditInvoiceHeadActivity.class.getName(), edit.getComponent().getClassName());
        EditInvoiceHeadActivity editScreen = Robolectric.buildActivity(EditInvoiceHeadActivity.class, edit).setup().get();
        ((EditText) editScreen.findViewById(R.id.enterprise_phone)).setText("021-61111111");
        assertTrue(editScreen.findViewById(R.id.submit).isEnabled());
        editScreen.findViewById(R.id.submit).performClick();
        // Only the phone was retyped, yet the body still carries the old title. The edit screen
        // must therefore be pre-filled from the header it was opened with.
        JSONObject edited = JSON.parseObject(server.take("/api/invoice/header/edit/h1", r -> true).getBody().readUtf8());
        assertEquals("021-61111111", edited.getString("companyTel"));
        assertEquals("上海集邮公司", edited.getString("title"));
        TestServer.awaitMain(editScreen::isFinishing);
    }

    @Test
    public void findTradesICanInvoice() throws Exception {
        // The totalAmount stub answers the sum query that ticking a trade triggers; the list stub
        // holds one recharge trade worth 100.00.
        server.on("/api/invoice/totalAmount", "{\"code\":\"200\",\"data\":{\"totalAmount\":\"100.00\"}}");
        server.on("/api/invoice/available/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"id\":\"t1\","
                + "\"orderId\":\"o1\",\"amount\":\"100.00\",\"buyTime\":\"2025-05-06 12:00:00\",\"type\":1}]}}");
        AvailableInoviceListActivity activity = Robolectric.buildActivity(AvailableInoviceListActivity.class, open(R.id.qiugou_apply)).setup().get();

        RecordedRequest first = server.take("/api/invoice/available/list", r -> true);
        assertEquals("1", first.getRequestUrl().queryParameter("pageNo"));
        // The first page goes out with no type filter at all.
        assertNull(first.getRequestUrl().queryParameter("type"));
        RecyclerView rows = activity.findViewById(R.id.rvMedicine);
        TestServer.awaitMain(() -> rows.getChildCount() == 1);
        assertTrue(allText(rows).contains("充值金豆") && allText(rows).contains("100.00"));
        ((CompoundButton) rows.getChildAt(0).findViewById(R.id.iv_check_status)).setChecked(true);
        assertTrue(activity.findViewById(R.id.apply_invoice).isEnabled());
        // With one row ticked, ids carries just t1, and the screen's total then shows the stubbed
        // 100.00.
        assertEquals("t1", server.take("/api/invoice/totalAmount", r -> true).getRequestUrl().queryParameter("ids"));
        TestServer.awaitMain(() -> "100.00".equals(text(activity, R.id.tv_totalAmount)));

        activity.findViewById(R.id.ll_trade_category).performClick();
        // The category picker is a PopupWindow, not a dialog, so it is fetched from the
        // application shadow rather than from ShadowDialog.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView typeRows = types.getContentView().findViewById(R.id.recyclerView);
        // The popup's options fill in asynchronously; it must offer three trade types before the
        // third can be tapped.
        TestServer.awaitMain(() -> typeRows.getChildCount() == 3);
        typeRows.getChildAt(2).findViewById(R.id.value).performClick(); // 年费
        // The predicate skips any request without a type and takes the filtered re-query. Choosing
        // the third option sends type 2 and relabels the category field.
        RecordedRequest filtered = server.take("/api/invoice/available/list", r -> r.getRequestUrl().queryParameter("type") != null);
        assertEquals("2", filtered.getRequestUrl().queryParameter("type"));
        assertEquals("年费", text(activity, R.id.iv_trade_category));
    }

    @Test
    public void headerDetailScreenOpens() {
        InvoiceBean.HeaderInfoBean header = new InvoiceBean.HeaderInfoBean();
        header.setTitle("上海集邮公司");
        header.setTaxNumber("91310000TAX");
        // Goes through the companion's startPage helper, so the test checks that the intent it
        // builds can be read back by the detail screen.
        InvoiceHeadDetailActivity.Companion.startPage(manage, header);
        Intent intent = shadowOf(manage).getNextStartedActivity();
        assertEquals(InvoiceHeadDetailActivity.class.getName(), intent.getComponent().getClassName());
        InvoiceHeadDetailActivity detail = Robolectric.buildActivity(InvoiceHeadDetailActivity.class, intent).setup().get();
        assertEquals("91310000TAX", text(detail, R.id.invoice_taxno));
    }


    /**
     * Reads a view's current text. It throws ClassCastException if the id is not a TextView, or
     * NullPointerException if the id is absent from the layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
