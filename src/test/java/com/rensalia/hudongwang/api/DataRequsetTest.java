/*
 * Exercises DataRequset against a TestServer. Each test queues a reply, fires one request, reads
 * what reached the server with take(), and then runs the main looper until the callback or its
 * side effect appears. The shared callback writes success into reply and failure into failure.
 * Sticky EventBus events are cleared first, so the logout event that one test checks cannot be
 * left over from an earlier test.
 */
package com.rensalia.hudongwang.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.usercenter.UserAccount;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DataRequsetTest {
    private TestServer server;
    private final AtomicReference<JSONObject> reply = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    /**
     * onFail stores String.valueOf(error), so a null error becomes "null" and still counts as a
     * failure.
     */
    private final DataRequset.QueryCallback callback = new DataRequset.QueryCallback() {
        @Override
        public void onSuccess(JSONObject entity) {
            reply.set(entity);
        }

        @Override
        public void onFail(String error) {
            failure.set(String.valueOf(error));
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void postWithTokenSendsParamsAsJsonAndHeadersAndHandsOnTheReply() throws Exception {
        // The URL's host is not the local server, yet take() sees the path /api/login, so the test
        // expects the app to swap in the hudongwang.server origin and keep the path.
        server.reply("{\"code\":\"200\",\"data\":{\"id\":\"7\"}}");
        JSONObject params = CommonInterface.getBaseParams();
        params.put("phone", "13800000000");

        new DataRequset("https://api.shop.example/api/login", params, callback).runPostRequestHead("tok-1");

        RecordedRequest request = server.take();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/login", request.getPath());
        assertEquals("tok-1", request.getHeader("token"));
        assertEquals("ANDROID", request.getHeader("x-platform"));
        // The phone param is expected twice: as a header here, and in the JSON body below.
        assertEquals("13800000000", request.getHeader("phone"));
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("13800000000", body.getString("phone"));
        // The test never sets version, so it must come from getBaseParams or DataRequset.
        assertEquals("1.7.3", body.getString("version"));

        // The callback is run through the main looper, so the reply is only visible after
        // awaitMain idles it.
        TestServer.awaitMain(() -> reply.get() != null);
        assertEquals("7", reply.get().getJSONObject("data").getString("id"));
    }

    @Test
    public void getSendsParamsInTheQueryAndTheCallerStoresTheReply() throws Exception {
        server.reply("{\"code\":\"200\",\"data\":{\"rebate\":\"5\"}}");

        // The test sees only the stored result: LocalConfig "configData" holds the reply's data
        // object, e.g. {"rebate":"5"}.
        UserAccount.requestSysConfig();

        RecordedRequest request = server.take();
        assertEquals("GET", request.getMethod());
        assertEquals("/api/sys/config", request.getRequestUrl().encodedPath());
        assertEquals("1.7.3", request.getRequestUrl().queryParameter("version"));
        TestServer.awaitMain(() -> !LocalConfig.getString("configData", "").isEmpty());
        assertEquals("5", JSON.parseObject(LocalConfig.getString("configData", "")).getString("rebate"));
    }

    @Test
    public void expiredTokenLogsTheUserOutWithoutCallingTheCaller() throws Exception {
        // A stored token is enough for isLogIn to report true.
        LocalConfig.putString("token", "old");
        assertTrue(UserAccount.isLogIn());
        server.reply("{\"code\":\"" + ConstantStatus.CODE_TOKEN_GUOQI + "\",\"message\":\"登录已过期\"}");

        new DataRequset("https://api.shop.example/api/user/info", CommonInterface.getBaseParams(), callback)
                .runPostRequestHead(UserAccount.getToken());

        assertEquals("old", server.take().getHeader("token"));
        // Logout happens in a later callback. A sticky USER_DATA event is expected, while reply
        // stays null because the caller's onSuccess is not called.
        TestServer.awaitMain(() -> !UserAccount.isLogIn());
        EventUpdateView event = EventBus.getDefault().getStickyEvent(EventUpdateView.class);
        assertNotNull(event);
        assertEquals(EventUpdateView.EventUpdateEnum.USER_DATA, event.getStatus());
        assertEquals(null, reply.get());
    }

    @Test
    public void serverErrorReachesOnFail() throws Exception {
        // Queued straight on the MockWebServer, because reply() only sends JSON bodies with the
        // default status.
        server.server.enqueue(new okhttp3.mockwebserver.MockResponse().setResponseCode(500));

        new DataRequset("http://api.example/api/news/hot", CommonInterface.getBaseParams(), callback).runGetRequset();

        server.take();
        TestServer.awaitMain(() -> failure.get() != null);
        // The HTTP error must reach onFail and not onSuccess.
        assertFalse(reply.get() != null);
    }
}
