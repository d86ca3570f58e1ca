/*
 * Creates Material chips in code, each with its text set. One chip gets a circle-cropped icon
 * loaded with Glide. Another gets a visible close icon, and a third is made checkable; both of
 * these store a string as the view tag.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

/**
 * Builds the chips that show mail recipients and roles.
 */
object CustomChip {

    /**
     * A chip with the recipient's avatar loaded from [imageUrl].
     */
    fun createImageChip(context: Context, name: String, imageUrl: String): Chip {
        // The text is set before the image is requested, so the chip shows its name even if the
        // icon never loads.
        val chip = Chip(context).apply { text = name }
        // The load is asynchronous: the chip is returned at once without an icon, and
        // onResourceReady sets the icon when the image arrives. Glide ties the request to the
        // lifecycle of the given context.
        Glide.with(context).load(imageUrl).circleCrop().into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                chip.chipIcon = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the load, the icon is replaced with whatever placeholder it
                // passes, which may be null.
                chip.chipIcon = placeholder
            }
        })
        return chip
    }

    /**
     * A chip with a close icon, tagged with [tag].
     */
    fun createCancellableChip(context: Context, name: String, tag: String): Chip =
        Chip(context).apply {
            text = name
            this.tag = tag
            // Shows the close icon; its click handling is left to the caller.
            isCloseIconVisible = true
        }

    /**
     * A checkable chip, tagged with [tag].
     */
    fun createCheckableChip(context: Context, title: String, tag: String): Chip =
        Chip(context).apply {
            text = title
            this.tag = tag
            // Makes the chip toggle its checked state when tapped.
            isCheckable = true
        }
}
