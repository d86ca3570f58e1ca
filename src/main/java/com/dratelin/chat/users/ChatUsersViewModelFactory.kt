/*
 * Supplies ViewModelProvider with ChatUsersViewModel instances built from the injected
 * ChatRepository.
 */
package com.dratelin.chat.users

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

/**
 * Factory for [ChatUsersViewModel] to provide needed dependencies.
 */
class ChatUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request gets a ChatUsersViewModel, so use this factory only
        // for that class.
        return ChatUsersViewModel(chatRepository) as T
    }
}
