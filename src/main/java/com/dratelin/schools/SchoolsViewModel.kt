/*
 * Loads schools from SwitchSchoolsRepository, keeps the full list plus a copy filtered by
 * currentSearchValue, and sends a school change to the repository. getSchoolsList fills schools
 * and then refreshes the filtered list. getSchool, getSchoolsCount and changeSelectedSchool all
 * index filteredSchoolsList, so a position is only valid against the filter that was current when
 * the UI read it.
 */
package com.dratelin.schools

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DeferredResultUnused")
class SchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private var schools = mutableListOf<School>()
    private var filteredSchoolsList: List<School> = emptyList()
    var currentSearchValue: String = ""

    /**
     * Emits Loading(true), then the result, then Loading(false). Any thrown exception becomes an
     * Error built by getRequestException.
     */
    fun getSchoolsList(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val schoolsList = switchSchoolsRepository.getSwitchSchoolsList()
            // A reply counts as success when success is true or when its message is one of the
            // listed no-result texts, so an empty search is not shown as a failure.
            if (schoolsList.success == true || schoolsList.message == "No Results"
                || schoolsList.message == "Not found" || schoolsList.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            )
                Resource.Success(schoolsList)
            else
                Resource.Error(NetworkException.Business(schoolsList.message, schoolsList.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The old list is cleared even when the call fails. If element returns null, or its data
        // is null, schools stays empty.
        schools.clear()
        val list = result.element<BaseWrapper<Any>>()
        @Suppress("UNCHECKED_CAST")
        schools.addAll(list?.data as MutableList<School>? ?: mutableListOf())
        // Re-filters after every reload so positions handed to the UI match the new data.
        getFilteredSchoolList()
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * An out-of-range position throws inside the try block, so it is emitted as an Error rather
     * than crashing.
     */
    fun changeSelectedSchool(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val currentSelectedSchool = filteredSchoolsList[position]
            val schoolsList = switchSchoolsRepository.changeSchool(currentSelectedSchool)
            if (schoolsList.success == true || schoolsList.message == "No Results"
                || schoolsList.message == "Not found" || schoolsList.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            )
                Resource.Success(schoolsList)
            else
                Resource.Error(NetworkException.Business(schoolsList.message, schoolsList.code))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * The position refers to the filtered list, not to the full list.
     */
    fun getSchool(position: Int): School {
        return filteredSchoolsList[position]
    }

    fun getSchoolsCount(): Int {
        return filteredSchoolsList.size
    }

    fun getSelectedSchoolId() = prefs.schoolId

    /**
     * The filter runs in a coroutine on viewModelScope, so filteredSchoolsList is replaced when
     * that coroutine runs rather than before this call returns.
     */
    fun getFilteredSchoolList() {
        viewModelScope.launch {
            filteredSchoolsList = if (currentSearchValue.isEmpty())
                // Elvis binds tighter than ==, so this reads (schoolName ?: "") == schoolName. A
                // school named "A" is kept, but a null name gives "" == null, which is false, so
                // that school is dropped.
                schools.filter {
                    it.schoolName ?: "" == it.schoolName
                }
            else
                schools.filter {
                    // The match ignores case, so the search "ab" matches "Abbey". Schools with a
                    // null name never match.
                    it.schoolName?.contains(currentSearchValue, true) ?: false
                }
        }
    }

}
