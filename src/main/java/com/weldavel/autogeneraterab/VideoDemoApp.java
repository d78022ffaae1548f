/*
 * Shows a demo video page in a WebView inside a drawer-based screen that carries a banner ad and
 * opens interstitial ads as the user moves on. onCreate checks the network once, loads either the
 * online video page or a bundled offline page, and wires the toolbar, drawer, floating button and
 * navigation menu. Navigation and options items start other activities and then call
 * showInterstitialAd, which loads a fresh ad and shows it only once loading finishes. Back presses
 * first step back through WebView history, then close the drawer, then leave the screen. Choosing
 * exit runs a confirm dialog and then a pop-up whose buttons end the task or open store pages.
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

@SuppressWarnings("deprecation")
public class VideoDemoApp extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in both branches of onCreate, so onKeyDown can call canGoBack on it without a null
     * check.
     */
    private WebView webView;
    /**
     * Visible from the layout at start; ProgressWebClient hides it when a page finishes, and
     * nothing shown here makes it visible again.
     */
    ProgressBar progressBar;
    /**
     * Replaced on each showPopUpDialog call; the button listeners dismiss whichever dialog the
     * field holds when they run.
     */
    Dialog popUpDialog;
    /**
     * Holds the most recent interstitial; each showInterstitialAd call overwrites it with a new
     * instance.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_video_demo_app);

        // Runs before the banner and any interstitial request in this activity.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The network state is read once, here, so the choice between the online page and the
        // offline page is never revisited while this activity lives.
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // treats the same as not connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        progressBar = findViewById(R.id.progressBar2);

        if (networkInfo != null && networkInfo.isConnected()){
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_video_demo_app);
            webView.getSettings().setJavaScriptEnabled(true);
            // Both branches use ProgressWebClient, so the progress bar is hidden once either page
            // finishes and links stay inside this WebView.
            webView.setWebViewClient(new ProgressWebClient());
            webView.loadUrl("https://www.youtube.com/watch?v=aBRi6KyPnoQ");
        } else {
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_video_demo_app);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ProgressWebClient());
            // Offline fallback is a page bundled in the app's assets, so it loads with no network.
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawer is looked up at click time rather than captured, so the button always
                // opens the drawer of the current layout.
                DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // setDrawerListener is deprecated, which the class-level SuppressWarnings covers; the
        // toggle must be registered so the toolbar icon tracks the drawer's open and close.
        drawer.setDrawerListener(toggle);
        // Draws the toolbar icon to match the drawer's current state; without it the icon would
        // not show until the drawer first moves.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer menu taps to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Inner, not static, because it reaches the activity's progressBar field.
     */
    @SuppressWarnings("deprecation")
    public class ProgressWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // view.GONE is the View.GONE constant reached through the instance. Since
            // onPageStarted does not show the bar again, it stays hidden for every later page.
            progressBar.setVisibility(view.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * This String overload is deprecated; the class annotation covers the warning.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps every link, including
            // video links, inside this WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through pages inside the WebView. Only when it has no history, or
        // the drawer is open, does the key reach the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()
                && !((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press first, so one press closes it and a second one
        // leaves the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // super.onBackPressed finishes this activity; the toast below is still shown because
            // the activity object remains usable until it is destroyed.
            super.onBackPressed();
            Toast.makeText(this, "Clearing Cache...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The About screen is started first and the interstitial is only requested afterwards; it
        // appears when loading completes, on top of whatever is showing by then.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            showInterstitialAd();
        }
        // The super result is returned for every item, including the one handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached only from the OK button of the exit confirmation in onNavigationItemSelected.
     */
    private void showPopUpDialog() {

        popUpDialog = new Dialog(this);
        popUpDialog.setContentView(R.layout.pop_up);

        ImageButton btnClose = (ImageButton)
                popUpDialog.findViewById(R.id.btnClose);

        Button btnBuy = (Button)
                popUpDialog.findViewById(R.id.btnBuy);

        Button btnUpgrade = (Button)
                popUpDialog.findViewById(R.id.btnUpgrade);

        Button btnExit = (Button)
                popUpDialog.findViewById(R.id.btnExit);

        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity, so closing the pop-up ends the app's screens rather than returning to the
        // drawer.
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popUpDialog.dismiss();
                finishAffinity();
            }
        });

        // Behaves exactly like the close button: dismiss, then finishAffinity.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popUpDialog.dismiss();
                finishAffinity();
            }
        });

        // Dismisses the pop-up and opens a fixed store listing through an ACTION_VIEW intent; the
        // app's screens stay open.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popUpDialog.dismiss();

                Intent Upgrade = new Intent(Intent.ACTION_VIEW);
                Upgrade.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.estimatorpr"));
                startActivity(Upgrade);

            }
        });

        // Despite its name, this button does not end the app; it opens this app's own store page.
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popUpDialog.dismiss();

                // getPackageName makes the link follow this app's own package. If no installed app
                // handles the market scheme, the same page opens on the web.
                Intent exit = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));

                StorePage.open(VideoDemoApp.this, exit);

            }
        });

        // A transparent window background lets only the pop_up layout's own drawing show, without
        // the default dialog frame colour around it.
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popUpDialog.show();

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each item that starts an activity returns straight away, so for those items the drawer
        // is not closed at the end of this method and is still open on return.
        if (id == R.id.nav_sni) {

            startActivity(new Intent(this, AhsActivity.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_video_demo_app) {

            // Starts another instance of this same screen on top; no intent flags are set, so the
            // launch mode declared for it decides whether a new copy is added to the back stack.
            startActivity(new Intent(this, VideoDemoApp.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_video_demo_skp) {

            startActivity(new Intent(this, VideoDemoPluginSkp.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_video_demo_max) {

            startActivity(new Intent(this, VideoDemoPluginMax.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_video_demo_archicad) {

            startActivity(new Intent(this, VideoDemoPluginArchicad.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_int) {

            startActivity(new Intent(this, Estimator.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_calc) {

            startActivity(new Intent(this, CalculatorActivity.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_save) {

            startActivity(new Intent(this, MainActivityRab.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_artikel) {

            startActivity(new Intent(this, Artikel.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_masterplan) {

            startActivity(new Intent(this, MasterPlan.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_portofolio) {

            startActivity(new Intent(this, Portofolio.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_upgrade) {

            startActivity(new Intent(this, Upgrade.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_struktur) {

            startActivity(new Intent(this, Struktur.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_deskripsi_plugins) {

            startActivity(new Intent(this, DeskripsiPlugins.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_plugins) {

            startActivity(new Intent(this, Sketchup.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_plugins2) {

            startActivity(new Intent(this, Max.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_plugins3) {

            startActivity(new Intent(this, Archicad.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_kupon) {

            startActivity(new Intent(this, Kupon.class));
            showInterstitialAd();
            return true;
        }

        else if (id == R.id.nav_share) {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBodyText = "https://play.google.com/store/apps/details?id=com.example.autogeneraterab&hl=in";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBodyText);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Aplikasi Bagus Neh!" + shareBodyText);
            startActivity(Intent.createChooser(sharingIntent, "Share Using"));

        }

        else if (id == R.id.nav_rating) {

            // Opens this app's own store page through StorePage, the same way the pop-up's exit
            // button does; no interstitial is requested here.
            StorePage.open(VideoDemoApp.this, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));

        }

        else if (id == R.id.nav_about) {

            startActivity(new Intent(this, AboutActivity.class));
            showInterstitialAd();
            return true;

        }

        else if (id == R.id.nav_exit) {

            // Tapping OK does not exit by itself; it opens the pop-up, whose buttons decide what
            // happens next.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Apakah kamu mau keluar aplikasi?");
            // Cancelable, so the back key or a tap outside closes the confirmation just like
            // Batal.
            builder.setCancelable(true);

            builder.setPositiveButton("OK",

                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            showPopUpDialog();
                        }
                    });

            builder.setNegativeButton("Batal",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Reached only by share, rating, exit and any item not matched above; these are the only
        // cases where the drawer is closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Each call builds a new InterstitialAd on the application context and issues a fresh request,
     * with no reuse or caching of a loaded ad. The unit id comes from a string resource.
     */
    public void showInterstitialAd() {

        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // The keyword list has three runs: Indonesian building and property terms, a run of
        // general service, finance and insurance terms, and English forms of the first run.
        // Several entries repeat, such as concrete, architect and paydayloans.
        AdRequest interstitialAdRequest = new AdRequest.Builder()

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

        interstitialAd.loadAd(interstitialAdRequest);
        // Loading is asynchronous; the ad is shown from onAdLoaded, not here, so it can appear
        // after the user has already reached the started activity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener reads the field, not the instance it was attached to, so if a later
                // call has replaced interstitialAd, the check and show apply to the newer ad.
                if(interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    /**
     * isFinishing is false when the activity is destroyed to be recreated, such as on rotation, so
     * those recreations never reach the process kill below.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the whole app process only when this, the task's last activity, is left for good.
        if (isFinishing() && isTaskRoot()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
