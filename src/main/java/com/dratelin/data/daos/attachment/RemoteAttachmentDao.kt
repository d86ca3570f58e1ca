/*
 * Declares the Retrofit endpoints for attachments. They cover fetching upload settings, uploading
 * files as multipart, reading an attachment's details and paged comments, and posting reactions,
 * comments and ratings.
 */
package com.dratelin.data.daos.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.CustomTimeout
import com.dratelin.data.network.Pagination

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface RemoteAttachmentDao {

    @GET("attachments/get_upload_attachment_settings")
    suspend fun getAttachmentData(@QueryMap fields: Map<String, String>):
        BaseWrapper<AttachmentData?>


    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("attachments/upload_attachment")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>):
        NoContentBaseWrapper

    @GET("attachments/get_attachment_details")
    suspend fun getAttachmentDetails(@QueryMap fields: Map<String, String?>):
        BaseWrapper<Attachment>

    @POST("attachments/add_reaction")
    @FormUrlEncoded
    suspend fun addReaction(@FieldMap fields: Map<String, Any?>):
        NoContentBaseWrapper

    /**
     * Paging values and filters both come from the map, so its keys must match the server's
     * parameter names.
     */
    @GET("attachments/get_attachment_comments")
    @Pagination
    suspend fun getAttachmentComments(@QueryMap fields: Map<String, Any?>):
        BaseWrapper<AttachmentCommentsWrapper>

    /**
     * Uses the same rating endpoint and result type as the assignments DAO.
     */
    @POST("ratings/add_rating")
    @FormUrlEncoded
    suspend fun addRate(@FieldMap fields: Map<String, String>): BaseWrapper<RatingResult>


    @FormUrlEncoded
    @POST("attachments/add_attachment_comment")
    suspend fun addAttachmentComment(@FieldMap fields: Map<String, String>):
        NoContentBaseWrapper
}
