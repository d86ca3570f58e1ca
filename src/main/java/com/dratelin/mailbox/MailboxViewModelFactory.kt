/*
 * Injected factory that builds every mailbox view model from one set of shared dependencies.
 * ViewModelProvider calls create with the requested class, the when picks the matching
 * constructor, and each view model receives only the repositories, local dao or prefs it needs.
 */
package com.dratelin.mailbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.mailbox.compose.ComposeViewModel
import com.dratelin.mailbox.details.MailboxDetailsViewModel
import com.dratelin.mailbox.draft.DraftViewModel
import com.dratelin.mailbox.inbox.InboxViewModel
import com.dratelin.mailbox.outbox.OutboxViewModel
import com.dratelin.mailbox.recipients.RecipientViewModel
import com.dratelin.mailbox.trash.TrashViewModel
import javax.inject.Inject

class MailboxViewModelFactory @Inject constructor(
        private val mailboxRepository: MailboxRepository,
        private val userRepository: UserRepository,
        private val mailboxDao: LocalMailboxDao,
        private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch constructs exactly the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by class equality, so a subclass of a listed view model falls to the else
        // branch and throws IllegalAccessException.
        return when (modelClass) {
            MailboxViewModel::class.java -> {
                MailboxViewModel(mailboxRepository)
            }
            MailboxDetailsViewModel::class.java -> {
                MailboxDetailsViewModel(mailboxRepository, userRepository)
            }
            InboxViewModel::class.java -> {
                InboxViewModel(mailboxRepository)
            }
            OutboxViewModel::class.java -> {
                OutboxViewModel(mailboxRepository)
            }
            RecipientViewModel::class.java -> {
                // Only this view model receives prefs.
                RecipientViewModel(mailboxRepository, prefs)
            }
            TrashViewModel::class.java -> {
                TrashViewModel(mailboxRepository, userRepository)
            }
            DraftViewModel::class.java -> {
                DraftViewModel(mailboxRepository)
            }
            ComposeViewModel::class.java -> {
                // Only ComposeViewModel receives the local mailbox dao.
                ComposeViewModel(mailboxRepository, mailboxDao)
            }
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
