/*
 * Boots the app under Robolectric with native graphics, as its launcher would. A StubServer on a
 * free local port serves replies from ../stubs/server-data, and the hudongwang.server property
 * points the app at that port. The test then follows the screens in order: the launcher intent
 * opens WelcomeActivity, the privacy dialog is accepted, and MainActivity is built from the intent
 * the welcome screen recorded. It checks the tabs and the pager, runs the main looper until the
 * latest-trades list fills from the server, and saves a PNG of the window. The property is cleared
 * in finally because it is JVM-wide.
 */
package com.rensalia.hudongwang;

import static com.rensalia.hudongwang.TestServer.allText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.home.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import stubserver.StubServer;

/**
 * Starts the app as its launcher does, against the server stand-in, and writes a screenshot of the
 * screen it opened to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityWithFourTabsAndTheServersTrades() throws Exception {
        int port;
        // Port 0 makes the OS pick a free port; the socket is closed again at once so StubServer
        // can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The test carries on after main returns, so the server must keep serving on another
        // thread; the data path is relative to the working directory.
        StubServer.main(new String[]{String.valueOf(port), "../stubs/server-data"});
        // Set before any activity is built, so the screens' requests go to the local port.
        System.setProperty("hudongwang.server", "http://127.0.0.1:" + port);
        try {
            Context context = RuntimeEnvironment.getApplication();
            assertTrue(context instanceof YBApplication);
            // The launch intent comes from the manifest's launcher entry, which the next line
            // expects to be WelcomeActivity.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
            // The privacy dialog is the one shown during setup(); its box is ticked before
            // agreeing, as a user would.
            Dialog privacy = ShadowDialog.getLatestDialog();
            privacy.findViewById(R.id.cboxView).performClick();
            privacy.findViewById(R.id.btnAgree).performClick();
            // Robolectric only records the started intent, so MainActivity has to be built from it
            // by hand.
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // visible() attaches the window so the decor view gets a size; a zero width or height
            // would make createBitmap throw.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            for (int tab : new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4}) {
                assertNotNull(main.findViewById(tab));
            }
            ViewPager pages = main.findViewById(R.id.pageView);
            assertEquals(4, pages.getAdapter().getCount());

            ViewGroup trades = main.findViewById(R.id.rvLastestTrade);
            // Trades arrive asynchronously, so the main looper is idled for up to 15 s until the
            // list has rows.
            TestServer.awaitMain(() -> trades.getChildCount() > 0);
            assertTrue(allText(trades).contains("2025-1 乙巳年 生肖蛇票"));

            screenshot(main.getWindow().getDecorView(), new File("target/screenshots/start.png"));
        } finally {
            System.clearProperty("hudongwang.server");
        }
    }


    /**
     * Draws the view tree into an ARGB_8888 bitmap of the view's size, creating the folder if
     * needed; PNG is lossless, so the quality of 100 has no effect.
     */
    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
