/*
 * Shows one product page for a 3D Max plugin in a WebView, and frames it with a banner ad, a
 * navigation drawer and an options menu that lead to the app's other screens. onCreate checks
 * connectivity and loads either the remote store page or a bundled offline HTML page, both through
 * WebPageClient, which keeps links inside the view and hides the progress bar when a page
 * finishes. Back first steps through the WebView history, then closes the drawer, then leaves the
 * activity. Most navigation choices start another activity and call loadInterstitialAd, which
 * requests a keyword-targeted interstitial and shows it once it has loaded.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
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
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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

public class Max extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate on both network branches, so onKeyDown can call canGoBack on it once
     * the activity exists.
     */
    private WebView webView;
    /**
     * Hidden by WebPageClient.onPageFinished; nothing in this class makes it visible again.
     */
    ProgressBar progressBar;
    /**
     * Replaced by a new instance on every loadInterstitialAd call; the ad listener reads this
     * field when deciding what to show.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the exit popup built by showPopupDialog, so that popup's button listeners can dismiss
     * it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_main_max);

        // The ads SDK is initialized before the banner request so the banner load has an
        // initialized SDK.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner gets a plain request with no targeting keywords, unlike the interstitial in
        // loadInterstitialAd.
        adView.loadAd(adRequest);

        //check connection
        ConnectivityManager con = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which is why the check below
        // tests for null before isConnected.
        NetworkInfo info = con.getActiveNetworkInfo();

        progressBar = findViewById(R.id.progressBar2);

        // Online and offline differ only in the toast and the URL; both set up the same WebView
        // with JavaScript and WebPageClient.
        if (info != null && info.isConnected()) {
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Max);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageClient());
            webView.loadUrl("https://store.example/#!/Plugins-3d-Max-AG-RAB-SNI/p/73476193/category=21679831");
        } else {
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();

            // Offline, the page comes from the app's assets folder, so it loads without a
            // connection and still triggers onPageFinished to hide the progress bar.
            webView = findViewById(R.id.web_Max);

            //add webview settings (Java Script and setWebViewClient)
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageClient());

            //load android view file(HTML)
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        //tombol "fab" membuka navigation drawer
        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button is a second way to open the drawer besides the toolbar toggle; both
        // act on the START edge.
        fab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, opening and closing it and
        // animating the icon as the drawer moves.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state;
        // without it the icon can show the wrong state after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Used for both the remote page and the offline asset page, so link handling and progress-bar
     * hiding behave the same for either.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Called each time a page finishes, including pages reached through links, so the bar
            // stays hidden after the first load.
            super.onPageFinished(view, url);

            //make the progressBar gone when the page is fully loaded
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon)
        {
            // Only defers to the base class; the progress bar is not touched when a page starts.
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // load the requested URL
            webView.loadUrl(url);
            // Every link is loaded into this same WebView and true tells the WebView the app has
            // handled the URL, so navigation stays in the app and builds the history that
            // onKeyDown walks back through.
            return true;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history first; only when there is nothing to go back to,
        // or the drawer is open, does the key reach the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START)) {
            webView.goBack();
            return true;
        }

        // Other keys, and Back with an empty history or an open drawer, get the default handling,
        // which ends in onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can leave the activity; with the drawer closed, the
        // default behaviour finishes this screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();//action_about

        // Opening About also requests an interstitial; the ad shows over whatever screen is in
        // front once it has loaded.
        if (id == R.id.action_about) {
            startActivity(new Intent(Max.this, AboutActivity.class));
            loadInterstitialAd();
        }

        // The click is still passed on to the base class after being handled here, so its result
        // is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    private void showPopupDialog() {
        // A new Dialog is built on each call and stored in the field, replacing any earlier popup
        // reference.
        dialog = new Dialog(this);

        dialog.setContentView(R.layout.pop_up);

        //change button
        ImageButton btnClose = dialog.findViewById(R.id.btnClose);
        Button btnBuy = dialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = dialog.findViewById(R.id.btnUpgrade);
        Button btnExit = dialog.findViewById(R.id.btnExit);

        // Close and Buy do the same thing: dismiss the popup and finish this activity along with
        // every activity below it in the same task affinity.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finishAffinity();//nutup aplikasi seluruhnya
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                finishAffinity();//nutup aplikasi seluruhnya


            }
        });
        // Upgrade dismisses the popup and opens the Play Store web page of another app through an
        // ACTION_VIEW intent, leaving this app running.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(i);
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Max.this, i);
            }
        });
        //End Popup
        //change background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The window background is made transparent just before showing, so only the layout's own
        // drawing is visible around the popup.
        dialog.show();
    }

    /**
     * Each screen entry starts its activity and requests an interstitial, then falls through to
     * return true without closing the drawer; only the share, rating and exit branches, and
     * unknown ids, reach the drawer-close step.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();

        if (id == R.id.nav_sni) {
            startActivity(new Intent(this, AhsActivity.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(this, VideoDemoApp.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(this, VideoDemoPluginSkp.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(this, VideoDemoPluginMax.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(this, VideoDemoPluginArchicad.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_int) {
            startActivity(new Intent(this, Estimator.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_calc) {
            startActivity(new Intent(this, CalculatorActivity.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_save) {
            startActivity(new Intent(this, MainActivityRab.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_artikel) {
            startActivity(new Intent(this, Artikel.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(this, MasterPlan.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(this, Portofolio.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(this, Upgrade.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_struktur) {
            startActivity(new Intent(this, Struktur.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(this, DeskripsiPlugins.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins) {
            startActivity(new Intent(this, Sketchup.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins2) {
            // This entry starts a new instance of this same activity on top of the current one
            // rather than reusing it.
            startActivity(new Intent(this, Max.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(this, Archicad.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(this, Kupon.class));
            loadInterstitialAd();
        } else {
            // Entries handled here do not start screens through the long chain above; after any of
            // them except About, the drawer is closed below.
            if (id == R.id.nav_share) {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                // The store link goes into the subject as well as into the body after the fixed
                // message, so targets that use either field get the link.
                share.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");

                // The chooser lets the user pick the target app each time rather than using a
                // saved default.
                startActivity(Intent.createChooser(share, "Share Using"));
            } else if (id == R.id.nav_rating) {
                // Open URL
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(Max.this, i);

            } else if (id == R.id.nav_about) {
                startActivity(new Intent(this, AboutActivity.class));
                loadInterstitialAd();
                // Returns at once, so unlike the other entries in this group the drawer stays open
                // behind the new screen.
                return true;
            } else if (id == R.id.nav_exit) {
                // Exit asks first; OK does not close the app directly but opens the popup, whose
                // Close and Buy buttons do the finishing.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Apakah kamu mau keluar aplikasi?");
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        showPopupDialog();
                    }
                });
                builder.setNegativeButton("Batal",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only closes the question; the app keeps running.
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            // Reached for share, rating and exit, and for any id matching none of the branches, so
            // the drawer never stays open after those.
            drawer.closeDrawer(Gravity.START);
        }
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }

    /**
     * Builds a new interstitial on each call with the unit id from the string resources and a
     * keyword-targeted request; the listener then shows it as soon as it loads, so the ad appears
     * without any further call from the caller.
     */
    public void loadInterstitialAd() {

        // The application context is used, not the activity.
        interstitialAd = new InterstitialAd(getApplicationContext());
        //the interstitial unit id is in the string resources (admob_interstitial_id)
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Initialize ad
        AdRequest adRequest = new AdRequest.Builder()
                //keyword untuk target iklan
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

                // Trending Keyword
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
        interstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd is called; onAdLoaded shows the ad only if the
        // field is set and reports it as loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
