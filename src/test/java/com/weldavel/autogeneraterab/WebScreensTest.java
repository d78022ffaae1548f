/*
 * Launches each web screen under Robolectric and checks the WebView it builds, through the
 * shadow's record of the last loaded URL and the WebViewClient the screen installed. Screens fall
 * into three groups: DRAWER_SCREENS share one drawer layout, PAGES pair a drawerless screen with
 * the URL it must load, and AhsActivity loads a page from the app's assets. Tests start on
 * Robolectric's default connected network; goOffline removes it, after which every screen must
 * load OFFLINE instead.
 */
package com.weldavel.autogeneraterab;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screens: the eleven drawer screens, the four drawerless pages and the bundled
 * AHS page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    static final String OFFLINE = "file:///android_asset/www/NoInternet/NoInternet.html";
    /**
     * All eleven share the layout ids drawer_layout, fab, nav_view and progressBar2 that the
     * drawer tests look up, so a screen added here must have them.
     */
    static final Class<?>[] DRAWER_SCREENS = {Estimator.class, Archicad.class, Max.class,
            Sketchup.class, Portofolio.class, Struktur.class, Upgrade.class, Kupon.class,
            VideoDemoApp.class, VideoDemoPluginSkp.class, VideoDemoPluginArchicad.class};
    /**
     * Each row holds a screen class and the URL it must load while online; keeping both in one
     * Object[] row is why launch takes an Object.
     */
    static final Object[][] PAGES = {
            {Artikel.class, "http://buildco.example/artikel"},
            {MasterPlan.class, "http://buildco.example/masterplan"},
            {DeskripsiPlugins.class, "http://buildco.example/plugins"},
            {VideoDemoPluginMax.class,
                    "https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID&index=5"}};

    static Activity launch(Object screen) {
        return Robolectric.buildActivity(((Class<?>) screen).asSubclass(Activity.class))
                .setup().get();
    }

    /**
     * With no active network info, the screens take their offline path.
     */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * If the window holds no WebView, webViewIn returns null and this call fails.
     */
    static String loadedUrl(Activity activity) {
        return shadowOf(webViewIn(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Searches depth-first in child order, so when a window holds several WebViews the first one
     * found is used.
     */
    static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Runs the drawer animation until the drawer is open (or closed)
    static void settle(DrawerLayout drawer, boolean open) {
        // Runs at most 300 steps of 16 ms, about 4.8 seconds of animation, so a drawer that never
        // reaches the state stops the loop and lets the assertion after it fail instead of
        // hanging.
        for (int i = 0; i < 300 && drawer.isDrawerOpen(GravityCompat.START) != open; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, MILLISECONDS);
            // Robolectric does not draw, so computeScroll, which moves the drawer along its
            // animation, is called by hand after each step of looper time.
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerScreensLoadOnlinePageWhenConnectedAndNoInternetPageWhenNot() {
        for (Class<?> screen : DRAWER_SCREENS) {
            String url = loadedUrl(launch(screen));
            // While online, any http or https URL passes; the message names the failing screen and
            // its URL.
            assertTrue(screen.getSimpleName() + ": " + url, url.matches("https?://.+"));
        }
        goOffline();
        for (Class<?> screen : DRAWER_SCREENS) {
            assertEquals(screen.getSimpleName(), OFFLINE, loadedUrl(launch(screen)));
        }
    }

    @Test
    public void drawerScreensHideProgressWhenPageFinishesAndKeepLinksInWebView() {
        for (Class<?> screen : DRAWER_SCREENS) {
            Activity activity = launch(screen);
            WebView webView = webViewIn(activity.getWindow().getDecorView());
            View progress = activity.findViewById(R.id.progressBar2);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            assertEquals(screen.getSimpleName(), View.VISIBLE, progress.getVisibility());
            // Calls the client the way the WebView would when the page ends.
            client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
            assertEquals(screen.getSimpleName(), View.GONE, progress.getVisibility());
            // The client must load the link in the same WebView, so the last loaded URL becomes
            // the link.
            client.shouldOverrideUrlLoading(webView, "https://example.org/link");
            assertEquals(screen.getSimpleName(), "https://example.org/link",
                    shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        for (Class<?> screen : DRAWER_SCREENS) {
            Activity activity = launch(screen);
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // On these screens the floating button opens the drawer.
            activity.findViewById(R.id.fab).performClick();
            settle(drawer, true);
            assertTrue(screen.getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
            activity.onBackPressed();
            settle(drawer, false);
            assertFalse(screen.getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
            // With the drawer open, back must close it and keep the screen.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void ratingOpensTheWebStorePageWhenNoStoreAppIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // The web store page for this app's package, which is the fallback the rating item must
        // start.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // A made-up browser that resolves exactly that web intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which drives each screen onto its web fallback.
        shadowOf(app).checkActivities(true); // nothing handles market://
        for (Class<?> screen : DRAWER_SCREENS) {
            Activity activity = launch(screen);
            NavigationView navigation = activity.findViewById(R.id.nav_view);
            navigation.getMenu().performIdentifierAction(R.id.nav_rating, 0);
            assertEquals(screen.getSimpleName(), web.getData(),
                    shadowOf(activity).getNextStartedActivity().getData());
        }
    }

    @Test
    public void videoDemoScreensRotateAndLeaveWithoutEndingTheApp() {
        for (Class<?> screen : new Class<?>[] {VideoDemoApp.class, VideoDemoPluginSkp.class,
                VideoDemoPluginArchicad.class}) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Recreating rebuilds the activity as a rotation would, and the checks below run on
            // the new instance.
            controller.recreate();
            Activity activity = controller.get();
            shadowOf(activity).setIsTaskRoot(false); // opened from another screen
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            // Leaving a video screen shows this toast.
            assertEquals("Clearing Cache...", ShadowToast.getTextOfLatestToast());
            controller.destroy();
            // ShadowProcess records calls that kill a process, so this shows that leaving did not
            // end the app's process.
            assertFalse(screen.getSimpleName(), ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    @Test
    public void drawerItemOpensItsScreen() {
        Activity activity = launch(Estimator.class);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Runs the screen's navigation handler as a tap on that item would.
        navigation.getMenu().performIdentifierAction(R.id.nav_calc, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pagesLoadTheirUrlOnlineAndHideProgressWhenFinished() {
        for (Object[] page : PAGES) {
            Activity activity = launch(page[0]);
            // Drawerless pages are found by their own ids, webPage and webPageProgress, not by
            // searching the window.
            WebView webView = activity.findViewById(R.id.webPage);
            assertEquals(page[1], shadowOf(webView).getLastLoadedUrl());
            View progress = activity.findViewById(R.id.webPageProgress);
            assertEquals(View.VISIBLE, progress.getVisibility());
            shadowOf(webView).getWebViewClient().onPageFinished(webView, (String) page[1]);
            assertEquals(View.GONE, progress.getVisibility());
        }
    }

    @Test
    public void pagesLoadNoInternetPageOffline() {
        // Goes offline before launching, because the screens pick their URL while starting.
        goOffline();
        for (Object[] page : PAGES) {
            assertEquals(OFFLINE, loadedUrl(launch(page[0])));
        }
    }

    @Test
    public void ahsLoadsBundledSniPage() {
        // Loads from the app's assets while on the default connected network.
        assertEquals("file:///android_asset/www/sni.html", loadedUrl(launch(AhsActivity.class)));
    }
}
