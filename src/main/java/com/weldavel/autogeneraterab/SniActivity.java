/*
 * Shows a list of SNI unit-price standards under a banner ad; tapping a row opens the matching web
 * view activity and requests an interstitial ad. onCreate inflates the layout, loads the banner,
 * hands the three parallel arrays to AhsListAdapter and installs rowListener. That listener's
 * switch maps list position n to SniWebView(n+1). showInterstitialAd builds a new InterstitialAd
 * with a keyword-targeted request and shows it from its onAdLoaded callback, so the ad appears
 * when loading finishes, not at the moment of the tap. The only state the listener and the ad code
 * share is the interstitialAd field.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView1;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView10;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView11;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView12;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView13;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView14;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView15;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView16;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView17;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView18;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView2;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView3;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView4;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView5;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView6;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView7;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView8;
import com.weldavel.autogeneraterab.daftar_sni.SniWebView9;

/**
 * Row order matters here: the index of an entry in titles is the position the click switch
 * receives, so reordering the arrays changes which SniWebView class a row opens.
 */
public class SniActivity extends AppCompatActivity {

    /**
     * Set in onCreate after setContentView; it stays null until then.
     */
    ListView listView;
    // Row tap handler, kept in a field so CariSni can reuse it.
    AdapterView.OnItemClickListener rowListener;
    /**
     * Replaced by a new instance on every call to showInterstitialAd. The load callback reads this
     * field, not the instance it was attached to, so it checks whichever ad was created last.
     */
    private InterstitialAd interstitialAd;

    /**
     * Eighteen entries: nine SNI 2008 standards, then nine SNI-DT-91 2007 standards. An index here
     * must match the same index in descriptions and icons and a case in the click switch. For
     * example, index 9, the first 2007 entry, is opened by case 9 as SniWebView10.
     */
    public static String[] titles = new String[] {

            "SNI 7393_2008 - Besi dan Alumunium",
            "SNI 7395_2008 - Penutup Lantai dan Dinding",
            "SNI 3434_2008 - Pekerjaan Kayu",
            "SNI 2835_2008 - Pekerjaan Tanah",
            "SNI 2839_2008 - Pekerjaan Langit-Langit",
            "SNI 7394_2008 - Pekerjaan Beton",
            "SNI 2837_2008 - Pekerjaan Plesteran",
            "SNI 6897_2008 - Pekerjaan Dinding",
            "SNI 2836_2008 - Pekerjaan Pondasi",

            "SNI-DT-91-0006-2007 - Pekerjaan Tanah",
            "SNI-DT-91-0007-2007 - Pekerjaan Pondasi",
            "SNI-DT-91-0008-2007 - Pekerjaan Beton",
            "SNI-DT-91-0009-2007 - Pekerjaan Dinding",
            "SNI-DT-91-00010-2007 - Pekerjaan Plesteran",
            "SNI-DT-91-00011-2007 - Pekerjaan Kayu",
            "SNI-DT-91-00012-2007 - Pekerjaan Penutup Lantai dan Dinding",
            "SNI-DT-91-00013-2007 - Pekerjaan Langit-Langit",
            "SNI-DT-91-00014-2007 - Pekerjaan Besi dan Alumunium",

    };

    /**
     * Parallel to titles, one entry per index and eighteen in total. Entry 0 describes Besi dan
     * Aluminium, as titles[0] does. Adding or removing a title means adding or removing the
     * description at the same index.
     */
    String[] descriptions = new String[] {

            "Tata cara perhitungan harga satuan pekerjaan Besi dan Aluminium untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Penutup Lantai dan Dinding untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Kayu untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Tanah untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Langit Langit untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Beton untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Plesteran untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Dinding untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Pondasi untuk konstruksi bangunan gedung dan perumahan",

            "Tata cara perhitungan harga satuan pekerjaan Tanah untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Pondasi untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Beton untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Dinding untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Plesteran untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Kayu untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Penutup Lantai dan Dinding untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Langit Langit untuk konstruksi bangunan gedung dan perumahan",
            "Tata cara perhitungan harga satuan pekerjaan Besi dan Aluminium untuk konstruksi bangunan gedung dan perumahan",

    };

    // Icon resource for each list entry
    Integer[] icons = new Integer[] {

            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,

            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,
            R.drawable.iconsni,

    };

