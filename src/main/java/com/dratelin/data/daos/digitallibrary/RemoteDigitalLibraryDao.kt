/*
 * Declares two paged GET calls that both return lists of Attachment inside a BaseWrapper, and
 * Retrofit sends every entry of the map argument as a query parameter.
 */
package com.dratelin.data.daos.digitallibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.network.Pagination
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the student's digital library and course attachments.
 */
@JvmSuppressWildcards
interface RemoteDigitalLibraryDao {

    @GET("library/get_student_library")
    @IncludeChildId
    @Pagination
    suspend fun getStudentLibrary(@QueryMap p: Map<String, Any>): BaseWrapper<List<Attachment>>

    /**
     * The map type admits null values, but Retrofit fails the call with IllegalArgumentException
     * for any entry whose value is null, so a key meant to be absent must be left out of the map.
     */
    @GET("attachments/get_student_attachments")
    @IncludeChildId
    @Pagination
    suspend fun getStudentAttachments(@QueryMap p: Map<String, Any?>):
        BaseWrapper<List<Attachment>>
}
