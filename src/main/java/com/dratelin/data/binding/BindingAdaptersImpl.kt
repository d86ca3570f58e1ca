/*
 * Implements the BindingAdapters extension functions that push bound values into Android views:
 * Glide image loads with crop, circle or rounded transforms, attachment thumbnails and type
 * badges, progress widgets, form errors, fonts, HTML text and an ExoPlayer video view. Most image
 * methods build a Glide request for the view and load into it. Video attachment thumbnails are
 * stored in the shared ThumbnailMapper map keyed by url. The companion WeakHashMap records the
 * latest url requested per ImageView, so a thumbnail that finishes late is not drawn into a view
 * that has since been rebound. setVideoUrl releases any player already on the view before it
 * builds a new one.
 */
package com.dratelin.data.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.liveData

import at.grabner.circleprogress.CircleProgressView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratelin.data.Dimensions
import com.dratelin.data.R
import com.dratelin.data.ThumbnailMapper
import com.dratelin.data.generateThumbnailFromVideo
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.user.User
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers

import java.util.WeakHashMap

internal class BindingAdaptersImpl : BindingAdapters {
    private companion object {
        /**
         * Passed as the animation duration to setValueAnimated on every progress update.
         */
        private const val PROGRESS_ANIMATION_DURATION = 2000L
        /**
         * Corner radius in dp for attachment media; converted to pixels by Dimensions.dpToPx and
         * truncated by toInt before it reaches RoundedCorners.
         */
        private const val ATTACHMENT_MEDIA_RADIUS = 4
        private const val THUMBNAIL = 0.1f
        /**
         * Weak keys let views that are no longer referenced drop out of the map; the value is the
         * last url bound to that view, checked when a background thumbnail arrives.
         */
        private val thumbnailRequests = WeakHashMap<ImageView, String?>()
    }

    override fun ImageView.setImageUrl(url: String?) {
        GlideApp.with(this)
            .load(url)
            .into(this)
    }

    /**
     * The background is set only when an id is given, so a null id keeps the view's existing
     * background behind the loaded image.
     */
    override fun ImageView.setImageUrlWithBackground(url: String?, backgroundResId: Int?) {
        if (backgroundResId != null) {
            setBackgroundResource(backgroundResId)
        }
        GlideApp.with(this)
            .load(url)
            .into(this)
    }

    /**
     * Disk and memory caches are both bypassed, so each bind fetches the url again rather than
     * reusing a cached circle-cropped copy.
     */
    override fun ImageView.setCircleImageUrl(url: String?) {
        GlideApp
            .with(this)
            .load(url)
            .apply(
                RequestOptions
                    .circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(this)
    }

    override fun ImageView.setRoundedImageUrl(url: String?, radius: Int) {
        val requestOptions = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(Dimensions.dpToPx(radius, context).toInt())
        )
        GlideApp
            .with(this)
            .load(url)
            .apply(requestOptions)
            .into(this)
    }

