/*
 * Shows a storefront web page inside a WebView when the device reports a connected network, or a
 * bundled offline page otherwise, alongside a banner ad, a navigation drawer and an options menu.
 * onCreate wires the views, and the inner LoadingWebViewClient keeps every link inside the WebView
 * and hides the progress bar once a page finishes loading. Most drawer and menu choices start
 * another activity and then call showInterstitialAd, which builds a fresh interstitial request and
 * shows the ad from its load callback. Choosing exit goes through a confirmation alert into
 * showUpgradeDialog, whose buttons either end the app's task or open a store listing.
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
import android.webkit.WebSettings;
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

public class Upgrade extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the most recent upgrade dialog. The button listeners read this field when clicked, so
     * they dismiss whatever dialog it points to at that moment.
     */
    Dialog dialog;
    private WebView webView;
    /**
     * Looked up in onCreate before any page load starts, then hidden by
     * LoadingWebViewClient.onPageFinished; nothing in this class makes it visible again.
     */
    ProgressBar progressBar;
    /**
     * Replaced by a new instance on every showInterstitialAd call; the load listener reads this
     * field rather than a local.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_upgrade);
        // Initializes the Mobile Ads SDK with the app id before the banner request below is made.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no keywords, unlike the interstitial request built in
        // showInterstitialAd.
        mAdView.loadAd(adRequest);


        ConnectivityManager conn = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // below must come before isConnected.
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        progressBar = findViewById(R.id.progressBar2);
        // Both branches configure the WebView identically, with JavaScript on and the same client.
        // They differ only in the toast and the URL loaded.
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(this, "Harap Tunggu sedang loading......",
                    Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Upgrade);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new LoadingWebViewClient());
            String url = "https://store.example/#!/Aplikasi-Android/c/21926468/offset=0&sort=normal";
            webView.loadUrl(url);
        } else {
            Toast.makeText(this, "Network is not available",
                    Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Upgrade);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new LoadingWebViewClient());
            // Offline fallback bundled in the app's assets. The progress bar still hides once this
            // local page finishes loading.
            String fake = "file:///android_asset/www/NoInternet/NoInternet.html";
            webView.loadUrl(fake);

        }
        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the same drawer as the toolbar toggle, from the start edge.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // Registering the toggle as drawer listener lets the toolbar icon follow the drawer's
        // slide; syncState then matches the icon to the drawer's current open or closed state, so
        // it must run after the registration.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item clicks go to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * A non-static inner class, so it can reach the activity's progressBar field directly.
     */
    public class LoadingWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every clicked link inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including later navigations; after the first it has no
            // visible effect because the bar stays gone.
            progressBar.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the WebView's history. Only when there is no page
        // to return to, or the drawer is open, does it fall through to super, which ends in
        // onBackPressed below. webView is set in both branches of onCreate, so it is not null here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes it. Otherwise the default handling finishes this
        // activity.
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
        int id = item.getItemId();
        // Starts the About screen first, then requests an interstitial; the ad appears only when
        // its load finishes. The method returns the superclass result rather than true.
        if (id == R.id.action_about) {
            startActivity(new Intent(Upgrade.this, AboutActivity.class));
            showInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }
    private void showUpgradeDialog() {
        Button btnExit;
        Button btnLain;
        ImageButton btnClose;
        Button btnUpgrade;

        // Builds a new dialog on each call and overwrites the field, so each listener below
        // dismisses the dialog current at click time.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.pop_up);

        btnClose = dialog.findViewById(R.id.btnClose);
        btnLain = dialog.findViewById(R.id.btnBuy);
        btnUpgrade = dialog.findViewById(R.id.btnUpgrade);
        btnExit = dialog.findViewById(R.id.btnExit);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the current
                // task that share its affinity, which ends the app's visible screens.
                finishAffinity();
            }
        });
        btnLain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // This button behaves exactly like the close button, dismissing and finishing the
                // task's activities.
                finishAffinity();
            }
        });
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Opens an external store listing through ACTION_VIEW, leaving this activity
                // running underneath.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(intent);
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Builds a market: URI for this app's own package and passes it to StorePage.open
                // rather than calling startActivity directly.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Upgrade.this, intent);

            }
        });

        // The window must exist before its background is set, so this runs after setContentView. A
        // transparent background leaves only what the pop_up layout draws visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every activity branch in this chain starts its target and then requests an interstitial.
        // None of them reach the closeDrawer call near the end, which sits only in the final else
        // branch.
        if (id == R.id.nav_sni) {
            startActivity(new Intent(Upgrade.this, AhsActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(Upgrade.this, VideoDemoApp.class));
            showInterstitialAd();
        }else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(Upgrade.this, VideoDemoPluginSkp.class));
            showInterstitialAd();
        }else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(Upgrade.this, VideoDemoPluginMax.class));
            showInterstitialAd();
        }else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(Upgrade.this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_int) {
            startActivity(new Intent(Upgrade.this, Estimator.class));
            showInterstitialAd();
        } else if (id == R.id.nav_calc) {
            startActivity(new Intent(Upgrade.this, CalculatorActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(Upgrade.this, MainActivityRab.class));
            showInterstitialAd();
        }else if (id == R.id.nav_artikel) {
            startActivity(new Intent(Upgrade.this, Artikel.class));
            showInterstitialAd();

       } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(Upgrade.this, MasterPlan.class));
            showInterstitialAd();
        }else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(Upgrade.this, Portofolio.class));
            showInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            // Starts another Upgrade instance on top of this one rather than reusing the current
            // screen.
            startActivity(new Intent(Upgrade.this, Upgrade.class));
            showInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(Upgrade.this, Struktur.class));
            showInterstitialAd();
        }else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(Upgrade.this, DeskripsiPlugins.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_plugins) {
            startActivity(new Intent(Upgrade.this, Sketchup.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(Upgrade.this, Max.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(Upgrade.this, Archicad.class));
            showInterstitialAd();
        }else if (id == R.id.nav_kupon) {
            startActivity(new Intent(Upgrade.this, Kupon.class));
            showInterstitialAd();
        } else {
            // Share, rating, about and exit are handled here. Share, rating, exit and any
            // unmatched id fall through to closing the drawer.
            if (id == R.id.nav_share) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The subject carries the listing link on its own; the text carries a short
                // message with the same link appended.
                share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                share.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" +
                        "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                // A chooser is used so the user picks the receiving app each time, titled with the
                // given label.
                startActivity(Intent.createChooser(share, "Share Using"));

            } else if (id == R.id.nav_rating) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Upgrade.this, intent);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(Upgrade.this, AboutActivity.class));
                showInterstitialAd();
                // Returns before the drawer-closing lines below, so the drawer stays open for this
                // item.
                return true;
            } else if (id == R.id.nav_exit) {
                AlertDialog.Builder builder = new
                        AlertDialog.Builder(this);
                builder.setMessage("Apakah kamu mau keluar aplikasi?");
                builder.setCancelable(true);
                // OK does not exit directly: it opens the upgrade dialog, and only that dialog's
                // close or buy buttons end the app.
                builder.setPositiveButton("OK", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showUpgradeDialog();
                            }
                        });
                builder.setNegativeButton("Batal", new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel just dismisses the alert, leaving the app as it was.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }
    public void showInterstitialAd(){
        // Creates a fresh ad object with the application context on each call, so every navigation
        // triggers a new load and request.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Targeting keywords in both Indonesian and English. Some terms appear more than once, and
        // the list is passed to the builder exactly as written.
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
        interstitialAd.loadAd(adRequest);
        // The listener is attached right after loadAd; onAdLoaded shows the ad as soon as loading
        // completes, checking the field is non-null and loaded first.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }});
    }
}
