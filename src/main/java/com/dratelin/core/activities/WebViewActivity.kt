/*
 * Builds a WebView in code as the whole content view, then loads the address from the "url" extra.
 */
package com.dratelin.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the web page whose address is the "url" extra, following its links inside the view.
 */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With a WebViewClient set, links the page opens load in this view rather than being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without the extra nothing is loaded and the view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    private companion object {
        private const val EXTRA_URL = "url"
    }
}
