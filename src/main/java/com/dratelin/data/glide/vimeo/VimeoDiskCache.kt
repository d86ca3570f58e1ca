/*
 * Stores resolved thumbnail URLs on disk in a DiskLruCache, keyed by the MD5 of the video URL. The
 * cache opens lazily on first access, in a subdirectory of the external or internal cache
 * directory, with one value per entry and a 500 MiB size limit.
 */
package com.dratelin.data.glide.vimeo

import android.content.Context
import android.os.Environment
import com.dratelin.data.crypto.md5
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.security.NoSuchAlgorithmException

class VimeoDiskCache(
    private val context: Context
) {

    companion object {
        private const val APP_VERSION = 90
        private const val MAX_VALUE_COUNT = 1
        private const val DISK_CACHE_SUB_DIRECTORY = "edu_vimeo_cache"
        /**
         * 1024 * 1024 * 500 bytes, which is 500 MiB; it is also the free-space threshold checked
         * before opening.
         */
        const val DISK_CACHE_SIZE = 1024L * 1024 * 500
    }

    val diskCache: DiskLruCache by lazy {
        DiskLruCache.open(
            checkUsableSpaceAndExistence(getDiskCacheDir()),
            APP_VERSION,
            MAX_VALUE_COUNT,
            DISK_CACHE_SIZE
        )
    }

    fun checkUsableSpaceAndExistence(cacheDir: File): File {
        if (cacheDir.usableSpace >= DISK_CACHE_SIZE) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        return cacheDir
    }

    fun getDiskCacheDir(): File {
        // The external cache is chosen when media is mounted or the storage is not removable;
        // otherwise the internal cacheDir is used.
        val cachePath: String? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir?.path
        } else {
            context.cacheDir.path
        }
        return File(cachePath + File.separator + DISK_CACHE_SUB_DIRECTORY)
    }

    fun save(model: Vimeo?, imageUrl: String) {
        val editor = diskCache.edit(getKey(model))
        // Index 0 is the only slot, because MAX_VALUE_COUNT is 1, and commit makes the entry
        // visible to get.
        val outputStream = editor.newOutputStream(0)
        outputStream.write(imageUrl.toByteArray())
        outputStream.close()
        editor.commit()
    }

    fun get(model: Vimeo?): String? {
        // Returns null when there is no entry; getString(0) reads back the bytes written by save.
        return diskCache.get(getKey(model))?.getString(0)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun getKey(model: Vimeo?): String? {
        return if (model == null) {
            null
        } else {
            model.url.md5()
        }
    }

    fun close() {
        diskCache.close()
    }
}
