/*
 * Main drawer screen: when a network is connected it shows a store web page in a WebView,
 * otherwise a packaged offline page, under a banner ad. The navigation drawer opens from the
 * toolbar toggle or the floating button. onNavigationItemSelected routes each item: it starts
 * another screen and calls loadInterstitialAd, shares a store link, opens the store page, or asks
 * before exiting. With the drawer closed, the back key first walks the WebView's history;
 * otherwise it closes the drawer and then leaves. Confirming exit opens showExitDialog, a custom
 * pop-up whose buttons either finish the task's activities or open a store listing.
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

public class Archicad extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced on each loadInterstitialAd call. The load listener reads this field, so it shows
     * whichever object the latest call created.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in both branches of onCreate and used by onKeyDown for back navigation.
     */
    private WebView webView;
    /**
     * Hidden by WebClient when a page finishes. No code in this class shows it again, so later
     * page loads run without it.
     */
    ProgressBar progressBar;
    /**
     * Created anew by each showExitDialog call; the button listeners dismiss the dialog through
     * this field.
     */
    Dialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_archicad);

        // The SDK is initialised before the banner request below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The connection state is checked only once, at creation. A later change of network does
        // not switch between the online and offline pages.
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conn.getActiveNetworkInfo();

        progressBar = findViewById(R.id.progressBar2);

        // A null NetworkInfo means there is no active network, so that case takes the offline
        // branch just as a disconnected one does.
        if (netInfo != null && netInfo.isConnected()) {
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Archicad);
            webView.getSettings().setJavaScriptEnabled(true);
            // WebClient keeps every link inside this WebView and hides the progress bar when a
            // page finishes.
            webView.setWebViewClient(new WebClient());
            webView.loadUrl("https://store.example/#!/Plugins-ArchiCAD-AG-RAB-+-BONUS-3d-Object/p/63355091/category=21679832");
        } else {
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_Archicad);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebClient());
            // The offline page comes from the packaged assets, so it loads with no connection.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        // The floating button is a second way to open the drawer, besides the toolbar toggle.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener keeps the toolbar icon in step with the
        // drawer's state, and syncState matches the icon to the current state now.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Taps on drawer items go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    //Biar dia kali mundur di WebView
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // webView is assigned in both branches of onCreate, so it is never null here. Back
         // presses are consumed until the page history runs out, and only then, or with the
         // drawer open, reach onBackPressed.
         if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START)) {
         webView.goBack();
         return true;
         }
         return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes one back press to close. With the drawer closed, the default
        // behaviour finishes this screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            // Unlike the About item in the drawer, this path does not return true, so the item is
            // also passed to the base class.
            loadInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh dialog from the pop_up layout on each call. findViewById searches the
     * dialog's own views, so the layout must contain all four button ids or the listener calls
     * below meet null.
     */
    private void showExitDialog() {
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.pop_up);

        ImageButton btnClose = popupDialog.findViewById(R.id.btnClose);
        Button btnBuy = popupDialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = popupDialog.findViewById(R.id.btnUpgrade);
        Button btnExit = popupDialog.findViewById(R.id.btnExit);

        // The close and buy buttons do the same thing: they dismiss the dialog, then finish this
        // activity and the activities below it in the task that share its affinity.
        btnClose.setOnClickListener(new View.OnClickListener() {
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
        // The upgrade button opens a store listing through a VIEW intent. The dialog is dismissed
        // but the app stays open.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(i);
            }
        });

        // The exit button builds a market: link to this app's own listing from getPackageName and
        // passes it to StorePage.open.
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                Intent intent =
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "market://details?id=" + getPackageName()));
                StorePage.open(Archicad.this, intent);
            }
        });

        // The window background is made transparent, so only the pop_up layout's own background
        // shows.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupDialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each screen item starts its activity and requests an interstitial. These branches skip
        // the closeDrawer call at the end, so the drawer stays open behind the new screen.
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
            startActivity(new Intent(this, Max.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_plugins3) {
            // This item starts another Archicad on top of the current one instead of staying on
            // this screen.
            startActivity(new Intent(this, Archicad.class));
            loadInterstitialAd();
        } else if (id == R.id.nav_kupon) {
            startActivity(new Intent(this, Kupon.class));
            loadInterstitialAd();
        } else {
            if (id == R.id.nav_share) {
                // Shares plain text through a system chooser, with the store link in both the
                // subject and the body.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                share.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in");
                startActivity(Intent.createChooser(share, "Share Using"));
            } else if (id == R.id.nav_rating){
                // Opens this app's own listing, built from getPackageName, through StorePage.open.
                StorePage.open(Archicad.this, new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
            } else if (id == R.id.nav_about){
                startActivity(new Intent(this, AboutActivity.class));
                loadInterstitialAd();
                // Returns before the closeDrawer call below, so the drawer stays open behind the
                // About screen.
                return true;
            } else if (id == R.id.nav_exit) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Apakah kamu mau keluar aplikasi?");
                // Cancelable, so a back press dismisses the question without opening the exit
                // pop-up.
                builder.setCancelable(true);
                builder.setPositiveButton("OK",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                                // OK does not exit directly; it opens the custom pop-up, whose
                                // buttons decide what happens next.
                                showExitDialog();
                            }
                        });
                builder.setNegativeButton("Batal",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(android.content.DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            // Reached only by the share, rating and exit items and by any id that no branch
            // matches.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(Gravity.START);
        }
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }

    public void loadInterstitialAd() {
        // A new ad object is made with the application context on each call, so an ad loaded
        // earlier is not reused.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Keyword targeting goes only on the interstitial request; the banner request in onCreate
        // sends none.
        AdRequest interstitialRequest = new AdRequest.Builder()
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

        // Loading does not finish within this call. The listener attached just after still
        // receives onAdLoaded, which is delivered later.
        interstitialAd.loadAd(interstitialRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, whether or not the screen started alongside it
                // is in front.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });
    }

    /**
     * An inner class, so it can reach the enclosing activity's progressBar.
     */
    public class WebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar after every finished page, including the offline page and pages
            // reached by following links.
            progressBar.setVisibility(ProgressBar.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL, external links included, loads in this same WebView. Returning true tells
            // the WebView the call is handled, so it does not load the URL a second time.
            view.loadUrl(url);
            return true;
        }

    }
}
