/*
 * Shows an image that, when clicked, opens the public profile screen for the user held in userId.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dratelin.core.Activities
import com.dratelin.core.intentTo

/**
 * A custom AppCompatImageView to open PublicProfile on click.
 *
 * @constructor
 * creates a PublicProfileImageView.
 *
 */
class PublicProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The user id to open its profile.
     */
    var userId: String? = null

    init {
        setOnClickListener {
            // userId is read at click time, so it can be set after construction; while it is null
            // a click does nothing and no activity starts.
            if (userId != null) {
                val intent = context.intentTo(Activities.PublicProfile)
                intent.putExtra("userId", userId)
                context.startActivity(intent)
            }
        }
    }
}
