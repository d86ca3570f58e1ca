/*
 * Loads paged outbox mail from the repository and keeps a local list that the screen reads, counts
 * and trims by position. Each fetch runs in a liveData block on IO, emits a Resource, and merges
 * the returned mail into the list on Main. Page 1 replaces the list and later pages append to it.
 * Deletion reads the message id from that same list, and the list is not changed by a delete, only
 * by removeFromList.
 */
package com.dratelin.mailbox.outbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.Outbox
import com.dratelin.data.models.mailbox.OutboxResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OutboxViewModel(private val mailboxRepository: MailboxRepository) : BaseViewModel() {

    private var outbox: MutableList<Outbox> = mutableListOf()

    /**
     * Only page 1 shows a progress indicator; for example, page 3 skips Loading(true).
     */
    fun getOutbox(searchValue: String = "", pageNumber: Int): LiveData<Resource<*>> {
        return this.getOutbox(pageNumber, pageNumber == 1, searchValue)
    }

    /**
     * Reloads page 1, which still clears the list, but without emitting Loading(true).
     */
    fun refreshOutbox(searchValue: String = ""): LiveData<Resource<*>> {
        return getOutbox(1, false, searchValue)
    }

    fun deleteMessage(position: Int): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            val resource = try {

                // A bad position or a null id throws here, and the catch below turns that into an
                // Error.
                val messageId = outbox[position].id!!
                val result = mailboxRepository.deleteMessage(messageId)

                // A "No Results" reply counts as success even when the success flag is not true.
                if (result.success != true && result.message != "No Results") {
                    Resource.Error(NetworkException.Business(result.message, result.code))
                } else {
                    Resource.Success(result)
                }

            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
        }
    }

    private fun getOutbox(
        pageNumber: Int,
        showProgress: Boolean,
        searchValue: String = ""
    ): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }

            val response = try {
                val outboxWrapper = mailboxRepository.getOutbox(searchValue, pageNumber)

                // These messages are treated as an empty result rather than an error.
                if (outboxWrapper.success != true
                    && outboxWrapper.message != "No Results"
                    && outboxWrapper.message != "Not found"
                    && outboxWrapper.message != "غير موجود"
                ) {
                    Resource.Error(
                        NetworkException.Business(
                            outboxWrapper.message,
                            outboxWrapper.code
                        )
                    )
                } else
                    Resource.Success(outboxWrapper)

            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            val wrapper = response.element<BaseWrapper<OutboxResponse?>>()
            // The list is changed on Main so that UI reads never overlap the update.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    outbox.clear()
                }
                outbox.addAll(wrapper?.data?.mail ?: listOf())
                emit(response)
            }
            // Sent on every call, even when no Loading(true) was emitted.
            emit(Resource.Loading(false))
        }
    }

    fun getSpecificOutbox(position: Int): Outbox {
        return outbox[position]
    }

    fun getOutboxCount(): Int {
        return outbox.size
    }

    fun removeFromList(position: Int) {
        outbox.removeAt(position)
    }
}
