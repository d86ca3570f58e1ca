/*
 * Backs a multi-select list of users grouped by role. getUserRoles must load the roles first;
 * until then counts are 0 and lookups return null. The adapter reads the shown role's users by
 * position and toggles flags on those same objects. It redraws when notifyAdapterLiveData fires
 * after a load or a role switch.
 */
package com.dratelin.selection.userrole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.user.UserRepository

class MultiUserRoleSelectionViewModel(
    private val userRepository: UserRepository? = null,
    private val url: String? = null
) : BaseViewModel() {

    /**
     * Users of the role now shown, indexed by adapter position; null when nothing is loaded or the
     * chosen role was not found.
     */
    private var selectables : Array<Selectable>? = null
    /**
     * All loaded roles, kept so that switching role and collecting selections need no new request.
     */
    private var userSelectionRoles:List<UserSelectionRole>? = null

    private val notifyAdapter = MutableLiveData<Unit>()
    var notifyAdapterLiveData: LiveData<Unit> = notifyAdapter


    fun getItemsCount(): Int {
        return selectables?.size ?:return 0
    }

    fun getSelectable(position: Int): Selectable? {
        // Throws for a position outside the array, so callers stay below getItemsCount().
        return selectables?.get(position)
    }

    fun toggleFilter(position: Int) {
        // The elvis return exits before the assignment when nothing is loaded or the item is null;
        // otherwise the flag flips in place.
        selectables?.get(position)?.selected = !(selectables?.get(position)?.selected ?: return)
    }

    fun getSelectedItems(): Array<Selectable>? {
        // Covers only the role currently shown.
        return selectables?.filter { it?.selected == true }?.toTypedArray()
    }

    fun getUserRoles(): LiveData<Resource<*>> = liveData {
        // Observers get Loading(true), then the result, then Loading(false), in that order.
        emit(Resource.Loading(true))
        val responseResource = try {
            val response = userRepository!!.getUserRoles(url)

            // "no results" style messages are treated as a successful, empty response
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f")
                Resource.Success(response)
            else
                Resource.Error(NetworkException.Business(response.message, response.code))
        } catch (exception: Exception) {
            // Any exception, including one from a null repository, becomes an Error.
            Resource.Error(exception.getRequestException())
        }
        if (responseResource.isSuccess()) {
            userSelectionRoles = (responseResource.element() as BaseWrapper<List<UserSelectionRole>>?)?.data
            // After a load, the first role's users are shown by default.
            selectables =userSelectionRoles?.firstOrNull()?.user?.toTypedArray() as Array<Selectable>?
            notifyAdapter.postValue(Unit)
        }
        emit(responseResource)
        emit(Resource.Loading(false))

    }

    fun getQuickFilterValues(): Pair<Array<String>,Array<String>>{
       // Returns ids and titles as parallel arrays, so index i in both names the same role; both
       // are empty before a load.
       return (userSelectionRoles?.map { it.id.orEmpty() }?.toTypedArray() ?: emptyArray()) to (userSelectionRoles?.map { it.title.orEmpty() }?.toTypedArray() ?: emptyArray())
    }

    fun onFilterSelected(role: String) {
        // An unknown role id sets selectables to null, so the list shows zero items.
        selectables = userSelectionRoles?.firstOrNull{ it.id == role }?.user?.toTypedArray() as Array<Selectable>?
        notifyAdapter.postValue(Unit)

    }

    fun getSelectedUsers(): List<User>? {
        val avlRoles = userSelectionRoles ?: return null
        val list = ArrayList<User>()
        // Gathers picks from every role; a user listed under two roles appears twice.
        avlRoles.forEach { list.addAll(it.user?.filter { user-> user?.selected == true } ?: emptyList()) }

        return list
    }
}
