package com.dratelin.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.support.SupportRepository

/**
 * This view model is responsible of getting the list of Support
 *
 * @param supportRepository [SupportRepository] for data source
 */
class SupportViewModel(private val supportRepository: SupportRepository) : BaseViewModel() {

    private var supportTicketsList: MutableList<SupportWrapper>? = ArrayList()

    /**
     * Get support
     *
     * @param searchText to fetch data with
     * @param text filter passed on to the repository
     * @param pageNumber page to load, the first page shows the progress
     * @return [LiveData] with [Resource] that holds the [BaseWrapper] result.
     */
    fun getSupport(searchText: CharSequence?, text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        // Only page 1 shows the progress indicator. Later pages load quietly while paging.
        return getSupport(searchText, text, pageNumber, pageNumber == 1)
    }

    /**
     * Get the list of support
     *
     * @param searchText to fetch data with
     * @param text filter passed on to the repository
     * @param pageNumber page to load, page 1 clears the cached list
     * @param showProgress false in case of paging
     * @return [LiveData] with [Resource] that holds the [BaseWrapper] result
     */
    private fun getSupport(searchText: CharSequence?, text: CharSequence?, pageNumber: Int, showProgress: Boolean): LiveData<Resource<*>> {
        val liveData = liveData<Resource<*>> {
            // On the main thread, so the list the adapter reads changes together with the result.
            if (showProgress) {
                emit(Resource.Loading(true))
            }

            // Any thrown exception becomes a Resource.Error instead of escaping the coroutine.
            val supportResource = try {
                val liveDataWrapper = supportRepository.getSupport(searchText, pageNumber, text) as BaseWrapper<*>
                when (liveDataWrapper.success) {
                    true -> Resource.Success(liveDataWrapper)
                    else -> {
                        // "No results" replies count as an empty success
                        when (liveDataWrapper.message) {
                            "No Results", "Not found", "غير موجود" -> Resource.Success(liveDataWrapper)
                            else -> Resource.Error(NetworkException.Business(liveDataWrapper.message, liveDataWrapper.code))
                        }
                    }
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // The list is cleared only after the fetch returns, so the old tickets stay visible
            // until page 1 replaces them.
            if (pageNumber == 1) {
                supportTicketsList?.clear()
            }
            // An error result has no BaseWrapper element, so nothing is appended. Each successful
            // page is appended in order, for example 10 cached rows plus a page of 10 gives 20.
            supportTicketsList?.addAll(supportResource.element<BaseWrapper<*>?>()?.data as List<SupportWrapper>? ?: ArrayList())
            emit(supportResource)
            // Sent even when loading was never shown, so observers must tolerate a Loading(false)
            // without a matching Loading(true).
            emit(Resource.Loading(false))
        }
        return liveData
    }

    fun getSupportCount(): Int {
        return supportTicketsList?.size ?: 0
    }
    fun getSupportTicket(position: Int): SupportWrapper? {
        // Throws for a position outside the list. Callers must stay below getSupportCount().
        return supportTicketsList?.get(position)
    }
}
