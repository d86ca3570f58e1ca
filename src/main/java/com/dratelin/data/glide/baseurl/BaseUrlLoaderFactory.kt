/*
 * Glide factory that wraps whatever GlideUrl-to-InputStream loader Glide has registered in a
 * BaseUrlLoader, so the relative path is expanded first and then fetched by that inner loader.
 */
package com.dratelin.data.glide.baseurl

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class BaseUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        val modelLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return BaseUrlLoader(modelLoader)
    }

    override fun teardown() {
        // Do nothing.
    }
}
