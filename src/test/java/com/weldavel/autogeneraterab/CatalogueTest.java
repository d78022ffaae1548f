/*
 * Drives the catalogue screens under Robolectric. List and grid rows are clicked by position, and
 * the started intent's class name is compared with the expected page. WebScreensTest helpers
 * launch pages, read the URL their WebView loaded and switch the network off. The page tests cover
 * the online address with its tips dialog, the offline fallback, and Back through WebView history.
 */
package com.weldavel.autogeneraterab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.weldavel.autogeneraterab.arsitektur.Book10;
import com.weldavel.autogeneraterab.arsitektur.Book13;
import com.weldavel.autogeneraterab.arsitektur.Book20;
import com.weldavel.autogeneraterab.arsitektur.Book39;
import com.weldavel.autogeneraterab.arsitektur.Book42;
import com.weldavel.autogeneraterab.arsitektur.Book55;
import com.weldavel.autogeneraterab.arsitektur.Book58;
import com.weldavel.autogeneraterab.arsitektur.Book59;
import com.weldavel.autogeneraterab.arsitektur.Book81;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView1;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView18;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SNI list and its search, the e-book list and grid, and the book / SNI pages they open.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Prefix of every search address a page builds; the query is its title encoded with
     * URLEncoder, so spaces become +.
     */
    static final String SEARCH = "https://archive.org/search?query=";

    // Taps row position of list and returns the class name of the screen it started
    static String tap(Activity activity, AdapterView<?> list, int position) {
        // No row view is passed and the id is 0, so the screens under test must choose their
        // target by position alone.
        list.performItemClick(null, position, 0);
        // getNextStartedActivity removes the intent it returns, so each tap sees only the screen
        // it started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void sniListShows18StandardsAndRowsOpenTheirPages() {
        SniActivity activity = Robolectric.buildActivity(SniActivity.class).setup().get();
        // Eighteen rows, one for each of SniWebView1 to SniWebView18; row 17 opens the eighteenth
        // page.
        assertEquals(18, activity.listView.getAdapter().getCount());
        assertEquals(SniWebView1.class.getName(), tap(activity, activity.listView, 0));
        assertEquals(SniWebView18.class.getName(), tap(activity, activity.listView, 17));
    }

    @Test
    public void ebookListShows72BooksAndRowsOpenTheirBooks() {
        EbookActivity activity = Robolectric.buildActivity(EbookActivity.class).setup().get();
        // Row r opens Book(r + 10): row 0 gives Book10 and row 71 gives Book81.
        assertEquals(72, activity.listView.getAdapter().getCount());
        assertEquals(Book10.class.getName(), tap(activity, activity.listView, 0));
        assertEquals(Book81.class.getName(), tap(activity, activity.listView, 71));
    }

    @Test
    public void pagesOnlineLoadTheirOwnAddressWithReadingTips() throws Exception {
        // Each pair holds a page class and the first URL it should load. Book10 uses a fixed
        // query, Book20 and SniWebView18 encode their title, and Book59 loads a fixed stream
        // address with no search.
        Object[][] pages = {
                // rows 0 and 1 share a title: Book10 adds its details
                {Book10.class, SEARCH + "Ernst+Neufert+-+Data+Arsitek+Edisi+33+-+Jilid+1"},
                {Book20.class, SEARCH + URLEncoder.encode(EbookActivity.titles[10], "UTF-8")},
                {SniWebView18.class, SEARCH + URLEncoder.encode(SniActivity.titles[17], "UTF-8")},
                {Book59.class, "https://archive.org/stream/BukuArsitektur/2121_Menata%20Kota%20"
                        + "Melalui%20Rencana%20Detail%20Tata%20Ruang#page/n0/mode/1up"}};
        Dialog previous = null;
        for (Object[] page : pages) {
            Activity activity = WebScreensTest.launch(page[0]);
            assertEquals(page[1], WebScreensTest.loadedUrl(activity));
            Dialog tips = ShadowDialog.getLatestDialog();
            // A new dialog on each launch proves the page showed its own tips, rather than the
            // previous page's dialog still being the latest.
            assertNotSame(previous, tips);
            assertTrue(tips instanceof AlertDialog && tips.isShowing());
            previous = tips;
        }
    }

    @Test
    public void pagesOfflineLoadNoInternetPageWithoutTips() {
        // With the network off, all three kinds of page load WebScreensTest.OFFLINE, whatever
        // their online address would be.
        WebScreensTest.goOffline();
        for (Class<?> page : new Class<?>[] {Book20.class, SniWebView18.class, Book59.class}) {
            assertEquals(WebScreensTest.OFFLINE, WebScreensTest.loadedUrl(WebScreensTest.launch(page)));
        }
        // No dialog at all was created, so the tips appear only when online.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWalksPageHistory() {
        Activity activity = WebScreensTest.launch(Book20.class);
        WebView webView = activity.findViewById(R.id.web_icc2012);
        String first = shadowOf(webView).getLastLoadedUrl();
        // The search page, then a followed link
        shadowOf(webView).pushEntryToHistory(first);
        shadowOf(webView).pushEntryToHistory("https://archive.org/details/next");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // true means the key was used to go back a page.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(first, webView.getUrl());
        // No history left: the key goes to the activity, the page stays
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second press found no history, so goBack still ran only once in total.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void rabGridShowsSixBooksAndCellsOpenThem() {
        EbookRabActivity activity = Robolectric.buildActivity(EbookRabActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridRab);
        // Grid cell i shows EbookActivity.titles[rows[i]] and opens that row's book; each book
        // number is the row plus 10, so row 29 opens Book39.
        int[] rows = {3, 10, 29, 32, 45, 48};
        Class<?>[] books = {Book13.class, Book20.class, Book39.class, Book42.class, Book55.class,
                Book58.class};
        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(EbookActivity.titles[rows[i]], grid.getAdapter().getItem(i));
            assertEquals(books[i].getName(), tap(activity, grid, i));
        }
    }

    @Test
    public void sniSearchMatchesTitleOrDescriptionInAnyCase() {
        CariSni activity = Robolectric.buildActivity(CariSni.class).setup().get();
        EditText query = activity.findViewById(R.id.queryInput);
        ListView results = activity.findViewById(R.id.resultList);
        // Only a title holds "7394"
        query.setText("sni 7394");
        // The query is lowercase yet still finds the title, so matching ignores case.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals(SniWebView6.class.getName(), tap(activity, results, 0));
        // Only the descriptions spell "Aluminium" (rows 0 and 17)
        query.setText("ALUMINIUM");
        assertEquals(2, results.getAdapter().getCount());
        // Results keep list order: row 0 comes first and row 17, SniWebView18, second.
        assertEquals(SniWebView18.class.getName(), tap(activity, results, 1));
        query.setText("no such standard");
        // No match leaves an empty adapter, not the full list.
        assertEquals(0, results.getAdapter().getCount());
    }
}
