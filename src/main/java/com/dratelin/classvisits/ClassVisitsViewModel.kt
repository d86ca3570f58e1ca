/*
 * Loads class visits from the repository and keeps them in a list that the adapter reads by
 * position. Each load runs in a liveData block on the IO dispatcher. It replaces the list on the
 * main thread, then emits the result followed by Loading(false).
 */
package com.dratelin.classvisits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassVisitsViewModel(private val classVisitsRepository: ClassVisitsRepository) : BaseViewModel() {

    private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
    val notifyAdapterItemLiveData: LiveData<Int> = _notifyAdapterItemLiveData

    private val _toastLiveData = MutableLiveData<Any>()
    val toastLiveData: LiveData<Any> = _toastLiveData

    private var classVisits: MutableList<ClassVisit> = mutableListOf()

    fun getClassVisits() = getClassVisits(true)

    fun refreshClassVisits() = getClassVisits(false)

    /**
     * showProgress only decides whether Loading(true) is emitted first. Refreshes skip it so the
     * swipe indicator is the only progress shown.
     */
    private fun getClassVisits(showProgress: Boolean): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        if (showProgress) {
            emit(Resource.Loading(true))
        }

        val resource: Resource<*> = try {
            val response = classVisitsRepository.classVisits()
            val noResultsMessages = arrayOf(
                "No Results", "Not found", "غير موجود"
            )
            // A reply whose message is one of these no-result texts counts as success, so an empty
            // result shows an empty list instead of an error.
            if (response.success == true || response.message in noResultsMessages) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }

        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }

        // An error, or a success without data, yields an empty list, so a failed load also clears
        // previously loaded visits.
        val visits = resource.element<BaseWrapper<List<ClassVisit>>>()?.data ?: mutableListOf()
        // The list is replaced on the main thread, where the adapter reads it. This happens before
        // the result is emitted, so the observer sees the new contents.
        withContext(Dispatchers.Main) {
            classVisits.clear()
            classVisits.addAll(visits)
        }

        emit(resource)

        // Sent after every result so the fragment hides the progress bar and swipe indicator
        // whichever way the load ended.
        emit(Resource.Loading(false))
    }

    fun getClassVisit(position: Int): ClassVisit {
        return classVisits[position]
    }

    fun getClassVisitCount(): Int {
        return classVisits.size
    }
}
