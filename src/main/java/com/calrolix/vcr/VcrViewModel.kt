package com.calrolix.vcr

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import kotlinx.coroutines.Dispatchers

/**
 * Holds one paged room list; subclasses choose where rooms come from and what deletion does.
 */
abstract class VcrViewModel : BaseViewModel() {

    private val vcrList = mutableListOf<VcrResponse>()
    private var filterKey: String? = null
    open var currentPage: Int = 1

    /**
     * This method responsible to get vcr list.
     *
     * @param filterKey the filter to apply, "0" marks upcoming rooms
     * @param pageNumber the current page
     * @return liveData of [Resource]
     */
    fun getVirtualClassRooms(filterKey: String, pageNumber: Int): LiveData<Resource<*>> {
        this.filterKey = filterKey
        // Only the first page shows the loading indicator; later pages load without it.
        return getVirtualClassRooms(filterKey, pageNumber, pageNumber == 1)
    }

    private fun getVirtualClassRooms(
        filter: String,
        pageNumber: Int,
        isLoading: Boolean
    ): LiveData<Resource<*>> {
        // On the main thread, so the list the adapter reads changes together with the result.
        return liveData {
            // Set before the request, so currentPage moves forward even if that page fails.
            currentPage = pageNumber
            if (isLoading) emit(Resource.Loading(true))
            val response = try {
                val responseValue = getRooms(filter, pageNumber)
                // Empty-result messages are treated as a successful response
                if (responseValue.success == true ||
                    responseValue.message == "No Results" ||
                    responseValue.message == "Not found" ||
                    responseValue.message == "غير موجود"
                ) {
                    Resource.Success(responseValue)
                } else {
                    Resource.Error(NetworkException.Business(responseValue.message, responseValue.code))
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            // Page 1 replaces the list, so a new filter or a refresh never keeps rows from the old
            // query; later pages append.
            if (pageNumber == 1) {
                vcrList.clear()
            }
            // An error result yields no data, so the list keeps its old rows and only the error is
            // emitted.
            vcrList.addAll(response.element<BaseWrapper<List<VcrResponse>>>()?.data ?: listOf())
            vcrList.map {
                // Uses the stored filterKey, not the filter argument, so every row is flagged from
                // the last filter passed to the public overload.
                it.isUpComing = filterKey == "0"
            }
            emit(response)
            // Loading(false) is emitted after the result even when loading was never turned on for
            // this page.
            emit(Resource.Loading(false))
        }
    }

    /**
     * This method responsible for getting the size of the list.
     *
     * @return the size of the list
     */
    fun getVcrCount(): Int {
        return vcrList.size
    }

    /**
     * This method responsible for getting vcr at specific index.
     *
     * @param position the index of the item in the list
     * @return item at this index
     */
    fun getVcr(position: Int): VcrResponse {
        return vcrList[position]
    }

    /**
     * This method responsible for deleting item from list.
     *
     * @param position the index of the item which should be deleted
     */
    fun deleteItem(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        vcrList.removeAt(position)
    }

    abstract suspend fun getRooms(key: String, pageNumber: Int): BaseWrapper<List<VcrResponse>>

    abstract fun getCurrentRole(): UserRole?

    abstract fun deleteVcr(position: Int)
}
