/*
 * Looks up a video's thumbnail URL over the network: it takes an id from the given URL, fills it
 * into an oEmbed request for the player URL, runs that call synchronously through OkHttp on the
 * calling thread, and reads thumbnail_url from the JSON reply. getVideoThumbnail and
 * getVideoInfoApiRequest both return null for a null model.
 */
package com.dratelin.data.glide.vimeo

import android.net.Uri
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class VimeoApis(
    private val okHttpClient: OkHttpClient
) {

    companion object {
        const val VIDEO_INFO_API = "https://vimeo.com/api/oembed.json?url=https://player.vimeo.com/video/%s"
    }

    fun getVideoThumbnail(model: Vimeo?): String? {
        if (model == null) {
            return null
        }
        val call = getVideoInfoApiRequest(model)
        // execute() blocks until the reply arrives; a missing body yields null instead of a parse
        // attempt.
        val response = call?.execute()?.body?.string()
        return if (response != null) getVideoThumbnailFrom(response) else null
    }

    fun getVideoInfoApiRequest(model: Vimeo?): Call? {
        if (model == null) {
            return null
        }
        val url = String.format(Locale.ENGLISH, VIDEO_INFO_API, getIdFromUrl(model.url))
        return okHttpClient.newCall(
            Request.Builder().url(url).build()
        )
    }

    // Uses the "v" query parameter if present, otherwise the last path segment.
    private fun getIdFromUrl(url: String): String? {
        return if (Uri.parse(url).getQueryParameter("v") != null) {
            Uri.parse(url).getQueryParameter("v")
        } else {
            Uri.parse(url).pathSegments.last()
        }
    }

    @Throws(JSONException::class)
    fun getVideoThumbnailFrom(response: String): String {
        return JSONObject(response).get("thumbnail_url") as String
    }
}
