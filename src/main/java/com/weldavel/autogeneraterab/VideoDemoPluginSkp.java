/*
 * Shows a fixed video page in a WebView when a network is connected, or a bundled offline HTML
 * page otherwise, inside a toolbar, banner ad and navigation drawer. onCreate wires all of these;
 * the inner WebPageClient keeps links inside the WebView and hides the progress bar when a page
 * finishes. A back press closes an open drawer, otherwise steps back through the WebView history,
 * otherwise leaves the screen. Drawer items start other screens and call showInterstitialAd, which
 * builds a fresh interstitial and shows it once loaded. The exit item leads through a confirmation
 * to a popup dialog whose buttons close the app's screens or open store pages.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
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

public class VideoDemoPluginSkp extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in both connectivity branches of onCreate, so onKeyDown can use it once onCreate
     * has run.
     */
    private WebView webView;
    /**
     * Only ever hidden, by WebPageClient.onPageFinished; nothing in this class makes it visible
     * again.
     */
    ProgressBar progressBar;
    /**
     * Replaced on each showPopupDialog call; the button listeners dismiss whichever dialog this
     * field holds when they are clicked.
     */
    Dialog popupDialog;
    /**
     * Replaced by a new instance on every showInterstitialAd call, and the load listener reads the
     * ad through this field rather than through a local.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_demo_skp);
        // Runs before the banner request below, so the ads library is set up before any ad is
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the options menu from onCreateOptionsMenu and the
        // drawer toggle below both attach to it.
        setSupportActionBar(toolbar);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner uses a plain request with no keywords, unlike the interstitial requests built
        // in showInterstitialAd.
        mAdView.loadAd(adRequest);

        ConnectivityManager conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Null when no network is active; the check below treats that the same as a network that
        // is not connected.
        android.net.NetworkInfo network = conn.getActiveNetworkInfo();

        progressBar = findViewById(R.id.progressBar2);

        // Both branches set up the same WebView and client in the same way; only the loaded page
        // differs, the online video page or the bundled offline page.
        if( network != null && network.isConnected()){
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();

            webView = findViewById(R.id.web_video_demo_skp);

            WebSettings webSettings =  webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            // Without a client the WebView would hand clicked links to another app; WebPageClient
            // keeps them here and hides the progress bar when loading ends.
            webView.setWebViewClient(new WebPageClient());

            webView.loadUrl("https://www.youtube.com/watch?v=46ioG3aXjOA&index=4&list=PLKIOdE8uexZMZRKfWDverycO-Wy4ndlMC&t=95s");

        }
        else{
            //cannot open web page because of internet
            Toast.makeText(VideoDemoPluginSkp.this, "Network is not available", Toast.LENGTH_LONG).show();

            webView = findViewById(R.id.web_video_demo_skp);
            WebSettings webSettings =  webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebPageClient());

            // The page comes from the app's assets folder, so it loads with no network.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");

        }


        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button opens the same start-edge drawer that the toolbar toggle opens.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home button to the drawer and takes the open and close
        // descriptions from string resources; syncState sets the button's icon to the drawer's
        // current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Taps on drawer items arrive at onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Inner (non-static) so it can read the activity's progressBar field; one instance is used in
     * whichever onCreate branch runs.
     */
    public class WebPageClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs for every finished page, including pages reached through links; after the first
            // page the bar is already gone.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView and returns true to mark the request
            // as handled, so no other app is asked to open it.
            view.loadUrl(url);
            return true;
        }
    }





    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )  {
        // Back steps through the WebView history first, and only when there is no history left,
        // or the drawer is open, does the key fall through to the default handling.
        if ( keyCode == KeyEvent.KEYCODE_BACK )
        {
            if ( webView.canGoBack()
                    && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START) )
            {
                // Consuming the key keeps the activity open and keeps onBackPressed from running.
                webView.goBack();
                return true;
            }
        }
        // A back key that is not consumed above reaches onBackPressed through this default
        // handling.
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed without leaving the screen; only with the drawer shut does back
        // reach the default, which finishes this activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            Toast.makeText(VideoDemoPluginSkp.this, "Clearing Cache...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu into the toolbar set as action bar in onCreate; returning true
        // makes it shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The about action only requests an interstitial and opens no screen; the item still goes
        // on to the default handling below.
        if (id == R.id.action_about) {
            showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    //Popup Dialog
    private void showPopupDialog() {

        // A new Dialog is built on each call, with its content from the pop_up layout, and it
        // replaces the one held in the field.
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.pop_up);

        final ImageButton IbtnClose = popupDialog.findViewById(R.id.btnClose);
        final Button btnBuy = popupDialog.findViewById(R.id.btnBuy);
        final Button btnUpgrade = popupDialog.findViewById(R.id.btnUpgrade);
        final Button btnExit = popupDialog.findViewById(R.id.btnExit);

        // Close and buy behave the same: they dismiss the popup and call finishAffinity, which
        // finishes this activity and those below it in the task that share its affinity.
        IbtnClose.setOnClickListener(new View.OnClickListener() {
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
        // Upgrade dismisses the popup and opens a store listing for another package through a view
        // intent.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weldavel.estimatorpr"));
                startActivity(intent);
            }
        });
        // This button dismisses the popup and hands a market URI built from this app's own package
        // name to StorePage.open, the same route the drawer's rating item uses.
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(VideoDemoPluginSkp.this, intent);
            }
        });

        // A transparent window background leaves only the pop_up layout's own background visible,
        // without the default dialog frame.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();

    }

    /**
     * Maps each drawer item id to an action. The first chain starts a screen and then requests an
     * interstitial. The else branch handles share, rating, about and exit, then closes the drawer
     * for all of them except about, which returns early, and also for any id that no branch
     * matches.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(VideoDemoPluginSkp.this, AhsActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(VideoDemoPluginSkp.this, VideoDemoApp.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_skp) {
            // Starts another instance of this same screen on top of the current one.
            startActivity(new Intent(VideoDemoPluginSkp.this, VideoDemoPluginSkp.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(VideoDemoPluginSkp.this, VideoDemoPluginMax.class));
            showInterstitialAd();
        } else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(VideoDemoPluginSkp.this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_int) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Estimator.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_calc) {
            startActivity(new Intent(VideoDemoPluginSkp.this, CalculatorActivity.class));
            showInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(VideoDemoPluginSkp.this, MainActivityRab.class));
            showInterstitialAd();
        } else if (id == R.id.nav_artikel) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Artikel.class));
            showInterstitialAd();
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(VideoDemoPluginSkp.this, MasterPlan.class));
            showInterstitialAd();
        } else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Portofolio.class));
            showInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Upgrade.class));
            showInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Struktur.class));
            showInterstitialAd();
        }  else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(VideoDemoPluginSkp.this, DeskripsiPlugins.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Sketchup.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Max.class));
            showInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Archicad.class));
            showInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(VideoDemoPluginSkp.this, Kupon.class));
            showInterstitialAd();
        } else {
            if (id == R.id.nav_share) {
                // Share sends plain text through a chooser, with the store listing link as the
                // subject and appended to the message body.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.weldavel.autogeneraterab&hl=in");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + "https://play.google.com/store/apps/details?id=com.weldavel.autogeneraterab&hl=in");
                startActivity(Intent.createChooser(sendIntent, "Share Using"));
            } else if (id == R.id.nav_rating) {
                // Rating builds the market URI from this app's package name and opens it through
                // StorePage.open, as the popup's exit button does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(VideoDemoPluginSkp.this, intent);
            } else if (id == R.id.nav_about) {
                startActivity(new Intent(VideoDemoPluginSkp.this, AboutActivity.class));
                showInterstitialAd();
                // Returning here skips the drawer-closing lines below, so the drawer stays open
                // behind the about screen.
                return true;
            } else if (id == R.id.nav_exit) {
                // Exit asks first: OK opens the popup from showPopupDialog, Batal cancels, and
                // because the dialog is cancelable a back press or outside tap also dismisses it.
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage("Apakah kamu mau keluar aplikasi?");
                adb.setCancelable(true);
                adb.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showPopupDialog();
                            }
                        });
                adb.setNegativeButton("Batal",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = adb.create();
                alert.show();
            }
            // Close drawer
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // Reached for share, rating, exit and unmatched ids; about has already returned.
            drawer.closeDrawer(GravityCompat.START);
        }

        // Returning true for every id marks the tapped item as selected in the navigation view.
        return true;
    }

    //iklan interstisial
    public void showInterstitialAd() {
        // Each call builds a new interstitial with the application context and takes the ad unit
        // id from a string resource.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // The interstitial request carries a long list of targeting keywords, added one by one to
        // the builder before build.
        AdRequest request = new AdRequest.Builder().addKeyword("arsitek").addKeyword("apartement")
                .addKeyword("property").addKeyword("rumah").addKeyword("beli rumah").addKeyword("rumah bali")
                .addKeyword("desain interior").addKeyword("design interior").addKeyword("architect")
                .addKeyword("bahan bangunan").addKeyword("beton").addKeyword("sipil").addKeyword("proyek")
                .addKeyword("tender").addKeyword("pinjaman dana").addKeyword("bangunan").addKeyword("hotel")
                .addKeyword("wisata").addKeyword("alat berat").addKeyword("kta").addKeyword("desain rumah")
                .addKeyword("website desain rumah").addKeyword("minimalis").addKeyword("beton").addKeyword("concrete")
                .addKeyword("tanah").addKeyword("jual tanah").addKeyword("beli tanah").addKeyword("rab")
                .addKeyword("estimator").addKeyword("rencana anggaran biaya").addKeyword("villa")
                .addKeyword("perumahan").addKeyword("regency").
                        addKeyword("mesotheliomacompensation")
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
        // The load starts before the listener is attached, and onAdLoaded shows the ad only if the
        // field still holds an instance that reports itself loaded.
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when this, the task's last activity, is left for good.
        if (isFinishing() && isTaskRoot()) {
            // Ends this app's own process right away, after super.onDestroy has already run.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }




}
