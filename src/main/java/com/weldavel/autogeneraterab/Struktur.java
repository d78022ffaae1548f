/*
 * Activity that shows a product page in a WebView when a network connection is active, or a
 * bundled offline page when none is, with a banner ad, a navigation drawer and an options menu
 * around it. Drawer and menu items start other activities and call showInterstitialAd, which
 * builds a fresh interstitial on each call and shows it from its load callback. Back presses go
 * first to the WebView history, then to closing the drawer, then to the default behaviour. The
 * drawer's exit item chains a confirmation AlertDialog into a custom popup whose buttons dismiss
 * it and then either end the app's task stack or open store pages. WebClient shares progressBar
 * with onCreate, the popup buttons share popUpDialog, and the ad listener reads the interstitialAd
 * field.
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

/**
 * Registered as the drawer's item listener at the end of onCreate, so onNavigationItemSelected
 * receives every drawer tap.
 */
public class Struktur extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate on both network branches, so onKeyDown can use it without a null check
     * once creation has finished.
     */
    private WebView webView;
    /**
     * Looked up before any page loads so that WebClient.onPageFinished can hide it. The shown code
     * never makes it visible again.
     */
    ProgressBar progressBar;

    /**
     * Replaced on every showInterstitialAd call. The load listener reads this field rather than a
     * local copy, so it always sees the newest instance.
     */
    private InterstitialAd interstitialAd;

    /**
     * Rebuilt on each showExitDialog call. The button listeners dismiss whichever dialog the field
     * holds when they run.
     */
    Dialog popUpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, because every view lookup depends
        // on it.
        setContentView(R.layout.activity_main_struktur);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no keywords, unlike the interstitial request built in
        // showInterstitialAd.
        mAdView.loadAd(adRequest);


        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, so the check below tests
        // for null before calling isConnected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        progressBar=findViewById(R.id.progressBar2);
        // if connected make web call
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Toast.makeText(Struktur.this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Struktur);
            webView.getSettings().setJavaScriptEnabled(true);
            // The client is attached before loadUrl so the first page already hides the progress
            // bar and keeps link taps inside this WebView.
            webView.setWebViewClient(new WebClient());
            webView.loadUrl("https://shop.example/#!/Aplikasi-Android-Struktur-Beton/p/80883564/category=21926468");
        } else {
            Toast.makeText(Struktur.this, "Network is not available", Toast.LENGTH_LONG).show();

            webView = findViewById(R.id.web_Struktur);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebClient());
            // The asset page also goes through WebClient, so the progress bar is hidden in the
            // offline case as well.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");

        }

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the same start-edge drawer that the toolbar toggle controls.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer. The two string resources are the
        // accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        // Without it the icon can show the wrong state when the activity is first drawn.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Non-static inner class so that it can reach the activity's progressBar field.
     */
    public class WebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load, including links followed later. After the first load the
            // bar is already gone, so later calls change nothing visible.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loads each requested URL in this same WebView and returns true to mark the
            // navigation as handled. Pages therefore pile up in the WebView history, which
            // onKeyDown walks back through.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back in the WebView history only when there is history and the drawer
        // is closed. For example, with the drawer open the condition fails, the key goes to the
        // default handling, and onBackPressed then closes the drawer. Returning true here stops
        // the default handling for that key.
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
        // Reached when back is not consumed by onKeyDown. An open drawer is closed first, and only
        // a closed drawer lets the activity finish.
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
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the about item is handled here. Every item, handled or not, still goes on to the
        // default handling below.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            // The interstitial is only requested here. It appears later, when its load callback
            // fires, which is after AboutActivity has been started.
            showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached only from the OK button of the exit AlertDialog built in onNavigationItemSelected.
     */
    private void showExitDialog() {
        ImageButton btnClose;
        Button btnExit,btnBuy,btnUpgrade;


        popUpDialog = new Dialog(this);
        // The dialog's content must be set before its buttons are looked up, because they belong
        // to the pop_up layout.
        popUpDialog.setContentView(R.layout.pop_up);

        btnClose = popUpDialog.findViewById(R.id.btnClose);
        btnBuy = popUpDialog.findViewById(R.id.btnBuy);
        btnUpgrade = popUpDialog.findViewById(R.id.btnUpgrade);
        btnExit = popUpDialog.findViewById(R.id.btnExit);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // finishAffinity closes this activity and the activities below it in the current
                // task that share its affinity, which ends the app's visible stack.
                finishAffinity();
            }
        });

        // Behaves the same as the close button: it dismisses the popup and then ends the task
        // stack.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                finishAffinity();
            }
        });

        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // The https store URL is opened with a plain ACTION_VIEW, so any app that handles
                // web links can take it. No fallback is attempted here.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(i);
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // Opening a market: URI requires an installed app that handles that scheme.
                // Without one, the same page opens on the web.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // The exit button opens this app's own store page and does not end the task stack.
                StorePage.open(Struktur.this, intent);
            }
        });

        // A transparent window background lets the pop_up layout's own background show instead of
        // the default dialog frame.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUpDialog.show();
    }


    /**
     * Activity items start their target and request an interstitial, then skip the final else
     * block. For those items the drawer is not closed by this method. Only share, rating, exit and
     * unmatched ids reach the closeDrawer call.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(this, AhsActivity.class));
            showInterstitialAd();
        }

        else if (id == R.id.nav_video_demo_app) {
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
        }else if (id == R.id.nav_int) {
            startActivity(new Intent(this, Estimator.class));
            showInterstitialAd();
        }else if (id == R.id.nav_calc) {
            startActivity(new Intent(this, CalculatorActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(this, MainActivityRab.class));
            showInterstitialAd();
        }else if (id == R.id.nav_artikel) {
            startActivity(new Intent(this, Artikel.class));
            showInterstitialAd();
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(this, MasterPlan.class));
            showInterstitialAd();
        }else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(this, Portofolio.class));
            showInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(this, Upgrade.class));
            showInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            // Starts this same activity class again, which reloads the page and repeats the
            // network check.
            startActivity(new Intent(this, Struktur.class));
            showInterstitialAd();
        } else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(this, DeskripsiPlugins.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins) {
            startActivity(new Intent(this, Sketchup.class));
            showInterstitialAd();
        }else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(this, Max.class));
            showInterstitialAd();
        }else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(this, Archicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(this, Kupon.class));
            showInterstitialAd();
        } else {
            if (id == R.id.nav_share) {
                // Sends plain text through a chooser, so the user picks a target app on every
                // share. The same link is put in both the subject and the body.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                share.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!"+"https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                startActivity(Intent.createChooser(share, "Share Using"));
            }else if (id == R.id.nav_rating) {
                // Builds the same market URI that the popup's exit button uses.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Struktur.this, intent);
            }else if (id == R.id.nav_about) {
                startActivity(new Intent(this, AboutActivity.class));
                showInterstitialAd();
                // the drawer stays open for this item
                return true;
            }else if (id == R.id.nav_exit) {

                AlertDialog.Builder exitDialog = new AlertDialog.Builder(Struktur.this);
                // Setting Dialog Message
                exitDialog.setMessage("Apakah kamu mau keluar aplikasi?");
                // A cancelable dialog can be dismissed with back or by tapping outside it, and
                // then no button action runs.
                exitDialog.setCancelable(true);

                exitDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK does not exit directly. It opens the custom popup, whose buttons
                        // decide between ending the app and opening a store page.
                        showExitDialog();
                    }
                });
                // Setting Negative "NO" Button
                exitDialog.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Showing Alert Message
                exitDialog.create().show();

            }

            // Reached for share, rating, exit and any id that no branch matches. nav_about has
            // already returned above.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the tapped item as the selected item.
        return true;
    }

    /**
     * Each call creates a new ad from the application context, using the unit id from resources.
     * It loads that ad and shows it from the load callback, so nothing appears if the load never
     * succeeds.
     */
    public void showInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Keywords are added to the request in the order listed, and some of them appear more than
        // once.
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
        // The listener is set right after loadAd, on the same instance that is loading.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The check reads the field, not the instance that fired the callback. For
                // example, if two items are tapped quickly, the first ad's callback finds the
                // field holding the second ad, which is not loaded yet, so nothing is shown. The
                // second ad's own callback shows it later.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
