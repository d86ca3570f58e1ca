/*
 * Robolectric tests of the experiences tab, the profile's fourth tab, for a student. openSheet
 * goes from Main's drawer to the tab, waits for the existing list, opens AddExperienceBottomSheet
 * and fills every field but the dates. It also keeps the tab in a field so the list can be found
 * after submitting. pickDate then sets each date through the picker dialog that the field opens.
 * The tests check a saved experience in the list and in the store, a start after the end refused
 * with a toast and nothing stored, and a rotation that closes the sheet.
 */
package com.dratelin.profile

import com.dratelin.StartPath.texts
import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.main.MainActivity
import com.dratelin.profile.experiences.ExperiencesFragment
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My work experience on the profile's fourth tab: listed, added, a start after the end refused, and a rotation with the sheet open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ExperiencesTest {


    /**
     * Null until openSheet runs, which sets it. Tests read it after submitting to find the list
     * again.
     */
    private var tab: ExperiencesFragment? = null

    /** The experiences tab and its add sheet, filled but for the dates. */
    private fun openSheet(jobTitle: String): Triple<Fragment, AddExperienceBottomSheet, View> {
        val main = StartPath.toMain("student")
        val profile = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_profile)
        // Index 3 is the fourth tab; getTabAt gives null past the last tab.
        profile.requireView().findViewById<TabLayout>(R.id.profile_tab_layout).getTabAt(3)!!.select()
        val tab = StartPath.shownChild<ExperiencesFragment>(profile)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.profile_experiences_recycler_view_education)
        // Waiting for a known entry ensures the list has loaded before the add sheet opens.
        StartPath.waitUntil("my experiences", main) { "Class monitor" in texts(list) }
        tab.requireView().findViewById<View>(R.id.profile_experiences_add_experiences).performClick()
        val sheet = StartPath.shownChild<AddExperienceBottomSheet>(profile)
        val form = sheet.requireView()
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_job_title).setText(jobTitle)
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_job_type).setText("Part time")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_company_name).setText("City Library")
        form.findViewById<EditText>(R.id.edit_text_bottom_sheet_description).setText("Sorted the books")
        this.tab = tab
        return Triple(profile, sheet, form)
    }

    /** Taps the date field and sets the date on the picker it opens, which hands it to the sheet. */
    private fun pickDate(sheet: AddExperienceBottomSheet, field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // The cast fails if the latest dialog shown is not a DatePickerDialog.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        // updateDate only moves the picker; it does not report a set date. So the sheet's
        // onDateSet is called directly with the same values.
        sheet.onDateSet(dialog.datePicker, year, month, day)
        dialog.dismiss()
    }

    @Test
    fun anExperienceIsAddedAndListed() {
        val (profile, sheet, form) = openSheet("Library helper")
        // Months count from zero as in DatePicker. So (2025, 0, 10) is shown as 2025-01-10, and
        // (2025, 5, 20) is later stored as 2025-06-20.
        pickDate(sheet, form.findViewById(R.id.edit_text_bottom_sheet_start_date), 2025, 0, 10)
        pickDate(sheet, form.findViewById(R.id.edit_text_bottom_sheet_end_date), 2025, 5, 20)
        assertEquals("2025-01-10", form.findViewById<EditText>(R.id.edit_text_bottom_sheet_start_date).text.toString())
        form.findViewById<View>(R.id.button_bottom_sheet_experiences_submit).performClick()
        val list = tab!!.requireView().findViewById<RecyclerView>(R.id.profile_experiences_recycler_view_education)
        StartPath.waitUntil("the added experience", profile.activity) { "Library helper" in texts(list) }
        val saved = StartPath.server.store.find("experiences", "job_title", "Library helper")
        assertEquals("2025-06-20", saved.get("end_date").asString)
        assertEquals("City Library", saved.get("company_name").asString)
    }

    @Test
    fun aStartAfterTheEndIsRefused() {
        val (profile, sheet, form) = openSheet("Night guard")
        // The start, 20 June, comes after the end, 10 January, so the submit is expected to be
        // refused.
        pickDate(sheet, form.findViewById(R.id.edit_text_bottom_sheet_start_date), 2025, 5, 20)
        pickDate(sheet, form.findViewById(R.id.edit_text_bottom_sheet_end_date), 2025, 0, 10)
        form.findViewById<View>(R.id.button_bottom_sheet_experiences_submit).performClick()
        assertEquals(profile.getString(R.string.toast_bottom_sheet_add_experience_start_befor_end), ShadowToast.getTextOfLatestToast())
        // A null from find means no experience with this title reached the store.
        assertNull(StartPath.server.store.find("experiences", "job_title", "Night guard"))
    }

    @Test
    fun aRotationWithTheSheetOpenClosesIt() {
        // Only the profile fragment from openSheet is needed. Its activity is re-created while the
        // add sheet is still showing.
        val main = StartPath.recreate(openSheet("Library helper").first.requireActivity() as MainActivity)
        StartPath.waitUntil("the re-created sheet to close", main) { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
