/*
 * Keeps a paged list of behaviours that callers read and trim by position, filled from an abstract
 * fetch that subclasses supply along with deletion. getUserBehaviours and refreshBehaviours both
 * go through the private liveData builder. It turns the fetch into a Success or Error resource,
 * resets the list when the page is 1, and appends whatever items the result carries. It then emits
 * the result, followed by a Loading(false) signal.
 */
package com.calrolix.behaviours

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException

import kotlinx.coroutines.Dispatchers

abstract class BehavioursViewModel : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    private var behaviours = mutableListOf<Behaviour>()

    abstract suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int
    ): BaseWrapper<List<Behaviour>>

    abstract fun deleteBehaviour(position: Int)

    fun getUserBehaviours(
        text: CharSequence?,
        filterKey: String?,
        pageNumber: Int
    ): LiveData<Resource<*>> {
        // The loading state is shown only for the first page: pageNumber 1 emits Loading(true)
        // first, while pageNumber 3 skips it and only appends.
        return getBehaviours(
            query = text,
            by = filterKey,
            page = pageNumber,
            showLoading = pageNumber == 1
        )
    }

    fun refreshBehaviours(
        text: CharSequence?,
        key: String?
    ): LiveData<Resource<*>> {
        // A refresh always restarts at page 1, so the held list is cleared and refilled, but
        // without the Loading(true) emission.
        return getBehaviours(
            query = text,
            by = key,
            page = 1,
            showLoading = false
        )
    }

    private fun getBehaviours(
        query: CharSequence?,
        by: String?,
        page: Int,
        showLoading: Boolean
    ): LiveData<Resource<*>> = liveData {
        // On the main thread, so the list the adapter reads changes together with the result.

        if (showLoading) {
            emit(Resource.Loading(true))
        }

        var response: Resource<*>

        try {
            // The three-argument call resolves to the abstract suspend overload, not to this
            // private builder.
            val data = getBehaviours(query, by, page)

            // "No results" style messages are treated as an empty success
            @Suppress("SENSELESS_COMPARISON")
            if (
                data.success != true &&
                data.message != "No Results" &&
                data.message != "Not found" &&
                data.message != "غير موجود"
            ) {
                // A failed wrapper whose message is not one of the listed no-result texts becomes
                // a business error carrying the server's message and code.
                response = Resource.Error(
                    error = NetworkException.Business(
                        message = data.message,
                        code = data.code
                    )
                )
            } else {
                response = Resource.Success(data)
            }
        } catch (exception: Exception) {
            // Any thrown exception is converted to an error resource here, so the builder still
            // reaches the emits below.
            response = Resource.Error(exception.getRequestException())
        }

        // The list is cleared on page 1 even when the fetch failed, so a failed first page leaves
        // the count at 0.
        if (page == 1) {
            behaviours.clear()
        }
        behaviours.addAll(response.element<BaseWrapper<List<Behaviour>>>()?.data ?: emptyList())

        emit(response)
        // Loading(false) is emitted after every result, including pages that never emitted
        // Loading(true).
        emit(Resource.Loading(false))
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getBehavioursCount().
     */
    fun getBehaviour(position: Int): Behaviour {
        return behaviours[position]
    }

    fun getBehavioursCount(): Int {
        return behaviours.size
    }

    /**
     * Only the local list shrinks; deleteBehaviour is a separate call.
     */
    fun deleteItem(position: Int) {
        behaviours.removeAt(position)
    }
}
