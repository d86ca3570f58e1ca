/*
 * Saves streams as plain files under the public external directories and exposes them through a
 * FileProvider. saveFile and both lookup methods go through getPath, which picks Pictures, Movies,
 * Music or Downloads by MIME type, creates the app folder and rejects names that resolve outside
 * it. writeToDisk copies the stream, registers the file's path and type with MediaStore, and
 * returns a content URI under the authority packageName + ".files_provider".
 * canProceedWithDownload checks the write-external-storage permission; when it is missing, it
 * either shows a rationale dialog or requests the permission through the Activity passed in.
 */
package com.dratelin.storage

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dratelin.core.utils.android.SystemIntents
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Takes an Activity rather than a plain Context because canProceedWithDownload shows a dialog and
 * requests permissions through it.
 */
internal class StorageLegacyImpl(
    private val context: Activity
) : Storage {

    /**
     * @inheritDoc
     */
    override fun saveFile(
        fileName: String?,
        inputStream: InputStream,
        showToast: Boolean
    ): Uri? {
        // Every branch calls writeToDisk with getPath, so the MIME type only affects which
        // directory getPath chooses.
        val mimeType = getMimeType(fileName)

        return when {
            isPhoto(mimeType) -> writeToDisk(
                inputStream, getPath(fileName), showToast
            )
            isVideo(mimeType) -> writeToDisk(
                inputStream, getPath(fileName), showToast
            )
            isAudio(mimeType) -> writeToDisk(
                inputStream, getPath(fileName), showToast
            )
            else -> writeToDisk(
                inputStream, getPath(fileName), showToast
            )
        }
    }

    private fun isPhoto(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("image")
    }

    private fun isVideo(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("video")
    }

    private fun isAudio(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("audio")
    }

    /**
     * Builds the absolute target path, e.g. "<external>/Download/Dratelin/report.pdf", creating
     * the app folder if needed.
     */
    private fun getPath(fileName: String?): String {
        val mimeType = getMimeType(fileName)
        // Example: "report.pdf" maps to "application/pdf", which matches none of the media
        // prefixes, so the path becomes the public Downloads directory plus the app folder.
        val path = when {
            isPhoto(mimeType) -> Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            isVideo(mimeType) -> Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
            )
            isAudio(mimeType) -> Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC
            )
            else -> Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
        }.absolutePath + File.separator + Storage.APP_FOLDER_NAME
        val folder = File(path)
        if (!folder.exists()) {
            // mkdir creates only the last level, so the public directory must already exist; if
            // creation fails, the later FileOutputStream throws and writeToDisk returns null.
            folder.mkdir()
        }
        val filePath = path + File.separator + fileName
        // A name such as "../x.txt" canonicalises outside the folder, so require throws
        // IllegalArgumentException; getPath runs outside writeToDisk's try, so this reaches
        // callers of saveFile, checkIfExist and getFileUri.
        require(isInsideFolder(folder, File(filePath))) {
            "File name must resolve inside ${Storage.APP_FOLDER_NAME} folder"
        }
        return filePath
    }

    private fun isInsideFolder(folder: File, file: File): Boolean {
        // The trailing separator stops a sibling like "DratelinX" from passing the prefix check.
        val folderPath = folder.canonicalPath + File.separator
        // canonicalPath resolves "." and ".." segments and symbolic links before the prefix
        // comparison.
        return file.canonicalPath.startsWith(folderPath)
    }

    private fun getMimeType(fileName: String?): String? {
        val extension = fileName
            ?.substring(fileName.lastIndexOf('.') + 1)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    private fun writeToDisk(
        inputStream: InputStream,
        path: String,
        showToast: Boolean
    ): Uri? {
        val file = File(path)
        // Exceptions are logged, not thrown; when the copy fails, any partial file is removed and
        // null is returned.
        var written = false
        try {
            val outputStream = FileOutputStream(file)
            val data = ByteArray(Storage.BUFFER_SIZE)
            var count = inputStream.read(data)
            while (count != -1) {
                outputStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            outputStream.flush()
            outputStream.close()
            // Set before the MediaStore insert so that a failure while registering keeps the
            // finished file, logs the error and still returns its URI.
            written = true
            // Make it visible by the media scanner.
            val values = ContentValues()
            // The absolute path goes into the DATA column, and the row is inserted into the Images
            // collection whatever the file's type.
            values.put(MediaStore.Video.Media.DATA, file.absolutePath)
            values.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(file.name))
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } catch (exception: Exception) {
            Log.e(Storage::class.java.simpleName, exception.message, exception)
            if (!written) {
                file.delete()
                return null
            }
        } finally {
            // Closed on every path, including failures, so ownership of the stream passes to this
            // method.
            inputStream.close()
        }
        if (showToast) {
            Toast.makeText(
                context,
                context.getString(R.string.exo_download_completed),
                Toast.LENGTH_LONG
            ).show()
        }
        // The authority must match a FileProvider the app declares, with paths covering this
        // directory, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".files_provider",
            file
        )
    }

    /**
     * @inheritDoc
     */
    override fun checkIfExist(fileName: String?): Boolean {
        // Builds the same path saveFile would use, creating the app folder if needed, and checks
        // the file system directly without consulting MediaStore.
        return File(getPath(fileName)).exists()
    }

    /**
     * @inheritDoc
     */
    override fun getFileUri(fileName: String?): Uri {
        // Returns a URI whether or not a file exists at the path.
        val file = File(getPath(fileName))
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".files_provider",
            file
        )
    }

    /**
     * @inheritDoc
     */
    override fun canProceedWithDownload(): Boolean {
        var result = true
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Stays false even when the user is asked next; a grant arrives later through the
            // Activity's permission result with REQUEST_CODE_PERMISSION, so the caller has to
            // check again.
            result = false
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // When a rationale is due, no request is made here: Allow calls
                // SystemIntents.startAppSettingsIntent, and Cancel only closes the dialog.
                AlertDialog.Builder(context)
                    .setTitle(R.string.title_storage_permission)
                    .setMessage(R.string.message_storage_permission)
                    .setPositiveButton(R.string.allow) { _, _ ->
                        SystemIntents.startAppSettingsIntent(context)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    context, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    REQUEST_CODE_PERMISSION
                )
            }
        }
        return result
    }

    @SuppressWarnings("MagicNumber")
    private companion object {
        /**
         * Passed to requestPermissions so the Activity's result callback can recognise this
         * request.
         */
        private const val REQUEST_CODE_PERMISSION = 10
    }
}
