/*
 * Shows an HTML fragment in a transparent WebView: setText wraps the text in one of two fixed page
 * templates, loads it, then runs a script that restyles every image. Any code point from 1536 to
 * 1760 in the text picks the right-to-left template.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A custom WebView to show html.
 *
 * @constructor
 * Creates a HtmlView.
 */
class HtmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Needed for the image script that runs after each load.
        settings?.javaScriptEnabled = true

        isScrollContainer = false
        setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Set the text to show in the view.
     *
     * @param text the text to set.
     */
    fun setText(text: CharSequence?) {
        // A null text becomes the word "null", both here and in the loaded page.
        if (isContainsArabic(text.toString())) {
            loadDataWithBaseURL(
                null,
                FORMAT_ARA + text + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            evaluateJSCode()
        } else {
            loadDataWithBaseURL(
                null,
                FORMAT_ENG + text + FORMAT_END,
                MIME_TYPE,
                ENCODING,
                null
            )
            evaluateJSCode()
        }
    }

    private fun evaluateJSCode() {
        // evaluateJavascript exists from API 19; older versions run the same script as a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(JS_EVALUATE_FORMAT_CODE, null)
        } else {
            @Suppress("DEPRECATION")
            loadUrl("javascript:$JS_EVALUATE_FORMAT_CODE")
        }
    }

    private fun isContainsArabic(str: String): Boolean {
        // Example: text containing code point 1600 picks the right-to-left template, while text
        // made only of code points below 1536 or above 1760 picks the other one.
        val arrCodesInt = str.indices.map { str.codePointAt(it) }
        return arrCodesInt.any { it in LOWER_LETTER..UPPER_LETTER }
    }

    /**
     * Returns false without calling super, so every touch is reported unhandled to the parent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    private companion object {
        /**
         * Both templates lock the viewport at scale 1 with zoom off, and force tables, links and
         * images to full width with auto height; this one also puts dir='rtl' on the body. The
         * text sits in a div that FORMAT_END closes.
         */
        private const val FORMAT_ARA =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "<style>table,a,img {width: 100% !important; word-break: break-all;" +
                "height:auto !important;}</style> </head><body dir='rtl'><div id='height'>"
        private const val FORMAT_END = "</div></body>"
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
        private const val FORMAT_ENG =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1.0, " +
                "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "<style>table,a,img {width: 100% !important; word-break: break-all;" +
                "height:auto !important;}</style> </head><body><div id='height'>"
        private const val JS_EVALUATE_FORMAT_CODE = "var images = document.getElementsByTagName('img'); \n" +
            "var srcList = [];\n" +
            "for(var i = 0; i < images.length; i++) {\n" +
            "    srcList.push(images[i].style.height= 'auto !important');\n" +
            "    srcList.push(images[i].style.width= '100% !important');\n" +
            "}"
        private const val UPPER_LETTER = 1760
        private const val LOWER_LETTER = 1536
    }
}
