/*
 * Tests HelpCenterDetailPresenter on its own against a local TestServer, with an anonymous view
 * that records what the presenter passes it. A loaded bean goes into an AtomicReference and a
 * failure sets an AtomicBoolean, which the inner class can update and the tests poll through
 * TestServer.awaitMain. One test queues a reply and checks the request path and the parsed fields.
 * The other shuts the mock server down so that the call fails and must reach onError.
 */
package com.rensalia.hudongwang.module.helpercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rensalia.hudongwang.TestServer;
import com.rensalia.hudongwang.api.bean.HelpCenterDetailBean;
import com.rensalia.hudongwang.module.helpercenter.iview.IHelpCenterDetailView;
import com.rensalia.hudongwang.module.helpercenter.presenter.HelpCenterDetailPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterDetailPresenterTest {
    private TestServer server;
    /**
     * Stays null until loadHelpCenter is called, so a non-null value signals a finished load.
     */
    private final AtomicReference<HelpCenterDetailBean> loaded = new AtomicReference<>();
    private final AtomicBoolean failed = new AtomicBoolean();
    private HelpCenterDetailPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new HelpCenterDetailPresenter(activity, new IHelpCenterDetailView() {
            @Override
            public void loadHelpCenter(HelpCenterDetailBean data) {
                loaded.set(data);
            }

            @Override
            public void onError() {
                failed.set(true);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void parsedBeanReachesTheView() throws Exception {
        // Queued for the next request. Its next entry with id 4 checks that nested objects are
        // parsed.
        server.reply("{\"code\":\"200\",\"data\":{\"id\":\"3\",\"question\":\"如何发布求购？\",\"answer\":\"<p>点发布</p>\","
                + "\"haveNext\":true,\"next\":{\"id\":\"4\",\"question\":\"如何付款？\",\"createTime\":\"2020-01-01\"}}}");

        presenter.fetchHelpCenters("3");

        // The request path must start with the detail endpoint.
        assertTrue(server.take().getPath().startsWith("/api/anon/helpCenter/detail"));
        TestServer.awaitMain(() -> loaded.get() != null);
        assertEquals("如何发布求购？", loaded.get().getQuestion());
        assertEquals("4", loaded.get().getNext().getId());
    }

    @Test
    public void transportFailureReachesOnError() throws Exception {
        // Shuts down the underlying mock server, so the call fails at the transport level instead
        // of getting an error reply.
        server.server.shutdown();

        presenter.fetchHelpCenters("3");

        TestServer.awaitMain(failed::get);
    }
}
