/*
 * Takes a frame near the start of a video as a thumbnail, either from a path or URL string or from
 * a Uri resolved through a Context. Both functions follow the same steps: open a
 * MediaMetadataRetriever, grab the frame, release the retriever, and fall back to a blank 1x1
 * bitmap when anything fails, so callers always get a Bitmap.
 */
package com.dratelin.data

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

fun generateThumbnailFromVideo(videoPath: String?): Bitmap {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    var thumbnail: Bitmap? = null
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(videoPath, HashMap<String, String>())
        // The time is in microseconds, so this takes the frame closest to 1 µs, in effect the
        // first frame.
        thumbnail = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        // Runs on both success and failure; the null check covers a constructor that threw.
        mediaMetadataRetriever?.release()
    }

    return thumbnail ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}

fun generateThumbnailFromLocalVideo(context: Context?, videoPath: String?): Bitmap {
    var mediaMetadataRetriever: MediaMetadataRetriever? = null
    var thumbnail: Bitmap? = null
    try {
        mediaMetadataRetriever = MediaMetadataRetriever()
        // A null path gives a null Uri, which ends in the catch block and returns the fallback
        // bitmap.
        mediaMetadataRetriever.setDataSource(context, videoPath?.let { Uri.parse(it) })
        thumbnail = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        mediaMetadataRetriever?.release()
    }
    return thumbnail ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

}
