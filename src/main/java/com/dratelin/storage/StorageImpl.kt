/*
 * Saves incoming streams into the shared MediaStore and finds them again by name. saveFile derives
 * a MIME type from the file name's extension and tests image, video, then audio, falling back to
 * Downloads, to pick a collection. It inserts a row with the name, relative path and type, and
 * writeToDisk then copies the stream into the returned content URI. getFileUri repeats the same
 * MIME branching to choose the collection, projection and title selection, and builds the item URI
 * from the first match's _ID. Because saving and lookup share the MIME helpers, a given name maps
 * to the same collection in both.
 */
package com.dratelin.storage

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.BaseColumns
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import java.io.File
import java.io.InputStream

internal class StorageImpl(
    private val context: Context
) : Storage {

    /**
     * Looked up on first use; every insert, write, delete and query in this class goes through it.
     */
    private val contentResolver: ContentResolver by lazy {
        context.contentResolver
    }

    /**
     * @inheritDoc
     */
    override fun saveFile(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        // Example: "clip.mp4" gives "video/mp4", which fails isPhoto and passes isVideo, so the
        // file goes to the Video collection; a name whose extension the map does not know gives
        // null and lands in Downloads.
        val mimeType = getMimeType(fileName)

        return when {
            isPhoto(mimeType) -> saveImage(
                fileName, inputStream, showToast
            )
            isVideo(mimeType) -> saveVideo(
                fileName, inputStream, showToast
            )
            isAudio(mimeType) -> saveAudio(
                fileName, inputStream, showToast
            )
            else -> saveOther(
                fileName, inputStream, showToast
            )
        }
    }

    /**
     * A prefix test on the top-level type, so "image/png" and "image/jpeg" both pass and a null
     * type is false; isVideo and isAudio work the same way.
     */
    private fun isPhoto(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("image")
    }

    private fun saveImage(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        val collectionUri = MediaStore.Images.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
        // insert may return null, in which case writeToDisk copies nothing and returns null.
        return writeToDisk(
            inputStream,
            contentResolver.insert(collectionUri, getContentValues(fileName)),
            showToast
        )
    }

    private fun isVideo(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("video")
    }

    private fun saveVideo(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        val collectionUri = MediaStore.Video.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
        return writeToDisk(
            inputStream,
            contentResolver.insert(collectionUri, getContentValues(fileName)),
            showToast
        )
    }

    private fun isAudio(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("audio")
    }

    private fun saveAudio(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        val collectionUri = MediaStore.Audio.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
        return writeToDisk(
            inputStream,
            contentResolver.insert(collectionUri, getContentValues(fileName)),
            showToast
        )
    }

    private fun saveOther(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        // Catch-all collection for every name whose MIME type is not image, video or audio,
        // including unknown extensions and a null name.
        val collectionUri = MediaStore.Downloads.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
        return writeToDisk(
            inputStream,
            contentResolver.insert(collectionUri, getContentValues(fileName)),
            showToast
        )
    }

    private fun getContentValues(fileName: String?): ContentValues {
        // The type is recomputed from the name rather than passed in, and it comes from the same
        // lookup saveFile used, so the stored MIME type agrees with the chosen collection.
        val mimeType = getMimeType(fileName)
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        // Relative paths such as "Pictures/Dratelin"; each collection only accepts its own
        // top-level directories, which is why the path follows the same MIME branches as the
        // collection.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath(fileName))
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        return contentValues
    }

    private fun getRelativePath(
        fileName: String?
    ): String {
        val mimeType = getMimeType(fileName)
        val endPath = when {
            isPhoto(mimeType) -> Environment.DIRECTORY_PICTURES
            isVideo(mimeType) -> Environment.DIRECTORY_MOVIES
            isAudio(mimeType) -> Environment.DIRECTORY_MUSIC
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        return endPath + File.separator + Storage.APP_FOLDER_NAME
    }

    /**
     * Takes everything after the last dot, so "a.tar.gz" gives "gz"; with no dot, lastIndexOf
     * returns -1 and substring starts at 0, so the whole name is used as the extension, and a null
     * name passes a null extension.
     */
    private fun getMimeType(fileName: String?): String? {
        val extension = fileName
            ?.substring(fileName.lastIndexOf('.') + 1)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Takes ownership of inputStream: it is closed in the finally block on every path, so callers
     * must not reuse it afterwards.
     */
    private fun writeToDisk(
        inputStream: InputStream,
        uri: Uri?,
        showToast: Boolean
    ): Uri? {
        try {
            uri?.let { fileUri ->
                val outputStream = contentResolver.openOutputStream(fileUri)
                // Copies in BUFFER_SIZE (4096-byte) chunks; read returns -1 at end of stream, and
                // only the first count bytes of each chunk are written.
                val data = ByteArray(Storage.BUFFER_SIZE)
                var count = inputStream.read(data)
                while (count != -1) {
                    outputStream?.write(data, 0, count)
                    count = inputStream.read(data)
                }
                outputStream?.flush()
                outputStream?.close()
            }
        } catch (exception: Exception) {
            Log.e(StorageImpl::class.java.simpleName, exception.message, exception)
            // Removes the row inserted before the copy so a half-written entry does not stay in
            // the collection; runCatching keeps a failing delete from escaping the catch block.
            uri?.let { runCatching { contentResolver.delete(it, null, null) } }
            return null
        } finally {
            inputStream.close()
        }
        // The toast is shown only when no exception was thrown while writing.
        if (showToast) {
            Toast.makeText(
                context,
                context.getString(R.string.exo_download_completed),
                Toast.LENGTH_LONG
            ).show()
        }
        // Returned only when copying finished without an exception; a failed copy returns null
        // above.
        return uri
    }

    /**
     * @inheritDoc
     */
    override fun checkIfExist(fileName: String?): Boolean {
        // True exactly when getFileUri finds a matching row; because getFileUri returns null on
        // any error, a failed query also reads as absent.
        return getFileUri(fileName) != null
    }

    /**
     * @inheritDoc
     */
    override fun getFileUri(fileName: String?): Uri? {
        var cursor: Cursor? = null
        var uri: Uri? = null
        try {
            // Collection, projection and selection all come from the same MIME branch, so the
            // query searches the collection saveFile would have written to.
            cursor = contentResolver?.query(
                getUri(fileName),
                getProjection(fileName),
                getSelection(fileName),
                null,
                null
            )
            // Only the first matching row is used; if several rows share a title, whichever the
            // cursor yields first wins.
            if (cursor != null && cursor.moveToFirst()) {
                uri = getFileUriFrom(fileName, cursor)
            }
            cursor?.close()
        } catch (exception: Exception) {
            // The exception is swallowed and the method falls through to return uri, which is
            // still null.
            exception.message
        }
        return uri
    }

    private fun getUri(fileName: String?): Uri {
        val mimeType = getMimeType(fileName)
        return when {
            isPhoto(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            isAudio(mimeType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        }
    }

    private fun getProjection(fileName: String?): Array<String> {
        val mimeType = getMimeType(fileName)
        return when {
            isPhoto(mimeType) -> arrayOf(
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media._ID
            )
            isVideo(mimeType) -> arrayOf(
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media._ID
            )
            isAudio(mimeType) -> arrayOf(
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media._ID
            )
            else -> arrayOf(
                MediaStore.Downloads.TITLE, MediaStore.Downloads._ID
            )
        }
    }

    // Single quotes in the title are doubled so they stay inside the SQL literal.
    private fun getSelection(fileName: String?): String {
        val mimeType = getMimeType(fileName)
        return when {
            // The title matched is the name before the last dot, with quotes doubled: "it's.jpg"
            // gives title='it''s'. A name without a dot makes substring throw, and getFileUri's
            // catch turns that into a null result.
            isPhoto(mimeType) -> "${MediaStore.MediaColumns.TITLE}='${
                fileName?.substring(
                    0,
                    fileName.lastIndexOf('.')
                )?.replace("'", "''")
            }'"
            isVideo(mimeType) -> "${MediaStore.Video.VideoColumns.TITLE}='${
                fileName?.substring(
                    0,
                    fileName.lastIndexOf('.')
                )?.replace("'", "''")
            }'"
            isAudio(mimeType) -> "${MediaStore.Audio.AudioColumns.TITLE}='${
                fileName?.substring(
                    0,
                    fileName.lastIndexOf('.')
                )?.replace("'", "''")
            }'"
            else -> "${MediaStore.Downloads.TITLE}='${
                fileName?.substring(
                    0,
                    fileName.lastIndexOf('.')
                )?.replace("'", "''")
            }'"
        }
    }

    private fun getFileUriFrom(fileName: String?, cursor: Cursor): Uri {
        val mimeType = getMimeType(fileName)
        val uri = when {
            isPhoto(mimeType) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo(mimeType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            isAudio(mimeType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        }.toString()
        // Appends the row's _ID to the collection URI, for example the Images URI plus "/42" for
        // _ID 42; every projection from getProjection includes _ID, so getColumnIndex finds it.
        return Uri.parse(uri + File.separator + cursor.getString(
            cursor.getColumnIndex(BaseColumns._ID)
        ))
    }

    /**
     * @inheritDoc
     */
    override fun canProceedWithDownload(): Boolean {
        // No permission check is made on this path; callers always get true.
        return true
    }
}
