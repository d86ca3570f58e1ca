/*
 * Holds small helpers for resource lookup and bitmap output: string lookup with a fallback,
 * position-based background colors, name-to-id resolution, and PNG encoding to bytes or to a cache
 * file.
 */
package com.dratelin.core.utils.android

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap

import com.dratelin.data.generateThumbnailFromLocalVideo
import com.dratelin.data.models.BackgroundColor
import com.jaiselrahman.filepicker.model.MediaFile

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * An id of 0 counts as no resource. In that case, or when lookup throws NotFoundException, the
 * default is returned, and an empty string if the default is null too.
 */
fun Context.getStringOrElse(resource: Int, defaultValue: String?): String {
    try {
        if (resource != 0) {
            return getString(resource)
        }

        if (defaultValue != null) {
            return defaultValue
        }
    } catch (exception: Resources.NotFoundException) {
        if (defaultValue != null) {
            return defaultValue
        }
    }
    return ""
}

fun getBackgroundColorBasedOn(position: Int): BackgroundColor {
    // Colors repeat every five positions, e.g. position 7 gives 7 % 5 = 2, which is PURPLE. A
    // negative position gives a negative remainder and falls through to GRAY.
    return when (position % 5) {
        0 -> BackgroundColor.BLUE
        1 -> BackgroundColor.BLUE_WHITE
        2 -> BackgroundColor.PURPLE
        3 -> BackgroundColor.BROWN
        else -> BackgroundColor.GRAY
    }
}

fun String?.toDrawableResource(context: Context): Int {
    // getIdentifier returns 0 when no resource has that name and type, which getStringOrElse
    // treats as missing.
    return context.resources.getIdentifier(this, "drawable", context.packageName)
}

fun String?.toStringResource(context: Context): Int {
    return context.resources.getIdentifier(this, "string", context.packageName)
}

fun String?.toColorResource(context: Context): Int {
    return context.resources.getIdentifier(this, "color", context.packageName)
}

fun Bitmap.toByteArray(): ByteArray {
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument 0 has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 0, bos)
    return bos.toByteArray()
}

fun MediaFile.saveBitmapFromVideo(context: Context?): File {
    val bitmap = generateThumbnailFromLocalVideo(context, this.path)
    // Every call writes to the same image.png in the cache directory, replacing the previous
    // thumbnail. The bitmap is recycled after writing and must not be used again.
    val path = context?.cacheDir?.path?.plus("/image.png")
    val bytes = File(path)
    val fos = FileOutputStream(bytes)
    bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos)
    fos.flush()
    bitmap.recycle()
    return bytes
}
