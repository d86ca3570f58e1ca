/*
 * Declares the suspend operations that read and change attachments: details, paged comments, two
 * kinds of reaction, comments, ratings, per-course attachment data and multipart uploads. Each
 * call returns either a BaseWrapper with a payload or a NoContentBaseWrapper, and must run inside
 * a coroutine.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import okhttp3.MultipartBody

interface AttachmentRepository {

    suspend fun getAttachmentDetails(attachmentId: String?): BaseWrapper<Attachment>

    suspend fun getAttachmentComments(
        attachmentId: String?,
        page: Int
    ): BaseWrapper<AttachmentCommentsWrapper>

    suspend fun addLike(attachmentId: String?): NoContentBaseWrapper

    suspend fun addUnderstand(attachmentId: String?): NoContentBaseWrapper

    suspend fun addAttachmentComment(
        attachmentId: String,
        title: String,
        text: String
    ): NoContentBaseWrapper

    suspend fun addRate(
        attachmentId: String,
        value: String,
        attachmentAuthorId: String
    ): BaseWrapper<RatingResult>

    /**
     * The payload type is nullable, so callers must handle a wrapper that carries no
     * AttachmentData.
     */
    suspend fun getAttachmentData(
        courseId: String,
        type: String
    ): BaseWrapper<AttachmentData?>

    suspend fun uploadAttachment(parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
