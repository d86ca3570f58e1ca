/*
 * Fetches the switchable roles into LiveData streams of Resource states, keeps the full list in
 * memory and serves a title-filtered view of it by position. getRolesList replaces the cached list
 * and then refilters it. getRole and getSwitchRolesListCount read only the filtered list, so they
 * reflect the latest getFilteredRolesList run. generateNewAuth sends the chosen role with the same
 * success rules, and getCurrentRole reads the stored role from prefs.
 */
package com.dratelin.switchroles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchRolesViewModel(
    private val switchRolesRepository: SwitchRolesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Full list from the last getRolesList call; filteredRolesList is built from it.
     */
    private var switchRolesList: MutableList<Role> = mutableListOf()
    /**
     * Set by the caller before calling getFilteredRolesList; empty means no text filter.
     */
    var currentSearchValue = ""
    private var filteredRolesList: List<Role> = listOf()

    fun getRolesList() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val response = switchRolesRepository.getSwitchRolesList()
            // These messages also count as success, so an empty result reaches the UI as Success
            // rather than as an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // If no list can be read from the resource, the cache ends up empty.
        switchRolesList.clear()
        switchRolesList.addAll(
            (resource.element<BaseWrapper<List<Role>>>()?.data) ?: mutableListOf()
        )
        // The filter runs in a viewModelScope coroutine, so filteredRolesList is replaced when
        // that coroutine runs, not within this call.
        getFilteredRolesList()
        emit(resource)

        emit(Resource.Loading(false))
    }

    /**
     * Positions index the filtered list; outside 0 until getSwitchRolesListCount() this throws
     * IndexOutOfBoundsException.
     */
    fun getRole(position: Int) = filteredRolesList[position]

    fun getSwitchRolesListCount() = filteredRolesList.size

    fun generateNewAuth(role: UserRole) = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource<*> = try {
            val response: BaseWrapper<*> = switchRolesRepository.generateNewAuth(role)
            if (response.success == true || response.message == "No Results" || response.message == "Not found"
                || response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getCurrentRole() = prefs.userRole

    fun getFilteredRolesList() {
        viewModelScope.launch {
            filteredRolesList = if (currentSearchValue.isEmpty()) {
                // Without a search term, keep only roles that have a title
                switchRolesList.filter { it.title ?: "" == it.title }
            } else {
                // Case-insensitive match, so the term "adm" keeps a title "Admin"; roles with a
                // null title are dropped.
                switchRolesList.filter { it.title?.contains(currentSearchValue, true) == true }
            }
        }
    }
}
