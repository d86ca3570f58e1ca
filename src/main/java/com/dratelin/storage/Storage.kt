package com.dratelin.storage

import android.net.Uri
import java.io.InputStream

/**
 * Saves downloaded files into shared storage under an app-named folder; the target collection or
 * directory is picked from the MIME type derived from the file name's extension.
 */
interface Storage {

    /**
     * Save file to disk.
     *
     * @param fileName The file name.
     * @param inputStream The file input stream.
     * @return The URI of the written data.
     */
    fun saveFile(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri?

    /**
     * Check if [fileName] exist.
     */
    fun checkIfExist(
        fileName: String?
    ): Boolean

    /**
     * Gets the URI of file with [fileName].
     */
    fun getFileUri(
        fileName: String?
    ): Uri?

    /**
     * Check the write permission.
     */
    fun canProceedWithDownload(): Boolean

    companion object {
        /**
         * Appended as the last path segment under the standard public directory, e.g.
         * "Download/Dratelin".
         */
        const val APP_FOLDER_NAME = "Dratelin"
        /**
         * Bytes copied per read when writing a stream to storage.
         */
        const val BUFFER_SIZE = 4096
    }
}
