/*
 * View model for the mailbox screen that holds the repository and declares no members.
 */
package com.dratelin.mailbox

import com.dratelin.core.BaseViewModel
import com.dratelin.data.repositories.mailbox.MailboxRepository

class MailboxViewModel(
    private val mailboxRepository: MailboxRepository
) : BaseViewModel()
