/*
 * Mounts a square VimeoPlayerView for the videoUrl prop. On mount, the link is reduced to a
 * numeric video id. That id initializes the player, and the player's fullscreen button is wired to
 * launch VimeoPlayerActivity. A link that yields no integer id shows a toast instead and leaves
 * the player uninitialized.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.widget.Toast

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils

@MountSpec
object VimeoPlayerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext, layout: ComponentLayout,
            widthSpec: Int, heightSpec: Int,
            size: Size) {

        // Forces equal width and height, so an exact width of 300 with an unspecified height
        // measures as 300 by 300.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): VimeoPlayerView {
        return VimeoPlayerView(context)
    }

    @OnMount
    fun onMount(c: ComponentContext, vimeoPlayerView: VimeoPlayerView,
                        @Prop videoUrl: String?) {
        val vimeoId = getIdFromUrl(videoUrl)
        if (vimeoId?.toIntOrNull() != null) {
            vimeoPlayerView.let {
                it.initialize(true, getIdFromUrl(videoUrl)?.toInt() ?: 0)
                it.setFullscreenVisibility(true)
                it.setFullscreenClickListener {
                    // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                    // required for startActivity to succeed from it.
                    c.applicationContext.startActivity(VimeoPlayerActivity.createIntent(c.applicationContext, "REQUEST_ORIENTATION_AUTO", vimeoPlayerView)
                            .addFlags(FLAG_ACTIVITY_NEW_TASK))
                }
            }
        } else {
            Toast.makeText(c.androidContext, c.androidContext.getString(R.string.invalid_vimeo_url), Toast.LENGTH_LONG).show()
        }
    }

    // Uses the "v" query parameter if present, otherwise the last path segment
    private fun getIdFromUrl(url: String?):String? {
        // Uri.parse throws on a null argument, so a null url returns null here and reaches the
        // toast branch.
        if (url == null) return null
        val uri = Uri.parse(url)
        return if (uri.getQueryParameter("v") != null) {
            uri.getQueryParameter("v")
        } else {
            uri.pathSegments.lastOrNull()
        }
    }
}
