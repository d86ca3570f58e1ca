/*
 * Shows the profile screen as four tabbed pages. Once the view exists, it finds the pager and the
 * tab strip, attaches a ProfileViewPagerAdapter, and links the tabs to the pager. It turns on
 * options-menu callbacks when the fragment is created. It clears its view references when the view
 * is destroyed, and finds them again for each new view.
 */
package com.dratelin.profile

import android.os.Bundle
import android.view.View

import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomViewPager
import com.dratelin.core.fragments.BaseFragment
import com.google.android.material.tabs.TabLayout

@Screen("Profile")
class ProfileFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_profile

    private var viewpager: CustomViewPager? = null
    private var tabLayout: TabLayout? = null
    private var viewpagerAdapter: ProfileViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        prepareViews()
    }

    private fun findViews() {
        viewpager = view?.findViewById(R.id.profile_viewpager)
        tabLayout = view?.findViewById(R.id.profile_tab_layout)
    }

    private fun prepareViews() {
        viewpager?.isEnabled = false
        // The pages use childFragmentManager, so this fragment owns them. requireContext throws if
        // the fragment is not attached. The adapter uses the context to read tab titles.
        viewpagerAdapter = ProfileViewPagerAdapter(childFragmentManager, requireContext())
        viewpager!!.adapter = viewpagerAdapter
        // The adapter must already be set here, so the tabs get their labels from its
        // getPageTitle. Either !! throws if the layout lacks that id.
        tabLayout!!.setupWithViewPager(viewpager)
    }

    /**
     * The references are cleared before super, so no destroyed view stays reachable.
     */
    override fun onDestroyView() {
        tabLayout = null
        viewpager = null
        viewpagerAdapter = null
        super.onDestroyView()
    }
}
