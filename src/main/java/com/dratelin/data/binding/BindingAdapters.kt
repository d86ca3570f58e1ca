/*
 * Declares the custom data-binding attributes that layouts can use, covering image URLs, tints and
 * fonts as well as progress views, video players, user names and digital-library badges. These are
 * abstract instance methods rather than static ones. Data binding therefore obtains an
 * implementation through a DataBindingComponent, and that component must be supplied before any
 * layout using these attributes is bound.
 */
package com.dratelin.data.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.databinding.BindingAdapter
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout

interface BindingAdapters {
    /**
     * With several attributes, data binding by default calls this only when the layout sets both
     * imageUrl and backgroundResId; a layout that sets imageUrl alone gets setImageUrl instead.
     */
    @BindingAdapter("imageUrl", "backgroundResId")
    fun ImageView.setImageUrlWithBackground(url: String?, @DrawableRes backgroundResId: Int?)

    @BindingAdapter("imageUrl")
    fun ImageView.setImageUrl(url: String?)

    @BindingAdapter("circleImageUrl")
    fun ImageView.setCircleImageUrl(url: String?)

    @BindingAdapter("roundedImageUrl", "radius")
    fun ImageView.setRoundedImageUrl(url: String?, radius: Int)

    @BindingAdapter("enabled")
    fun View.setBindingEnabled(enabled: Boolean)

    @BindingAdapter("error")
    fun TextInputLayout.setBindingError(error: String?)

    /**
     * srcCompat has two overloads, and data binding picks between this Int one and the Drawable
     * one by the type of the bound expression.
     */
    @BindingAdapter("srcCompat")
    fun ImageView.setImageViewSrcCompat(value: Int)

    @BindingAdapter("tint")
    fun ImageView.setImageViewTint(@ColorInt value: Int)

    @BindingAdapter("srcCompat")
    fun ImageView.setImageViewSrcCompat(value: Drawable?)

    @BindingAdapter("cpv_barColor")
    fun CircleProgressView.setCircleProgressColor(@ColorInt value: Int)

    @BindingAdapter("cpv_value")
    fun CircleProgressView.setCircleProgressValue(value: Int)

    @BindingAdapter("htmlToText")
    fun TextView.setHtmlText(value: String?)

    @BindingAdapter("fontFamily")
    fun TextView.setFontFamily(@FontRes fontFamily: Int)

    @BindingAdapter("videoUrl")
    fun PlayerView.setVideoUrl(url: String?)

    @BindingAdapter("languageDependentName")
    fun TextView.setNameBasedOnLanguage(user: User?)

    /**
     * Requires imageUrl, type and backgroundResId to be set together, so it applies only in
     * layouts that bind all three.
     */
    @BindingAdapter("imageUrl", "type", "backgroundResId")
    fun ImageView.setDigitalLibraryAttachment(url: String?, digitalLibraryTypes: AttachmentTypes?, @DrawableRes backgroundResId: Int?)

    @BindingAdapter("badge")
    fun ImageView.setBadge(attachment: Attachment?)

    @BindingAdapter("badgeVisibility")
    fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?)

    @BindingAdapter("idleIconDrawable")
    fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable)

    @BindingAdapter("state")
    fun DownloadButtonProgress.setState(state: Int)
}
