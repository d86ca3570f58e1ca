/*
 * Glide model loader that turns a YouTube video address string into the address of that video's
 * sddefault thumbnail. The wrapped GlideUrl loader, through BaseGlideUrlLoader, then does the
 * actual download.
 */
package com.dratelin.data.glide.youtube

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream
import java.util.Locale

class YoutubeUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<String>(urlLoader) {

    /**
     * Width, height and options are ignored, so the same thumbnail is fetched at every size. For
     * example, a model with the query v=abc becomes /vi/abc/sddefault.jpg on the thumbnail host.
     * Without a v parameter the id is null, and %s inserts the text null.
     */
    public override fun getUrl(url: String?, width: Int, height: Int, options: Options): String {
        return String.format(
            Locale.ENGLISH,
            YOUTUBE_THUMBNAIL_BASE_URL,
            getYoutubeVideoId(url)
        )
    }

    override fun handles(url: String): Boolean {
        return isYoutubeUrl(url)
    }

    /**
     * Any string containing youtube in any letter case is claimed, whatever its host or path.
     */
    private fun isYoutubeUrl(url: String?): Boolean {
        return url != null && url.contains("youtube", true)
    }

    private fun getYoutubeVideoId(url: String?): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("v")
    }

    private companion object {
        private const val YOUTUBE_THUMBNAIL_BASE_URL = "https://i.ytimg.com/vi/%s/sddefault.jpg"
    }
}
