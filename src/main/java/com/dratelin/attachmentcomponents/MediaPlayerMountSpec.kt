/*
 * Mounts an ExoPlayer PlayerView that plays one media URL as a progressive stream. Each mount
 * builds and prepares a new SimpleExoPlayer and attaches it to the view. The player is stopped
 * when the view leaves its window and released on unmount, so mount and unmount must stay paired.
 * For attachments other than audio, the view's full-screen button opens FullScreenActivity with
 * the URL and the current playback position; for audio the button is hidden. A private helper cuts
 * a file extension out of a URL.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.OnUnmount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@Suppress("unused")
@MountSpec
object MediaPlayerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext,
        layout: ComponentLayout,
        widthSpec: Int,
        heightSpec: Int,
        size: Size
    ) {
        // Sizes the player as a square within the specs.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): PlayerView {
        return PlayerView(context)
    }

    @OnMount
    fun onMount(
        c: ComponentContext,
        playerView: PlayerView,
        @Prop mediaUrl: String?,
        @Prop attachmentType: AttachmentTypes?

    ) {
        // The buffering spinner appears whenever the player buffers, even if playback has not been
        // requested.
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        // The HTTP user agent is built from the app_name string resource.
        val mediaDataSourceFactory = DefaultDataSourceFactory(
            c.androidContext,
            Util.getUserAgent(c.androidContext, c.androidContext.getString(R.string.app_name))
        )

        // A null URL is passed to Uri.parse as an empty string before the source is built.
        val videoSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            .setExtractorsFactory(DefaultExtractorsFactory())
            .createMediaSource(Uri.parse(mediaUrl.orEmpty()))
        // These default components feed the player builder below.
        val trackSelector = DefaultTrackSelector(c.androidContext)
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(c.androidContext)
        // Each mount builds a new player; it is stopped on detach and released on unmount.
        val player = SimpleExoPlayer.Builder(c.androidContext, renderersFactory)
            .setTrackSelector(trackSelector).setLoadControl(loadControl).build()

        // prepare starts loading the source; since play-when-ready is not set here, playback waits
        // for the user.
        player.prepare(videoSource)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        // Passing false means the player does not manage audio focus itself.
        player.setAudioAttributes(audioAttributes, false)
        // The player holds no wake lock while it plays.
        player.setHandleWakeLock(false)
        playerView.player = player
        // The listener captures this mount's player. stop halts playback and loading but leaves
        // the player usable, unlike the release in onUnmount.
        playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                player.stop()
            }
        })

        // Every type except AUDIO, including null, gets the full-screen button.
        if (attachmentType != AttachmentTypes.AUDIO) {
            // The button is looked up by id inside the PlayerView's own view hierarchy.
            playerView.findViewById<View>(R.id.image_view_full_screen)
                .background = AppCompatResources.getDrawable(
                c.androidContext,
                R.drawable.exo_icon_fullscreen_enter
            )
            playerView.findViewById<View>(R.id.image_view_full_screen).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that may
                        // not be an Activity.
                        val intent = Intent(playerView.context, FullScreenActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("url", mediaUrl)
                        intent.putExtra("type", "video")
                        // The position is in milliseconds and is read from this mount's player at
                        // the moment of the tap.
                        intent.putExtra("current_position", player.currentPosition)
                        ContextCompat.startActivity(playerView.context, intent, null)
                    }
                }
            )
        } else {
            playerView.findViewById<View>(R.id.image_view_full_screen).visibility = View.GONE
        }
    }

    @OnUnmount
    fun onUnmount(c: ComponentContext, playerView: PlayerView) {
        // Release frees the player's decoders and loaders. Clearing the reference afterwards makes
        // a second unmount a no-op through the safe call.
        playerView.player?.release()
        playerView.player = null
    }

    // Text after the last '.', cut at the first '%' if there is one
    private fun getFileExtension(url: String?): String? {
        // The index just past the last '.'; with no dot, lastIndexOf gives -1 and this becomes 0,
        // so the whole url is kept. For "a/b.mp4%20x" it is 4, giving "mp4%20x".
        val extensionStart = url?.lastIndexOf('.')?.plus(1)
        // A null url leaves extensionStart null, so file stays null and the function returns null.
        var file = extensionStart?.let { url.substring(it) }
        // The -1 default also covers a null file, so the null case passes through unchanged.
        val indexFound = file?.indexOf('%') ?: -1
        // For "mp4%20x" the '%' is at 3, so the result is "mp4".
        file = if (indexFound != -1) {
            file?.substring(0, indexFound)
        } else {
            file
        }
        return file
    }
}
