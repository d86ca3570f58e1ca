/*
 * Backs a form for adding an e-portfolio entry. It loads course, sharing-level and type lists,
 * remembers the position picked for each, and sends the entry as a multipart upload. Each loader
 * emits Loading(true), then its result, then Loading(false) on a LiveData, and refills its cached
 * list before emitting the result. The title and id getters and the selected-id getters read those
 * same cached lists. uploadAttachment turns a key/value map and optional file and image paths into
 * form parts, then reports success or the mapped request error.
 */
package com.dratelin.eportfolio.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository

import java.io.File

import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddEportfolioViewModel(
    private val ePortfolioRepository: EPortfolioRepository,
    private val coursesRepository: CoursesRepository
) : BaseViewModel() {

    /**
     * Positions are read only by the selected*Id getters. They start at 0, so the first item
     * counts as selected before any callback.
     */
    private var selectedCoursePosition = 0
    private var selectedSTypePosition = 0
    private var selectedSharingLevelPosition = 0

    /**
     * Each list is filled only by its matching loader. It is cleared first, so after a failed load
     * it is empty rather than holding the previous results.
     */
    private val courses = mutableListOf<Course>()
    private val sharingLevel = mutableListOf<SharingLevelWrapper>()
    private val type = mutableListOf<TypeWrapper>()

    fun getCourses(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val status = try {
            val wrapper = coursesRepository.getCourses()
            // An unsuccessful response becomes an error only if its message matches none of the
            // three listed messages. For example, success=false with message "Not found" yields
            // Success, so "nothing found" reaches the UI as data rather than as an error.
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        // When element gives null or the wrapper's data is null, orEmpty leaves courses empty
        // instead of throwing.
        courses.clear()
        courses.addAll(status.element<BaseWrapper<List<Course>>>()?.data.orEmpty())

        // The list is refilled before this emit, so an observer that reads courseTitles on Success
        // already sees the new items.
        emit(status)

        emit(Resource.Loading(false))
    }

    /**
     * mapNotNull drops entries with a null field. A position therefore matches across the ids and
     * titles lists only while no entry has a null id or title.
     */
    val courseIds: List<String> get() = courses.mapNotNull { it.courseId }

    val typeIds: List<String> get() = type.mapNotNull { it.id }

    val sharingLevelIds: List<String> get() = sharingLevel.mapNotNull { it.id }

    val courseTitles: List<String> get() = courses.mapNotNull { it.courseTitle }

    /**
     * Returns "-1" when no courses are loaded. Otherwise the stored position indexes courses
     * directly, so it must be below courses.size.
     */
    val selectedCourseId: String? get() {
        return if (courses.isEmpty()) "-1"
        else courses[selectedCoursePosition].courseId
    }

    fun getSharingLevel(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val status = try {
            val wrapper = ePortfolioRepository.getSharingLevel()
            // Uses the same error rule as getCourses: only messages outside the three listed ones
            // turn an unsuccessful response into an error.
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        sharingLevel.clear()
        sharingLevel.addAll(status.element<BaseWrapper<List<SharingLevelWrapper>>>()?.data.orEmpty())

        emit(status)

        emit(Resource.Loading(false))
    }

    val sharingLevelTitles: List<String> get() = sharingLevel.mapNotNull { it.name }

    /**
     * Returns "-1" when the list is empty; otherwise it indexes with the stored sharing-level
     * position.
     */
    val selectedSharingLevelId: String? get() {
        return if (sharingLevel.isEmpty()) "-1"
        else sharingLevel[selectedSharingLevelPosition].id
    }

    fun getTypes(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val status = try {
            // Uses the same error rule and refill order as the other two loaders.
            val wrapper = ePortfolioRepository.getType()
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        type.clear()
        type.addAll(status.element<BaseWrapper<List<TypeWrapper>>>()?.data.orEmpty())

        emit(status)

        emit(Resource.Loading(false))
    }

    val typeTitles: List<String> get() = type.mapNotNull { it.name }

    /**
     * Returns "-1" when no types are loaded; otherwise it returns the id at the stored type
     * position.
     */
    val selectedTypeId: String? get() {
        return if (type.isEmpty()) "-1"
        else type[selectedSTypePosition].id
    }

    /**
     * The position is stored as given, with no range check; the selected-id getters rely on it
     * being in range.
     */
    fun onCoursesSelected(position: Int) {
        selectedCoursePosition = position
    }

    fun onSharingLevelSelected(position: Int) {
        selectedSharingLevelPosition = position
    }

    fun onTypeSelected(position: Int) {
        selectedSTypePosition = position
    }

    /**
     * Parts are added in a fixed order: id if present, then title, details and brief, then the
     * optional fields, then the attachment and photo files.
     */
    fun uploadAttachment(
        data: Map<String, Any?>,
        filePath: String,
        fileType: String,
        imagePath: String,
        imageType: String
    ): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))

        val paramsList = arrayListOf<MultipartBody.Part>()

        dataPart(paramsList, data)

        filesParts(filePath, fileType, paramsList, imagePath, imageType)

        val status = try {
            // The response value is not used. Any call that returns normally counts as
            // Success(Unit), and any exception becomes Error.
            ePortfolioRepository.uploadAttachment(paramsList)
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        emit(status)

        emit(Resource.Loading(false))
    }

    private fun filesParts(
        filePath: String,
        fileType: String,
        paramsList: ArrayList<MultipartBody.Part>,
        imagePath: String,
        imageType: String
    ) {
        // A path is used when it is non-empty. The file goes under the field "attachment" and the
        // image under "PhotoFile", each using the file's own name as the filename.
        if (filePath.isNotBlank() || filePath.isNotEmpty()) {
            val file = File(filePath)
            val requestBody = RequestBody.create(fileType.toMediaTypeOrNull(), file)

            paramsList += MultipartBody.Part
                .createFormData("attachment", file.name, requestBody)
        }
        if (imagePath.isNotBlank() || imagePath.isNotEmpty()) {
            val image = File(imagePath)
            val imageRequestBody = RequestBody.create(imageType.toMediaTypeOrNull(), image)

            paramsList += MultipartBody.Part
                .createFormData("PhotoFile", image.name, imageRequestBody)
        }
    }

    private fun dataPart(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // toString turns a missing key or null value into "null", and the case-insensitive compare
        // then skips the part. For example, no "id" key adds nothing, while id=42 adds "42".
        if (!data["id"].toString().equals("null", true)) {
            paramsList += MultipartBody.Part.createFormData("id", data["id"].toString())
        }
        requiredData(paramsList, data)
        optionalData(paramsList, data)
    }

    private fun optionalData(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // Each optional field is read from the map, not from the selected-id getters, so the
        // caller decides which ids to send.
        val date = data["date"]?.toString().orEmpty()
        // An absent key or null value becomes an empty string, so the part is skipped.
        if (date.isNotBlank() || date.isNotEmpty()) {
            paramsList += MultipartBody.Part.createFormData("date", date)
        }

        val sharingStatus = data["sharing_status"]?.toString().orEmpty()
        if (sharingStatus.isNotBlank() || sharingStatus.isNotEmpty()) {
            paramsList += MultipartBody.Part.createFormData("sharing_status", sharingStatus)
        }

        val typeId = data["type_id"]?.toString().orEmpty()
        if (typeId.isNotBlank() || typeId.isNotEmpty()) {
            paramsList += MultipartBody.Part.createFormData("type_id", typeId)
        }

        val selectedCourseId = data["course_id"]?.toString().orEmpty()
        if (selectedCourseId.isNotBlank() || selectedCourseId.isNotEmpty()) {
            paramsList += MultipartBody.Part.createFormData("course_id", selectedCourseId)
        }
    }

    private fun requiredData(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // These three are always added. A missing key or null value is sent as the text "null",
        // because toString is called on the null value.
        paramsList += MultipartBody.Part.createFormData("title", data["title"].toString())
        paramsList += MultipartBody.Part.createFormData("details", data["details"].toString())
        paramsList += MultipartBody.Part.createFormData("brief", data["brief"].toString())
    }
}
