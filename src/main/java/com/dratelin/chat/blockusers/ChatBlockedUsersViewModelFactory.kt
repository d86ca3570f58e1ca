/*
 * Lets a ViewModelProvider build ChatBlockedUsersViewModel with the injected
 * ChatBlockedUsersRepository, since that view model takes the repository in its constructor.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import javax.inject.Inject

/**
 * Factory for [ChatBlockedUsersViewModel] to provide needed dependencies.
 */
class ChatBlockedUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatBlockedUsersRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and every call creates a new view model that shares that
        // repository.
        return ChatBlockedUsersViewModel(chatRepository) as T
    }
}
