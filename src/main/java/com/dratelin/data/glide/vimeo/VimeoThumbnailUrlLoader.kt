/*
 * Resolves a Vimeo model to its thumbnail URL for Glide. A URL already in the disk cache is
 * returned directly; otherwise the oEmbed lookup runs, and a non-null result is saved before it is
 * returned.
 */
package com.dratelin.data.glide.vimeo

import android.os.StrictMode
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class VimeoThumbnailUrlLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    private val vimeoDiskCache: VimeoDiskCache?,
    private val vimeoApis: VimeoApis,
    private val threadPolicy: StrictMode.ThreadPolicy
) : BaseGlideUrlLoader<Vimeo>(urlLoader) {

    override fun getUrl(
        model: Vimeo,
        width: Int,
        height: Int,
        options: Options
    ): String? {
        val cachedUrl = vimeoDiskCache?.get(model)
        if (cachedUrl != null) {
            return cachedUrl
        }
        // The lookup below does blocking network I/O on this thread, so the supplied policy is set
        // first, and it stays set on the thread afterwards.
        StrictMode.setThreadPolicy(threadPolicy)
        val url = vimeoApis.getVideoThumbnail(model)
        if (url != null) {
            vimeoDiskCache?.save(model, url)
        }
        return url
    }

    override fun handles(model: Vimeo): Boolean {
        return true
    }
}
