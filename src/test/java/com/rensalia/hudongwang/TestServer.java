package com.rensalia.hudongwang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

/** A local server that the app's requests are pointed at through the hudongwang.server setting. */
public class TestServer {
    public final MockWebServer server = new MockWebServer();

    public TestServer() throws IOException {
        server.start();
        System.setProperty("hudongwang.server", server.url("/").toString());
    }

    public void reply(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    public RecordedRequest take() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the server");
        }
        return request;
    }

    /** Runs the main looper until the condition holds: the app's callbacks come on the main thread. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the callback did not come");
    }

    public void close() throws IOException {
        System.clearProperty("hudongwang.server");
        server.shutdown();
    }
}
