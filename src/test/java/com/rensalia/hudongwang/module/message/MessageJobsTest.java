/*
 * Drives the Me tab's message screen against the local TestServer. The test gives the server the
 * message list to answer, opens the screen from the Me tab, and waits for one row. It then checks
 * the list request and the row text, deletes the row, and checks both the delete body and the
 * emptied list. setUp logs in before every test, and tearDown closes the server.
 */
package com.rensalia.hudongwang.module.message;

import static com.rensalia.hudongwang.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.module.message.activity.MyMessageActivity;
import com.rensalia.hudongwang.module.message.fragment.MyMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        TestServer.logIn();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Taps the given view on the Me tab and returns the intent of the next activity that tap
     * started.
     */
    private static Intent fromMeTab(int viewId) throws Exception {
        return shadowOf(TestServer.tapOnMeTab(viewId)).getNextStartedActivity();
    }


    @Test
    public void readAndDeleteMyTradeMessages() throws Exception {
        server.on("/api/leaveMessage/user/list", "{\"code\":\"200\",\"data\":{\"count\":1,\"page\":1,\"total\":1,\"items\":[{\"content\":\"还有货吗\","
                + "\"createTime\":\"2025-06-18 11:00:00\",\"id\":\"lm1\",\"index\":1,\"orderId\":\"o8\",\"title\":\"出售猴票\",\"userName\":\"李四\"}]}}");

        Intent intent = fromMeTab(R.id.wdlyLayout);
        assertEquals(MyMessageActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its fragments are
        // attached and have views before the loop below.
        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class, intent).setup().get();
        View mine = null;
        // Keeps the view of the MyMessageFragment. If none is attached, mine stays null and the
        // next findViewById fails with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyMessageFragment) {
                mine = f.requireView();
            }
        }
        RecyclerView list = mine.findViewById(R.id.rvMedicine);
        // The list arrives asynchronously, so the main looper is run until the adapter holds the
        // single item.
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        // The first page is asked for with index "0", unlike the item's own index of 1.
        assertEquals("0", server.request("/api/leaveMessage/user/list").getRequestUrl().queryParameter("index"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("还有货吗") && rows.contains("李四"));

        // Searching inside the list finds the delete button of the only row.
        list.findViewById(R.id.tv_delete).performClick();
        JSONObject body = JSON.parseObject(server.request("/api/leaveMessage/del").getBody().readUtf8());
        assertEquals("lm1", body.getString("id"));
        // The delete body carries the row's own index ("1"), not the page index sent with the list
        // request.
        assertEquals("1", body.getString("index"));
        TestServer.awaitMain(() -> list.getAdapter().getItemCount() == 0);
    }
}
