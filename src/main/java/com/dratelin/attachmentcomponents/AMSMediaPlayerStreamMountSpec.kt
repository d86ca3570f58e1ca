/*
 * Litho mount spec that plays an HLS stream in an ExoPlayer PlayerView. Measuring makes the
 * component square. Each mount builds a new SimpleExoPlayer for the mediaUrl prop, prepares it,
 * attaches it to the view and wires the view's full-screen button to open FullScreenActivity with
 * the URL and current position. Playback stops when the view leaves the window, and onUnmount
 * releases the player and clears it from the view.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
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
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@MountSpec
object AMSMediaPlayerStreamMountSpec {

    @OnMeasure
    fun onMeasureLayout(
        c: ComponentContext,
        layout: ComponentLayout,
        widthSpec: Int,
        heightSpec: Int,
        size: Size
    ) {
        // Gives width and height the same value derived from the two specs, e.g. an exact width of
        // 300 with an unspecified height measures as 300 by 300.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context) = PlayerView(context)

    @OnMount
    fun onMount(c: ComponentContext, playerView: PlayerView, @Prop mediaUrl: String?) {
        //set buffering state
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        //track selector
        val trackSelector = DefaultTrackSelector(c.androidContext)
        //load control
        val loadControl = DefaultLoadControl()
        //renderer
        val renderersFactory: RenderersFactory = DefaultRenderersFactory(c.androidContext)



        //ExoPlayer
        val player = SimpleExoPlayer.Builder(c.androidContext, renderersFactory)
            .setTrackSelector(trackSelector).setLoadControl(loadControl).build()

//MediaSource
        //resolving the media URL
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            c.androidContext, Util.getUserAgent(c.androidContext, c.androidContext.getString(R.string.app_name))
        )

        // The URL is always loaded as HLS whatever its form; AttachmentLayoutSpec passes the
        // stream URL with a format suffix appended.
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(mediaUrl))

// Prepare the player with the source.
        player.prepare(mediaSource)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        // The false argument means the player does not request or react to audio focus.
        player.setAudioAttributes(audioAttributes, false)
        // The player does not hold a wake lock, so playback does not keep the device awake by
        // itself.
        player.setHandleWakeLock(false)
        playerView.player = player

        // A live stream that fell behind its window is prepared again; any other error stops it.
        player.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                if (error.type == ExoPlaybackException.TYPE_SOURCE && error.sourceException is BehindLiveWindowException) {
                    player.prepare(mediaSource)
                }
            }
        })

        playerView.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
            override fun onViewDetachedFromWindow(v: View) {
                // stop() halts playback and loading but keeps the player on the view; it is
                // released only in onUnmount.
                player.stop()
            }

            override fun onViewAttachedToWindow(v: View) {
            }

        })




        // The full-screen button is a child of the PlayerView layout; it gets the
        // enter-full-screen icon as its background here and its click handler below.
        val rootView = playerView.findViewById<View>(R.id.image_view_full_screen)
        val fullScreenDrawable =
            AppCompatResources.getDrawable(c.androidContext, R.drawable.exo_icon_fullscreen_enter)
        rootView.background = fullScreenDrawable
        playerView.findViewById<View>(R.id.image_view_full_screen).setOnClickListener {
            val intent = Intent(playerView.context, FullScreenActivity::class.java)
            // Needed because startActivity from a context that is not an Activity requires a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", mediaUrl)
            intent.putExtra("type", "stream")
            // Position in milliseconds of this player at the moment of the click.
            intent.putExtra("current_position", player.currentPosition)
            ContextCompat.startActivity(playerView.context, intent, null)
        }
    }

    @OnUnmount
    fun onUnmount(c: ComponentContext, playerView: PlayerView) {
        // Releasing frees the player's decoders and loaders; clearing the reference leaves the
        // PlayerView empty for the next mount, which attaches a fresh player.
        playerView.player?.release()
        playerView.player = null
    }
    /**
     * Takes the text after the last dot and cuts it at the first percent sign, e.g. "clip.mp4%3Fa"
     * gives "mp4%3Fa" then "mp4"; a URL with no dot yields the whole string, and null yields null.
     */
    private fun getFileExtension(url: String?): String? {
        var extension = if (url != null){
            url.substring(url.lastIndexOf(".") + 1)
        }else{
            null
        }
        var index = extension?.indexOf('%') ?: -1
        if (index != -1) {
            extension = extension?.substring(0, index)
        }
        return extension
    }
}
