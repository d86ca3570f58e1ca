/*
 * Robolectric tests of the education tab on a student's profile, reached from Main's drawer.
 * educationTab selects the third tab and returns the activity, the profile fragment and the
 * education child fragment. The add button opens AddEducationBottomSheet as a child of the
 * profile. Its country and city fields fill from the server before the form is submitted. A saved
 * entry is checked both in the list and in the test server's store. A second test re-creates the
 * activity with the sheet open and expects no dialog to remain showing.
 */
package com.dratelin.profile

import com.dratelin.StartPath.texts
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.profile.education.EducationFragment
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** My education on the profile's third tab: listed, an entry added with its country and city, and a rotation with the sheet open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EducationTest {

    /** A student's profile from the drawer, on its education tab. */
    private fun educationTab(): Triple<MainActivity, Fragment, EducationFragment> {
        val main = StartPath.toMain("student")
        val profile = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_profile)
        // getTabAt counts from zero, so 2 is the third tab. It returns null past the last tab,
        // hence the !!.
        profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout).getTabAt(2)!!.select()
        return Triple(main, profile, StartPath.shownChild<EducationFragment>(profile))
    }

    @Test
    fun anEducationIsAddedAndListed() {
        val (main, profile, tab) = educationTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.profile_education_rv_education)
        // The existing entries are waited for first, so the list is bound before an entry is added
        // to it.
        StartPath.waitUntil("my education", main) { "Green Valley School" in texts(list) }
        tab.requireView().findViewById<View>(R.id.profile_education_add_education).performClick()
        val sheet = StartPath.shownChild<AddEducationBottomSheet>(profile)
        val form = sheet.requireView()
        val country = form.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_country)
        // Two countries must load before one is typed. The wait for exactly one city then shows
        // that the city list for Jordan has arrived.
        StartPath.waitUntil("the countries", main) { country.adapter?.count == 2 }
        country.setText("Jordan")
        val city = form.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_city)
        StartPath.waitUntil("Jordan's cities", main) { city.adapter?.count == 1 }
        city.setText("Amman")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_school).setText("Amman Academy")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_degree).setText("Summer course")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_field_of_study).setText("Robotics")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_description).setText("Built a robot arm")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_from_date).setText("2024")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_to_date).setText("2024")
        form.findViewById<View>(R.id.button_bottom_sheet_education_submit).performClick()
        // If the wait gives up with an IllegalStateException, the error is rethrown carrying the
        // list's item count, child count, height, visibility, texts and the stored record. These
        // tell a failed save apart from a list that did not redraw.
        try {
            StartPath.waitUntil("the added education", main) { "Amman Academy" in texts(list) }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("${e.message}; items=${list.adapter?.itemCount} children=${list.childCount} " +
                "height=${list.height} shown=${list.isShown} texts=${texts(list)} server=${StartPath.server.store.find("educations", "school", "Amman Academy")}", e)
        }
        // The record is looked up by its school name, and its country, city and field of study
        // must match what was typed.
        val saved = StartPath.server.store.find("educations", "school", "Amman Academy")
        assertEquals("Jordan", saved.get("contry_name").asString)
        assertEquals("Amman", saved.get("city_name").asString)
        assertEquals("Robotics", saved.get("field_of_study").asString)
    }

    @Test
    fun aRotationWithTheSheetOpenClosesIt() {
        val (main, profile, tab) = educationTab()
        tab.requireView().findViewById<View>(R.id.profile_education_add_education).performClick()
        StartPath.shownChild<AddEducationBottomSheet>(profile)
        // recreate returns the new activity, and the wait runs against it. The test passes once no
        // shown dialog is still showing.
        val restored = StartPath.recreate(main)
        StartPath.waitUntil("the re-created sheet to close", restored) { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
