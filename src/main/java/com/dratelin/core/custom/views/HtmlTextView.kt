/*
 * A TextView that parses every plain string it is given as HTML before showing it.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view that shows its text as HTML.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null and Spanned text are passed through unchanged, so text that is already formatted is
        // not parsed again.
        val html = if (text == null || text is Spanned) {
            text
        } else {
            // trim removes whitespace at both ends, such as the line breaks that block tags leave.
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        }
        super.setText(html, type)
    }
}
