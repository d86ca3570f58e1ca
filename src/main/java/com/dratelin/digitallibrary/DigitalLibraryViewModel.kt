/*
 * Backs a paged list of library attachments and a list of courses used as filters. Each page
 * request cancels the previous job and fetches either the student library or, when type is set,
 * attachments of that type for a course. On page 1 it clears the cached list, then appends the
 * page's items, which the adapter reads by position through getLibrariesCount and getLibrary.
 * Like, rating and view actions change the cached item in place, report the changed position
 * through notifyAdapterItemLiveData and send error text to toastLiveData. getCourses fills
 * filterList, which getFilters and getSelectedFilter read back, matching on courseId.
 */
package com.dratelin.digitallibrary

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.rating.RatingResult
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * type chooses the source: null lists the student library with the caller's filter, while any
 * other value is sent as the filter for course attachments and the caller's filter is ignored.
 */
class DigitalLibraryViewModel(
    application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    private val coursesRepository: CoursesRepository,
    private val type: String?
) : BaseAndroidViewModel(application) {

    /**
     * Set by the caller; refreshDigitalLibrary sends it as the course, and getSelectedFilter
     * compares it with each course's filterId.
     */
    var courseId: String? = null

    /**
     * Like count of the item last liked, carried from onLikeClicked through handleLibraryLike into
     * the broadcast; when the item has no count it stays null and the item's count is left
     * unchanged.
     */
    private var newLikeCount: Int? = null
    private var filterList: MutableList<Course> = mutableListOf()

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    /**
     * Every page loaded so far, in order, so a position from the adapter indexes straight into it.
     */
    private var libraries: MutableList<Attachment> = mutableListOf()
    private var job: CompletableJob = Job()

    /**
     * Only page 1 shows the progress indicator; for example, pageNumber 3 appends its items
     * without emitting Loading(true).
     */
    fun getDigitalLibrary(newQuery: CharSequence?, filter: String?, courseId: String? = null, pageNumber: Int) =
        getDigitalLibrary(newQuery, filter, pageNumber, pageNumber == 1, courseId)

    /**
     * Reloads page 1 without Loading(true), so the current list stays on screen until the result
     * arrives, and uses the stored courseId.
     */
    fun refreshDigitalLibrary(newQuery: CharSequence?, filter: String?) =
        getDigitalLibrary(newQuery, filter, 1, false, courseId)

    private fun getDigitalLibrary(newQuery: CharSequence?, filter: String?, pageNumber: Int, showProgress: Boolean, courseId: String? = null): LiveData<Resource<*>> {
        // Only the latest request stays active
        job.cancel()
        job = Job()
        // The block runs inside the current job, so cancelling that job in a later call stops this
        // request from emitting anything more. On the main thread, where the later call cancels it,
        // so a request a filter or search replaced no longer changes the list the adapter reads.
        return liveData(CoroutineScope(job).coroutineContext) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                val response = if (type == null) {
                    digitalLibraryRepository.getStudentLibrary(
                        pageNumber = pageNumber,
                        filter = filter,
                        text = newQuery
                    )
                } else {
                    digitalLibraryRepository.getStudentAttachments(
                        pageNumber = pageNumber,
                        filter = type,
                        text = newQuery,
                        courseId = courseId
                    )
                }
                // A response whose success is not true but carries one of these messages still
                // counts as success, so an empty result clears the list instead of showing an
                // error.
                if (
                    response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(response)
                } else {
                    val exception = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    )
                    Resource.Error(exception)
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // Clearing waits for the answer, so page 1 replaces the list even when it fails; when
            // the resource holds no data, nothing is appended.
            if (pageNumber == 1) libraries.clear()
            val newLibraries = resource.element<BaseWrapper<List<Attachment>>>()?.data ?: emptyList()
            libraries.addAll(newLibraries)

            // Loading(false) follows the result in every case, even when Loading(true) was never
            // sent.
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getLibrariesCount() = libraries.size

    fun getLibrary(position: Int) = libraries[position]

    /**
     * Optimistic: the liked flag and count change and the row redraws before the request. For
     * example, an unliked item with 5 likes shows liked with 6; if the request fails, the same
     * flip runs again and newLikeCount goes from 6 back to 5.
     */
    fun onLikeClicked(position: Int) {
        val library = libraries[position]
        newLikeCount = library.likesCount
        library.liked = !library.liked
        handleLibraryLike(library)
        _notifyAdapterItemLiveData.postValue(position)

        viewModelScope.launch {
            val resource = try {
                val response = attachmentRepository.addLike(library.id)
                if (
                    response.success == true ||
                    response.message == "No Results"
                ) {
                    Resource.Success(response)
                } else {
                    val exception = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    )
                    Resource.Error(exception)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource is Resource.Error) {
                library.liked = !library.liked
                handleLibraryLike(library)
                if (resource.error.message != null) {
                    _toastLiveData.postValue(resource.error.message)
                } else {
                    _toastLiveData.postValue(resource.error.resourceMessage)
                }
            }
            // Sent after success or rollback alike, so it carries the final liked state and count.
            sendLikeBroadcast(library)

            _notifyAdapterItemLiveData.postValue(position)
        }
    }

    /**
     * Counts from newLikeCount rather than the item, so an undo call moves the same stored value
     * back by one.
     */
    private fun handleLibraryLike(library: Attachment) {
        newLikeCount = if (library.liked) {
            newLikeCount?.plus(1)
        } else {
            newLikeCount?.minus(1)
        }
        newLikeCount?.let { library.likesCount = it }
    }

    private fun sendLikeBroadcast(library: Attachment) {
        // Receivers get the count after the request as new_count and the liked state as is_liked.
        val intent = Intent("LIKE_CHANGED")
        intent.putExtra("new_count", newLikeCount)
        intent.putExtra("is_liked", library.liked)
        application.sendBroadcast(intent)
    }

    /**
     * Unlike a like, the item changes only after the server accepts the rating, so a failure needs
     * no rollback.
     */
    fun onSubmitRatingClicked(position: Int, rating: Float) {
        val library = libraries[position]
        viewModelScope.launch {
            val resource = try {
                val response = attachmentRepository.addRate(
                    attachmentId = library.id.orEmpty(),
                    value = rating.toString()
                , attachmentAuthorId = library.userId.orEmpty())
                if (
                    response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Success(response)
                } else {
                    val exception = NetworkException.Business(
                        message = response.message,
                        code = response.code
                    )
                    Resource.Error(exception)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            if (resource is Resource.Error) {
                if (resource.error.message != null) {
                    _toastLiveData.postValue(resource.error.message)
                } else {
                    _toastLiveData.postValue(resource.error.resourceMessage)
                }
                return@launch
            }

            // Only a request that did not fail reaches here, so the rate is set from its result.
            with(resource.element<BaseWrapper<RatingResult>>()?.data) {
                // If the response holds no rating data, rate becomes null while rated and isRate
                // are still set to true.
                getLibrary(position).rate = this?.newRating
            }
            getLibrary(position).rated = true
            getLibrary(position).isRate = true
            // Set directly because viewModelScope runs on the main thread, unlike the postValue
            // calls used elsewhere.
            _notifyAdapterItemLiveData.value = position
        }
    }

    /**
     * Runs on Dispatchers.IO, so filterList is replaced off the main thread; as with the library
     * list, it is cleared even when the request fails.
     */
    fun getCourses() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = coursesRepository.getCourses()
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(response)
            } else {
                val exception = NetworkException.Business(
                    message = response.message,
                    code = response.code
                )
                Resource.Error(exception)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        filterList.clear()
        val newFilters = resource.element<BaseWrapper<List<Course>>>()?.data ?: emptyList()
        filterList.addAll(newFilters)
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * toTypedArray returns a new array, so a later getCourses call does not change an array
     * already handed out.
     */
    fun getFilters(): Array<Filterable> =
        filterList.toTypedArray() as Array<Filterable>

    /**
     * -1 means no item was clicked and is ignored; otherwise the row is redrawn and the item's own
     * increaseViewsCount runs.
     */
    fun increaseViewsCount(clickedPosition: Int) {
        if (clickedPosition == -1) return
        _notifyAdapterItemLiveData.value = clickedPosition
        with(libraries[clickedPosition]) {
            increaseViewsCount()
        }
    }

    /**
     * Returns the first course whose filterId equals courseId, or null when none matches; a null
     * courseId matches a course whose filterId is also null.
     */
    fun getSelectedFilter(): Filterable? {
        filterList.forEach {
            if (it.filterId == courseId) {
                return it
            }
        }
        return null
    }

}
