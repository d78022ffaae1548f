/*
 * Loads a single document from archive.org into a WebView and requests a banner ad along with it.
 * onCreate tests the active network once. If connected, it shows instructions, enables JavaScript,
 * zoom, DOM storage and cache-first loading, then loads the page. Otherwise it shows a toast and
 * loads a bundled offline page. Since webView is set on both paths, onKeyDown can route back
 * presses to page history while earlier pages remain.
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

public class Book64 extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icc);
        //check Internet
        ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which the condition below tests before anything else.
        NetworkInfo nf=cn.getActiveNetworkInfo();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Short-circuiting stops isConnected from running on a null result.
        if(nf != null && nf.isConnected())
        {
            //Create Dialog For Instructions
            showInstructions();
            webView = findViewById(R.id.web_icc2012);

            webView.getSettings().setJavaScriptEnabled(true);
            // The default WebViewClient keeps navigation within this view rather than opening a
            // browser.
            webView.setWebViewClient(new WebViewClient());

            //WEB setting (zoom, caching etc)
            webView.getSettings().setSupportZoom(true);
            // Built-in controls give pinch zoom plus on-screen zoom buttons, enabled along with
            // setSupportZoom.
            webView.getSettings().setBuiltInZoomControls(true);

            //Cache The Webpage for more efficient access
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());

            //load the desiring web page
            webView.loadUrl("https://archive.org/stream/BukuArsitektur/635_teori_arsitektur3#page/n0/mode/1up");

            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
        }
        else{
            // The toast is the only notice offline; no instruction dialog is shown on this path.
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView = findViewById(R.id.web_icc2012);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }
    }

    //Back key goes back in the page history when possible
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // A back press is consumed only when there is an earlier page; canGoBack is false on the
        // first one.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            Toast.makeText(this, "Untuk Zoom Text, Klik 'Setting' di pojok Kiri Atas",Toast.LENGTH_LONG).show();
        } else {
            // Non-back keys, and back with no history, get the default handling.
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    public void showInstructions(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Petunjuk :\n\n1. Untuk Zoom Text, Klik 'Setting' di pojok Kiri Atas \n2. Pilih Zoom +/- untuk membesarkan Tulisan");
        builder.setCancelable(true);
        builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // Shown without waiting for a reply, so page setup continues while the dialog is open.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
