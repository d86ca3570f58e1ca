/*
 * A vertical, centred layout that inflates view_error into itself. It fills the title and message
 * whenever error is assigned, either directly or through setError. The texts come from the
 * exception's resource ids, with the exception's own message preferred for business errors and
 * used as the alternative for the others. setOnRetryClickListener shows or hides the retry button
 * and sets what it does.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.dratelin.core.R
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource

/**
 * Shows a failed request: a title, a message and a retry button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById gives null if view_error lacks the id; each use then skips
     * that view.
     */
    private val textViewTitle: TextView?
    private val textViewMessage: TextView?
    private val buttonRetry: Button?

    /**
     * The error shown; setting it updates the texts. Callers also use [setError].
     */
    @set:JvmName("assignError")
    var error: Resource.Error? = null
        set(value) {
            // On the JVM this setter is named assignError, because its default name would clash
            // with setError(Resource.Error?) below.
            field = value
            val exception = value?.error
            // Without an exception the id passed is 0 and the alternative is null.
            textViewTitle?.text = context.getStringOrElse(exception?.resourceTitle ?: 0, null)
            // Business errors prefer the exception's own message and use the resource only when
            // that message is null. Other errors pass the resource first and give the message as
            // the alternative.
            textViewMessage?.text = if (exception is NetworkException.Business) {
                exception.message ?: context.getStringOrElse(exception.resourceMessage, null)
            } else {
                context.getStringOrElse(exception?.resourceMessage ?: 0, exception?.message)
            }
        }

    init {
        // Set before the content is inflated, so everything in view_error is stacked and centred.
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(context, R.layout.view_error, this)
        // The views are looked up after inflation, because only then are they children of this
        // layout.
        textViewTitle = findViewById(R.id.text_view_view_error_title)
        textViewMessage = findViewById(R.id.text_view_view_error_message)
        buttonRetry = findViewById(R.id.button_view_error_retry)
    }

    /**
     * Shows [error].
     */
    fun setError(error: Resource.Error?) {
        this.error = error
    }

    /**
     * Sets what the retry button does; null hides the button.
     */
    fun setOnRetryClickListener(onRetryClickListener: (() -> Unit)?) {
        // A null listener hides the button; the click lambda checks for null again, so a tap never
        // fails.
        buttonRetry?.visibility = if (onRetryClickListener == null) GONE else VISIBLE
        buttonRetry?.setOnClickListener { onRetryClickListener?.invoke() }
    }
}
