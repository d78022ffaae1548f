/*
 * Shows a start screen whose four buttons each start a different activity and then request an
 * interstitial ad. A native ad is loaded meanwhile and filled into a container of the layout once
 * its listener reports it loaded. onCreate initialises the StartApp SDK and requests its splash
 * before setting the content view, then initialises the mobile ads SDK and starts the native load.
 * Back does not finish this screen but opens PopupExit, and onDestroy ends the process only when
 * this activity finishes as the task's root.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity  extends AppCompatActivity{
    /**
     * findViewById assigns these through a generic cast, so the layout views img1 to img4 must be
     * Button or a subclass.
     */
    Button firstImageButton,secondImageButton,thirdImageButton,fourthImageButton;
    /**
     * Replaced by each showInterstitialAd call; its load listener reads this field rather than the
     * instance it was attached to.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set once in loadNativeAd; the listener reads it when the load completes.
     */
    private NativeAd nativeAd;
    /**
     * Both are filled in onAdLoaded: adContainer from the layout, and nativeAdView inflated and
     * added to it.
     */
    private LinearLayout nativeAdView, adContainer;
    /**
     * Built with this activity during field initialisation, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before showSplash, which is given the saved state passed to
        // onCreate.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        startAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.activity_home);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The native load starts before the buttons are wired; its callback fills the layout's
        // container later.
        loadNativeAd();
        firstImageButton = findViewById(R.id.img1);
        secondImageButton = findViewById(R.id.img2);
        thirdImageButton = findViewById(R.id.img3);
        fourthImageButton = findViewById(R.id.img4);

        // Each button starts its activity first and then calls showInterstitialAd, whose ad
        // appears only after it finishes loading.
        firstImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
                showInterstitialAd();
            }
        });

        secondImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SniActivity.class));
                showInterstitialAd();
            }
        });

        thirdImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, EbookActivity.class));
                showInterstitialAd();
            }
        });
        fourthImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, EbookRabActivity.class));
                showInterstitialAd();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back opens PopupExit instead of calling super, so Back never finishes this activity
        // itself.
        startActivity(new Intent(getApplicationContext(), PopupExit.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the app is left for good: ends the app's own process with its in-memory state.
        if (isFinishing() && isTaskRoot()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
    /**
     * Same steps as in Estimator: a new InterstitialAd on each call, a keyword request and a
     * listener that shows the ad once loaded; the keyword strings here keep their spaces.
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
                .addKeyword("mesothelioma compensation")
                .addKeyword("mesothelioma")
                .addKeyword("businessloans")
                .addKeyword("small businessloans")
                .addKeyword("bails bonds man")
                .addKeyword("bail bond agent")
                .addKeyword("online casino")
                .addKeyword("online slots")
                .addKeyword("attorney")
                .addKeyword("lawyer referral service")
                .addKeyword("asset management industry")
                .addKeyword("home insurance")
                .addKeyword("auto insurance")
                .addKeyword("fast cash loans")
                .addKeyword("fire damage restoration")
                .addKeyword("flood damage cleanup")
                .addKeyword("bachelor degree online")
                .addKeyword("online loans")
                .addKeyword("payday loans")
                .addKeyword("online universities")
                .addKeyword("quick loans")
                .addKeyword("water damage repair")
                .addKeyword("water remediation")
                .addKeyword("wealth management firms")
                .addKeyword("medical coding schools")
                .addKeyword("rehabilitation")
                .addKeyword("psychic reading")
                .addKeyword("psychic online")
                .addKeyword("sell time share")
                .addKeyword("how to sell time share")
                .addKeyword("ac repair")
                .addKeyword("air conditioning service")
                .addKeyword("hvac repair")
                .addKeyword("software for small business")
                .addKeyword("medical insurance")
                .addKeyword("donate")
                .addKeyword("medical assistance")
                .addKeyword("personal loans")
                .addKeyword("pay day loans")
                .addKeyword("loans for bad credit")
                .addKeyword("fast loans")
                .addKeyword("emergency plumber")
                .addKeyword("blocked drains")
                .addKeyword("exterminator")
                .addKeyword("pest control companies")
                .addKeyword("architect")
                .addKeyword("apartement")
                .addKeyword("property")
                .addKeyword("home")
                .addKeyword("buyahouse")
                .addKeyword("balihome")
                .addKeyword("interior design")
                .addKeyword("interior design")
                .addKeyword("architect")
                .addKeyword("building materials")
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
                .addKeyword("home design")
                .addKeyword("home design website")
                .addKeyword("minimalist")
                .addKeyword("concrete")
                .addKeyword("concrete")
                .addKeyword("land")
                .addKeyword("land selling")
                .addKeyword("buyland")
                .addKeyword("rab")
                .addKeyword("estimator")
                .addKeyword("cost budget plan")
                .addKeyword("villa")
                .addKeyword("housing")
                .addKeyword("regency")
                .build();
        interstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd has started.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded guards show against an ad that is not ready yet.
                if(interstitialAd!= null&& interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });

    }
    /**
     * Creates one NativeAd, attaches a listener and starts loading; onError, onAdClicked and
     * onLoggingImpression are empty, so a failed load just leaves the container empty.
     */
    private void loadNativeAd() {

        nativeAd = new NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Here nativeAd is the instance being loaded, so it is non-null; unregisterView
                // clears any earlier binding before registerViewForInteraction binds it again
                // below.
                if (nativeAd != null) {
                    nativeAd.unregisterView();
                }
                adContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(HomeActivity.this);
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added to it.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
                adContainer.addView(nativeAdView);
                ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                // The text views copy the ad's title, social context, body and call to action; the
                // icon is fetched by the SDK helper and the media view gets the ad itself.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                // The AdChoices view goes into its own container in the activity layout, separate
                // from adContainer.
                AdChoicesView adChoicesView = new AdChoicesView(HomeActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // Only the title and the call-to-action button are registered as clickable, with
                // adContainer as the ad's view.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adContainer, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Loading is asynchronous; everything in onAdLoaded above runs later from the callback.
        nativeAd.loadAd();
    }
}
