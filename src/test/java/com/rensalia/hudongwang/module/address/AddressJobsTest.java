/*
 * Drives the delivery-address screens against a TestServer for a logged-in user. The area tree and
 * the address list are answered by path, and the list starts with one address (HOME). One test
 * lists, adds, edits and deletes addresses. The other opens the picker for a result, adds an
 * address, picks it and checks the returned extras. addAddress is shared by both: it fills the
 * form, picks the region from the dialog, asks for a code and submits. Before submitting it
 * changes the list reply to two addresses, so the list reloaded afterwards shows the new one.
 */
package com.rensalia.hudongwang.module.address;

import static com.rensalia.hudongwang.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.address.activity.AddAddressActivity;
import com.rensalia.hudongwang.module.address.activity.AddressActivity;
import com.rensalia.hudongwang.module.address.activity.AddressListActivity;
import com.rensalia.hudongwang.module.address.activity.EditAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    /**
     * One province, one city and one district (31, 3101, 310101), so the picker's default choice
     * is fixed.
     */
    private static final String AREAS = "{\"code\":\"200\",\"data\":[{\"id\":\"31\",\"areaName\":\"上海\",\"child\":"
            + "[{\"id\":\"3101\",\"areaName\":\"上海市\",\"child\":[{\"id\":\"310101\",\"areaName\":\"黄浦区\"}]}]}]}";
    private static final String HOME = "{\"id\":\"71\",\"trueName\":\"张建国\",\"phone\":\"13800138000\",\"province\":31,"
            + "\"provinceName\":\"上海\",\"city\":3101,\"cityName\":\"上海市\",\"county\":310101,\"countyName\":\"黄浦区\","
            + "\"address\":\"南京东路1号\",\"defaultAddress\":true,\"state\":1}";
    /**
     * Built from HOME by text replacement: id 72, another street, not default. Every other field,
     * the name and phone included, stays the same; a change to HOME's text can make a replace
     * silently match nothing.
     */
    private static final String SHOP = HOME.replace("\"71\"", "\"72\"").replace("南京东路1号", "福州路8号")
            .replace("\"defaultAddress\":true", "\"defaultAddress\":false");
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.on("/api/areas/tree", AREAS);
        server.on("/api/receiving/all", "{\"code\":\"200\",\"data\":[" + HOME + "]}");
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JSONObject body(RecordedRequest request) {
        return JSON.parseObject(request.getBody().readUtf8());
    }

    /**
     * Lays the list out at 1080x1920 so its view holders exist; findViewHolderForAdapterPosition
     * gives null for a row that is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills the add form (region from the picker) and submits it. */
    private JSONObject addAddress(AddAddressActivity add) throws Exception {
        // Waits until the area tree has been requested, so the region picker has data to show.
        server.request("/api/areas/tree");
        type(add, R.id.et_receive_people, "李四");
        type(add, R.id.et_receive_phone, "13922223333");
        type(add, R.id.et_detail_address, "福州路8号");
        // The tap is repeated until the region dialog appears, since it may only open after the
        // area reply is handled.
        TestServer.awaitMain(() -> {
            add.findViewById(R.id.tv_activity_city).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.send_captcha).performClick();
        JSONObject send = body(server.request("/api/login/sendCode"));
        // The code goes to 13800138000, not to the typed 13922223333, so the app must use a number
        // it already holds.
        assertEquals("13800138000", send.getString("phone"));
        assertEquals("MODIFY", send.getString("type"));
        type(add, R.id.et_code, "445566");
        assertTrue(add.findViewById(R.id.tv_submit).isEnabled());
        // on() overwrites the reply for this prefix, so list requests after the submit return HOME
        // then SHOP.
        server.on("/api/receiving/all", "{\"code\":\"200\",\"data\":[" + HOME + "," + SHOP + "]}");
        add.findViewById(R.id.tv_submit).performClick();
        JSONObject sent = body(server.request("/api/receiving/add"));
        TestServer.awaitMain(add::isFinishing);
        return sent;
    }

    @Test
    public void manageDeliveryAddresses() throws Exception {
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        server.request("/api/receiving/all");
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        // The region cell joins the province, city and district names with no separator.
        assertEquals("上海上海市黄浦区", ((TextView) row(list, 0).findViewById(R.id.tv_city_area)).getText().toString());

        addresses.findViewById(R.id.add_bankcard).performClick();
        JSONObject sent = addAddress(next(addresses, AddAddressActivity.class));
        assertEquals("李四", sent.getString("trueName"));
        assertEquals("13922223333", sent.getString("phone"));
        // HOME holds numeric ids; getString turns the sent value into "31".
        assertEquals("31", sent.getString("province"));
        assertEquals("310101", sent.getString("county"));
        assertEquals("福州路8号", sent.getString("address"));
        assertEquals("445566", sent.getString("code"));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 2);

        // Row 1 is SHOP (id 72), because the reply lists HOME first.
        row(list, 1).findViewById(R.id.edit_address).performClick();
        EditAddressActivity edit = next(addresses, EditAddressActivity.class);
        assertEquals("福州路8号", ((EditText) edit.findViewById(R.id.et_detail_address)).getText().toString());
        type(edit, R.id.et_detail_address, "福州路10号");
        type(edit, R.id.et_code, "778899");
        edit.findViewById(R.id.tv_submit).performClick();
        JSONObject edited = body(server.request("/api/receiving/edit/72"));
        assertEquals("福州路10号", edited.getString("address"));
        // The city is not touched on the edit form, so the loaded 3101 is sent unchanged.
        assertEquals("3101", edited.getString("city"));
        TestServer.awaitMain(edit::isFinishing);

        // A new instance is built from the same intent because the previous one is finishing.
        EditAddressActivity again = Robolectric.buildActivity(EditAddressActivity.class, edit.getIntent()).setup().get();
        again.findViewById(R.id.tv_delete_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        server.request("/api/receiving/del/72");
        TestServer.awaitMain(again::isFinishing);
    }

    @Test
    public void pickADeliveryAddressForAnOrder() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker is started for a result, so its intent is read with
        // getNextStartedActivityForResult.
        AddressListActivity.Companion.startActivity(caller, 0, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        AddressListActivity picker = Robolectric.buildActivity(AddressListActivity.class, started.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rcyAddr);
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);

        picker.findViewById(R.id.add_bankcard).performClick();
        addAddress(next(picker, AddAddressActivity.class));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 2);

        // Selects SHOP; confirming must set RESULT_OK and finish the picker.
        row(list, 1).performClick();
        picker.findViewById(R.id.btnComfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("72", result.getStringExtra("receive"));
        // Region, street, a newline, then name and phone; SHOP's name and phone are HOME's, since
        // only the id, street and default flag were replaced.
        assertEquals("上海 上海市 黄浦区 福州路8号\n张建国 13800138000", result.getStringExtra("address"));
        assertTrue(picker.isFinishing());
    }
}
