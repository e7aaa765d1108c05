package com.rensalia.hudongwang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.hudongwang.module.home.fragment.MyCenterFragment;
import com.rensalia.hudongwang.module.home.view.MainActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A local server that the app's requests are pointed at through the hudongwang.server setting.
 * Replies are queued with reply(), or given per path with on(); a path with neither gets a
 * success envelope with no data.
 */
public class TestServer {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> byPath = new ConcurrentHashMap<>();
    private final List<RecordedRequest> seen = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        server.start();
        System.setProperty("hudongwang.server", server.url("/").toString());
    }

    public void reply(String json) {
        server.enqueue(json(json));
    }

    /** Answers every request whose path (without the query) starts with pathPrefix. */
    public TestServer on(String pathPrefix, String json) {
        if (byPath.isEmpty()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    seen.add(request);
                    String path = request.getRequestUrl().encodedPath();
                    String best = null;
                    for (String prefix : byPath.keySet()) {
                        if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                            best = prefix;
                        }
                    }
                    return json(best == null ? "{\"code\":\"200\",\"msg\":\"ok\",\"data\":null}" : byPath.get(best));
                }
            });
        }
        byPath.put(pathPrefix, json);
        return this;
    }

    /** The first request (sent so far, or within 15 s) whose path starts with pathPrefix. */
    public RecordedRequest request(String pathPrefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            for (RecordedRequest request : seen) {
                if (request.getRequestUrl().encodedPath().startsWith(pathPrefix)) {
                    return request;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no request to " + pathPrefix + "; seen: " + seen);
    }

    /** How many requests whose path starts with pathPrefix were answered by path so far. */
    public int count(String pathPrefix) {
        int count = 0;
        for (RecordedRequest request : seen) {
            if (request.getRequestUrl().encodedPath().startsWith(pathPrefix)) {
                count++;
            }
        }
        return count;
    }

    public RecordedRequest take() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the server");
        }
        return request;
    }

    /**
     * The next request, in the order sent, whose path starts with pathPrefix and that matches the condition;
     * the main looper runs while none comes, as the app may send it from a callback.
     */
    public RecordedRequest take(String pathPrefix, Predicate<RecordedRequest> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (request.getRequestUrl().encodedPath().startsWith(pathPrefix) && condition.test(request)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + pathPrefix);
    }

    /** Taps a row of the list popup (ListPopupWindow) shown last. */
    public static void clickPopupRow(int position) throws InterruptedException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.recyclerView);
        awaitMain(() -> rows.getChildCount() > position);
        rows.getChildAt(position).findViewById(R.id.value).performClick();
    }

    /** MainActivity on its Me tab (MyCenterFragment), after a tap on the tab's view viewId. */
    public static MainActivity tapOnMeTab(int viewId) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4).performClick();
        awaitMain(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) {
                f.requireView().findViewById(viewId).performClick();
            }
        }
        return main;
    }

    /** The first view with this id that is not inside exclude. */
    public static View outside(View root, int id, View exclude) {
        if (root == exclude) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = outside(((ViewGroup) root).getChildAt(i), id, exclude);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs a user in as the app does after /api/login, with the server stand-in's sample user. */
    public static void logIn() throws IOException {
        com.rensalia.hudongwang.usercenter.UserAccount.saveLogInData(
                com.alibaba.fastjson.JSON.parseObject(stubData("api/login.json")).getJSONObject("data"));
    }

    /** A reply file of the server stand-in's data (stubs/server-data), e.g. "api/login.json". */
    public static String stubData(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("../stubs/server-data", path)), StandardCharsets.UTF_8);
    }

    private static MockResponse json(String json) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
    }

    /** The screen that from started, checked to be the expected one and set up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts of view and the views inside it, one item each; a RecyclerView is laid out first so its rows exist. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of view and the views inside it, as one string with a line each. */
    public static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Drags a list's SmartRefreshLayout up past its footer, as the user asks for the next page. */
    public static void pullUp(View refreshLayout) {
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 1080, 1800);
        long now = SystemClock.uptimeMillis();
        int[][] steps = {{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1000},
                {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}};
        for (int[] step : steps) {
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 540, step[1], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Runs the main looper until the condition holds: the app's callbacks come on the main thread. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the callback did not come");
    }

    public void close() throws IOException, InterruptedException {
        // Requests still in flight get their answers first: failed by the shutdown, their callbacks would run in the next test.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        System.clearProperty("hudongwang.server");
        server.shutdown();
    }
}
