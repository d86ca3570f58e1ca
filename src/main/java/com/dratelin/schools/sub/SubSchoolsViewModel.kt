/*
 * Holds the schools passed to the screen, a filtered list for the adapter, and the call that
 * switches the selected school. Callers set currentSearchValue and then call
 * getFilteredSchoolList, which replaces the filtered list. getSchool and getSchoolCount read
 * positions against that filtered list. changeSelectedSchool sends the school at the same position
 * to SwitchSchoolsRepository and reports progress as Resource values in a LiveData.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubSchoolsViewModel(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val schools: List<School>,
    private val prefs: Prefs
) : BaseViewModel() {

    var currentSearchValue = ""

    /**
     * Starts as the full list, so adapter positions match the input before any search.
     */
    private var filteredSchoolsList = schools

    fun getSchool(position: Int) = filteredSchoolsList[position]

    fun getSchoolCount() = filteredSchoolsList.size

    fun getSelectedSchoolId() = prefs.schoolId

    /**
     * Emits Loading(true), then one Success or Error, then Loading(false), in that order, on
     * Dispatchers.IO.
     */
    fun changeSelectedSchool(position: Int): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val data = try {
                // Positions come from the adapter, which shows the filtered list.
                val response = switchSchoolsRepository.changeSchool(filteredSchoolsList[position])
                // "no results" style messages are treated as success
                if (response.success == true || response.message == "No Results" ||
                    response.message == "Not found" || response.message == "غير موجود"
                ) {
                    Resource.Success(response)
                } else {
                    // Any other response becomes a Business error carrying its message and code,
                    // and thrown exceptions are mapped through getRequestException.
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(data)
            emit(Resource.Loading(false))
        }
    }

    fun getFilteredSchoolList() {
        viewModelScope.launch {
            val filteredList: List<School>
            // With an empty search, the filter keeps only schools whose name is non-null; for
            // example, names ["Alpha", null] give ["Alpha"].
            if (currentSearchValue.isEmpty()) {
                filteredList = schools.filter {
                    val schoolName = it.schoolName ?: ""
                    schoolName == it.schoolName
                }
            } else {
                filteredList = schools.filter {
                    // This is a case-insensitive substring match: "al" matches "Alpha" and
                    // "Coral", and a null name never matches.
                    val isSchoolNameMatched =
                        it.schoolName?.contains(currentSearchValue, ignoreCase = true) ?: false

                    isSchoolNameMatched
                }
            }
            filteredSchoolsList = filteredList
        }
    }
}
