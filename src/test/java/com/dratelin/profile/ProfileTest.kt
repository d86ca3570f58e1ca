package com.dratelin.profile

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.publicprofile.PublicProfileActivity
import com.dratelin.profile.skill.SkillsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The profile as a student reaches it from the drawer: its tabs, personal data, skills, public profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(username: String = "student"): Fragment {
        val main = StartPath.toMain(username)
        return StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_profile)
    }

    private inline fun <reified T : Fragment> tab(profile: Fragment, index: Int): T {
        profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout).getTabAt(index)!!.select()
        var shown: T? = null
        StartPath.waitUntil("tab $index", profile.activity) {
            shown = profile.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
            shown != null
        }
        return shown!!
    }

    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { i ->
        val row = list.getChildAt(i)
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
        }
        collect(row)
        texts
    }

    @Test
    fun myPersonalDataIsShownAndEdited() {
        val profile = openProfile()
        val tabs = profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout)
        assertEquals(4, tabs.tabCount)
        val personal = tab<PersonalFragment>(profile, 0)
        val view = personal.requireView()
        val address = view.findViewById<EditText>(R.id.personal_fragment_edit_text_address)
        StartPath.waitUntil("my address", profile.activity) { address.text.toString() == "12 Palm Street" }
        address.setText("5 New Street")
        view.findViewById<EditText>(R.id.personal_fragment_edit_text_about_me).setText("I like maths.")
        view.findViewById<EditText>(R.id.personal_fragment_edit_text_phone).setText("0771112233")
        view.findViewById<android.view.View>(R.id.button_profile_submit).performClick()
        val saved = personal.getString(R.string.personal_edited_successfully)
        StartPath.waitUntil("the saved toast", profile.activity) { ShadowToast.getTextOfLatestToast() == saved }
        val user = StartPath.server.store.find("users", "id", "10")
        assertEquals("5 New Street", user.get("address").asString)
        assertEquals("I like maths.", user.get("bio").asString)
        assertEquals("0771112233", user.get("phone_number").asString)
    }

    @Test
    fun myPublicProfileOpensFromThePersonalTab() {
        val profile = openProfile()
        val personal = tab<PersonalFragment>(profile, 0)
        personal.requireView().findViewById<android.view.View>(R.id.public_profile_button).performClick()
        val screen = StartPath.next(profile.requireActivity())
        assertEquals(PublicProfileActivity::class.java, screen.javaClass)
        val tabs = screen.findViewById<TabLayout>(R.id.public_profile_tab_layout)
        StartPath.waitUntil("the public profile tabs", screen) { tabs.tabCount == 8 }
        val name = screen.findViewById<TextView>(R.id.personal_fragment_name)
        StartPath.waitUntil("my name", screen) { name?.text?.toString() == "Sara Ahmed" }
    }

    @Test
    fun mySkillsAreListed() {
        val profile = openProfile()
        val skills = tab<SkillsFragment>(profile, 1)
        val list = skills.requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_skill)
        StartPath.waitUntil("my skills", profile.activity) { "Drawing" in rowTexts(list) }
        val languages = skills.requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_language)
        StartPath.waitUntil("my languages", profile.activity) { "English" in rowTexts(languages) }
    }
}
