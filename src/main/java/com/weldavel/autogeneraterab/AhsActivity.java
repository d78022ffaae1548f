/*
 * Shows a packaged HTML page in a zoomable WebView under a banner ad. The About menu item opens
 * AboutActivity and requests a full-screen interstitial ad. onCreate sets up the SDK, the banner
 * and the WebView once. onOptionsItemSelected starts the other screen and then calls
 * loadInterstitialAd. That method builds a fresh ad object and keyword request on each call and
 * shows the ad from its load callback, so the ad appears whenever loading finishes, not at a fixed
 * point.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AhsActivity extends AppCompatActivity {

    /**
     * Replaced on every loadInterstitialAd call. The listener reads this field, so when two loads
     * overlap, the newest object is the one checked and shown in onAdLoaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahs);

        // The SDK is initialised before either of the ads below is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no keywords, unlike the interstitial request built in
        // loadInterstitialAd.
        adView.loadAd(adRequest);

        WebView myWebView = this.findViewById(R.id.listsni);
        WebSettings webSettings = myWebView.getSettings();
        // Pinch zoom is enabled, while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // JavaScript is enabled so that any script in the loaded page runs.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient());
        // The android_asset path reads from the app's packaged assets, so this page loads without
        // a network connection.
        myWebView.loadUrl("file:///android_asset/www/sni.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates no menu of its own and leaves the result to the base class.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            // The interstitial is requested after the new screen is started and is shown from its
            // load callback, so it can appear over the About screen.
            loadInterstitialAd();
            // Returning true marks the item as handled, so the base class does not process it as
            // well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadInterstitialAd() {
        // A new ad object is made with the application context on every call, so an ad loaded
        // earlier is not reused.
        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id comes from a string resource rather than being written in the code.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Keyword targeting goes only on the interstitial request. Each keyword is one builder
        // call, and repeated entries are passed as they stand.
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

        // The load starts before the listener is attached. onAdLoaded arrives as a later callback,
        // so attaching the listener right after still catches it.
        interstitialAd.loadAd(interstitialRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it is ready, without checking which screen is in front.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });
    }
}
