/*
 * Loads the attachment options for a course and uploads a new attachment as a multipart request,
 * exposing each flow as LiveData of Resource states. getAttachmentData fills the lectures,
 * students, libraries and preparations state from the repository reply, and the two preparation
 * helpers read that state. uploadAttachment turns a field map into one shared list of
 * MultipartBody.Part: file parts first, then the scalar fields from part1 and part2, then indexed
 * id arrays. Both flows emit Loading(true), then a Success or Error result, then Loading(false).
 */
package com.dratelin.attachment.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.Lecture
import com.dratelin.data.models.attachment.Library
import com.dratelin.data.models.attachment.Preparation
import com.dratelin.data.models.attachment.Student
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddAttachmentViewModel(private val attachmentRepository: AttachmentRepository) : BaseViewModel() {
    /**
     * getPreparationsTitles and getPreparationsIds both map this list in its own order, so index i
     * in one list and index i in the other describe the same preparation.
     */
    private val preparations = ArrayList<Preparation>()

    /**
     * Filled by getAttachmentData and null until a load has finished or when the reply carries no
     * AttachmentData.
     */
    var lectures: Array<Lecture>? = null
    var students: Array<Student>? = null
    var libraries: Array<Library>? = null

    var selectedLectures: Array<Selectable>? = null
    var selectedStudents: Array<Selectable>? = null
    var selectedLibraries: Array<Selectable>? = null

    fun getAttachmentData(courseId: String, type: String) = liveData {
        emit(Resource.Loading(true))
        val result = try {
            val notificationsResponse = attachmentRepository.getAttachmentData(courseId, type)
            // A reply with success not true still counts as Success when its message equals one of
            // these texts, so an empty result reaches the screen as data rather than as a business
            // error.
            if (notificationsResponse.success == true ||
                    notificationsResponse.message == "No Results" ||
                    notificationsResponse.message == "Not found" ||
                    notificationsResponse.message == "غير موجود") {
                Resource.Success(notificationsResponse)
            } else {
                Resource.Error(NetworkException.Business(notificationsResponse.message, notificationsResponse.code))
            }
        } catch (exception: Exception) {
            // getRequestException maps any thrown exception. The state update below still runs for
            // this case.
            Resource.Error(exception.getRequestException())
        }
        // The safe casts give null when the element is not a BaseWrapper holding AttachmentData,
        // so the three arrays become null and preparations gains nothing.
        val attachmentData = (result.element() as? BaseWrapper<*>)?.data as? AttachmentData
        lectures = attachmentData?.lectures?.toTypedArray()
        students = attachmentData?.students?.toTypedArray()
        libraries = attachmentData?.libraries?.toTypedArray()
        // The arrays above are replaced, but preparations keeps earlier entries, so a second load
        // appends its preparations after those of the first.
        preparations.addAll(attachmentData?.preparations ?: emptyList())
        // State is set before the result is emitted, so an observer reacting to Success can
        // already read the arrays.
        emit(result)
        emit(Resource.Loading(false))
    }

    fun getPreparationsTitles() = preparations.map { it.title }
    fun getPreparationsIds() = preparations.map { it.id }

    fun uploadAttachment(
        data: Map<String, Any?>,
        filePath: String,
        fileType: String,
        imagePath: String,
        imageType: String
    ) = liveData {
        emit(Resource.Loading(true))
        // Each helper appends to this one list, so the parts go out in this order: cover image,
        // file, part1 fields, part2 fields, then the indexed ids.
        val paramsList = ArrayList<MultipartBody.Part>()
        filesParts(filePath, fileType, paramsList, imagePath, imageType)
        part1(paramsList, data)
        part2(paramsList, data)
        arrayParts(data, paramsList)

        val result = try {
            val notificationsResponse = attachmentRepository.uploadAttachment(paramsList)
            // Only No Results is accepted besides success here; the load also accepts the
            // not-found messages.
            if (notificationsResponse.success == true || notificationsResponse.message == "No Results") {
                Resource.Success(notificationsResponse)
            } else {
                Resource.Error(NetworkException.Business(notificationsResponse.message, notificationsResponse.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    private fun filesParts(
        attachmentFilePath: String,
        attachmentFileType: String,
        paramsList: ArrayList<MultipartBody.Part>,
        attachmentImagePath: String,
        attachmentImageType: String
    ) {
        // A blank path skips the part. The cover is always labelled image/png with the file name
        // image.png under the key cover, whatever the real file is.
        if (attachmentImagePath.isNotBlank() || attachmentImagePath.isNotEmpty()) {
            val file = File(attachmentImagePath)
            val fileBody = RequestBody.create(IMAGE_TYPE.toMediaTypeOrNull(), file)
            val fileToUpload = MultipartBody.Part.createFormData(COVER_KEY, IMAGE_FILE_NAME_KEY, fileBody)
            paramsList.add(fileToUpload)
        }

        if (attachmentFilePath.isNotBlank() || attachmentFilePath.isNotEmpty()) {
            val file = File(attachmentFilePath)
            // The attachment keeps its own file name and the caller's content type.
            // toMediaTypeOrNull returns null for a malformed type string, and the body is then
            // created with no media type.
            val fileBody = RequestBody.create(attachmentFileType.toMediaTypeOrNull(), file)
            val fileToUpload = MultipartBody.Part.createFormData(FILE_KEY, file.name, fileBody)
            paramsList.add(fileToUpload)
        }
    }

    private fun arrayParts(
        data: Map<String, Any?>,
        paramsList: ArrayList<MultipartBody.Part>
    ) {
        // Add Students IDs
        if (data["studentsIds"].toString().isNotBlank() || data["studentsIds"].toString().isNotEmpty()) {
            // Only an ArrayList is taken, and any other value gives null, so no part is sent. Each
            // element must be a String, or the cast throws ClassCastException before the request
            // starts. Example: ["7", "9"] becomes users[0]=7 and users[1]=9.
            val studentsIds = data["studentsIds"] as? ArrayList<*>
            studentsIds?.forEachIndexed { index, any ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "users[$index]",
                        any as String
                    )
                )
            }
        }

        // Add Lectures IDs
        if (data["lecturesIds"].toString().isNotBlank() || data["lecturesIds"].toString().isNotEmpty()) {
            // Same scheme as the student ids, under lectures[index] keys.
            val lecturesIds = data["lecturesIds"] as? ArrayList<*>
            lecturesIds?.forEachIndexed { index, any ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "lectures[$index]",
                        any as String
                    )
                )
            }
        }

        // Add Libraries IDs
        if (data["librariesIds"].toString().isNotBlank() || data["librariesIds"].toString().isNotEmpty()) {
            // Same scheme under library[index], written in the singular, unlike users and
            // lectures.
            val librariesIds = data["librariesIds"] as? ArrayList<*>
            librariesIds?.forEachIndexed { index, any ->
                paramsList.add(
                    MultipartBody.Part.createFormData(
                        "library[$index]",
                        any as String
                    )
                )
            }
        }
    }

    private fun part2(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // A missing key turns into the literal text "null" here, which is sent as the field value;
        // only preparation_id is left out when absent.
        paramsList.add(
            MultipartBody.Part.createFormData(
                "course_id",
                data["course_id"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "allow_download",
                data["allow_download"].toString()
            )
        )

        // Only null is checked, so an empty string is still sent, unlike the URL fields in part1.
        if (data["preparation_id"] != null) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "preparation_id",
                    data["preparation_id"].toString()
                )
            )
        }

        paramsList.add(
            MultipartBody.Part.createFormData(
                "is_premium",
                data["is_premium"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "sharing_status",
                data["sharing_status"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "upload_from",
                data["upload_from"].toString()
            )
        )

        // The value is sent as one string, so a list arrives in its Kotlin toString form, for
        // example [a, b].
        paramsList.add(
            MultipartBody.Part.createFormData(
                "tags",
                data["tags"].toString()
            )
        )
    }

    /**
     * Appends the descriptive fields. As in part2, a missing key is sent as the text null, except
     * for the two video URLs.
     */
    private fun part1(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        paramsList.add(
            MultipartBody.Part.createFormData(
                "title",
                data["title"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "comments",
                data["comments"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "publish_date",
                data["publish_date"].toString()
            )
        )

        paramsList.add(
            MultipartBody.Part.createFormData(
                "type",
                data["type"].toString()
            )
        )

        // An absent key or an empty string skips the field.
        if (data["youtube_url"] != null && data["youtube_url"].toString().isNotEmpty()) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "youtube_url",
                    data["youtube_url"].toString()
                )
            )
        }

        // Same rule as youtube_url: an absent or empty value leaves the field out.
        if (data["vimeo_url"] != null && data["vimeo_url"].toString().isNotEmpty()) {
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "vimeo_url",
                    data["vimeo_url"].toString()
                )
            )
        }

        paramsList.add(
            MultipartBody.Part.createFormData(
                "share_on_timeline",
                data["share_on_timeline"].toString()
            )
        )
    }

    /**
     * Form keys for the two file parts, and the fixed media type and file name given to the cover
     * image.
     */
    companion object {
        private const val IMAGE_FILE_NAME_KEY = "image.png"
        private const val IMAGE_TYPE = "image/png"
        private const val COVER_KEY = "cover"
        private const val FILE_KEY = "file"
    }
}
