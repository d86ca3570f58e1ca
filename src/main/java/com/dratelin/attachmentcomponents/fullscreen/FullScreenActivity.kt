/*
 * Plays one video full screen with ExoPlayer, taking its address, kind and start position from the
 * launching intent. onCreate inflates the layout, switches the player view's full-screen button to
 * the exit icon, then builds the player, attaches it to the view and prepares an HLS or
 * progressive source at "current_position". The player is lateinit and is assigned only in
 * setupExoPlayer, so onPause, onResume and onDestroy depend on onCreate having run first. The same
 * button leaves the screen through onBackPressed.
 */
package com.dratelin.attachmentcomponents.fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.dratelin.attachmentcomponents.R
import com.dratelin.core.activities.BaseToolbarActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ui.PlayerView

class FullScreenActivity : BaseToolbarActivity() {

    private lateinit var player: SimpleExoPlayer

    /**
     * Resolved lazily so the lookup runs after setContentView has inflated the layout; initViews
     * and setupExoPlayer both use it only after that call.
     */
    private val playerView by lazy { findViewById<PlayerView>(R.id.player_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video)

        initViews()
        setupExoPlayer()
    }

    private fun initViews() {
        // Changes only the button's background to the exit icon; setupExoPlayer later makes this
        // same view close the activity.
        val imageFullScreenView = playerView.findViewById<View>(R.id.image_view_full_screen)
        imageFullScreenView.background = getDrawable(R.drawable.exo_icon_fullscreen_exit)
    }

    private fun setupExoPlayer() {
        // An adaptive track selector and a bandwidth meter let the player switch between stream
        // variants as the measured bandwidth changes.
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()

        // Attaching the player here lets the controller drive it once a source is prepared below.
        playerView.useController = true
        playerView.requestFocus()
        playerView.player = player
        player.playWhenReady = true

        val mediaSource: MediaSource

        // The "url" extra is the only source of the media address; a missing one is parsed as an
        // empty address, as the inline player does.
        val uri = Uri.parse(getVideoUrl().orEmpty())

        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )
        // "stream" videos are HLS; anything else is read as a plain media file
        if (intent.getStringExtra("type") == "stream")
        {
            // HLS sources load the playlist through the same user-agent data source as progressive
            // ones.
            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            player.prepare(mediaSource)
            // Seeks in milliseconds to the position the caller passed, or to 0 when the extra is
            // absent.
            player.seekTo(intent.getLongExtra("current_position", 0))
            player.playWhenReady = true
        } else
        {
            // A single media file, with the default extractors choosing the container format.
            mediaSource = ProgressiveMediaSource.Factory(
                dataSourceFactory)
                .setExtractorsFactory(DefaultExtractorsFactory())
                .createMediaSource(uri)
            player.prepare(mediaSource)
            player.seekTo(intent.getLongExtra("current_position", 0))
            player.playWhenReady = true

        }

        val imageFullScreenView = playerView.findViewById<View>(R.id.image_view_full_screen)
        // Tapping the exit button acts as back, which finishes the activity.
        imageFullScreenView.setOnClickListener {
            onBackPressed()

        }
    }

    override fun onDestroy() {
        // Stops and then releases the player's decoders and network resources; the instance cannot
        // be used after release.
        player.stop()
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses without releasing, so the position and buffer are still there when onResume
        // starts playback again.
        player.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * May be null; setupExoPlayer turns null into an empty string before parsing.
     */
    private fun getVideoUrl() = intent.getStringExtra("url")
}
