/*
 * Declares paged suspend searches over library attachments, each returning a list inside
 * BaseWrapper.
 */
package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment

interface DigitalLibraryRepository {

    suspend fun getStudentLibrary(
        pageNumber: Int,
        filter: String? = null,
        text: CharSequence? = null
    ): BaseWrapper<List<Attachment>>

    /**
     * Unlike getStudentLibrary, filter and text have no defaults here; only courseId defaults to
     * null.
     */
    suspend fun getStudentAttachments(
        pageNumber: Int,
        filter: String?,
        text: CharSequence?,
        courseId: String? = null
    ): BaseWrapper<List<Attachment>>
}
