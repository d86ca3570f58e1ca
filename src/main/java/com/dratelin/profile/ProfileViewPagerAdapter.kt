/*
 * Supplies the four profile pages and their tab titles to a pager. Positions 0 to 3 map, in the
 * same order in both methods, to personal info, skills, education and experiences. For example,
 * position 2 gives an EducationFragment titled with R.string.education. The pager only asks for
 * positions below getCount.
 */
package com.dratelin.profile

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratelin.profile.education.EducationFragment
import com.dratelin.profile.experiences.ExperiencesFragment
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.skill.SkillsFragment

internal class ProfileViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * ZERO to THREE are page positions. FOUR is the page count, not a position.
     */
    private companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
        private const val THREE = 3
        private const val FOUR = 4
    }

    /**
     * A new fragment is created on each call. FragmentPagerAdapter calls this only when its
     * manager holds no fragment for that position yet. Any other position gets a blank Fragment.
     */
    override fun getItem(position: Int): Fragment {
        var fragment = Fragment()
        when (position) {
            ZERO -> {
                fragment = PersonalFragment()
            }
            ONE -> {
                fragment = SkillsFragment()
            }
            TWO -> {
                fragment = EducationFragment()
            }
            THREE -> {
                fragment = ExperiencesFragment()
            }
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0 to 3 keep this fallback label.
        var title: CharSequence = "Unknown"
        when (position) {
            ZERO -> {
                title = context.getString(R.string.p_info)
            }
            ONE -> {
                title = context.getString(R.string.skills)
            }
            TWO -> {
                title = context.getString(R.string.education)
            }
            THREE -> {
                title = context.getString(R.string.title_tab_experiences)
            }
        }
        return title
    }

    override fun getCount(): Int {
        return FOUR
    }
}
