/*
 * Implements DigitalLibraryRepository by turning paging and search arguments into parameter maps
 * for RemoteDigitalLibraryDao, returning its wrapper unchanged.
 */
package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment

class DigitalLibraryRepositoryImpl(
    private val remoteDigitalLibraryDao: RemoteDigitalLibraryDao
) : DigitalLibraryRepository {

    override suspend fun getStudentLibrary(
        pageNumber: Int,
        filter: String?,
        text: CharSequence?
    ): BaseWrapper<List<Attachment>> {
        // Every key is always sent: a null text or filter becomes an empty string, and sort is
        // fixed to "id".
        val parameters = mapOf(
            "p" to pageNumber,
            "text" to (text ?: ""),
            "sort" to "id",
            "filter" to (filter ?: "")
        )

        return remoteDigitalLibraryDao.getStudentLibrary(parameters)
    }

    override suspend fun getStudentAttachments(
        pageNumber: Int,
        filter: String?,
        text: CharSequence?,
        courseId: String?
    ): BaseWrapper<List<Attachment>> {
        // The map is mutable with Any? values so that type can hold null and course_id can be
        // added later. Search text goes under title here, not text.
        val parameters = mutableMapOf<String, Any?>(
            "p" to pageNumber,
            "title" to (text ?: ""),
            "type" to filter
        )

        // A null or empty courseId adds no course_id key, so "" and null behave the same.
        if (!courseId.isNullOrEmpty()) {
            parameters["course_id"] = courseId
        }

        return remoteDigitalLibraryDao.getStudentAttachments(parameters)
    }
}
