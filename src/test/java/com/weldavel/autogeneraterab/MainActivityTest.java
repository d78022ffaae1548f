/*
 * Tests MainActivity's navigation surfaces: the bundled index page in the WebView and the drawer
 * that starts open. It also covers drawer and options-menu items that start screens, a share
 * chooser or the market page, and the exit confirmation whose OK opens a second pop-up dialog.
 * Drawer taps go through the NavigationView menu and menu taps through the shadow. Each helper
 * pops the started intent, so null means nothing was started.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: bundled page, drawer, options menu, Back through page history; the about screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt before each test, and again inside the exit loop after a button finishes it.
     */
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    /**
     * Lets the drawer finish moving through WebScreensTest.settle, then checks that it ended in
     * the wanted state.
     */
    private void settleDrawer(boolean open) {
        WebScreensTest.settle(drawer, open);
        assertEquals(open, drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Fires the drawer item's action as a tap would, then pops the intent it started, or null if
     * it started none.
     */
    private Intent tapDrawer(int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent tapMenu(int id) {
        shadowOf(main).clickMenuItem(id);
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertMarket(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.weldavel.autogeneraterab"), intent.getData());
    }

    /**
     * The chooser wraps the real SEND intent in EXTRA_INTENT; only the start of the shared text is
     * fixed.
     */
    private static void assertShareChooser(Intent intent) {
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Aplikasi Bagus Neh!"));
    }

    @Test
    public void loadsTheBundledIndexPage() {
        WebView webView = main.findViewById(R.id.rab);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void drawerIsOpenAtStartAndTheFabOpensItAgain() {
        settleDrawer(true);
        // false closes the drawer without animation, so the state changes at once.
        drawer.closeDrawer(GravityCompat.START, false);
        settleDrawer(false);
        main.findViewById(R.id.fab).performClick();
        settleDrawer(true);
    }

    @Test
    public void drawerScreenItemOpensItsScreen() {
        assertOpens(CariSni.class, tapDrawer(R.id.nav_cari_sni));
    }

    @Test
    public void drawerShareAndRatingOpenChooserAndMarketThenCloseTheDrawer() {
        // Sharing must also close the drawer, which is checked before the rating tap.
        settleDrawer(true);
        assertShareChooser(tapDrawer(R.id.nav_share));
        settleDrawer(false);
        assertMarket(tapDrawer(R.id.nav_rating));
    }

    @Test
    public void drawerAboutOpensAboutScreenShowingTheAppName() {
        Intent about = tapDrawer(R.id.nav_about);
        assertOpens(AboutActivity.class, about);
        // Built from the intent the drawer started, as the system would build it.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("Auto Generate RAB", ((TextView) screen.findViewById(R.id.aboutAppName)).getText().toString());
    }

    @Test
    public void drawerExitCancelKeepsTheAppAndOkShowsPopUpWhoseUpgradeOpensUpgrade() {
        // Exit starts no screen; it only shows a confirmation dialog.
        assertEquals(null, tapDrawer(R.id.nav_exit));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Batal", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        // Cancel must dismiss without opening any other dialog, so the confirmation is still the
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() == confirm);

        tapDrawer(R.id.nav_exit);
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog popUp = ShadowDialog.getLatestDialog();
        // OK opens a different dialog, the pop-up, holding btnUpgrade, btnClose and btnBuy.
        assertNotSame(confirm, popUp);
        assertTrue(popUp.isShowing());
        popUp.findViewById(R.id.btnUpgrade).performClick();
        assertOpens(Upgrade.class, shadowOf(main).getNextStartedActivity());
        // Upgrade dismisses the pop-up but leaves MainActivity running.
        assertFalse(popUp.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void drawerExitPopUpCloseAndBuyEndTheApp() {
        for (int id : new int[] {R.id.btnClose, R.id.btnBuy}) {
            tapDrawer(R.id.nav_exit);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
            assertTrue(main.isFinishing());
            // A finished activity can't be reused, so the next button gets a new MainActivity.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
    }

    @Test
    public void optionsMenuAboutRateAhsListAndShare() {
        assertOpens(AboutActivity.class, tapMenu(R.id.action_about));
        assertMarket(tapMenu(R.id.action_rate));
        assertOpens(SniActivity.class, tapMenu(R.id.action_ahs_list));
        assertShareChooser(tapMenu(R.id.action_share));
        // Nothing is left in the queue, so each menu tap started exactly one intent.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backGoesBackInPageHistoryOnlyWhenThereIsOne() {
        WebView webView = main.findViewById(R.id.rab);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // With no history yet, Back must not call goBack.
        assertEquals(0, shadowOf(webView).getGoBackInvocations());

        // A page load records a history entry; a link to a second page adds another.
        shadowOf(webView).pushEntryToHistory("file:///android_asset/www/index.html");
        shadowOf(webView).pushEntryToHistory("file:///android_asset/www/sni.html");
        // true means Back was spent on the page history, not on closing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // copyBackForwardList shows that the current entry moved back to index.html.
        assertEquals("file:///android_asset/www/index.html", webView.copyBackForwardList().getCurrentItem().getUrl());
        assertFalse(main.isFinishing());
    }
}
