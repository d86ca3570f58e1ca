/*
 * Turns one repository lookup of announcement details into a LiveData that runs on the IO
 * dispatcher. It emits Loading(true), then a Success or an Error, then Loading(false), in that
 * order. Each call makes a new LiveData and a new request, which starts once the LiveData is
 * observed.
 */
package com.dratelin.announcements.announcementsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import kotlinx.coroutines.Dispatchers

class AnnouncementDetailsViewModel(
    private val announcementsRepository: AnnouncementsRepository
) : BaseViewModel() {

    fun getAnnouncementDetails(announcementId: String?): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = announcementsRepository.getAnnouncementDetails(announcementId)

            // "no results" style messages are treated as a successful, empty response
            if (response.success != true
                && response.message != "No Results"
                && response.message != "Not found"
                && response.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(response.message, response.code))
            } else {
                Resource.Success(response)
            }

        } catch (ex: Exception) {
            // Any exception from the repository call becomes an Error, and Loading(false) is still
            // emitted after it.
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
