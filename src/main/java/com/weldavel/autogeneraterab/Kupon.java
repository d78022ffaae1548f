/*
 * Shows a coupon web page in a WebView on a navigation-drawer screen that also carries banner and
 * interstitial ads. onCreate checks connectivity once and loads either a remote store page or a
 * page bundled with the app. PageWebViewClient keeps followed links inside the same WebView and
 * hides the progress bar when a page finishes. Back handling is split: onKeyDown steps back
 * through the WebView history unless the drawer is open, and onBackPressed closes the drawer or
 * leaves the screen. Drawer and menu items either start other screens and then request an
 * interstitial ad, or share, rate or exit in place; the exit item leads through a confirmation
 * dialog to a custom pop-up.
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

public class Kupon extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Replaced by a new instance on every showInterstitialAd call, and the load listener reads
     * this field when an ad arrives.
     */
    private InterstitialAd interstitialAd;

    /**
     * Holds the pop-up built by the latest showExitDialog call so that its button listeners can
     * dismiss it.
     */
    Dialog popupDialog;
    /**
     * Assigned in both connectivity branches of onCreate, so onKeyDown can dereference it once the
     * screen has been created.
     */
    private WebView webView; //membuat instance
    /**
     * Looked up in onCreate before any page loads, because PageWebViewClient hides it from its
     * onPageFinished callback.
     */
    ProgressBar progressBar;

    /**
     * An inner, non-static class, so its callbacks can reach the enclosing activity's progressBar
     * field.
     */
    public class PageWebViewClient extends WebViewClient{

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished load, including link navigations and history steps, while
            // onPageStarted below does not touch the bar.
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing the URL to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide toolbar, adView, progressBar2, web_Kupon, fab, drawer_layout and
        // nav_view, because each is looked up below and used without a null check.
        setContentView(R.layout.activity_main_kupon);

        // load admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set up the admob ad unit ID, listener, and load the ad.
        AdView mAdView = findViewById(R.id.adView);
        // A plain banner request with no keywords, unlike the keyword-heavy interstitial request
        // built in showInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Connectivity is checked only here, so the chosen page is not reloaded if the connection
        // changes later; getActiveNetworkInfo returns null when no network is active, which the
        // condition below tests before calling isConnected.
        ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        progressBar = findViewById(R.id.progressBar2);

        // Both branches set up the WebView the same way and differ only in the toast and the URL:
        // the remote store page when connected, the packaged offline page otherwise.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // fetch data
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Kupon); //referensi
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            // Without a WebViewClient, link taps would be handed to another app and the progress
            // bar would never be hidden.
            webView.setWebViewClient(new Kupon.PageWebViewClient());
            webView.loadUrl("https://store.example/#!/VOUCHER-DISKON/c/21703347"); //alamat web
        } else {
            // display error
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Kupon); //referensi
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true); //aktif java
            webView.setWebViewClient(new Kupon.PageWebViewClient());
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button is a second way to open the drawer, besides the toolbar toggle set
        // up below.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon in the toolbar and opens or closes the drawer on tap;
        // syncState then matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are handled by this activity in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Back key goes back in the web history first, if possible.
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // An open drawer comes first: Back then closes it and leaves the page as it is. Otherwise
        // Back moves the page back, and only when canGoBack is false does default handling run,
        // which ends in onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)){
            webView.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        // True after goBack marks the key event as consumed; otherwise the superclass result is
        // passed on unchanged.
        return result;
    }

    @Override
    public void onBackPressed() {
        // Reached through the default key handling in onKeyDown: an open drawer is closed first,
        // otherwise the activity finishes by the default path.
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
        // The About entry starts the about screen and requests an interstitial; every item,
        // handled or not, is still passed to the superclass, whose result is returned.
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh Dialog on each call from the pop_up layout, which must contain btnClose,
     * btnBuy, btnUpgrade and btnExit, because each one gets a listener without a null check.
     */
    private void showExitDialog() {
        popupDialog = new Dialog(Kupon.this);
        popupDialog.setContentView(R.layout.pop_up);

        ImageButton closeDialog = popupDialog.findViewById(R.id.btnClose);
        Button buyNow = popupDialog.findViewById(R.id.btnBuy);
        Button upgrade = popupDialog.findViewById(R.id.btnUpgrade);
        Button exitFree = popupDialog.findViewById(R.id.btnExit);

        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so the app closes; the close and buy buttons both do
                // this.
                finishAffinity();
            }
        });

        buyNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                finishAffinity();
            }
        });

        upgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // The https listing link goes out as an ACTION_VIEW intent for the system to
                // route, and the app stays open behind it.
                Intent upgrade = new Intent(Intent.ACTION_VIEW);
                upgrade.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(upgrade);
            }
        });

        exitFree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                // The market: scheme addresses a store app with this app's own package name, and
                // StorePage.open receives the intent to launch.
                Intent rating = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Kupon.this, rating);
            }
        });
        //noinspection ConstantConditions
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupDialog.show();
    }

    /**
     * Each screen entry starts its activity and then requests an interstitial without closing the
     * drawer; only share, rating, exit and unmatched ids reach the drawer-closing step. The method
     * returns true in every case, which marks the tapped item as selected.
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
        }  else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(this, VideoDemoPluginMax.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_int) {
            startActivity(new Intent(this, Estimator.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_calc) {
            startActivity(new Intent(this, CalculatorActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(this, MainActivityRab.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_artikel) {
            startActivity(new Intent(this, Artikel.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(this, MasterPlan.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(this, Portofolio.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(this, Upgrade.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_struktur) {
            startActivity(new Intent(this, Struktur.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(this, DeskripsiPlugins.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_plugins) {
            startActivity(new Intent(this, Sketchup.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(this, Max.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(this, Archicad.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_kupon) {
            // Starts Kupon itself again through a new intent, followed by an interstitial like the
            // other screen entries.
            startActivity(new Intent(this, Kupon.class));
            showInterstitialAd();
        } else {
            if (id == R.id.nav_share) {
                // Shares plain text through a chooser; the store link fills the subject and also
                // ends the body, where it directly follows the message text with no space between
                // them.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                sendIntent.putExtra(Intent.EXTRA_TEXT,"Aplikasi Bagus Neh!"+"https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                startActivity(Intent.createChooser(sendIntent, "Share Using"));
            } else if (id == R.id.nav_rating) {
                Intent rating = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                // Builds the same store intent as the pop-up's exit button, for this app's own
                // package.
                StorePage.open(Kupon.this, rating);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(this, AboutActivity.class));
                showInterstitialAd();
                // Returns here, before the drawer-closing step below, so the drawer is left as it
                // is.
                return true;
            } else if (id == R.id.nav_exit) {
                // A two-step exit: this cancelable confirmation comes first, and only OK opens the
                // custom pop-up from showExitDialog, while Batal or the Back key just cancels it.
                AlertDialog.Builder exit = new AlertDialog.Builder(Kupon.this);
                exit.setMessage("Apakah kamu mau keluar aplikasi?");
                exit.setCancelable(true);
                exit.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showExitDialog();
                    }
                });
                exit.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog ops = exit.create();
                ops.show();
            }

            // Reached for share, rating, exit and any unmatched id, so these leave the drawer
            // closed after acting.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Called right after starting another screen, so the ad appears over the new screen once
     * loading completes. A new ad object and a new request are made on every call, with nothing
     * cached from earlier calls.
     */
    public void showInterstitialAd() {
        // Create an ad.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Keywords are targeting hints sent along with the request, a mix of Indonesian and
        // English terms.
        AdRequest adRequestInterstitial = new AdRequest.Builder()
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

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequestInterstitial);
        // The listener is attached after loadAd is called, and onAdLoaded shows the ad at once. If
        // loading fails, nothing is shown, because no failure callback is overridden.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reads the field rather than a local copy, so it checks whichever ad object the
                // latest call stored.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
