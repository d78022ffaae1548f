/*
 * Shows a portfolio web page inside a WebView when a network connection is active, and a bundled
 * offline page when it is not, with a banner ad under it. A navigation drawer opens from the
 * toolbar toggle or the floating button. Drawer and options-menu items start other activities and
 * then request an interstitial ad, which shows itself once it has loaded. The exit item leads
 * through a confirmation dialog to a custom popup. The Back key closes an open drawer first, then
 * steps back through the WebView history, and only then falls to default handling.
 */
package com.weldavel.autogeneraterab;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

/**
 * Acts as its own drawer listener, registered at the end of onCreate, so drawer clicks arrive in
 * onNavigationItemSelected.
 */
public class Portofolio extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the custom popup built by showPopupDialog, so that the popup's button listeners can
     * dismiss it; a new Dialog replaces it on every call.
     */
    Dialog popupDialog;

    /**
     * Replaced by a new instance on every showInterstitialAd call; the load listener reads this
     * field, so it always refers to the most recently requested ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in both branches of the connectivity check, so it is set once onCreate finishes and
     * onKeyDown can use it.
     */
    private WebView webView;
    /**
     * Only ever hidden, by WebPageClient.onPageFinished; no shown code makes it visible again.
     */
    ProgressBar progressBar;

    /**
     * Needed because JavaScript is turned on for the WebView in both branches below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_portofolio);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initialize AdMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner is requested once for each creation of the activity and is not refreshed
        // anywhere else in this class.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //check if the device is connected to internet:
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        progressBar = findViewById(R.id.progressBar2);
        // Both branches set up the same WebView in the same way; only the toast text and the URL
        // loaded differ.
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(Portofolio.this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();


            webView = findViewById(R.id.web_Portofolio);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageClient());
            // Remote page, loaded only when the connectivity check above passed.
            webView.loadUrl("http://buildco.example/portofolio");

        }else{


            Toast.makeText(Portofolio.this, "Network is not available", Toast.LENGTH_LONG).show();

            webView = findViewById(R.id.web_Portofolio);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageClient());
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");

        }




        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the same drawer from the start edge that the toolbar toggle controls, giving a
        // second way in.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);


            }

        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer's open and closed events;
        // syncState sets the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Consumes Back only when the page has history and the drawer is closed. For example, after
     * following two links inside the WebView with the drawer shut, two Back presses step back
     * through the pages and a third reaches super.onKeyDown and then onBackPressed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the drawer here makes Back close an open drawer, through onBackPressed, instead
        // of moving the page back underneath it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Reached when onKeyDown did not consume Back; it either closes the drawer or lets the
        // activity finish.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Starts the about screen and requests an interstitial, but still returns the superclass
        // result rather than true.
        if (id == R.id.action_about) {
            startActivity(new Intent(Portofolio.this, AboutActivity.class));
            showInterstitialAd();
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a fresh dialog on each call and reassigns the field, so the listeners below always
     * dismiss the dialog currently showing.
     */
    private void showPopupDialog() {
        popupDialog = new Dialog(Portofolio.this);
        popupDialog.setContentView(R.layout.pop_up);

        ImageButton btnClose = popupDialog.findViewById(R.id.btnClose);
        Button btnBuy = popupDialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = popupDialog.findViewById(R.id.btnUpgrade);
        Button btnExit = popupDialog.findViewById(R.id.btnExit);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, which closes the app's stack.
                finishAffinity();
            }
        });
        // Behaves exactly like the close button: dismiss, then finish the affinity stack.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                finishAffinity();
            }
        });

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                // A plain ACTION_VIEW with an https store URL, so any handler for web links, such
                // as a browser, may open it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.buildco.estimatorpr"));
                startActivity(intent);
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupDialog.dismiss();
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                // Builds a market URI from this app's own package name and hands the intent to
                // StorePage.open.
                StorePage.open(Portofolio.this, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }
        });

        // A transparent window background leaves only the pop_up layout visible, with no default
        // dialog frame behind it.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();

    }

    /**
     * Each branch that starts an activity returns true at once, which skips the drawer close at
     * the end. Share, rating and exit fall through and close the drawer. For example, choosing the
     * calculator leaves the drawer open behind the new activity, while choosing share closes it.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(Portofolio.this, AhsActivity.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(Portofolio.this, VideoDemoApp.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(Portofolio.this, VideoDemoPluginSkp.class));
            showInterstitialAd();
            return true;
        }  else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(Portofolio.this, VideoDemoPluginMax.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(Portofolio.this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
            return true;
        }
        else if (id == R.id.nav_int) {
            startActivity(new Intent(Portofolio.this, Estimator.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_calc) {
            startActivity(new Intent(Portofolio.this, CalculatorActivity.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(Portofolio.this, MainActivityRab.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_artikel) {
            startActivity(new Intent(Portofolio.this, Artikel.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(Portofolio.this, MasterPlan.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_portofolio) {
            // Starts another instance of this same activity on top of the current one rather than
            // reusing it.
            startActivity(new Intent(Portofolio.this, Portofolio.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(Portofolio.this, Upgrade.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(Portofolio.this, Struktur.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(Portofolio.this, DeskripsiPlugins.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_plugins) {
            startActivity(new Intent(Portofolio.this, Sketchup.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(Portofolio.this, Max.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(Portofolio.this, Archicad.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(Portofolio.this, Kupon.class));
            showInterstitialAd();
            return true;
        } else if (id == R.id.nav_share) {
            // A text/plain send intent wrapped in a chooser, so the user picks the target app each
            // time.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.buildco.autogeneraterab&hl=in");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + "https://play.google.com/store/apps/details?id=com.buildco.autogeneraterab&hl=in");
            startActivity(Intent.createChooser(sendIntent, "Share Using"));
        } else if (id == R.id.nav_rating) {
            // Same market URI scheme as the popup's exit button, built from this app's package
            // name.
            StorePage.open(Portofolio.this, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (id == R.id.nav_about) {

            startActivity(new Intent(Portofolio.this, AboutActivity.class));
            showInterstitialAd();
            return true;

        } else if (id == R.id.nav_exit) {
            // Confirmation step before the custom popup; because it is cancelable, Back or a touch
            // outside dismisses it without opening the popup.
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Apakah kamu mau keluar aplikasi?");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK does not leave the app directly; the popup's buttons decide between
                    // finishing and opening a store page.
                    showPopupDialog();


                }
            });
            builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel dismisses the dialog and fires any cancel listener; none is set here.
                    dialog.cancel();
                }

            });
            // This local AlertDialog shadows the popupDialog field and is a separate object from
            // the custom popup built by showPopupDialog.
            AlertDialog popupDialog = builder.create();
            popupDialog.show();

        }


        // Reached only by share, rating, exit, and ids that match no branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // menghindari halaman browser diompat
    public class WebPageClient extends WebViewClient {

        /**
         * Loading the URL in the same view and returning true keeps every link inside this WebView
         * instead of handing it to an outside browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }

        /**
         * Hides the spinner when any page finishes; once the first page is done it stays hidden
         * for all later navigations.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Only defers to the superclass, so nothing changes visually when a new page starts
         * loading.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    }

    // method setting from AdMob
    public void showInterstitialAd() {
        // A new ad object for each call, so a request still loading from an earlier call is no
        // longer referenced by the field.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Keyword hints attached to the request for ad targeting; the builder accepts them in any
        // order and repeated entries.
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

        //Start loading the ad
        interstitialAd.loadAd(adRequest);

        // Set a listener for the ad so that you can
        // respond to the ad when it finishes loading.
        interstitialAd.setAdListener(new AdListener() {
            // Loading is asynchronous, so the ad shows some time after the target activity has
            // already been started, not before it.
            @Override
            public void onAdLoaded() {

                // show the ad when it finishes loading.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // isLoaded guards against calling show on an ad that is not ready.
                    interstitialAd.show();

                }
            }
        });
    }
}
