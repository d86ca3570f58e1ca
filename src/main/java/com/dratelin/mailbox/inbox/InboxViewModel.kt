/*
 * Backs a paged inbox screen by loading or searching pages of messages from the repository and
 * keeping them in one in-memory list. Each request returns a LiveData of Resource results. Page 1
 * replaces the list and later pages append to it. Positions passed to deleteMessage,
 * getSpecificInbox and removeFromList all index that same list.
 */
package com.dratelin.mailbox.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Inbox
import com.dratelin.data.models.mailbox.InboxResponse
import com.dratelin.data.models.mailbox.InboxSearchResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {

    /**
     * Holds the messages of every page loaded so far.
     */
    private var inbox: MutableList<Inbox> = mutableListOf()

    /**
     * Deletes on the server only and leaves the local list unchanged; removeFromList updates it.
     */
    fun deleteMessage(position: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        val resource: Resource<*> = try {
            val wrapper = mailboxRepository.deleteMessage(
                inbox[position].messageId!!
            )

            // An unsuccessful wrapper whose message is "No Results" is still reported as Success.
            if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            // Any exception thrown here, including a bad position or a null messageId, becomes an
            // Error through getRequestException.
            Resource.Error(exception.getRequestException())
        }

        emit(resource)
    }

    private fun getInbox(
        pageNumber: Int,
        showProgress: Boolean,
        searchValue: String = ""
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        // Loading(true) is emitted only when asked for, but Loading(false) is emitted at the end
        // of every request.
        if (showProgress) {
            emit(Resource.Loading(true))
        }

        val resource: Resource<*> = try {
            val wrapper = if (searchValue.isEmpty()) {
                mailboxRepository.getInbox(pageNumber)
            } else {
                mailboxRepository.searchInbox(searchValue, pageNumber)
            }


            // Unsuccessful wrappers carrying any of these listed messages count as Success, so
            // their missing data just adds nothing to the list.
            if (wrapper.success != true && wrapper.message != "No Results" &&
                wrapper.message != "Not found" && wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The list the adapter reads changes on the main thread together with the result that
        // tells the adapter, so no layout sees one without the other.
        withContext(Dispatchers.Main.immediate) {
        // Page 1 starts a fresh list, so a refresh or new search drops the older pages.
        if (pageNumber == 1) {
            inbox.clear()
        }

        // The data type depends on which repository call ran, so this cast must follow the same
        // searchValue test; an Error resource yields null and adds nothing.
        if (searchValue.isEmpty()) {
            inbox.addAll(
                resource.element<BaseWrapper<InboxResponse>>()?.data?.mail ?: mutableListOf()
            )
        } else {
            inbox.addAll(
                resource.element<BaseWrapper<InboxSearchResponse>>()?.data?.mail ?: mutableListOf()
            )
        }

        emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getInbox(
        searchValue: String = "",
        pageNumber: Int
    ): LiveData<Resource<*>> {
        // Progress shows only for the first page; page 3, for example, loads silently.
        return getInbox(pageNumber, pageNumber == 1, searchValue)
    }

    fun refreshInbox(searchValue: String = "") = getInbox(
        pageNumber = 1,
        showProgress = false,
        searchValue = searchValue
    )

    fun getSpecificInbox(position: Int) = inbox[position]

    fun getInboxCount() = inbox.count()


    /**
     * An out-of-range position throws.
     */
    fun removeFromList(position: Int) {
        inbox.removeAt(position)
    }
}
