/*
 * Shared steps for the content tests: reading the text a view tree shows, waiting for a
 * RecyclerView row that holds some text, and answering a selection screen started for result.
 * texts walks the tree recursively, and rows applies it to each attached child. rowWith repeats
 * its check inside StartPath.waitUntil and scrolls between tries. pick plays the started
 * MultiSelectionActivity through to its result and hands that result back to the form's activity.
 */
package com.dratelin.courses

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.selection.MultiSelectionActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps the content part's tests share: what a list shows, a form's pick, the toolbar's search, the shown screen. */
object ContentSteps {

    /** Every text a view tree shows, joined. */
    fun texts(view: View): String = when {
        // A hidden or gone view yields nothing, and because children are reached only through
        // their parent, a hidden parent hides its whole subtree.
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        // Hidden children add empty strings, so spacing may double but no shown text is lost.
        view is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The texts of the rows [list] shows, one a row. */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** Waits until [list] shows a row that holds [text]; returns that row. */
    fun rowWith(list: RecyclerView, text: String, screen: Activity? = null): View {
        var row: View? = null
        try {
            var next = 0
            StartPath.waitUntil("a row with \"$text\"", screen) {
                // Settled: no pending adapter change, so the row's position is known and a tap on it counts.
                // A row still fading out after a change holds the text too, but has no position: a tap on it is dropped.
                row = if (list.hasPendingAdapterUpdates() || list.isLayoutRequested) null else (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { texts(it).contains(text) && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
                val count = list.adapter?.itemCount ?: 0
                // Scrolls round-robin through the adapter so rows off screen get laid out; with 5
                // items the tries go to positions 0, 1, 2, 3, 4, 0 and on until a match appears.
                if (row == null && count > 0) list.scrollToPosition(next++ % count)
                row != null
            }
        } catch (e: IllegalStateException) {
            // A failed wait is rethrown with the rows shown and the first 600 characters of the
            // screen's text, keeping the original exception as its cause.
            throw IllegalStateException("${e.message}; rows: ${rows(list)}; screen: ${texts(list.rootView).take(600)}", e)
        }
        return row!!
    }

    /** In the selection screen a form of [main] has just opened, picks the row with [text] and brings the choice back. */
    fun pick(main: MainActivity, text: String) {
        // peek leaves the request queued; the next line takes it, so it is consumed once and only
        // after it exists.
        StartPath.waitUntil("the selection screen", main) { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(MultiSelectionActivity::class.java, request.intent).setup().get()
        rowWith(selection.findViewById(R.id.recycler_view_activity_filter), text, selection).performClick()
        shadowOf(selection).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Feeds the selection's result code and intent back to main as if the started activity had
        // finished.
        shadowOf(main).receiveResult(request.intent, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
    }

    /** Opens the toolbar's search item [itemId] and returns its SearchView. */
    fun search(main: MainActivity, itemId: Int): SearchView {
        var view: SearchView? = null
        StartPath.waitUntil("the search item", main) {
            val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(itemId)
            // as? leaves view null when the action view is not a SearchView, so the wait keeps
            // trying.
            if (item != null) { item.expandActionView(); view = item.actionView as? SearchView }
            view != null
        }
        return view!!
    }
}
