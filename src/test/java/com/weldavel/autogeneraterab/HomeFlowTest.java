/*
 * Checks the app's entry path. SplashScreen shows its two texts, starts HomeActivity only after
 * its three-second delay, and finishes. HomeActivity's four image buttons and Back start their
 * screens. PopupExit either finishes outright or first starts Upgrade or the market page. Each
 * started intent is popped with next, so a null means nothing was started.
 */
package com.weldavel.autogeneraterab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash, home buttons, and the PopupExit screen that Back on home opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * Pops the oldest started intent; returns null when the activity started nothing.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashShowsItsLayoutThenOpensHomeAfterThreeSecondsAndFinishes() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The content frame's first child is the splash layout's root; its first two children are
        // expected to be the name and tagline texts.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(splash.getString(R.string.app_tagline), ((TextView) root.getChildAt(1)).getText().toString());
        // Draining the looper before the delay must start nothing, which proves the handover is
        // timed rather than immediate.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, next(splash));
        assertFalse(splash.isFinishing());

        // 3200 ms clears the 3 s delay, with a margin for the splash's own thread.
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), target(next(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackOpensPopupExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Parallel arrays: img1 to img4 open MainActivity, SniActivity, EbookActivity and
        // EbookRabActivity, in that order.
        int[] buttons = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        Class<?>[] screens = {MainActivity.class, SniActivity.class, EbookActivity.class, EbookRabActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), target(next(home)));
        }
        home.onBackPressed();
        assertEquals(PopupExit.class.getName(), target(next(home)));
        assertFalse("Back on home goes through PopupExit, it does not leave", home.isFinishing());
    }

    @Test
    public void homeRotatesWithoutEndingTheApp() {
        // recreate runs a configuration change; the app must not kill its own process along the
        // way.
        Robolectric.buildActivity(HomeActivity.class).setup().recreate();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void popupExitCloseAndBuyEndTheApp() {
        // Both buttons must finish without starting anything; each id gets a fresh popup because
        // the previous one is already finishing.
        for (int id : new int[] {R.id.btnClose, R.id.btnBuy}) {
            PopupExit popup = Robolectric.buildActivity(PopupExit.class).setup().get();
            popup.findViewById(id).performClick();
            assertTrue(popup.isFinishing());
            assertEquals(null, next(popup));
        }
    }

    @Test
    public void popupExitUpgradeOpensUpgradeAndLastButtonOpensThisAppsMarketPage() {
        PopupExit popup = Robolectric.buildActivity(PopupExit.class).setup().get();
        popup.findViewById(R.id.btnUpgrade).performClick();
        assertEquals(Upgrade.class.getName(), target(next(popup)));
        assertTrue(popup.isFinishing());

        popup = Robolectric.buildActivity(PopupExit.class).setup().get();
        popup.findViewById(R.id.btnExit).performClick();
        // The last button starts a market VIEW intent for this app's package, then finishes.
        Intent market = next(popup);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.weldavel.autogeneraterab"), market.getData());
        assertTrue(popup.isFinishing());
    }
}
