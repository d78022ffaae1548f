/*
 * Serves as the app's home screen: a toolbar and a navigation drawer wrap a JavaScript-enabled
 * WebView that shows a bundled HTML page, with a banner ad below it. Most drawer and options-menu
 * items start another activity and then call showInterstitialAd, which builds a new interstitial
 * request and shows the ad once it loads. Share and rate items hand off to a chooser or to
 * StorePage with a market link. The exit item chains two dialogs: a confirmation whose OK opens
 * the custom pop-up from showPopUp, whose buttons end the task, open Upgrade or open the store
 * page.
 */
package com.weldavel.autogeneraterab;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Registered as the NavigationView's item listener in onCreate, so drawer taps arrive at
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept as a field so onKeyDown can check its history after onCreate has finished.
     */
    private WebView webView;
    /**
     * Replaced by a new instance on every showInterstitialAd call.
     */
    private InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(MainActivity.this);
    /**
     * Rebuilt on each showPopUp call and read by the pop-up's click listeners to dismiss it.
     */
    Dialog popUpDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK with the app ID before the banner below requests an ad.
        MobileAds.initialize(MainActivity.this, "ca-app-pub-0000000000000000~0000000000");
        // Fetches the Firebase instance ID token and prints it to standard output.
        String token = FirebaseInstanceId.getInstance().getToken();
        System.out.println("MainActivity.onCreate: " + token);

        AdView adView = findViewById(R.id.adView);
        // The banner request uses default targeting, unlike the keyword list built in
        // showInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        webView = findViewById(R.id.rab);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bundled page's scripts to run.
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient makes links clicked inside the page load in this WebView instead
        // of an external browser, which builds the history that onKeyDown walks back through.
        webView.setWebViewClient(new WebViewClient ());
        webView.loadUrl("file:///android_asset/www/index.html");

        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button only opens the drawer from the start edge; it never closes it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = MainActivity.this.findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's menu icon to the drawer; syncState has to run after the
        // toggle is registered so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Opens the drawer at launch so the navigation menu is the first thing shown.
        drawer.openDrawer(GravityCompat.START);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a new dialog from the pop_up layout on each call and wires its four buttons. Each
     * handler dismisses the dialog before acting, so it is not left attached to the activity when
     * the task ends or the next screen opens.
     */
    private void showPopUp() {
        popUpDialog = new Dialog(MainActivity.this);
        popUpDialog.setContentView(R.layout.pop_up);
        final ImageButton closePopUp = popUpDialog.findViewById(R.id.btnClose);
        Button btnBuy = popUpDialog.findViewById(R.id.btnBuy);
        Button btnUpgrade = popUpDialog.findViewById(R.id.btnUpgrade);
        Button btnExit = popUpDialog.findViewById(R.id.btnExit);

        closePopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so the app closes.
                finishAffinity();
            }
        });

        // Behaves exactly like the close button: dismiss, then end the task.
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
                // Opens Upgrade while this activity stays on the back stack.
                startActivity(new Intent(MainActivity.this.getBaseContext(), Upgrade.class));
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
                Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(MainActivity.this, rate);
            }
        });
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUpDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only when there is none does the default
        // handling run and leave the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // Returning super's result keeps the inflated menu displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // action_about and action_rate are tested by separate ifs, while the share check is
        // chained only to the action_ahs_list check, so each id still reaches exactly one matching
        // branch.
        if (id == R.id.action_about) {
            startActivity(new Intent(MainActivity.this, AboutActivity.class));
            // The interstitial is requested after the new screen starts and only appears once its
            // load finishes.
            showInterstitialAd();
        }
        if (id == R.id.action_rate) {
            Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
            StorePage.open(MainActivity.this, rate);
        }
        if (id == R.id.action_ahs_list) {
            startActivity(new Intent(MainActivity.this, SniActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The store link is used as the subject and also appended to the body.
            String shareSubject ="https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in";
            String shareBody ="Aplikasi Bagus Neh!"+shareSubject;
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubject);
            sharingIntent .putExtra(Intent.EXTRA_TEXT,shareBody);
            // createChooser shows the app picker with this title on every share, even if the user
            // set a default.
            startActivity(Intent.createChooser(sharingIntent, "Share Using"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps each drawer item id to an action, and every path returns true so the tapped item is
     * shown as selected. Activity items start their screen and request an interstitial; share,
     * rating and exit run their action and then close the drawer, while about returns early.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the final else closes the drawer, so after any of these activity items the drawer
        // stays open behind the new screen.
        if (id == R.id.nav_sni) {
            startActivity(new Intent(MainActivity.this, AhsActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_handbook) {
            startActivity(new Intent(MainActivity.this, EbookActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_refsni) {
            startActivity(new Intent(MainActivity.this, SniActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_bukurab) {
            startActivity(new Intent(MainActivity.this, EbookRabActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_cari_sni) {
            startActivity(new Intent(MainActivity.this, CariSni.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_video_demo_app) {
            startActivity(new Intent(MainActivity.this, VideoDemoApp.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_video_demo_skp) {
            startActivity(new Intent(MainActivity.this, VideoDemoPluginSkp.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_video_demo_max) {
            startActivity(new Intent(MainActivity.this, VideoDemoPluginMax.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_video_demo_archicad) {
            startActivity(new Intent(MainActivity.this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_int) {
            startActivity(new Intent(MainActivity.this, Estimator.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_calc) {
            startActivity(new Intent(MainActivity.this, CalculatorActivity.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_save) {
            startActivity(new Intent(MainActivity.this, MainActivityRab.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_artikel) {
            startActivity(new Intent(MainActivity.this, Artikel.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_masterplan) {
            startActivity(new Intent(MainActivity.this, MasterPlan.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_portofolio) {
            startActivity(new Intent(MainActivity.this, Portofolio.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_upgrade) {
            startActivity(new Intent(MainActivity.this, Upgrade.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_struktur) {
            startActivity(new Intent(MainActivity.this, Struktur.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_deskripsi_plugins) {
            startActivity(new Intent(MainActivity.this, DeskripsiPlugins.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_plugins) {
            startActivity(new Intent(MainActivity.this, Sketchup.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_plugins2) {
            startActivity(new Intent(MainActivity.this, Max.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_plugins3) {
            startActivity(new Intent(MainActivity.this, Archicad.class));
            showInterstitialAd();
        }
        else if (id == R.id.nav_kupon) {
            startActivity(new Intent(MainActivity.this, Kupon.class));
            showInterstitialAd();
        }
        else {
            // Same share intent as the options-menu share item.
            if (id == R.id.nav_share) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubject ="https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in";
                String shareBody ="Aplikasi Bagus Neh!"+shareSubject;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubject);
                sharingIntent .putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));
            }
            else if (id == R.id.nav_rating) {
                Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
                StorePage.open(MainActivity.this, rate);
            }
            else {
                // About returns before the drawer-closing step below, so the drawer stays open
                // like the other activity items.
                if (id == R.id.nav_about) {
                    startActivity(new Intent(MainActivity.this, AboutActivity.class));
                    showInterstitialAd();
                    return true;
                }
                // OK does not exit directly but opens the pop-up from showPopUp; Batal, or tapping
                // outside since the dialog is cancelable, only dismisses it.
                if (id == R.id.nav_exit) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MainActivity.this);
                    builder.setMessage("Apakah kamu mau keluar aplikasi?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            showPopUp();
                        }
                    });
                    builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                }
            }

            // Reached by share, rating, exit and any id not matched above.
            DrawerLayout drawer = MainActivity.this.findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * Creates a new interstitial with the application context and the unit id from string
     * resources, loads it with a fixed set of targeting keywords, and shows it from onAdLoaded; if
     * loading fails, nothing is shown.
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
        // The listener is attached right after the load starts; onAdLoaded is the only callback
        // overridden.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The null and isLoaded checks keep show from being called on an ad that is not
                // ready.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
