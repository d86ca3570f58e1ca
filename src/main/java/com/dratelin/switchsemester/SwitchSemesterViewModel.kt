/*
 * Loads the semester list from the repository and exposes each request as LiveData that emits a
 * loading flag, the result, then the loading flag cleared. The full list is kept in memory, and a
 * filtered copy is derived from it using the current search text. Adapters read the filtered copy
 * through getSemester and getSwitchSemesterListCount. generateSemester signals
 * notifyAdapterLiveData on success. To apply a new search, set currentSearchValue, then call
 * getFilteredSemesterList.
 */
package com.dratelin.switchsemester

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchSemesterViewModel(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Posts Unit after a successful generateSemester so an observer can refresh its list; the
     * value carries no data.
     */
    private val _notifyAdapterLiveData = MutableLiveData<Unit>()
    val notifyAdapterLiveData: LiveData<Unit>
        get() = _notifyAdapterLiveData

    /**
     * Cleared and refilled on every getSemesterList call; it stays empty when the result holds no
     * data list.
     */
    private var switchSemesterList: MutableList<Semester> = mutableListOf()
    /**
     * Matched case-insensitively as a substring of each title by getFilteredSemesterList.
     */
    var currentSearchValue: String = ""
    /**
     * Replaced as a whole by getFilteredSemesterList rather than mutated; position-based reads go
     * through this list.
     */
    private var filteredSemesterList: List<Semester> = listOf()

    fun getSemesterList(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            // Each call emits three values in order: Loading(true), the result, then
            // Loading(false).
            emit(Resource.Loading(true))
            val result = try {
                val response = switchSemesterRepository.getSwitchSemesterList()
                // "no results" style messages count as a successful empty response
                if ((response.success == true) || (response.message == "No Results") || (response.message == "Not found") || (response.message == "غير موجود")) {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            switchSemesterList.clear()
            // A missing wrapper or missing data gives null here, which leaves the list empty.
            val data = (result.element() as BaseWrapper<*>?)?.data as List<Semester>?
            if (data == null) {
                switchSemesterList.addAll(mutableListOf())
            } else {
                switchSemesterList.addAll(data)
            }
            // The filtered view is rebuilt with the current search value before the result is
            // emitted.
            getFilteredSemesterList()
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    fun getSemester(position: Int): Semester {
        // Indexes the filtered list, not the full one; an out-of-range position throws.
        return filteredSemesterList[position]
    }

    fun getSwitchSemesterListCount(): Int {
        return filteredSemesterList.count()
    }

    fun generateSemester(semesterId: String): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                val response = switchSemesterRepository.generateSemester(semesterId)
                // "no results" style messages count as a successful empty response
                if ((response.success == true) || (response.message == "No Results") || (response.message == "Not found") || (response.message == "غير موجود")) {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Only a successful result notifies the adapter; errors are still emitted to the
            // caller.
            if (result.isSuccess)
                _notifyAdapterLiveData.postValue(Unit)
            emit(result)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Reads the stored semester id; this class never writes it.
     */
    fun getSelectedSemesterId(): String? {
        return prefs.semesterId
    }

    fun getFilteredSemesterList() {
        viewModelScope.launch {
            // For example, the search "fall" keeps titles "Fall Term" and "FALL" because
            // ignoreCase is true; null titles never match.
            filteredSemesterList = if (currentSearchValue.isEmpty()) {
                // without a search value, only semesters that have a title are kept
                switchSemesterList.filter {
                    it.title ?: "" == it.title
                }
            } else {
                switchSemesterList.filter {
                    it.title?.contains(currentSearchValue, true) == true
                }
            }
        }
    }
}
