/*
 * Fills the screen with a WebView set up through WebViewHelper, then loads the URL read from the
 * starting intent under the extra name StringDecryptor yields.
 */
package com.telmevio.treasury;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page whose URL PrivacyDialog's links put in the intent.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        WebViewHelper.configure(this, webView, false);
        webView.loadUrl(getIntent().getStringExtra(StringDecryptor.decrypt("")));
    }
}
