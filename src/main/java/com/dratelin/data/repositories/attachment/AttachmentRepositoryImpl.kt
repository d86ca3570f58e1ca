/*
 * Implements AttachmentRepository over RemoteAttachmentDao by packing each call's arguments into a
 * key-value map and handing it to the matching DAO method, returning the DAO's wrapper unchanged.
 * It keeps no state of its own, so calls need no order. Likes and understands share one DAO
 * method, and uploads skip the map and forward the multipart parts directly.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import okhttp3.MultipartBody

internal class AttachmentRepositoryImpl(
    private val attachmentDao: RemoteAttachmentDao
) : AttachmentRepository {

    override suspend fun getAttachmentDetails(attachmentId: String?): BaseWrapper<Attachment> {
        // The id goes into the map even when it is null, since the map's value type allows null.
        val query = mapOf("attachment_id" to attachmentId)
        return attachmentDao.getAttachmentDetails(query)
    }

    override suspend fun getAttachmentComments(
        attachmentId: String?,
        page: Int
    ): BaseWrapper<AttachmentCommentsWrapper> {
        // The page number travels under the key p next to the attachment id.
        val query = mapOf("attachment_id" to attachmentId, "p" to page)
        return attachmentDao.getAttachmentComments(query)
    }

    override suspend fun addLike(attachmentId: String?): NoContentBaseWrapper {
        // addLike and addUnderstand both call addReaction and differ only in type: 1 here and 2 in
        // addUnderstand.
        val query = mapOf("attachment_id" to attachmentId, "type" to 1)
        return attachmentDao.addReaction(query)
    }

    override suspend fun addUnderstand(attachmentId: String?): NoContentBaseWrapper {
        val query = mapOf("attachment_id" to attachmentId, "type" to 2)
        return attachmentDao.addReaction(query)
    }

    override suspend fun addAttachmentComment(
        attachmentId: String,
        title: String,
        text: String
    ): NoContentBaseWrapper {
        val query = mapOf("attachment_id" to attachmentId, "title" to title, "text" to text)
        return attachmentDao.addAttachmentComment(query)
    }

    override suspend fun addRate(
        attachmentId: String,
        value: String,
        attachmentAuthorId: String
    ): BaseWrapper<RatingResult> {
        // Ratings are sent in a generic model form: the attachment id as model_id, the fixed model
        // name Attachment, the author's id, and the value kept as a string.
        val query = mapOf(
            "model_id" to attachmentId,
            "model" to "Attachment",
            "author_id" to attachmentAuthorId,
            "value" to value
        )
        return attachmentDao.addRate(query)
    }

    override suspend fun getAttachmentData(
        courseId: String,
        type: String
    ): BaseWrapper<AttachmentData?> {
        val query = mapOf(
            "course_id" to courseId,
            "type" to type
        )
        return attachmentDao.getAttachmentData(query)
    }

    override suspend fun uploadAttachment(parts: List<MultipartBody.Part>): NoContentBaseWrapper {
        return attachmentDao.uploadAttachment(parts)
    }
}
