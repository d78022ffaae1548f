/*
 * Each subclass fixes one title through the constructor. onCreate requests a banner ad and then
 * checks the active network. When connected, it shows the instructions dialog, configures zoom,
 * caching and storage on the WebView, and loads the Internet Archive search that searchUrl builds
 * from the title. Otherwise it shows a toast and loads the bundled offline page. onKeyDown steps
 * back through page history before letting Back close the screen.
 */
package com.weldavel.autogeneraterab.arsitektur;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.weldavel.autogeneraterab.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One document per screen, as Book59: the archive.org search for the subclass's title when
 * connected, otherwise a bundled offline page. Used by Book10..Book58, Book66..Book81 and
 * daftar_sni.SniWebView1..SniWebView18.
 */
public abstract class BookPage extends AppCompatActivity {

    /**
     * Set by the subclass constructor before onCreate, so it is ready when searchUrl builds the
     * address.
     */
    private final String title;
    private WebView webView;

    protected BookPage(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, since adView and web_icc2012 are looked up in
        // this layout.
        setContentView(R.layout.activity_icc);
        //check Internet (null when no network is active)
        ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf=cn.getActiveNetworkInfo();

        // banner
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        webView = findViewById(R.id.web_icc2012);
        // Needs the ACCESS_NETWORK_STATE permission. A network that exists but is not connected
        // also takes the offline branch.
        if(nf != null && nf.isConnected())
        {
            //Create Dialog For Instructions
            showInstructions();

            // The dialog does not block, so this setup and the page load go ahead behind it at
            // once.
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps followed links inside this WebView.
            webView.setWebViewClient(new WebViewClient());

            //WEB setting (zoom, caching etc)
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // Serves a cached copy whenever one exists, even a stale one, and goes to the network
            // only when nothing is cached.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());

            //load the archive.org search for this title
            webView.loadUrl(searchUrl(title));
            webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        }
        else{
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }
    }

    // archive.org search address for a title
    static String searchUrl(String title) {
        try {
            // Uses form encoding, so spaces become '+' and other reserved or non-ASCII characters
            // become %XX UTF-8 bytes; for example, "Beton Bertulang" gives query=Beton+Bertulang.
            return "https://archive.org/search?query=" + URLEncoder.encode(title, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e);
        }
    }

    //Back key goes back in the page history when possible
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays true when the WebView handled Back, so the event is consumed and the screen stays
        // open.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            // The hint toast appears again on every step back through history, not only once.
            Toast.makeText(this, "Untuk Zoom Text, Klik 'Setting' di pojok Kiri Atas",Toast.LENGTH_LONG).show();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Called only when online, before the page loads; Ok cancels the dialog.
     */
    public void showInstructions(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Petunjuk :\n\n1. Untuk Zoom Text, Klik 'Setting' di pojok Kiri Atas \n2. Pilih Zoom +/- untuk membesarkan Tulisan");
        // Cancelable, so Back also dismisses the dialog, just as Ok does.
        builder.setCancelable(true);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
