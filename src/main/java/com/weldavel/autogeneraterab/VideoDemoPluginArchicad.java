/*
 * An activity that shows one web page in a WebView under a toolbar with a navigation drawer and a
 * banner ad. On creation it checks the active network and loads either a remote video page or a
 * page bundled in the app's assets. PageWebViewClient keeps links in the same WebView and hides
 * the progress bar when a page finishes. Drawer items start other screens, most followed by
 * loadInterstitialAd, which requests a full-screen ad and shows it once loaded. Back closes an
 * open drawer, else steps back through the WebView history, else leaves; ending the last activity
 * in the task also kills the process.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class VideoDemoPluginArchicad extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Replaced by a new instance on every loadInterstitialAd call, so it always refers to the most
     * recent request.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in both branches of onCreate, so onKeyDown can call it without a null check.
     */
    private WebView webView;
    /**
     * Hidden by PageWebViewClient.onPageFinished; nothing in this class shows it again.
     */
    ProgressBar progressBar;
    /**
     * Kept in a field rather than a local so the anonymous button listeners in showExitDialog can
     * dismiss it; each call builds a fresh dialog.
     */
    Dialog popUpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_demo_archicad);

        // Initialises the Mobile Ads SDK before the banner and interstitial requests below are
        // made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The banner request carries no targeting keywords, unlike the interstitial request in
        // loadInterstitialAd.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        progressBar = findViewById(R.id.progressBar2);

        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnected.
        ConnectivityManager conn = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(VideoDemoPluginArchicad.this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_video_demo_archicad);
            webView.getSettings().setJavaScriptEnabled(true);
            // Both branches set up the WebView the same way; only the toast and the URL differ.
            webView.setWebViewClient(new PageWebViewClient());
            webView.loadUrl("https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID&index=6");
        } else {
            Toast.makeText(VideoDemoPluginArchicad.this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_video_demo_archicad);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageWebViewClient());
            // An asset page loads from the APK itself, so the offline branch still shows something
            // without a connection.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same drawer that the toolbar toggle below controls, from the start
                // edge.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer's state; syncState makes the
        // icon match whether the drawer is currently open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps come back to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own page history, and only leaves the page when
        // there is no earlier page. An open drawer is left to onBackPressed, which closes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            // Returning true consumes the key, so onBackPressed is not reached and the activity
            // stays.
            webView.goBack();
            return true;
        }
        // With the drawer open or no history left, the default handling runs, which for Back ends
        // up in onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Second stage of Back handling: an open drawer takes priority over leaving the screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // The toast is shown after super.onBackPressed has already started finishing the
            // activity.
            Toast.makeText(this, "Clearing Cache...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated options menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the about item is handled; every item, handled or not, is still passed to the
        // superclass.
        if (id == R.id.action_about) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, AboutActivity.class));
            loadInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows a custom pop-up with four buttons; each listener dismisses the dialog
     * before doing anything else so its window does not outlive the activity.
     */
    private void showExitDialog() {
        popUpDialog = new Dialog(this);
        popUpDialog.setContentView(R.layout.pop_up);
        ImageButton btnCloseApp = popUpDialog.findViewById(R.id.btnClose);
        Button btnBuyVersionFull = popUpDialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = popUpDialog.findViewById(R.id.btnUpgrade);
        Button btnCancelDialog = popUpDialog.findViewById(R.id.btnExit);

        btnCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });

        btnBuyVersionFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
                // Does the same as the close button: dismiss, then finish the whole affinity.
                finishAffinity();
            }
        });

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
                // Opens the store listing through any app that handles an ACTION_VIEW of an https
                // URI, usually a browser or the store app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr")));
            }
        });

        btnCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpDialog.dismiss();
                // Builds a market scheme URI from this app's own package name and hands the intent
                // to StorePage.open.
                Intent rating = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(VideoDemoPluginArchicad.this, rating);
            }
        });

        // A transparent window background lets the pop_up layout's own shape show without the
        // default dialog frame behind it.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUpDialog.show();
    }

    /**
     * Screen items start their activity and request an interstitial, then return true without
     * closing the drawer; only share, rating, exit and unrecognised ids reach the drawer close at
     * the end.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, AhsActivity.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, VideoDemoApp.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, VideoDemoPluginSkp.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, VideoDemoPluginMax.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_archicad) {
            // Starts this same activity class again on top of the current one, reloading the page
            // from scratch.
            startActivity(new Intent(VideoDemoPluginArchicad.this, VideoDemoPluginArchicad.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_int) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Estimator.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_calc) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, CalculatorActivity.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, MainActivityRab.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_artikel) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Artikel.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, MasterPlan.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Portofolio.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Upgrade.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Struktur.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, DeskripsiPlugins.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Sketchup.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Max.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Archicad.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(VideoDemoPluginArchicad.this, Kupon.class));
            loadInterstitialAd();
        } else {
            // Share, rating and exit start no activity of this app, so none of them requests an
            // interstitial.
            if (id == R.id.nav_share) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" +
                        "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                // createChooser asks the user to pick a target even when a default app for
                // text/plain exists.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
            } else if (id == R.id.nav_rating) {
                // Same market intent as the pop-up's exit button, built from getPackageName so it
                // points at this app.
                Intent rating = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(VideoDemoPluginArchicad.this, rating);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(VideoDemoPluginArchicad.this, AboutActivity.class));
                loadInterstitialAd();
                // Returns early, so unlike the other items in this else branch it leaves the
                // drawer open.
                return true;
            } else if (id == R.id.nav_exit){
                // A two-step exit: this confirmation first, and only OK leads to the custom pop-up
                // in showExitDialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VideoDemoPluginArchicad.this);
                alertDialogBuilder.setMessage("Apakah kamu mau keluar aplikasi?");
                // Cancelable lets Back or a tap outside the dialog dismiss it, the same effect as
                // Batal.
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        showExitDialog();
                    }
                });
                alertDialogBuilder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // Closing the drawer here keeps it from covering the share chooser, store page or exit
            // dialog.
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the tapped item as handled and selected in the NavigationView.
        return true;
    }

    /**
     * Creates a new interstitial on the application context, requests it with the keyword list
     * below, and shows it as soon as it has loaded rather than waiting for a later point.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id comes from a string resource, so it is not written out in this class.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // The request carries a fixed list of targeting keywords in Indonesian and English, which
        // the ad server may use to choose which ad to serve.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword("arsitek")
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
        // The request is sent before the listener is attached; the listener is registered in the
        // same call on the main thread.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The field, not the captured instance, is checked: after two quick drawer taps
                // the field holds the second ad, so when the first one loads the check looks at
                // the second, which may not be loaded yet, and the first is never shown.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    /**
     * Process kill runs after the superclass teardown has completed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when this, the task's last activity, is left for good.
        if (isFinishing() && isTaskRoot()) {
            int pid = android.os.Process.myPid();
            // Killing its own pid ends the whole app process at once, including any other
            // components running in it.
            android.os.Process.killProcess(pid);
        }
    }

    /**
     * An inner, non-static class so it can reach the activity's progressBar field.
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only defers to the default behaviour; nothing is shown at page start.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load, including the offline asset page, so the bar disappears
            // whichever URL onCreate chose.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the tapped URL into the same WebView and returns true to say the URL has been
            // handled, so the system does not open it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }
}
