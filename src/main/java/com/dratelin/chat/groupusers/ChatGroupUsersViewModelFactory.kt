/*
 * Supplies ChatGroupUsersViewModel to ViewModelProvider, passing on its injected repository,
 * preferences and fragment arguments.
 */
package com.dratelin.chat.groupusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import javax.inject.Inject

/**
 * Ignores modelClass and always builds a ChatGroupUsersViewModel, so a request for any other
 * ViewModel class gets the wrong type back.
 */
class ChatGroupUsersViewModelFactory @Inject constructor(
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupUsersFragmentArgs: ChatGroupUsersFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * create *
     */

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatGroupUsersViewModel(chatRepository, prefs, chatGroupUsersFragmentArgs) as T
}
