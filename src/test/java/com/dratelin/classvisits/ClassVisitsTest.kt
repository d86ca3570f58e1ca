/*
 * Drives the class-visits screens in Robolectric as a supervisor. Each test starts MainActivity
 * through StartPath.toMain, opens the drawer item, and finds views by id. addLessonPlanningVisit
 * fills the add form in a fixed order: date, teacher, timeslot, then assessment. After each step
 * it waits for the list that depends on that step to fill, then submits and returns the
 * RecyclerView of the list it lands on. The tests check the rows shown and the class_visits table
 * in StartPath.server.store.
 */
package com.dratelin.classvisits

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.pick
import com.dratelin.StartPath.shown
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Class visits: the supervisor's list and adding a visit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ClassVisitsTest {

    private val drawerItem = R.id.item_menu_activity_main_navigation_view_class_visits

    @Test
    fun aSupervisorSeesTheirVisits() {
        val main = StartPath.toMain("supervisor")
        val screen = StartPath.openDrawerItem(main, drawerItem).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_fragment_class_visits)
        // The wait ends only on a row holding both the teacher's name and the subject, so a row
        // matching just one of them does not count.
        waitRows("the visit", main, list) { rows -> rows.any { "Lina Hassan" in it && "Classroom management" in it } }
    }

    /**
     * Adds Lina Hassan's visit on 2026-12-15 at "Math 5A 08:00" with "Lesson planning", typing [typed]
     * into the assessment field first when given, and returns the list the app goes back to.
     */
    private fun addLessonPlanningVisit(main: MainActivity, typed: String? = null): RecyclerView {
        StartPath.openDrawerItem(main, drawerItem).requireView()
            .findViewById<View>(R.id.floating_action_button_fragment_class_visits).performClick()
        val form = shown<AddClassVisitFragment>(main).requireView()
        val teacher = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_class_teachers)
        val assessment = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_visit_assessment)
        val timeslot = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_class_visit_time_slot)
        // Picking before the adapters fill would find nothing. One teacher and two assessments are
        // what the test data offers, and the second assessment is what lets typing "Les" narrow
        // the list later.
        StartPath.waitUntil("the teachers and assessments", main) { teacher.adapter?.count == 1 && assessment.adapter?.count == 2 }

        form.findViewById<EditText>(R.id.edit_text_fragment_add_class_visit_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 11 is December and the chosen date is 2026-12-15,
        // the text the tests look for in the rows.
        picker.updateDate(2026, 11, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pick(teacher, "Lina Hassan")
        // The timeslot list is awaited once both the date and the teacher are set; 2026-12-15
        // falls on a Tuesday, hence the wait's label.
        StartPath.waitUntil("Tuesday's timeslot", main) { timeslot.adapter?.count == 1 }
        pick(timeslot, "Math 5A 08:00")
        if (typed != null) {
            // Typing filters the AutoCompleteTextView's adapter down to one of the two
            // assessments, so the pick below is made from the filtered list.
            assessment.setText(typed)
            StartPath.waitUntil("the assessments filtered", main) { assessment.adapter.count == 1 }
        }
        pick(assessment, "Lesson planning")
        form.findViewById<View>(R.id.button_fragment_add_visit_submit).performClick()
        return shown<ClassVisitsFragment>(main).requireView().findViewById(R.id.recycler_view_fragment_class_visits)
    }

    @Test
    fun aSupervisorAddsAVisit() {
        val main = StartPath.toMain("supervisor")
        val list = addLessonPlanningVisit(main)
        waitRows("the new visit", main, list) { rows -> rows.any { "Lesson planning" in it && "2026-12-15" in it } }
        // Reads the latest toast Robolectric recorded, so the success message must be the last
        // toast shown.
        assertEquals(main.getString(R.string.success_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSupervisorAddsAVisitWithAnAssessmentPickedFromTheFilteredList() {
        val main = StartPath.toMain("supervisor")
        val list = addLessonPlanningVisit(main, "Les")
        waitRows("the new visit", main, list) { rows -> rows.any { "2026-12-15" in it } }
        // The stored assessment_id is checked as well as the row text, so a filtered pick that
        // saved a different assessment fails even though the date row shows.
        assertEquals("802", StartPath.server.store.find("class_visits", "date", "2026-12-15").get("assessment_id").asString)
        waitRows("the new visit's assessment", main, list) { rows -> rows.any { "Lesson planning" in it && "2026-12-15" in it } }
    }

    @Test
    fun aVisitWithoutADateIsNotSent() {
        val main = StartPath.toMain("supervisor")
        StartPath.openDrawerItem(main, drawerItem).requireView()
            .findViewById<View>(R.id.floating_action_button_fragment_class_visits).performClick()
        val form = shown<AddClassVisitFragment>(main).requireView()
        val teacher = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_class_teachers)
        StartPath.waitUntil("the teachers", main) { teacher.adapter?.count == 1 }
        // Row count before the attempt, compared after the submit to show that nothing was stored.
        val visits = StartPath.server.store.table("class_visits").size()
        pick(teacher, "Lina Hassan")
        val date = form.findViewById<EditText>(R.id.edit_text_fragment_add_class_visit_date)
        // The date field already carries its validation error once a teacher is picked with no
        // date set.
        assertEquals(main.getString(R.string.validation_fragment_add_visit_date), date.error?.toString())
        form.findViewById<View>(R.id.button_fragment_add_visit_submit).performClick()
        // The condition holds at once, giving work queued by the submit a turn before the count is
        // compared.
        StartPath.waitUntil("a moment", main) { true }
        assertEquals(visits, StartPath.server.store.table("class_visits").size())
        // The add form must still be the shown screen, because the rejected submit does not leave
        // it.
        shown<AddClassVisitFragment>(main)
    }
}
