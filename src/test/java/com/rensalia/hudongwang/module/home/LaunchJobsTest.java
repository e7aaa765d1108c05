/*
 * Robolectric test of the welcome screen's privacy consent flow. It ticks the consent box in the
 * first-launch dialog, taps agree, and checks that MainActivity starts and the consent flag is
 * stored in LocalConfig. It then relaunches to show that stored consent skips the dialog. Last, it
 * clears the flag and cancels, which must close the screen without starting anything.
 */
package com.rensalia.hudongwang.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.home.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch: the welcome screen's privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    /**
     * Pops the most recent activity started by the given welcome screen and returns its class
     * name; if nothing was started it throws a NullPointerException, so it is only called where a
     * start is expected.
     */
    private static String next(WelcomeActivity welcome) {
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptPrivacyPolicyOnFirstLaunch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Agree must begin disabled, so the click order below matters: the checkbox is ticked
        // first, and only then does the agree click start MainActivity.
        assertFalse(privacy.findViewById(R.id.btnAgree).isEnabled());
        privacy.findViewById(R.id.cboxView).performClick();
        privacy.findViewById(R.id.btnAgree).performClick();
        assertEquals(MainActivity.class.getName(), next(welcome));
        assertTrue(LocalConfig.getBoolean(WelcomeActivity.KEY_AGREE_PRIVACY, false));

        // The next launch goes straight on; declining on a fresh install closes the app.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(again));
        // Clearing the stored flag makes the next build behave like a fresh install, so the dialog
        // is shown again.
        LocalConfig.putBoolean(WelcomeActivity.KEY_AGREE_PRIVACY, false);
        WelcomeActivity declined = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(declined.isFinishing());
        // Declining must finish the screen and must not queue MainActivity or any other screen.
        assertNull(shadowOf(declined).getNextStartedActivity());
    }

}
