/*
 * Glide factory that builds VimeoThumbnailUrlLoader instances sharing one disk cache, API client
 * and thread policy, with Glide's GlideUrl loader fetching the resolved thumbnail.
 */
package com.dratelin.data.glide.vimeo

import android.os.StrictMode
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class VimeoLoaderFactory(
    var vimeoDiskCache: VimeoDiskCache?,
    val vimeoApis: VimeoApis,
    val threadPolicy: StrictMode.ThreadPolicy
) : ModelLoaderFactory<Vimeo, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Vimeo, InputStream> {
        val modelLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return VimeoThumbnailUrlLoader(modelLoader, vimeoDiskCache, vimeoApis, threadPolicy)
    }

    override fun teardown() {
        // After teardown the field is null, so any loader built later gets no cache and skips
        // caching.
        vimeoDiskCache?.close()
        vimeoDiskCache = null
    }
}
