/*
 * Test helpers that read and drive the mail screens under Robolectric the way a user would: they
 * collect shown text, find and tap rows, menu items and popup entries, and wait for a destination
 * to be resumed. Every wait goes through StartPath.waitUntil with the activity, so each predicate
 * here is evaluated again and again until it holds. rows builds on texts, and row builds on the
 * private find, which scrolls until rows reports a match. popupItem and search walk view trees
 * with the private find and toolbars helpers.
 */
package com.dratelin.mailbox

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** What the mail part's screens show, read as a user reads them. */
object MailScreens {

    /** The texts a view shows: its text views and the pages its web views load. */
    fun texts(view: View?): List<String> = when (view) {
        // A null view, as from a fragment whose view is not created yet, shows nothing instead of
        // failing.
        null -> emptyList()
        is TextView -> listOf(view.text.toString())
        is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data ?: shadowOf(view).lastLoadData?.data)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a list shows, each as the texts it shows. */
    fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }

    /** Waits until [list] shows a row with [text] and returns that row. */
    fun row(main: android.app.Activity, list: RecyclerView, text: String): View {
        // The first search makes sure the row exists, scrolling to it if needed, before the
        // settling pause.
        find(main, list, text)
        // The screen may load its list more than once as it starts; the row is taken once it settles.
        var steps = 0
        // The predicate is false for steps 0 to 20 and turns true on its 22nd call, so the wait
        // spans at least 22 rounds.
        StartPath.waitUntil("the list to settle", main) { steps++ > 20 }
        // A reload during the pause can rebind or move rows, so the row is searched for again.
        find(main, list, text)
        // rows maps children in order, so its index is the child index; find has just reported a
        // match.
        return list.getChildAt(rows(list).indexOfFirst { it.contains(text) })
    }

    /** Scrolls [list] one row at a time, as a user looks down it, until a row with [text] shows. */
    private fun find(main: android.app.Activity, list: RecyclerView, text: String) {
        // Positions cycle through the adapter: with 5 items the list goes to 0, 1, 2, 3, 4, 0 and
        // so on until the row shows.
        var next = 0
        StartPath.waitUntil("a row with '$text'", main) {
            val found = rows(list).any { it.contains(text) }
            val count = list.adapter?.itemCount ?: 0
            // With no items yet nothing is scrolled, and the check repeats until the adapter
            // fills.
            if (!found && count > 0) list.scrollToPosition(next++ % count)
            found
        }
    }

    /** Pulls [layout] down to refresh: it shows its spinner and tells its listener. */
    fun pullToRefresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        // Setting isRefreshing only shows the spinner, because a change made in code does not call
        // the listener, so the private mListener is read by reflection and called directly.
        layout.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps the item [id] of the popup menu shown last. */
    fun popupItem(id: Int) {
        // WindowManagerGlobal is a hidden platform class holding the root view of every window,
        // popups included, so it is reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // Roots are searched newest first, so the popup shown last is found before older windows;
        // firstNotNullOf throws if no window holds a ListView.
        val list = roots.reversed().firstNotNullOf { find(it) }
        // The popup's adapter items are MenuItems; first throws when none has the id.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    private fun find(view: View): android.widget.ListView? = when (view) {
        is android.widget.ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the menu item [id] of [screen]'s toolbar once the menu is shown. */
    fun menuItem(screen: android.app.Activity, id: Int) {
        val toolbar = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // The menu may be inflated after the activity starts, so the item is awaited before the
        // tap.
        StartPath.waitUntil("the menu", screen) { toolbar.menu.findItem(id) != null }
        toolbar.menu.performIdentifierAction(id, 0)
    }

    /** The screen [main] shows at destination [id], once it is resumed. */
    fun shown(main: MainActivity, id: Int): Fragment {
        // The NavHost fragment that holds each destination as a child fragment.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        StartPath.waitUntil("destination ${main.resources.getResourceEntryName(id)}", main) {
            val shown = host.childFragmentManager.primaryNavigationFragment
            val destination = host.findNavController().currentDestination as? FragmentNavigator.Destination
            // All three must hold, or the previous screen's fragment could be returned while the
            // transaction is still running.
            destination?.id == id && shown?.javaClass?.name == destination.className && shown.isResumed
        }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Types [text] into the search box of [screen]'s toolbar menu item [itemId]. */
    fun search(screen: android.app.Activity, itemId: Int, text: String) {
        var box: android.widget.SearchView? = null
        StartPath.waitUntil("the search box", screen) {
            // Every toolbar under the window is searched, since the item's action view may sit in
            // any of them.
            box = toolbars(screen.window.decorView).mapNotNull { it.menu.findItem(itemId)?.actionView }
                .filterIsInstance<android.widget.SearchView>().firstOrNull()
            box != null
        }
        box!!.isIconified = false
        // Passing false sets the text without submitting, so only the query-change listener sees
        // it.
        box!!.setQuery(text, false)
    }

    private fun toolbars(view: View): List<androidx.appcompat.widget.Toolbar> = when (view) {
        is androidx.appcompat.widget.Toolbar -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { toolbars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
