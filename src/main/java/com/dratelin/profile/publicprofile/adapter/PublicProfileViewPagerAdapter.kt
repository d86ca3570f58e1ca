/*
 * Supplies the public profile tabs to a ViewPager2. A fixed array of providers holds one provider
 * per tab, each pairing a fragment class with the same wrapper. Each page request creates a new
 * fragment from the provider at that position.
 */
package com.dratelin.profile.publicprofile.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.publicprofile.fragments.PublicProfileBadgesFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileEPortoflioFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileEducationFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileInterestsFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileLanguagesFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfilePersonalFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileSkillsFragment
import com.dratelin.profile.publicprofile.fragments.PublicProfileWorkFragment

internal class PublicProfileViewPagerAdapter(
    activity: AppCompatActivity,
    publicProfileWrapper: PublicProfileWrapper?
) : FragmentStateAdapter(activity) {

    /**
     * Array order is tab order, from 0 Personal through 7 Badges; for example, position 3 yields
     * an Interests fragment. Reordering this array changes which page each position shows.
     */
    private val fragments = arrayOf(
        ProfileTabProvider(PublicProfilePersonalFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileEducationFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileWorkFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileInterestsFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileSkillsFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileLanguagesFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileEPortoflioFragment::class, publicProfileWrapper),
        ProfileTabProvider(PublicProfileBadgesFragment::class, publicProfileWrapper)
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Position must be below fragments.size (8), or the array access throws. The pager asks for
     * each position it needs, and every call builds a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position].create()
    }
}
