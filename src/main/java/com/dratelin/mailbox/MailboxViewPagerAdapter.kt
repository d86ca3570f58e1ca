/*
 * Supplies the four mailbox tabs to a view pager: positions 0 to 3 map to the inbox, outbox, trash
 * and draft fragments, with titles read from string resources through the given context.
 */
package com.dratelin.mailbox

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.trash.TrashFragment

class MailboxViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Each tab fragment comes from its newInstance factory, and the blank Fragment branch lies
     * outside the range that getCount allows.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> InboxFragment.newInstance()
            1 -> OutboxFragment.newInstance()
            2 -> TrashFragment.newInstance()
            3 -> DraftFragment.newInstance()
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.inbox)
            1 -> context.getString(R.string.outbox)
            2 -> context.getString(R.string.trash)
            3 -> context.getString(R.string.draft)
            else -> "Unknown"
        }
    }

    override fun getCount(): Int {
        // Must match the branches in getItem and getPageTitle.
        return 4
    }
}
