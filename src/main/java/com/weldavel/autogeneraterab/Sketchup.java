/*
 * Shows a plugin's store page inside a WebView, framed by a toolbar, a navigation drawer, a banner
 * ad and interstitial ads. onCreate checks connectivity once and loads either the remote page or a
 * bundled offline page, then wires the toolbar, drawer toggle and floating button. Drawer items
 * and the About menu item start other activities and call showInterstitialAd, which builds a fresh
 * keyword-tagged request and shows the ad once it loads. The exit item chains a confirmation
 * dialog into showPopUp, whose buttons either finish the task's activities or open store pages.
 * The Back key first walks WebView history, then closes the drawer, then falls through to default
 * handling.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Sketchup extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced on every showInterstitialAd call; the load callback reads this field, not the
     * instance it was registered on.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in both branches of the connectivity check in onCreate, so once onCreate has run,
     * onKeyDown can call canGoBack on it without a null check.
     */
    private WebView webView;
    /**
     * Package-private so the inner PageWebViewClient can hide it when a page finishes; this class
     * only ever hides it and never makes it visible.
     */
    ProgressBar progressBar;
    /**
     * Held as a field so the anonymous button listeners in showPopUp can dismiss it; each
     * showPopUp call overwrites it with a new Dialog.
     */
    Dialog popUpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since each lookup searches this layout and
        // would return null without it.
        setContentView(R.layout.activity_main_sketchup);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place items in it and
        // lets the drawer toggle draw its indicator there.
        setSupportActionBar(toolbar);


        //Banner Iklan
        AdView mAdView = findViewById(R.id.adView);
        // The banner uses a plain request with no keywords, unlike the interstitial requests built
        // in showInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Web View

        //Check Koneksi internet
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; the null check below runs
        // before isConnected so that case takes the offline branch.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        progressBar=findViewById(R.id.progressBar2);

        // Both branches set up the WebView the same way, with JavaScript on and PageWebViewClient
        // attached, and differ only in the URL; the check runs once, so later connectivity changes
        // reload nothing.
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_plugin);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageWebViewClient());
            webView.loadUrl("https://shop.example/#!/Plugins-SketchUp-AG-RAB-SNI-+-BONUS-Plugins-PRO/p/71939564/category=21679829");
        } else {
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_plugin);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageWebViewClient());
            // The offline fallback is an HTML page bundled in the app's assets, so it loads
            // without a network.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");

        }

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the drawer from the start edge, the same drawer the toolbar
        // toggle and a swipe open.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.setDrawerListener(toggle);
        // syncState sets the toolbar indicator to match the drawer's current open or closed state;
        // without it the icon can show the wrong state on first display.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes every drawer item tap to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Reached when onKeyDown passes Back to super; an open drawer consumes the press, so the
     * activity is only left once the drawer is already closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Example: after the first page and two followed links, history holds three entries, so two
     * Back presses return to the first page and a third, with no history left, falls through to
     * onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key, there's no web page history or the drawer is open, bubble up
        // to the default system behavior (closing the drawer, or probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the About item is handled here; the return value is still left to super, so this
        // method never reports the tap as consumed itself.
        int id = item.getItemId();

        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            // The interstitial is requested after AboutActivity is started and is only shown when
            // its load completes, so it appears on top of the new screen.
            showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    //Pop-Up Dialog
    private void showPopUp() {


        popUpDialog = new Dialog(this);
        popUpDialog.setContentView(R.layout.pop_up);

        ImageButton btnClose = popUpDialog.findViewById(R.id.btnClose);
        Button btnBuy = popUpDialog.findViewById(R.id.btnBuy);
        Button btnUpg = popUpDialog.findViewById(R.id.btnUpgrade);
        Button btnExit = popUpDialog.findViewById(R.id.btnExit);

        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity, so Close leaves the app's screens.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                finishAffinity();
            }
        });

        // Buy behaves exactly like Close: dismiss the dialog, then finishAffinity.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                finishAffinity();
            }
        });

        // Upgrade dismisses the dialog and opens a Play Store web link with ACTION_VIEW, leaving
        // this activity running underneath.
        btnUpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(intent);
            }
        });

        // Exit builds a market URI for this app's own package and passes it to StorePage.open, the
        // same path the rating drawer item takes.
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Sketchup.this, intent);

            }
        });

        // A transparent window background removes the default dialog frame so only the pop_up
        // layout's own drawing shows.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popUpDialog.show();
    }

    /**
     * Every activity branch starts its screen, requests an interstitial and returns true without
     * closing the drawer; only share, rating, about, exit and unmatched ids reach the else block,
     * and of those only about returns before the drawer is closed.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(this, AhsActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(this, VideoDemoApp.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(this, VideoDemoPluginSkp.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(this, VideoDemoPluginMax.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_int) {
            startActivity(new Intent(this, Estimator.class));
            showInterstitialAd();
        } else if (id == R.id.nav_calc) {
            startActivity(new Intent(this, CalculatorActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(this, MainActivityRab.class));
            showInterstitialAd();
        } else if (id == R.id.nav_artikel) {
            startActivity(new Intent(this, Artikel.class));
            showInterstitialAd();
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(this, MasterPlan.class));
            showInterstitialAd();
        } else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(this, Portofolio.class));
            showInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(this, Upgrade.class));
            showInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(this, Struktur.class));
            showInterstitialAd();
        } else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(this, DeskripsiPlugins.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins) {
            // Starts another instance of this same activity on top of the current one, which
            // reruns onCreate, repeats the connectivity check and reloads the page.
            startActivity(new Intent(this, Sketchup.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(this, Max.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(this, Archicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(this, Kupon.class));
            showInterstitialAd();
        } else {
            if (id == R.id.nav_share) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in";
                // The subject carries the bare link, while the text is the greeting joined
                // directly to the link with no separator.
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            } else if (id == R.id.nav_rating) {
                // Opens this app's own store listing through StorePage.open rather than
                // startActivity, matching the exit button in showPopUp.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Sketchup.this, intent);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(this, AboutActivity.class));
                showInterstitialAd();
                // Returning here skips the drawer close below, so the drawer is still open when
                // the user comes back from AboutActivity.
                return true;
            } else if (id == R.id.nav_exit) {
                // Choosing exit goes through two dialogs: this confirmation, and then the pop-up
                // from showPopUp if OK is pressed.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("Apakah kamu mau keluar aplikasi?");
                dialog.setCancelable(true); //Dialog tidak akan muncul jika area diluar kotak dipencet
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        showPopUp();
                    }
                });

                dialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // cancel only dismisses this confirmation; the activity and drawer are
                        // left as they were.
                        dialog.cancel();

                    }
                });

                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }

            // Runs for share, rating, exit and any unmatched id, closing the drawer after that
            // item's action has been started.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Creates a new InterstitialAd with the application context on each call and overwrites the
     * field; nothing is preloaded, so every navigation triggers a fresh load and the ad appears
     * only when that load finishes.
     */
    public void showInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        String strValue = "arsitek";
        // The request carries a fixed list of Indonesian and English keywords, several passed more
        // than once, such as concrete and architect; strValue is simply the first of them.
        AdRequest adRequest = new AdRequest.Builder()
                //PROPERTI DAN BANGUNAN
                .addKeyword(strValue)
                .addKeyword("apartement")
                .addKeyword("property")
                .addKeyword("rumah")
                .addKeyword("beli rumah")
                .addKeyword("rumah bali")
                .addKeyword("desain interior")
                .addKeyword("design interior")
                .addKeyword("architect")
                .addKeyword("bahan bangunan")
                .addKeyword("beton")
                .addKeyword("sipil")
                .addKeyword("proyek")
                .addKeyword("tender")
                .addKeyword("pinjaman dana")
                .addKeyword("bangunan")
                .addKeyword("hotel")
                .addKeyword("wisata")
                .addKeyword("alat berat")
                .addKeyword("kta")
                .addKeyword("desain rumah")
                .addKeyword("website desain rumah")
                .addKeyword("minimalis")
                .addKeyword("beton")
                .addKeyword("concrete")
                .addKeyword("tanah")
                .addKeyword("jual tanah")
                .addKeyword("beli tanah")
                .addKeyword("rab")
                .addKeyword("estimator")
                .addKeyword("rencana anggaran biaya")
                .addKeyword("villa")
                .addKeyword("perumahan")
                .addKeyword("regency")
                //MESOTHELIOMA IKLAN KEYWORDS'
                .addKeyword("mesotheliomacompensation")
                .addKeyword("mesothelioma")
                .addKeyword("businessloans")
                .addKeyword("smallbusinessloans")
                .addKeyword("bailsbondsman")
                .addKeyword("bailbondagent")
                .addKeyword("onlinecasino")
                .addKeyword("onlineslots")
                .addKeyword("attorney")
                .addKeyword("lawyerreferralservice")
                .addKeyword("assetmanagementindustry")
                .addKeyword("homeinsurance")
                .addKeyword("autoinsurance")
                .addKeyword("fastcashloans")
                .addKeyword("firedamagerestoration")
                .addKeyword("flooddamagecleanup")
                .addKeyword("bachelordegreeonline")
                .addKeyword("onlineloans")
                .addKeyword("paydayloans")
                .addKeyword("onlineuniversities")
                .addKeyword("quickloans")
                .addKeyword("waterdamagerepair")
                .addKeyword("waterremediation")
                .addKeyword("wealthmanagementfirms")
                .addKeyword("medicalcodingschools")
                .addKeyword("rehabilitation")
                .addKeyword("psychicreading")
                .addKeyword("psychiconline")
                .addKeyword("selltimeshare")
                .addKeyword("howtoselltimeshare")
                .addKeyword("acrepair")
                .addKeyword("airconditioningservice")
                .addKeyword("hvacrepair")
                .addKeyword("softwareforsmallbusiness")
                .addKeyword("medicalinsurance")
                .addKeyword("donate")
                .addKeyword("medicalassistance")
                .addKeyword("personalloans")
                .addKeyword("paydayloans")
                .addKeyword("loansforbadcredit")
                .addKeyword("fastloans")
                .addKeyword("emergencyplumber")
                .addKeyword("blockeddrains")
                .addKeyword("exterminator")
                .addKeyword("pestcontrolcompanies")
                .addKeyword("architect")
                .addKeyword("apartement")
                .addKeyword("property")
                .addKeyword("home")
                .addKeyword("buyahouse")
                .addKeyword("balihome")
                .addKeyword("interiordesign")
                .addKeyword("interiordesign")
                .addKeyword("architect")
                .addKeyword("buildingmaterials")
                .addKeyword("concrete")
                .addKeyword("civil")
                .addKeyword("project")
                .addKeyword("tender")
                .addKeyword("loanfunds")
                .addKeyword("building")
                .addKeyword("hotel")
                .addKeyword("tours")
                .addKeyword("machine")
                .addKeyword("kta")
                .addKeyword("homedesign")
                .addKeyword("homedesignwebsite")
                .addKeyword("minimalist")
                .addKeyword("concrete")
                .addKeyword("concrete")
                .addKeyword("land")
                .addKeyword("landselling")
                .addKeyword("buyland")
                .addKeyword("rab")
                .addKeyword("estimator")
                .addKeyword("costbudgetplan")
                .addKeyword("villa")
                .addKeyword("housing")
                .addKeyword("regency")
                .build();

        interstitialAd.loadAd(adRequest);
        // The listener is attached right after loadAd; showing is deferred to onAdLoaded instead
        // of happening here, since the ad cannot be shown before it has loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reads the field rather than the instance that loaded, so if a later call has
                // already replaced it, this callback checks the newer ad, whose isLoaded may still
                // be false.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    /**
     * Declared as an inner, non-static class so it can reach the activity's progressBar field.
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, link navigations included; the bar is only hidden, so
            // it stays gone for every later load.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only defers to super; nothing is shown when a page starts loading.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView and true stops the system from handing the
            // URL to another app, which also keeps those pages in the history onKeyDown walks back
            // through.
            view.loadUrl(url);
            return true;
        }
    }

}
