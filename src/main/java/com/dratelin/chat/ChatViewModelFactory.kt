/*
 * Injected factory that passes the two chat repositories and Prefs into each ChatViewModel it
 * creates.
 */
package com.dratelin.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository

import javax.inject.Inject

class ChatViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so the unchecked cast holds only when ChatViewModel is the
        // requested type, as in the module's get call.
        return ChatViewModel(chatRepository, chatServiceRepository, prefs) as T
    }
}
