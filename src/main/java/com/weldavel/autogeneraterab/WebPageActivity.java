/*
 * Each subclass fixes one address through the constructor. onCreate configures the WebView,
 * attaches PageLoadClient, then loads either that address or the bundled offline page, depending
 * on the active network. PageLoadClient hides the progress bar when any page finishes. onKeyDown
 * steps back through page history before letting Back close the screen.
 */
package com.weldavel.autogeneraterab;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * A web page screen without a drawer: the subclass's page when connected, the bundled offline
 * page when not. Artikel, MasterPlan, DeskripsiPlugins and VideoDemoPluginMax only pass their url.
 */
public abstract class WebPageActivity extends AppCompatActivity {

    /**
     * Set by the subclass constructor before onCreate runs, so onCreate always has an address to
     * load.
     */
    private final String url;
    private WebView webView;
    ProgressBar progressBar;

    protected WebPageActivity(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        progressBar = findViewById(R.id.webPageProgress);
        webView = findViewById(R.id.webPage);
        webView.getSettings().setJavaScriptEnabled(true);
        // Attached before loadUrl so that the first page's onPageFinished reaches PageLoadClient
        // and hides the progress bar, for the offline page too.
        webView.setWebViewClient(new PageLoadClient());

        //check Internet (null when no network is active)
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Needs the ACCESS_NETWORK_STATE permission. A network that exists but is not connected
        // also takes the offline branch.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(this, "Harap Tunggu sedang loading......", Toast.LENGTH_LONG).show();
            webView.loadUrl(url);
        } else {
            Toast.makeText(this, "Network is not available", Toast.LENGTH_LONG).show();
            webView.loadUrl("file:///android_asset/www/NoInternet/NoInternet.html");
        }
    }

    //Back key goes back in the page history when possible
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no page history, Back falls through to the default handling, which closes this
        // screen.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps followed links in this WebView and hides the progress bar once a page has finished.
     */
    public class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // false: this WebView loads the link itself
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Fires for every finished page; nothing here shows the bar again, so it stays hidden
            // while later links load.
            progressBar.setVisibility(View.GONE);
        }
    }
}
