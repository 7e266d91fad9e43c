package com.telmevio.treasury;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Class to help with setting the full WebView configuration.
 */
public class WebViewHelper {

    public static void configure(Context context, WebView webView, boolean enableDebug) {
        if(webView == null || context == null) {
            return;
        }

        final Context appContext = context.getApplicationContext();

        // Configure debug flag. (Debugging is allowed on API 19+).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(enableDebug);
        }

        // Set WebChromeClient instance.
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        if(settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);         // Disable builtinZoomControls display
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);     // Let WebView to load images by itself.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);      // Disallow support multiple windows
        settings.setDatabaseEnabled(true);              // Enable HTML5 Database
        settings.setDatabasePath(appContext.getDir(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).getPath()); //set database path
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);                      // Fixed text size
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allow passive mixed content, block active mixed content
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
