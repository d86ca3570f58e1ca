/*
 * One-method contract through which search text reaches each mailbox page.
 */
package com.dratelin.mailbox

/**
 * A page of the mailbox view pager that filters its list by the toolbar search text.
 */
interface MailboxViewPagerFragment {

    fun search(searchValue: String)
}
