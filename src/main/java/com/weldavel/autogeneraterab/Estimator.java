/*
 * Hosts a drawer-based screen centred on a WebView. onCreate loads a remote page when an active
 * network reports connected, and otherwise loads an offline page bundled in the app.
 * PageLoadClient keeps navigation inside that WebView and hides the progress bar once a page
 * finishes. Drawer items and the action-bar about item each start another activity and then call
 * showInterstitialAd. The Back key is shared between the WebView history, the open drawer and the
 * activity itself. The drawer's exit item chains a confirmation dialog into a custom popup whose
 * buttons either end the task or open store pages.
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

public class Estimator extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate in both network branches, so onKeyDown relies on it having been set
     * there.
     */
    private WebView webView;
    /**
     * Overwritten by each showInterstitialAd call; the load listener reads this field rather than
     * the instance it was attached to.
     */
    private InterstitialAd interstitialAd;
    /**
     * Looked up in onCreate and hidden by PageLoadClient.onPageFinished; nothing here makes it
     * visible again, so it stays gone after the first finished page.
     */
    ProgressBar progressBar;
    /**
     * Created anew in showPopupDialog and kept as a field so the button listeners inside the
     * dialog can dismiss it.
     */
    Dialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_estimator);
        // Start Ads
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //ads
        AdView mAdView = findViewById(R.id.adView);
        // The banner in the layout gets a default request with no keywords, unlike the
        // interstitial requests built in showInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //   end ads
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the check below tests
        // null before isConnected; a network that exists but is not connected also takes the
        // offline branch.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Looked up before the branch so it is set whichever page is loaded.
        progressBar = findViewById(R.id.progressBar2);
        if(networkInfo != null && networkInfo.isConnected())
        {
            Toast.makeText(this,"Harap Tunggu sedang loading......",Toast.LENGTH_LONG).show();
            // Both branches set up the WebView the same way, with JavaScript on and PageLoadClient
            // as client; only the toast and the URL differ.
            webView = findViewById(R.id.web_Estimator);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageLoadClient());
            webView.loadUrl("https://play.google.com/store/apps/details?id=com.examplebuilder.buildingcostestimator&hl=in");
        }else
        {
            Toast.makeText(this,"Network is not available",Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Estimator);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageLoadClient());
            // Offline branch loads an HTML page packaged in the app's assets, which needs no
            // network.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        // The floating button opens the same drawer as the toolbar toggle set up below.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState afterwards makes
        // the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item taps to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does the default back
        // behaviour run.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true consumes the Back press here, so onBackPressed is not reached; any other case
     * goes to the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            // An open drawer is left to onBackPressed, which closes it first.
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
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
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the about item is handled: the activity starts first, then the interstitial is
        // requested, and it shows on top once it finishes loading.
        if(id== R.id.action_about){
            startActivity(new Intent(this,AboutActivity.class));
            showInterstitialAd();
        }
        // Every item, handled or not, is also passed to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds a new dialog from the pop_up layout on each call and wires its four buttons; reached
     * only from the OK button of the exit confirmation.
     */
    private void showPopupDialog() {
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.pop_up);
        ImageButton closeBtn = popupDialog.findViewById(R.id.btnClose);
        Button btnBuy = popupDialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = popupDialog.findViewById(R.id.btnUpgrade);
        Button btnExit = popupDialog.findViewById(R.id.btnExit);

        // Close and buy both dismiss the dialog and then call finishAffinity, which finishes this
        // activity and those below it in the task that share its affinity.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finishAffinity();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                finishAffinity();
            }
        });
        // Upgrade dismisses the dialog and opens another store listing with ACTION_VIEW, leaving
        // the app running.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.examplebuilder.estimatorpr"));
                startActivity(intent);
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // Opens this app's own listing through the market scheme, whatever the button is
                // called, or on the web when no app handles that scheme.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Estimator.this, goToMarket);
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();
    }

    /**
     * Each screen item starts its activity, calls showInterstitialAd and returns true with the
     * drawer left as it is; the remaining ids go to the else block.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_sni) {
            startActivity(new Intent(this,AhsActivity.class));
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
        }else if (id == R.id.nav_video_demo_archicad) {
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
        }else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(this, MasterPlan.class));
            showInterstitialAd();
        } else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(this, Portofolio.class));
            showInterstitialAd();
        }else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(this, Upgrade.class));
            showInterstitialAd();
        }else if (id == R.id.nav_struktur) {
            startActivity(new Intent(this, Struktur.class));
            showInterstitialAd();
        }else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(this, DeskripsiPlugins.class));
            showInterstitialAd();
        }else if (id == R.id.nav_plugins) {
            startActivity(new Intent(this, Sketchup.class));
            showInterstitialAd();
        }else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(this, Max.class));
            showInterstitialAd();
        }else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(this, Archicad.class));
            showInterstitialAd();
        }else if (id == R.id.nav_kupon) {
            startActivity(new Intent(this,Kupon.class));
            showInterstitialAd();
        } else {
            // Only these items close the drawer; "about" returns with it open
            if (id == R.id.nav_share) {
                // Sends a plain-text message through a chooser so the user picks the target app;
                // the subject and the text both carry the app's store link.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.examplebuilder.autogeneraterab&hl=in");
                share.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + "https://play.google.com/store/apps/details?id=com.examplebuilder.autogeneraterab&hl=in");
                startActivity(Intent.createChooser(share, "Share Using"));

            } else if (id == R.id.nav_rating) {
                // Opens the store app, or the web page when no app handles the market scheme.
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Estimator.this, goToMarket);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(this, AboutActivity.class));
                showInterstitialAd();
                return true;
            } else if (id == R.id.nav_exit) {
                // Exit asks for confirmation first: OK opens showPopupDialog rather than
                // finishing, and Batal cancels the dialog with the app left as it was;
                // setCancelable(true) also lets Back dismiss it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Apakah kamu mau keluar aplikasi?");
                builder.setCancelable(true);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                showPopupDialog();
                            }
                        });
                builder.setNegativeButton("Batal",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            // Reached after share, rating and exit, and by any id not matched above, which just
            // closes the drawer.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

    /**
     * Each call creates a new InterstitialAd on the application context, builds a request carrying
     * a long keyword list and starts loading. The ad is shown from the listener only after it
     * loads, so it appears some time after this method returns.
     */
    public void showInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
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

        // Loading starts here and the listener is attached right after.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded guards show against an ad that is not ready.
                if(interstitialAd!= null&& interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });

    }
    /**
     * WebViewClient used by both onCreate branches.
     */
    public class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading each requested URL in the same WebView and returning true keeps link
            // navigation inside the app instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only defers to the superclass; the progress bar is not shown again here.
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // GONE also removes the bar's layout space, not just its drawing.
            progressBar.setVisibility(View.GONE);
        }
    }

}
