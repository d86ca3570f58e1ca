/*
 * Configures the app-wide Glide instance so that every request defaults to an error avatar,
 * ARGB_8888 decoding, no disk caching and a cross-fade on drawables. Glide calls applyOptions
 * while it builds itself and registerComponents afterwards to add loaders. Two String loaders
 * produce InputStreams, and Vimeo models are loaded through a disk cache and an API client built
 * on one lazily created OkHttpClient.
 */
package com.dratelin.data.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.StrictMode
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.dratelin.data.R
import com.dratelin.data.glide.baseurl.BaseUrlLoaderFactory
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.glide.vimeo.VimeoApis
import com.dratelin.data.glide.vimeo.VimeoDiskCache
import com.dratelin.data.glide.vimeo.VimeoLoaderFactory
import com.dratelin.data.glide.youtube.YoutubeUrlLoaderFactory
import okhttp3.OkHttpClient
import tech.linjiang.pandora.Pandora
import java.io.InputStream

/**
 * An [com.bumptech.glide.module.AppGlideModule] implementation that used to integrate Glide into our application.
 */
@Suppress("unused")
@GlideModule
class MyGlideModule : AppGlideModule() {

    companion object {
        /**
         * Cross-fade length in milliseconds, as withCrossFade takes it.
         */
        private const val CROSS_FADE_DURATION = 600
    }

    /**
     * Built on first use, so the Pandora interceptor is fetched only when registerComponents
     * creates the Vimeo API client.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .build()
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.run {
            // default options
            setDefaultRequestOptions(RequestOptions()
                .error(R.drawable.ic_default_user_avatar)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.NONE))
            // default transition to cross fade
            setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade(CROSS_FADE_DURATION))
        }
    }

    /**
     * append places loaders after Glide's defaults and in call order, so for a String model the
     * base-URL loader is asked before the YouTube one, and each loader's handles check decides
     * whether it takes that URL.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        // prefix url for images
        registry
            .append(String::class.java, InputStream::class.java, BaseUrlLoaderFactory())

        // youtube urls
        registry
            .append(String::class.java, InputStream::class.java, YoutubeUrlLoaderFactory())

        // vimeo models
        registry.append(Vimeo::class.java, InputStream::class.java,
            VimeoLoaderFactory(VimeoDiskCache(context), VimeoApis(okHttpClient),
                StrictMode.ThreadPolicy.Builder().permitAll().build()))
    }

}
