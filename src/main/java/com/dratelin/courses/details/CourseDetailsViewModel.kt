/*
 * Backs a course details screen by loading a course's content through the courses repository and
 * caching the result, so adapters can ask for counts and items per section type. Each load is a
 * LiveData builder that may emit a loading state, then the result, then a loading-off state. The
 * cache is filled before the result is emitted, so the getters see new data by the time an
 * observer reacts to it. Likes, ratings and VCR deletion change cached items in place and report
 * back through LiveData of adapter positions and toast messages. Preparation filters are fetched
 * into a list that feeds the filter array, and picking a different filter reloads content without
 * a progress state.
 */
package com.dratelin.courses.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.courses.CourseDetailsWrapper
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Course and teacher ids come from the navigation arguments, and every repository request below is
 * built from them.
 */
class CourseDetailsViewModel(
    private val arguments: CourseDetailsFragmentArgs,
    private val coursesRepository: CoursesRepository,
    private val attachmentRepository: AttachmentRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Set after every content load from the resource's wrapped data; while it is null the getters
     * below return zero counts and null items.
     */
    private var content: CourseDetailsWrapper? = null
    /**
     * Each call builds a new LiveData whose block starts a fresh request once it is observed;
     * filter reloads pass showProgress as false so no loading state is shown first.
     */
    fun getBrowseContent(preparationId: String? = null, showProgress: Boolean) = liveData<Resource<*>> {
        if (showProgress) {
            emit(Resource.Loading(true))
        }

        val resource = try {
            val response = coursesRepository.getCourseDetails(
                arguments.courseId.orEmpty(), arguments.teacherId, preparationId
            )
            // A response carrying one of these fixed message texts is treated as success, so it
            // reaches the screen as data rather than as a business error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (exception: Exception) {
            // Request failures are turned into an Error resource by getRequestException instead of
            // being thrown out of the builder.
            Resource.Error(getRequestException(exception))
        }.apply {
            // apply runs on both the success and the error branch, so the cache is reassigned on
            // every load.
            content = element<BaseWrapper<CourseDetailsWrapper>>()?.data
        }

        emit(resource)
        // Loading(false) is emitted even when no Loading(true) was sent, so observers must accept
        // a lone loading-off state.
        emit(Resource.Loading(false))
    }

    private val _addButtonVisibility = MutableLiveData<Boolean>()
    val addButtonVisibility: LiveData<Boolean>
        get() = _addButtonVisibility

    init {
        // Read only once at construction, whereas canShowAddButton reads the role from prefs on
        // each call.
        _addButtonVisibility.value = prefs.userRole == UserRole.TEACHER
    }

    fun getAssignmentsCountBy(type: String): Int {
        return when (type) {
            // Any type other than EXAMS_TYPE, such as "homeworks" or an unknown string, falls
            // through to homeworks.
            EXAMS_TYPE -> content?.assignments?.exams?.size ?: 0
            else -> content?.assignments?.homeworks?.size ?: 0
        }
    }

    fun getAssignmentBy(type: String, position: Int): Assignment? {
        return when (type) {
            // get(position) throws if position is outside the list, so callers must keep positions
            // within the matching count.
            EXAMS_TYPE -> content?.assignments?.exams?.get(position)
            else -> content?.assignments?.homeworks?.get(position)
        }
    }

    fun getAttachmentsCountBy(type: String): Int {
        return when (type) {
            MATERIAL_TYPE -> content?.attachments?.materials?.size ?: 0
            // The videos count comes from the videoCount field, while getAttachmentBy indexes the
            // allVideos list.
            VIDEOS_TYPE -> content?.attachments?.videoCount ?: 0
            else -> content?.attachments?.othersCount ?: 0
        }
    }

    fun getAttachmentBy(type: String, position: Int): Attachment? {
        return when (type) {
            MATERIAL_TYPE -> content?.attachments?.materials?.get(position)
            VIDEOS_TYPE -> content?.attachments?.allVideos?.get(position)
            else -> content?.attachments?.others?.get(position)
        }
    }

    fun getDiscussionRoomsCount(): Int {
        return content?.discussionRooms?.size ?: 0
    }

    fun getDiscussionRoomBy(position: Int): DiscussionRoom? {
        return content?.discussionRooms?.get(position)
    }

    fun getVcrsCount(): Int {
        return content?.vcrs?.size ?: 0
    }

    fun getVideosCount(): Int {
        return content?.attachments?.allVideos?.size ?: 0
    }

    fun getMaterialsCount(): Int {
        return content?.attachments?.materials?.size ?: 0
    }

    fun getVcrBy(position: Int): VcrResponse? {
        return content?.vcrs?.get(position)
    }

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData

    /**
     * Compared by equals in getBrowseContentListByFilter to skip reloading the filter that is
     * already applied.
     */
    var selectedFilter: Filterable? = null

    /**
     * Example: an unliked attachment with 4 likes becomes liked with 5 at once; if the request
     * fails it goes back to unliked with 4.
     */
    fun onLikeClicked(type: String, position: Int) {
        val attachment = getAttachmentBy(type, position) ?: return
        // Update the like state right away and roll it back if the request fails
        attachment.liked = !attachment.liked

        if (attachment.liked) attachment.likesCount += 1
        else attachment.likesCount -= 1
        // The adapter position is posted so only that row is redrawn with the new like state.
        _notifyAdapterItemLiveData.postValue(position)

        viewModelScope.launch {
            val resource = try {
                val response = attachmentRepository.addLike(attachment.id)
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            // Only an Error rolls back; a success keeps the optimistic state without changing the
            // item again.
            if (resource is Resource.Error) {
                attachment.liked = !attachment.liked
                if (attachment.liked) attachment.likesCount += 1
                else attachment.likesCount -= 1
                _notifyAdapterItemLiveData.postValue(position)
                // The toast receives the error's message, or its resourceMessage when the message
                // is null, which is why the toast LiveData is typed Any.
                _toastLiveData.postValue(resource.error.message ?: resource.error.resourceMessage)
            }
        }
    }

    /**
     * Unlike likes, the item changes only after the server accepts the rating, and the Float is
     * sent as text, for example 4.5f as "4.5".
     */
    fun onSubmitRatingClicked(type: String, position: Int, rating: Float) {
        val peerReview = getAttachmentBy(type, position) ?: return
        viewModelScope.launch {
            val resource = try {
                val response = attachmentRepository.addRate(
                    peerReview.id.orEmpty(),
                    rating.toString(),
                    peerReview.userId.orEmpty()
                )
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }
            if (resource is Resource.Error) {
                _toastLiveData.postValue(resource.error.message ?: resource.error.resourceMessage)
            }
            // On success the item is marked as rated and stores the rating text, and then its row
            // is refreshed.
            if (resource.isSuccess()) {
                peerReview.rated = true
                peerReview.isRate = true
                peerReview.rate = rating.toString()
                _notifyAdapterItemLiveData.postValue(position)
            }
        }
    }

    fun canShowAddButton(): Boolean {
        return prefs.userRole == UserRole.TEACHER
    }

    fun deleteVcr(position: Int) {
        // The list is read and changed on the main thread, where adapters also read content.
        viewModelScope.launch {
            val vcr = getVcrBy(position)
            // The deleting flag is set on the cached item so its row can show that removal is in
            // progress.
            vcr?.deleting = true
            val resource = try {
                val response = vcrRepository.deleteVcr(vcr?.sessionCode, vcr?.id)
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(getRequestException(exception))
            }

            if (resource.isSuccess()) {
                // Looked up again, since another removal may have shifted the list meanwhile.
                val currentPosition = (0 until getVcrsCount()).firstOrNull { getVcrBy(it) === vcr }
                if (currentPosition != null) {
                    content?.vcrs?.removeAt(currentPosition)
                    // value is set directly rather than posted, because this coroutine runs on the
                    // main-thread scope.
                    _notifyItemRemovedLiveData.value = currentPosition
                }
            } else {
                // On failure the flag is cleared so the row returns to normal and deletion can be
                // tried again.
                vcr?.deleting = false
            }
        }
    }

    fun isStudent(): Boolean {
        return prefs.userRole == UserRole.STUDENT
    }

    // Parents functionality for Smart Class module (Course Details)
    fun isParentRole(): Boolean {
        // A guardian counts as a parent here only when the stored access flag equals "1", ignoring
        // case.
        return prefs.userRole == UserRole.GUARDIAN &&
                prefs.allowParentAccessToSmartClass.equals("1", ignoreCase = true)
    }

    fun getCurrentRole(): UserRole? {
        return prefs.userRole
    }

    private var preparationFilterList: MutableList<PreparationFilterWrapper> = mutableListOf()
    /**
     * Runs on the IO dispatcher and emits no Loading(true) first.
     */
    fun getPreparation() = liveData(Dispatchers.IO) {


        val resource = try {
            val response = coursesRepository.getPreparation(arguments.courseId)
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )

            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }

        // Cleared before refilling, so repeated calls do not duplicate entries, and a failed call
        // leaves the list empty.
        preparationFilterList.clear()
        preparationFilterList.addAll(resource.element<BaseWrapper<List<PreparationFilterWrapper>>>()?.data
            ?: listOf())

        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getFilterPreparation(): Array<Filterable> {
        // Returns a snapshot array, so later preparation loads do not change an array already
        // handed to a picker.
        return preparationFilterList.toTypedArray<Filterable>()

    }

    fun getBrowseContentListByFilter(filter: Filterable?): LiveData<Resource<*>>? {
        // Returns null when the filter equals the current one, including null against null, and
        // callers must treat that as no reload.
        if (filter == selectedFilter) return null
        selectedFilter = filter
        return getBrowseContent(filter?.filterId, false)
    }

    companion object {
        const val MATERIAL_TYPE = "materials"
        const val DISCUSSIONS_TYPE = "discussions"
        const val EXAMS_TYPE = "exams"
        const val HOMEWORKS_TYPE = "homeworks"
        const val VCRS_TYPE = "vcrs"
        const val VIDEOS_TYPE = "videos"
        const val ATTACHMENTS_OTHERS_TYPE = "others"
        /**
         * Format string whose four placeholders are filled in order with the assignment id, auth
         * token, grade and user id.
         */
        const val EXAMS_LINK =
            "https://portal.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
    }
}
