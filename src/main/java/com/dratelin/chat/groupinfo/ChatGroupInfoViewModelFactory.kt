/*
 * Creates ChatGroupInfoViewModel from dependencies injected by Dagger, including the navigation
 * args that the fragment module provides.
 */
package com.dratelin.chat.groupinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import javax.inject.Inject

/**
 * Factory for [ChatGroupInfoViewModel] to provide needed dependencies.
 *
 */
class ChatGroupInfoViewModelFactory @Inject constructor(
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val chatGroupInfoFragmentArgs: ChatGroupInfoFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a ChatGroupInfoViewModel; the unchecked cast holds only
     * when that class is requested, as provideViewModel does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatGroupInfoViewModel(
                chatServiceRepository,
                chatRepository,
                prefs,
                chatGroupInfoFragmentArgs
        ) as T
    }
}
