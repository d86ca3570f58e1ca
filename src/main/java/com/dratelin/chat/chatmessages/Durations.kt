/*
 * Reads the play length of an audio or video file through MediaMetadataRetriever and turns any
 * failure into 0.
 */
package com.dratelin.chat.chatmessages

import android.media.MediaMetadataRetriever
import java.io.File

/**
 * The play length of an audio or video [file] in milliseconds, 0 when it can't be read.
 */
fun getDuration(file: File): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(file.absolutePath)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (exception: RuntimeException) {
        0L
    } finally {
        // Runs on every path, so the retriever is released even when setDataSource throws.
        retriever.release()
    }
}
