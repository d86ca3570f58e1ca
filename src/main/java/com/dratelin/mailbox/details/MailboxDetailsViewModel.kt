/*
 * Loads one mailbox message's details for the screen as LiveData of Resource states, and caches
 * the locally stored user. Acting as a lifecycle observer, the view model reads the user on
 * ON_CREATE in a background coroutine. getMsgDetails picks the inbox or outbox call by the type
 * string, maps the reply to Success or Error, and wraps it between Loading(true) and
 * Loading(false). formRecipients turns an outbox Success into a display string of names.
 */
package com.dratelin.mailbox.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MailboxDetailsViewModel(
    private val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Stays null until the onCreate coroutine finishes, so readers must handle null.
     */
    var user: User? = null
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes only the first emission of the flow, so later changes to the stored user are
            // not picked up.
            user = userRepository.getLocalUser().first()?.first()
        }
    }

    fun getMsgDetails(msgId: String, type: String): LiveData<Resource<*>> {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                // Any type other than exactly "INBOX" goes to the outbox call.
                val response = if (type == "INBOX")
                    mailboxRepository.getInboxDetails(msgId)
                else
                    mailboxRepository.getOutboxDetails(msgId)

                // "no results" / "not found" replies are treated as a successful empty response
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f")
                    Resource.Success(response)
                else
                    Resource.Error(NetworkException.Business(response.message, response.code))
            } catch (e: Exception) {
                // Thrown exceptions, such as network failures, are turned into an Error instead of
                // ending the liveData block.
                Resource.Error(getRequestException(e))
            }
            emit(resource)
            // Observers see Loading(true), then the result, then Loading(false).
            emit(Resource.Loading(false))
        }
    }

    fun formRecipients(resource: Resource.Success<BaseWrapper<OutboxDetailsResponse>>): String {
        var finalRecipients = ""
        // Only the first message's recipients are used, and the !! throws NullPointerException if
        // any link in the chain is null.
        resource.data?.data?.message?.get(0)?.recipientsId!!.forEach {
            // Each name gets a trailing ", ", so recipients "A B" and "C D" give "A B, C D, ".
            finalRecipients = finalRecipients + it.firstName + " " + it.familyName + ", "
        }
        return finalRecipients
    }
}
