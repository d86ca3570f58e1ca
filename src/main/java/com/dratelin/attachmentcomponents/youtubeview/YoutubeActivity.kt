/*
 * Fills the whole screen with a single WebView, turns on JavaScript, gives it a WebChromeClient
 * and then loads the address passed in the "url" extra.
 */
package com.dratelin.attachmentcomponents.youtubeview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the YouTube video whose address is the "url" extra, full screen in a web view.
 */
class YoutubeActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        setContentView(webView)
        // With no "url" extra, nothing is loaded and the web view stays empty.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
