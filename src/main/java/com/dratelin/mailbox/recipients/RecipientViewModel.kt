/*
 * Loads message roles, recipients by role and schools from MailboxRepository as LiveData streams
 * of Resource values, caches the results in private lists, and filters and edits recipients
 * through the repository. getMessageRole and getUserByRole pass selectedSchool's id, so
 * setSelectedSchool usually runs first, after getSchoolList has filled schools. getUserByRole
 * fills remoteRecipientUsers and marks entries found in localRecipientUsers as checked, and the
 * filtered list built from it is what addRecipient indexes. For every request, a true success flag
 * or one of a few listed "no data" messages counts as success, and anything else becomes a
 * business error carrying the response's message and code.
 */
package com.dratelin.mailbox.recipients

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.MessageRoleResponse
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.mailbox.Role
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecipientViewModel(
    private val mailboxRepository: MailboxRepository,
    private val prefs: Prefs
) :
    BaseViewModel() {

    private var roles: MutableList<Role> = mutableListOf()

    private var remoteRecipientUsers: MutableList<RecipientByRole> = mutableListOf()

    private var filteredRemoteRecipientUsers: List<RecipientByRole> = emptyList()

    /**
     * Compared by equality against loaded recipients in getUserByRole to set their checked flags;
     * when null, no flags change.
     */
    var localRecipientUsers: List<RecipientByRole>? = null

    var currentRole: String? = null

    var currentRoleId: String? = null

    /**
     * When empty, the name-text filter is skipped; otherwise a full name matches if it contains
     * this text, ignoring case.
     */
    var currentSearchValue: String = ""

    private var schools: MutableList<School> = mutableListOf()

    private var selectedSchool: School? = null

    fun getMessageRole() = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))

        val response = try {

            val response = mailboxRepository.getMessageRoles(selectedSchool?.id)

            // Empty results count as success, so callers get an empty list rather than an error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }

        } catch (exception: Exception) {
            Resource.Error(
                exception.getRequestException()
            )
        }
        if (response is Resource.Success) {
            roles.clear()
            // Each null entry or null role becomes a default Role(), so roles has one element per
            // returned item; for example, [r1, null] gives [r1, Role()].
            response.element<BaseWrapper<List<MessageRoleResponse?>?>>()
                ?.data?.forEach {
                    roles.add(it?.role ?: Role())
                }
        }

        emit(response)
        // Sent after the result so observers stop showing progress once the data or error has
        // arrived.
        emit(Resource.Loading(false))
    }

    fun getFilteredRemoteRecipientUsers(): List<RecipientByRole> {
        // The filter runs in a coroutine that writes the field, and the method returns whatever
        // the field holds when it returns.
        viewModelScope.launch {
            filteredRemoteRecipientUsers = if (currentSearchValue.isEmpty()) {
                // Keeps only users that have a full name
                remoteRecipientUsers.filter {
                    val fullName = it.fullName ?: ""
                    fullName == it.fullName
                }
            } else {
                remoteRecipientUsers.filter {
                    it.fullName?.contains(currentSearchValue, true) ?: false
                }
            }
        }

        return filteredRemoteRecipientUsers
    }

    fun getFilteredRemoteRecipientUsersSize(): Int {
        return getFilteredRemoteRecipientUsers().size
    }

    fun addRecipient(position: Int) {
        viewModelScope.launch {
            // The position is an index into the filtered list, so it must come from a view built
            // on that same list or it may throw.
            mailboxRepository.addRecipient(filteredRemoteRecipientUsers[position])
        }
    }

    fun deleteRecipient(recipientUser: RecipientByRole) {

        viewModelScope.launch {
            mailboxRepository.deleteRecipient(recipientUser)
        }
    }

    fun getUserByRole(roleId: String?) = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))

        val response = try {

            val response = if (prefs.userRole == UserRole.STUDENT) {
                // Students use the school id stored in prefs, and other roles need a selected
                // school; a null id throws here and the catch below turns it into Resource.Error.
                mailboxRepository.getUserByRole(roleId!!, prefs.schoolId!!)
            } else {
                mailboxRepository.getUserByRole(roleId!!, selectedSchool?.id!!)
            }

            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }

        } catch (exception: Exception) {
            Resource.Error(
                exception.getRequestException()
            )
        }
        if (response is Resource.Success) {
            remoteRecipientUsers.clear()
            remoteRecipientUsers.addAll(
                response.element<BaseWrapper<List<RecipientByRole>?>>()
                    ?.data ?: mutableListOf()
            )
            // Each loaded user becomes checked when localRecipientUsers holds an equal element,
            // and the flags on the local list are cleared on every pass.
            remoteRecipientUsers.forEach {
                localRecipientUsers?.forEach { it.checked = false }
                if (localRecipientUsers?.contains(it) == true) {
                    it.checked = true
                }
            }
        }


        // Rebuilds the filtered list from the newly loaded users and the current search text.
        getFilteredRemoteRecipientUsers()

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Runs on the default liveData dispatcher and sends no initial Loading(true).
     */
    fun getSchoolList() = liveData {

        val response = try {

            val response = mailboxRepository.getSchoolList()

            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(
                exception.getRequestException()
            )
        }
        if (response.isSuccess) {
            // The list is appended to and never cleared, so each successful call adds its schools
            // after the earlier ones.
            schools.addAll(
                response.element<BaseWrapper<List<School>?>>()
                    ?.data ?: mutableListOf()
            )
        }

        emit(response)
        emit(Resource.Loading(false))

    }

    /**
     * Titles keep the order of schools, so a picked title's index can go straight to
     * setSelectedSchool.
     */
    fun getSchoolListTitles(): Array<String?> {
        return schools.map {
            it.name
        }.toTypedArray()
    }

    fun setSelectedSchool(position: Int) {
        selectedSchool = schools[position]
    }

    fun getSelectedSchool(): School? {
        return selectedSchool
    }

    fun deleteAllRecipientInSchool() {
        viewModelScope.launch {
            // Uses the school id saved in prefs, not the in-memory selectedSchool.
            mailboxRepository.deleteAllRecipientInSchool(prefs.selectedSchoolId)
        }
    }
}
