/*
 * Loads pages of announcements from the repository as LiveData of Resource states and keeps an
 * accumulated list that the adapter reads by position and count. Each request cancels the previous
 * request's job, so only the latest query emits. Page 1 replaces the list and later pages append
 * to it.
 */
package com.dratelin.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.announcements.AnnouncementsWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class AnnouncementsViewModel(
        private val announcementsRepository: AnnouncementsRepository
) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int>
        get() = _notifyAdapterItemLiveData
    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any>
        get() = _toastLiveData

    private var announcements: MutableList<AnnouncementWrapper> = mutableListOf()

    private var job = Job()

    fun getAnnouncementsList(text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        // Only the first page shows the loading indicator: pageNumber 3 emits no Loading(true) but
        // still ends with Loading(false).
        return getAnnouncementsList(text, pageNumber, pageNumber == 1)
    }

    private fun getAnnouncementsList(
            text: CharSequence?, pageNumber: Int, showProgress: Boolean
    ): LiveData<Resource<*>> {
        // Cancelling here stops an older search from emitting or changing announcements once a
        // newer one starts.
        job.cancel()
        job = Job()
        // On the main thread, so the list the adapter reads changes together with the result.
        return liveData(job) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }
            val resource = try {
                val wrapper = announcementsRepository.getAnnouncementsList(text, pageNumber)
                // "no results" replies are treated as an empty success rather than an error
                if (wrapper.success == true
                        || wrapper.message == "No Results"
                        || wrapper.message == "Not found"
                        || wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {

                    Resource.Success(wrapper)
                } else {
                    // Any reply that is neither successful nor one of the listed messages becomes
                    // a business error carrying the server's message and code.
                    val exception =
                            NetworkException.Business(wrapper.message, wrapper.code)
                    Resource.Error(exception)
                }
            } catch (exception: CancellationException) {
                // Rethrown so that cancellation by a newer request ends the block instead of being
                // reported as an error.
                throw exception
            } catch (exception: Exception) {
                // Any other exception is mapped by getRequestException into an Error resource.
                val requestException = exception.getRequestException()
                Resource.Error(requestException)
            }
            // A first page means a fresh query, so the list is reset even when that page fails.
            // When the resource carries no announcements, nothing is appended.
            if (pageNumber == 1) {
                announcements.clear()
            }
            announcements.addAll(
                    resource.element<BaseWrapper<AnnouncementsWrapper>>()?.data?.announcements ?: listOf()
            )
            // The list is updated before this emit, so observers that read the count and the items
            // see the new data.
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * position must be below getAnnouncementCount(), or the list access throws.
     */
    fun getAnnouncement(position: Int): AnnouncementWrapper {
        return announcements[position]
    }

    fun getAnnouncementCount(): Int {
        return announcements.size
    }
}
