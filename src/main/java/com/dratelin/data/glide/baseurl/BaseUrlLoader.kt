/*
 * Glide loader that turns a relative image path into a full URL by prefixing a base address read
 * from a system property, with a built-in default when the property is unset.
 */
package com.dratelin.data.glide.baseurl

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class BaseUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>) :
    BaseGlideUrlLoader<String>(urlLoader) {

    override fun getUrl(
        url: String,
        width: Int,
        height: Int,
        options: Options
    ): String {
        return System.getProperty("dratelin.images.url", "https://api.school-platform.example/v2/") + url
    }

    override fun handles(url: String): Boolean {
        // Any string starting with "http", including "https", counts as absolute and is declined,
        // so Glide offers it to other loaders.
        return !url.startsWith("http")
    }
}
