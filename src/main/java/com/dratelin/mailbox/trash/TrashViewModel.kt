/*
 * Keeps a paged, in-memory list of trashed messages and exposes repository calls as LiveData
 * streams. getTrash fetches a page from the mailbox repository, replaces the list on page 1 or
 * appends to it otherwise, and then emits the result. deleteMessage and restoreMessage find the
 * message id by list position and leave the list unchanged; removeFromList drops an entry as a
 * separate step. The local user is cached once the observed lifecycle reaches ON_CREATE.
 */
package com.dratelin.mailbox.trash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Trash
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrashViewModel(
    private val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository
) : BaseViewModel(),
    LifecycleObserver {

    /**
     * Stays null until the coroutine started in onCreate sets it, so getLocalUser can return null
     * before then.
     */
    private var user: com.dratelin.data.models.user.User? = null
    /**
     * Positions passed to the public methods index this list, in the order the pages were
     * appended.
     */
    private var trash: MutableList<Trash> = mutableListOf()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads only the first value of the user flow, then the first element of that value.
            user = userRepository.getLocalUser().first()?.first()
        }
    }

    fun deleteMessage(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        // A bad position or a null id throws inside the try, so it arrives as Resource.Error
        // rather than crashing.
        val resource: Resource<*> = try {
            val response = mailboxRepository.deletePermanently(
                trash[position].id!!
            )
            // A "No Results" message counts as success even when success is not true.
            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.requestException)
        }
        emit(resource)
    }

    fun restoreMessage(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {

        val resource: Resource<*> = try {
            val response = mailboxRepository.returnToBox(
                trash[position].id!!
            )
            // Same rule as deletion: "No Results" is reported as success.
            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.requestException)
        }
        emit(resource)
    }

    private fun getTrash(pageNumber: Int, showProgress: Boolean, searchValue: String = ""): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {

            // The stream emits Loading(showProgress), then the result, then Loading(false).
            emit(Resource.Loading(showProgress))
            val resource: Resource<*> = try {
                val response =
                    mailboxRepository.getTrash(pageNumber, searchValue)
                // An empty result is reported as a failure message; treat it as success
                if (response.success == true ||
                    response.message == "No Results" ||
                    response.message == "Not found" ||
                    response.message == "غير موجود"
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (exception: Exception) {
                Resource.Error(exception.requestException)
            }

            // The list is changed on the main thread.
            withContext(Dispatchers.Main) {
                // Page 1 replaces the list. For example, after three pages of 20, a refresh leaves
                // only the 20 new entries.
                if (pageNumber == 1) trash.clear()
                // If the resource has no element or no data, orEmpty supplies an empty list, so
                // nothing is appended.
                val data = resource.element<BaseWrapper<MutableList<Trash?>?>?>()
                    ?.data.orEmpty() as MutableList<Trash>
                trash.addAll(data)
                emit(resource)
            }
            emit(Resource.Loading(false))
        }

    /**
     * The progress indicator shows only for the first page: page 1 gives true, later pages give
     * false.
     */
    fun getTrash(searchValue: String = "", pageNumber: Int) =
        getTrash(pageNumber, pageNumber == 1, searchValue)

    /**
     * Reloads page 1 without the progress indicator.
     */
    fun refreshTrash(searchValue: String = "") = getTrash(1, false, searchValue)

    fun getSpecificTrash(position: Int) = trash[position]

    fun getTrashCount() = trash.size

    fun removeFromList(position: Int) {
        trash.removeAt(position)
    }

    fun getLocalUser() = user
}
