/*
 * Keeps a paged, in-memory list of draft messages that the UI reads by position.
 * getDraftMessagesList fetches a page from the repository, turns the reply into a Resource, and
 * then, on the main thread, clears the list for page 1 or appends later pages before emitting.
 * deleteMessage only asks the repository to delete the draft at a position, and removeFromList
 * only drops it locally, so the local list changes only through removeFromList.
 */
package com.dratelin.mailbox.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.DraftWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftViewModel(
        private val mailboxRepository: MailboxRepository
) : BaseViewModel() {

    private var draftMessagesList: MutableList<DraftWrapper>? = mutableListOf()

    fun getDraftMessagesList(text: CharSequence, pageNumber: Int): LiveData<Resource<*>> {
        // Only the first page shows the progress state. For example, page 1 gives showProgress
        // true and page 3 gives false.
        return getDraftMessagesList(text, pageNumber, pageNumber == 1)
    }

    private fun getDraftMessagesList(
            text: CharSequence,
            pageNumber: Int,
            showProgress: Boolean
    ): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }

        val resource = try {
            val result = mailboxRepository.getDraftList(pageNumber, text)
            // These listed messages are treated as success, so an empty or missing result is not
            // reported as an error.
            if (result.success == true ||
                    result.message == "No Results" ||
                    result.message == "Not found" ||
                    result.message == "غير موجود"
            ) {
                Resource.Success(result)
            } else {
                Resource.Error(
                        NetworkException.Business(
                                result.message, result.code
                        )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The shared list is changed on the main thread rather than on the IO dispatcher.
        withContext(Dispatchers.Main) {
            if (pageNumber == 1) {
                draftMessagesList?.clear()
            }
            // Only a Success carries data. An Error yields null here, so nothing is appended.
            draftMessagesList?.addAll(resource.element<BaseWrapper<List<DraftWrapper>>>()?.data
                    ?: mutableListOf())
            emit(resource)
        }
        // This is emitted even when no Loading(true) was sent.
        emit(Resource.Loading(false))
    }

    /**
     * Returns 0 when the list is null.
     */
    fun getDraftMessagesListCount() = draftMessagesList?.size ?: 0

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    fun getDraftItem(position: Int) = draftMessagesList?.get(position)

    fun deleteMessage(position: Int) = liveData(Dispatchers.IO) {
        val resource = try {
            // An invalid position throws inside the try, so it becomes a Resource.Error.
            val draftId = draftMessagesList?.get(position)?.id
            val result = mailboxRepository.deletePermanently(draftId ?: "")
            if (result.success == true ||
                    result.message == "No Results"
            ) {
                Resource.Success(result)
            } else {
                Resource.Error(
                        NetworkException.Business(
                                result.message, result.code
                        )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
    }

    /**
     * This removes the item locally only, and later positions shift down by one.
     */
    fun removeFromList(position: Int) {
        draftMessagesList?.removeAt(position)
    }
}
