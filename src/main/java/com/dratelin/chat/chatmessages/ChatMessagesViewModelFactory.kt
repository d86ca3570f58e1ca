/*
 * Creates the chat messages ViewModel from injected dependencies: the screen's navigation
 * arguments, the chat repositories, preferences, the messages socket and a Moshi adapter for
 * Message. ViewModelProvider calls create only when it holds no instance for the fragment, so
 * these values reach a ViewModel once per ViewModel lifetime.
 */
package com.dratelin.chat.chatmessages

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.chat.Message
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket
import com.squareup.moshi.Moshi
import javax.inject.Inject

class ChatMessagesViewModelFactory @Inject constructor(
    private val application: Application,
    private val chatMessagesFragmentArgs: ChatMessagesFragmentArgs,
    private val chatBlockedUsersRepository: ChatBlockedUsersRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val moshi: Moshi,
    private val socket: MessagesSocket
) : ViewModelProvider.Factory {
    /**
     * Every call builds a ChatMessagesViewModel whatever modelClass is and casts it to T without a
     * check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatMessagesViewModel(
            application = application,
            chatMessagesFragmentArgs = chatMessagesFragmentArgs,
            chatBlockedUsersRepository = chatBlockedUsersRepository,
            chatServiceRepository = chatServiceRepository,
            chatRepository = chatRepository,
            prefs = prefs,
            messageAdapter = moshi.adapter(Message::class.java),
            messagesSocket = socket
        ) as T
    }
}
