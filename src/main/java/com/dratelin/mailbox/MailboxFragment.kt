/*
 * Hosts the mailbox screen, which shows a tabbed view pager of message lists, a compose button and
 * a toolbar search box. onViewCreated first looks up the views, then attaches the adapter and
 * tabs, then wires the listeners; the later steps dereference the found views, so that order
 * matters. Search text flows from the SearchView listener through a 500 ms debounce to the
 * fragment of the current page, and changing pages re-runs the current query on the page now
 * shown. View references and the pending search job are cleared in onDestroyView so they are not
 * held past the view's life.
 */
package com.dratelin.mailbox

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomViewPager
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [BaseFragment] subclass.
 */
@Screen("Mailbox")
class MailboxFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_mailbox

    /**
     * View references are nullable because findViews sets them and onDestroyView clears them.
     */
    private var viewpager: CustomViewPager? = null
    private var tabLayout: TabLayout? = null
    private var viewpagerAdapter: MailboxViewPagerAdapter? = null
    private var composeFAB: FloatingActionButton? = null
    private var searchView: SearchView? = null
    /**
     * Most recent debounced search coroutine; onDestroyView cancels it.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, so the search
        // item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        prepareViews()
        initListeners()
    }

    private fun initListeners() {
        composeFAB?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Opens compose for a new message, so isReply is false and every prefilled field
                // is null.
                findNavController().navigate(
                    MailboxFragmentDirections.mailboxComposeDirection(false, null, null, null, null, null, null)
                )
            }
        })

        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Applies the current search text to the page now shown, so each tab is filtered by
            // the same query the user typed.
            override fun onPageSelected(position: Int) {
                ((viewpager?.adapter?.instantiateItem(viewpager!!, viewpager!!.currentItem)) as MailboxViewPagerFragment)
                    .search(searchView?.query.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun findViews() {
        viewpager = view?.findViewById(R.id.mailbox_viewpager)
        composeFAB = view?.findViewById(R.id.mailbox_fab_compose)
        tabLayout = view?.findViewById(R.id.mailbox_tab_layout)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_mailbox, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared, so the listeners are attached to whatever
        // SearchView instance the menu currently holds.
        searchView = menu.findItem(R.id.item_menu_fragment_mailbox)
            .actionView as? SearchView
        if (searchView != null) {
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Last trimmed text seen; it starts empty, so clearing or opening an empty box
                // triggers no search.
                var searchFor: String? = ""
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView's default behavior.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val query = newText?.trim()?.toString()
                    // Changes that trim to the same text are ignored, e.g. typing "inv " after
                    // "inv" trims back to "inv" and starts no new search.
                    if (query == searchFor) {
                        return true
                    }
                    searchFor = query
                    // Debounce: only search if the text hasn't changed for 500 ms
                    searchJob = GlobalScope.launch(Dispatchers.Main) {
                        // After the wait, the search runs only if searchFor still equals this
                        // query; typing "a" then "ab" within 500 ms leaves the first coroutine
                        // seeing "ab" and doing nothing.
                        delay(500)
                        // Stops here if the view was destroyed during the wait and viewpager was
                        // cleared.
                        val pager = viewpager ?: return@launch
                        if (query == searchFor) {
                            (pager.adapter?.instantiateItem(pager, pager.currentItem) as MailboxViewPagerFragment)
                                .search(newText.toString())
                        }
                    }

                    // Returning true marks the text change as handled by this listener.
                    return true
                }
            })
        }
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {

            override fun onClose(): Boolean {
                // Returning false lets the SearchView clear and collapse in its usual way.
                return false
            }
        })
    }

    private fun prepareViews() {
        viewpager?.isEnabled = false
        viewpagerAdapter = MailboxViewPagerAdapter(
            childFragmentManager,
            requireContext()
        )
        viewpager!!.adapter = viewpagerAdapter
        // The tabs take their count and titles from the pager's adapter, so the adapter is set
        // first.
        tabLayout!!.setupWithViewPager(viewpager)

        hideKeyboard()
    }

    override fun onStart() {
        searchView?.isFocusable = false
        searchView?.hideKeyboard()
        super.onStart()
    }

    override fun onResume() {
        // Each time the screen returns, the search box is reset: empty text without submitting, no
        // focus, and collapsed to its icon.
        searchView?.isFocusable = false
        searchView?.hideKeyboard()
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        searchView?.isIconified = true
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancelling stops a pending debounced search from reaching the pager after the view is
        // gone; the fields are then cleared so the destroyed views are not kept.
        searchJob?.cancel()
        searchJob = null
        viewpager = null
        tabLayout = null
        viewpagerAdapter = null
        searchView = null
        composeFAB = null
        super.onDestroyView()
    }
}
