/*
 * Glide calls this factory to create YoutubeUrlLoader. The factory wires it to whichever loader is
 * registered for GlideUrl to InputStream, so the network fetch goes through that loader.
 */
package com.dratelin.data.glide.youtube

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class YoutubeUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        val urlLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return YoutubeUrlLoader(urlLoader)
    }

    /**
     * Nothing is held between builds, so there is nothing to release.
     */
    override fun teardown() {
        // No-op.
    }
}