    /**
     * Sets up the screen in a fixed order: layout, banner ad, list adapter, click listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the AppCompat base activity is initialised before any view work.
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls. adView and listviewAhs are looked up in this
        // layout, and without it those lookups return null and the loadAd and setAdapter calls
        // below would throw.
        setContentView(R.layout.ahs_sni_activity);

        // banner
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner view comes from the layout, so its size and unit are set in XML rather than
        // here.
        AdView mAdView = findViewById(R.id.adView);
        // A plain request with no keywords, unlike the interstitial request in showInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously; the rest of onCreate does not wait for the banner.
        mAdView.loadAd(adRequest);

        // referer file listview
        listView = findViewById(R.id.listviewAhs);

        // Pass results to AhsListAdapter Class
        AhsListAdapter adapter = new AhsListAdapter(this, titles, descriptions, icons);

        // Binds the Adapter to the ListView
        listView.setAdapter(adapter);

        // Chooses the target activity from position alone; the view and id arguments are not used.
        rowListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 to 17 cover the eighteen array entries, each starting
                // SniWebView(position + 1). For example, position 17, the SNI-DT-91-00014 Besi dan
                // Alumunium row, starts SniWebView18.
                switch (position) {
                    case 0:
                        // Starts the standard's page first; the interstitial is only requested
                        // after that and shows later, once it has loaded.
                        startActivity(new Intent(getBaseContext(), SniWebView1.class));
                        // Every case pairs the navigation with a fresh interstitial request, so
                        // each row tap creates and loads a new ad.
                        showInterstitialAd();
                        break;
                    case 1:
                        startActivity(new Intent(getBaseContext(), SniWebView2.class));
                        showInterstitialAd();
                        break;
                    case 2:
                        startActivity(new Intent(getBaseContext(), SniWebView3.class));
                        showInterstitialAd();
                        break;
                    case 3:
                        startActivity(new Intent(getBaseContext(), SniWebView4.class));
                        showInterstitialAd();
                        break;
                    case 4:
                        startActivity(new Intent(getBaseContext(), SniWebView5.class));
                        showInterstitialAd();
                        break;
                    case 5:
                        startActivity(new Intent(getBaseContext(), SniWebView6.class));
                        showInterstitialAd();
                        break;
                    case 6:
                        startActivity(new Intent(getBaseContext(), SniWebView7.class));
                        showInterstitialAd();
                        break;
                    case 7:
                        startActivity(new Intent(getBaseContext(), SniWebView8.class));
                        showInterstitialAd();
                        break;
                    case 8:
                        startActivity(new Intent(getBaseContext(), SniWebView9.class));
                        showInterstitialAd();
                        break;
                    case 9:
                        startActivity(new Intent(getBaseContext(), SniWebView10.class));
                        showInterstitialAd();
                        break;
                    case 10:
                        startActivity(new Intent(getBaseContext(), SniWebView11.class));
                        showInterstitialAd();
                        break;
                    case 11:
                        startActivity(new Intent(getBaseContext(), SniWebView12.class));
                        showInterstitialAd();
                        break;
                    case 12:
                        startActivity(new Intent(getBaseContext(), SniWebView13.class));
                        showInterstitialAd();
                        break;
                    case 13:
                        startActivity(new Intent(getBaseContext(), SniWebView14.class));
                        showInterstitialAd();
                        break;
                    case 14:
                        startActivity(new Intent(getBaseContext(), SniWebView15.class));
                        showInterstitialAd();
                        break;
                    case 15:
                        startActivity(new Intent(getBaseContext(), SniWebView16.class));
                        showInterstitialAd();
                        break;
                    case 16:
                        startActivity(new Intent(getBaseContext(), SniWebView17.class));
                        showInterstitialAd();
                        break;
                    case 17:
                        startActivity(new Intent(getBaseContext(), SniWebView18.class));
                        showInterstitialAd();
                        break;

                    // A position without a case, such as one added to the arrays without a
                    // matching case here, opens nothing and requests no ad.
                    default:
                        break;
                }
            }
        };
        // Installed after the adapter is set; taps before this line have no handler.
        listView.setOnItemClickListener(rowListener);
    }

    /**
     * Creates, targets, loads and, once loaded, shows one interstitial ad. Each call overwrites
     * the interstitialAd field.
     */
    public void showInterstitialAd() {
        // Built on the application context rather than the activity.
        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit comes from the admob_interstitial_id string resource, so the unit is changed
        // there, not in code.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // The request carries a fixed keyword list in Indonesian and English for ad targeting;
        // some keywords are added more than once. The builder is rebuilt on every call, so keyword
        // changes apply from the next tap.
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
        // Starts the asynchronous load; show is not called here, because the ad is not ready yet
        // at this point.
        interstitialAd.loadAd(adRequest);
        // The ad is displayed only from this callback, once the load succeeds. A failed load
        // triggers no show, because only onAdLoaded is overridden.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks the field, not the local request. The null check guards the field, and
                // isLoaded confirms the ad can be shown before show is called.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // Shows the interstitial on top of whatever is in front at that time, which
                    // can be the SniWebView activity started just before the request.
                    interstitialAd.show();
                }
            }
        });
    }
}
