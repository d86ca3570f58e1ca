/*
 * Teacher variant of the shared VCR list view model. It loads pages from the repository's teacher
 * classroom query, deletes rooms on a background thread and checks a vendor's room status. Both
 * network paths count some "not found" style replies as success and map thrown exceptions to
 * request errors.
 */
package com.calrolix.vcr.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calrolix.vcr.VcrViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.vcr.VcrRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VcrTeacherViewModel(private val vcrRepository: VcrRepository) : VcrViewModel() {

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int>
        get() = _notifyItemRemovedLiveData

    override suspend fun getRooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>> {
        return vcrRepository.getTeacherSmartClassrooms(key, pageNumber)
    }

    override fun getCurrentRole(): UserRole? {
        return null
    }

    override fun deleteVcr(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val vcr = getVcr(position)
            // The item stays flagged while the request runs. The flag is cleared only on failure,
            // because on success the item leaves the list.
            vcr?.deleting = true
            val resource = try {
                val response = vcrRepository.deleteVcr(vcr?.sessionCode, vcr?.id)
                // A "No Results" reply counts as success, so a room already gone on the server is
                // still removed locally.
                if (response.success == true || response.message == "No Results")
                    Resource.Success(response)
                else
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess) {
                // The index is looked up again by reference because the list may change during the
                // request. For example, a room at 5 is found at 4 if an earlier row was removed
                // meanwhile. If the room is absent, nothing is removed or posted.
                val currentPosition = (0 until getVcrCount()).firstOrNull { getVcr(it) === vcr }
                if (currentPosition != null) {
                    deleteItem(currentPosition)
                    // postValue is used because this runs on an IO thread.
                    _notifyItemRemovedLiveData.postValue(currentPosition)
                }
            } else {
                vcr?.deleting = false
            }
        }
    }

    fun getVcrStatus(vendor: String): LiveData<Resource<BaseWrapper<VcrConfirmResponse>>> = liveData(Dispatchers.IO) {
        // Observers receive Loading(true), then the result, then Loading(false), in that order.
        emit(Resource.Loading(true))
        val newResource: Resource<BaseWrapper<VcrConfirmResponse>> = try {
            val response = vcrRepository.getPassedVcrUrl(vendor)
            // Not-found replies in either language count as success, so the caller gets the
            // response instead of an error.
            if (response.success == true
                || response.message == "No Results"
                || response.message == "Not found"
                || response.message == "غير موجود")
                Resource.Success(response)
            else
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(newResource)
        emit(Resource.Loading(false))
    }

}
