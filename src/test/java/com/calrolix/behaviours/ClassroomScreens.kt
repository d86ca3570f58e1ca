/*
 * Gives the UI tests a text-only reading of screens, plus taps for popup menus, dialogs and
 * dropdowns. texts walks a view tree and collects the non-empty text of visible TextViews; rows
 * and rowWith apply it to RecyclerView children. waitRows and pickPopupItem poll through
 * StartPath.waitUntil until asynchronous updates land. Popup menus and dropdowns are both reached
 * through the application's latest popup window, which is searched for its ListView.
 */
package com.calrolix.behaviours

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.MenuItem
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.StartPath

/** What the classroom part's tests read off a screen. */
object ClassroomScreens {

    /** Every text shown under [view]. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each row [list] shows. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** Waits until [list]'s rows, as texts, satisfy [done]. */
    fun waitRows(what: String, screen: Activity, list: RecyclerView, done: (List<List<String>>) -> Boolean) {
        // The label is built once, so on timeout it shows the rows as they were when waiting
        // began. A hidden list never passes, even if its leftover rows match.
        StartPath.waitUntil("$what; rows: ${rows(list)}", screen) { list.visibility == View.VISIBLE && done(rows(list)) }
    }

    /** Picks [itemId] from the popup menu last shown (androidx PopupMenu shows a list in a popup window). */
    fun pickPopupItem(screen: Activity, itemId: Int) {
        // The list is held outside the lambda so that the last successful lookup survives the
        // wait.
        var list: ListView? = null
        StartPath.waitUntil("the popup menu", screen) {
            // The latest popup window may be missing, or its ListView may not be attached yet, on
            // early polls. Both count as not ready.
            list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView)
            list?.adapter != null
        }
        val adapter = list!!.adapter
        // first throws if the menu lacks itemId, which fails the test at once.
        val position = (0 until adapter.count).first { (adapter.getItem(it) as MenuItem).itemId == itemId }
        // A freshly made row view, the position and the adapter's id go to performItemClick, which
        // calls the ListView's item listener as a tap would.
        list!!.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position))
    }

    /**
     * Searches depth-first and returns the first ListView found, or null when the tree has none.
     */
    private fun findList(view: View?): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Taps [button] of the alert dialog last shown. */
    fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** Picks [title] from [field]'s dropdown as a tap on that item does: the text, then the field's item listener. */
    fun pick(field: AutoCompleteTextView, title: String) {
        val adapter = field.adapter
        // Items are matched by toString. A title that is absent makes first throw.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == title }
        // Passing false sets the text without running the filter, so the dropdown is not reopened
        // by the pick.
        field.setText(title, false)
        // The listener receives null for parent and view, so this works only with listeners that
        // read just the position and id.
        field.onItemClickListener.onItemClick(null, null, position, adapter.getItemId(position))
    }

    /** The items of the dropdown last shown, as many as its list was told of (it shows a list in a popup window). */
    fun dropDown(): List<String> = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView)
        ?.let { list -> (0 until list.count).map { list.adapter.getItem(it).toString() } }.orEmpty()

    /** The row of [list] that shows [text]; a copy still fading out after a change has no position, and a tap on it is dropped. */
    fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
}
