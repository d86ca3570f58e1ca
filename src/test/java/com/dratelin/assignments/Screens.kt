/*
 * View helpers shared by the assignment tests. They read the texts of rows, find a view or row by
 * exact text, wait for a toolbar menu item and type a toolbar search. Lookups walk only attached
 * child views, so rows that are not laid out are never found.
 */
package com.dratelin.assignments

import com.dratelin.StartPath.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Each shown row's texts, joined. */
fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }

/** The first descendant of [view] that shows [text]. */
fun viewWithText(view: View, text: String): View? = when {
    // Depth-first: a TextView matches only on equal text, and the lazy sequence stops at the first
    // child subtree that holds a match.
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(view.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** The shown row of [list] one of whose texts is [text]. */
fun rowWithText(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

/** Main's toolbar menu item [id], once the screen has put it there. */
fun toolbarItem(main: android.app.Activity, id: Int): android.view.MenuItem {
    fun toolbars(v: View): List<androidx.appcompat.widget.Toolbar> = when (v) {
        is androidx.appcompat.widget.Toolbar -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { toolbars(v.getChildAt(it)) }
        else -> emptyList()
    }
    var item: android.view.MenuItem? = null
    com.dratelin.StartPath.waitUntil("the toolbar item", main) {
        // The screen fills its menu after it appears, so every toolbar in the window is searched
        // again on each poll.
        item = toolbars(main.window.decorView).firstNotNullOfOrNull { it.menu.findItem(id) }
        item != null
    }
    return item!!
}

/** Types [text] into the toolbar search [id] and lets its debounce run. */
fun search(main: android.app.Activity, id: Int, text: String) {
    val item = toolbarItem(main, id)
    item.expandActionView()
    (item.actionView as android.widget.SearchView).setQuery(text, false)
    val end = System.currentTimeMillis() + 700
    com.dratelin.StartPath.waitUntil("the search debounce") { System.currentTimeMillis() > end }
}
