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
        StartPath.waitUntil("a row with '$text'; rows: ${rows(list)}", main) { rows(list).any { it.contains(text) } }
        // The screen may load its list more than once as it starts; the row is taken once it settles.
        var steps = 0
        StartPath.waitUntil("the list to settle", main) { steps++ > 20 }
        StartPath.waitUntil("a row with '$text'; rows: ${rows(list)}", main) { rows(list).any { it.contains(text) } }
        return list.getChildAt(rows(list).indexOfFirst { it.contains(text) })
    }

    /** Taps the item [id] of the popup menu shown last. */
    fun popupItem(id: Int) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val list = roots.reversed().firstNotNullOf { find(it) }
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
        StartPath.waitUntil("the menu", screen) { toolbar.menu.findItem(id) != null }
        toolbar.menu.performIdentifierAction(id, 0)
    }

    /** The screen [main] shows at destination [id], once it is resumed. */
    fun shown(main: MainActivity, id: Int): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        StartPath.waitUntil("destination ${main.resources.getResourceEntryName(id)}", main) {
            val shown = host.childFragmentManager.primaryNavigationFragment
            val destination = host.findNavController().currentDestination as? FragmentNavigator.Destination
            destination?.id == id && shown?.javaClass?.name == destination.className && shown.isResumed
        }
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
