/*
 * Helpers that find what Main is showing. One searches the whole fragment tree for a resumed
 * fragment of a given class. The other collects the texts of visible TextViews beneath a view,
 * depth-first.
 */
package com.dratelin.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dratelin.StartPath
import com.dratelin.main.MainActivity

/** Finding what Main shows: a fragment by its class anywhere in Main, and the texts a view shows. */
object Screens {

    /**
     * Searches depth-first through each fragment and then its child fragments, returning the first
     * match. Only resumed fragments count, so one that is still being replaced or sits in the back
     * stack is skipped.
     */
    private fun find(manager: FragmentManager, type: Class<*>): Fragment? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return fragment
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Waits until Main shows a resumed fragment of [type] and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(main: MainActivity, type: Class<T>): T {
        StartPath.waitUntil("${type.simpleName} to show", main) { find(main.supportFragmentManager, type) != null }
        // Searches again because the wait returns nothing. The cast holds because find matched
        // with type.isInstance.
        return find(main.supportFragmentManager, type) as T
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> {
        // An invisible or gone view hides its whole subtree, even children whose own visibility is
        // VISIBLE.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString())
        if (view !is ViewGroup) return emptyList()
        // Children are read in index order, so the result follows the layout order.
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