    @SuppressLint("CheckResult")
    override fun ImageView.setDigitalLibraryAttachment(
        url: String?,
        digitalLibraryTypes: AttachmentTypes?,
        backgroundResId: Int?
    ) {
        // A null background falls back to resource id 0 for the placeholder; the same options are
        // shared by all three branches below.
        val requestOptions = RequestOptions()
            .placeholder(backgroundResId ?: 0)
            .transform(
                CenterCrop(),
                RoundedCorners(Dimensions.dpToPx(ATTACHMENT_MEDIA_RADIUS, context).toInt())
            )
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(null)

        scaleType = ImageView.ScaleType.CENTER_CROP
        // Recorded before any branch so that a thumbnail still pending for an older url sees a
        // mismatch at the check below.
        thumbnailRequests[this] = url

        when {
            // A null url also enters this branch because url?.contains yields null, which is not
            // true; it then uses the empty string as its cache key. A video url containing "png"
            // skips this branch and loads as a plain image in the else branch.
            digitalLibraryTypes == AttachmentTypes.VIDEO && url?.contains("png") != true -> {
                try {
                    // Video thumbnails are generated once in the background and cached by url
                    if (ThumbnailMapper.getHashMap()[url ?: ""] != null) {
                        GlideApp
                            .with(this)
                            .load(ThumbnailMapper.getHashMap()[url ?: ""])
                            .apply(requestOptions)
                            .into(this)
                    } else {
                        // generateThumbnailFromVideo runs on the IO dispatcher; a null result is
                        // skipped by the let below, so nothing is cached or drawn for it.
                        liveData(Dispatchers.IO) {
                            emit(generateThumbnailFromVideo(url))
                        }.observeForever {
                            it?.let {
                                ThumbnailMapper.getHashMap()[url ?: ""] =
                                    it
                                // Example: a recycled view bound to url A, then B, gets A's
                                // thumbnail late; the map now holds B, so A's bitmap is cached but
                                // not drawn here.
                                if (thumbnailRequests[this] == url) {
                                    GlideApp
                                        .with(this)
                                        .load(it)
                                        .apply(requestOptions)
                                        .into(this)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions raised while starting the load are printed and not rethrown,
                    // leaving the view as it was.
                    e.printStackTrace()
                }
            }

            // A VIMEO attachment whose url lacks "vimeo" falls through to the else branch and is
            // loaded as a raw url.
            digitalLibraryTypes == AttachmentTypes.VIMEO && url != null && url.contains("vimeo") -> {
                GlideApp
                    .with(this)
                    .load(Vimeo(url.trim()))
                    .apply(requestOptions)
                    .into(this)
            }

            else -> {
                // Covers every other type, including a null type, loading the url directly with
                // the shared options.
                GlideApp
                    .with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(this)
            }
        }
    }

    override fun ImageView.setBadge(attachment: Attachment?) {
        // A null attachment or a content type not listed here gives no badge from this mapping.
        val drawable = when (attachment?.contentType) {
            AttachmentTypes.IMAGE -> R.drawable.ic_image
            AttachmentTypes.GAME -> R.drawable.ic_game
            AttachmentTypes.FLASH -> R.drawable.ic_flash
            AttachmentTypes.DOCUMENT -> R.drawable.ic_doc
            AttachmentTypes.PDF -> R.drawable.ic_doc
            AttachmentTypes.SHOW -> R.drawable.ic_presentation
            AttachmentTypes.WEBSITE -> R.drawable.ic_website
            AttachmentTypes.AUDIO -> R.drawable.ic_headset
            AttachmentTypes.PROGRAM -> R.drawable.ic_program
            AttachmentTypes.CODE -> R.drawable.ic_code
            AttachmentTypes.UNKNOWN -> R.drawable.ic_material
            else -> null
        }

        // An attachmentType of "bgame", compared ignoring case, overrides the content type; for
        // example a DOCUMENT with attachmentType "BGame" shows the game icon.
        val drawable2 = if (attachment != null) {
            when {
                attachment.attachmentType?.equals("bgame", true) == true -> R.drawable.ic_game
                else -> null
            }
        } else {
            null
        }

        val badge = drawable2 ?: drawable

        // With no badge the view is hidden; it becomes visible again only when a later bind finds
        // a badge.
        if (badge == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            GlideApp
                .with(this)
                .load(badge)
                .into(this)
        }
    }

    override fun ImageView.setImageViewTint(value: Int) {
        setColorFilter(value)
    }

    override fun CircleProgressView.setCircleProgressValue(value: Int) {
        setValueAnimated(value.toFloat(), PROGRESS_ANIMATION_DURATION)
    }

    override fun CircleProgressView.setCircleProgressColor(value: Int) {
        setBarColor(value)
    }

    override fun ImageView.setImageViewSrcCompat(value: Int) {
        setImageResource(value)
    }

    override fun ImageView.setImageViewSrcCompat(value: Drawable?) {
        setImageDrawable(value)
    }

    /**
     * The listed types hide the view; DOCUMENT, PDF, SHOW and a null type show it. setBadge also
     * writes visibility, so whichever adapter runs last decides the result.
     */
    override fun ImageView.setBadgeVisibility(contentType: AttachmentTypes?) {
        when (contentType) {
            AttachmentTypes.WEBSITE,
            AttachmentTypes.EXTERNAL_RESOURCES,
            AttachmentTypes.UNKNOWN,
            AttachmentTypes.VIDEO,
            AttachmentTypes.IMAGE,
            AttachmentTypes.FLASH,
            AttachmentTypes.GAME,
            AttachmentTypes.AUDIO,
            AttachmentTypes.VIMEO,
            AttachmentTypes.YOUTUBE,
            AttachmentTypes.PROGRAM,
            AttachmentTypes.CODE -> visibility = View.GONE
            else -> visibility = View.VISIBLE
        }
    }

    override fun View.setBindingEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun DownloadButtonProgress.setIdleIconDrawable(drawable: Drawable) {
        setIdleIcon(drawable)
    }

    /**
     * Values other than 1 to 4 are ignored and the button keeps its previous state.
     */
    override fun DownloadButtonProgress.setState(state: Int) {
        // 1 idle, 2 indeterminate, 3 determinate, 4 finished
        when (state) {
            1 -> setIdle()
            2 -> setIndeterminate()
            3 -> setDeterminate()
            4 -> setFinish()
        }
    }

    /**
     * A null error clears the message shown under the field.
     */
    override fun TextInputLayout.setBindingError(error: String?) {
        this.error = error
    }

    override fun PlayerView.setVideoUrl(url: String?) {
        setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

        (player as? SimpleExoPlayer)?.release()
        // With a null url the old player has already been released and the view is left with no
        // player.
        if (url == null) {
            player = null
            return
        }

        val trackSelector = DefaultTrackSelector(context)

        val loadControl = DefaultLoadControl()

        val rendererFactory = DefaultRenderersFactory(context)
        // Each bind builds a new player; any player already set on this view was released above.
        val exoPlayer = SimpleExoPlayer.Builder(context, rendererFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        // The user agent is built from the app name and is sent by the data source below.
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))

        val extractorsFactory = DefaultExtractorsFactory()

        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        // A progressive source plays a single media file at the parsed url rather than an adaptive
        // stream.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        // playWhenReady is never set here, so the media is prepared but does not start on its own.
        exoPlayer.prepare(mediaSource)
        // Passing false means the player does not handle audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributes, false)

        // The player stays attached until the next bind releases it at the top of this method.
        player = exoPlayer
    }

    override fun TextView.setFontFamily(fontFamily: Int) {
        val typeface = ResourcesCompat.getFont(context, fontFamily)
        this.typeface = typeface
    }

    /**
     * A null value becomes an empty string, so the text is cleared rather than left unchanged.
     */
    override fun TextView.setHtmlText(value: String?) {
        text = HtmlCompat.fromHtml(
            value.orEmpty(),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    override fun TextView.setNameBasedOnLanguage(user: User?) {
        val locale = context.resources.configuration.locale
        // Only the "en" language reads firstName; every other language reads nameAr.
        val isEnglish = locale.language == "en"
        val length = if (isEnglish) {
            user?.firstName?.length ?: 0
        } else {
            user?.nameAr?.length ?: 0
        }
        // Length is measured before trimming and the cut keeps the first 13 characters of the
        // trimmed name; for example a 20-character name shows 13 characters, while a 15-character
        // name is shown whole and untrimmed.
        val result = if (length > 15) {
            if (isEnglish) {
                user?.firstName?.trim()?.substring(0, 13)
            } else {
                user?.nameAr?.trim()?.substring(0, 13)
            }
        } else {
            if (isEnglish) user?.firstName else user?.nameAr
        }

        // A null user, or a null name field, sets the text to null.
        text = result
    }
}
