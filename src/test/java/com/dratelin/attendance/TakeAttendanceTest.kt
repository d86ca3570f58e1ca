/*
 * Tests the teacher's take-attendance screen: a course from the drawer's list, its one section,
 * then a period, after which the student list loads. Marks are tapped in a row and checked in the
 * test server's attendance and absence records. openSection must run before openPeriod, which
 * waits for a fresh adapter and for the list to settle so taps reach the rows. Tests that change
 * seeded store data (extra pupils, a period taken off a section, photo marks) undo it in finally.
 * Photo scanning answers the file picker directly.
 */
package com.dratelin.attendance

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.pick
import com.calrolix.behaviours.ClassroomScreens.rowWith
import com.dratelin.StartPath.shown
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.attendance.teacher.TakeAttendanceStudentsAdapter
import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Attendance as the teacher takes it: a course from the drawer's list, its section and period, a student's mark. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TakeAttendanceTest {

    /**
     * done is the row condition waitRows checks before the list is settled and returned.
     */
    private fun openPeriod(main: com.dratelin.main.MainActivity, form: View, period: String, done: (List<List<String>>) -> Boolean): RecyclerView {
        val slot = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_take_attendance_time_slot)
        // The period field is enabled only once a section is picked, and exactly two periods are
        // expected.
        StartPath.waitUntil("the section's periods", main) { slot.isEnabled && slot.adapter?.count == 2 }
        val students = form.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        val before = students.adapter
        pick(slot, period)
        // Each load of the period's students comes with an adapter of its own.
        StartPath.waitUntil("the period's students loaded", main) { students.adapter != null && students.adapter !== before }
        waitRows("the students", main, students, done)
        settle(main, students)
        return students
    }

    /** A list that ends on screen asks for its next page as it lays out; its rows answer taps again once that page is in and laid out. */
    private fun settle(main: com.dratelin.main.MainActivity, students: RecyclerView) = StartPath.waitUntil("the list settled", main) {
        // The cast assumes the list's adapter is a TakeAttendanceStudentsAdapter. All three
        // conditions must hold at once, or a tap can land on a row that is about to be rebound.
        !(students.adapter as TakeAttendanceStudentsAdapter).isLoading() && !students.isLayoutRequested && !students.hasPendingAdapterUpdates()
    }

    private fun openSection(main: com.dratelin.main.MainActivity): View {
        val courses = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_course_take_attendance)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        waitRows("the teacher's courses", main, courses) { rows -> rows.any { "Mathematics" in it } }
        rowWith(courses, "Mathematics").performClick()
        val form = shown<TakeAttendanceFragment>(main).requireView()
        val section = form.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_take_attendance_section)
        // The section field waits to be enabled with exactly one section before it is picked.
        StartPath.waitUntil("the course's sections", main) { section.isEnabled && section.adapter?.count == 1 }
        pick(section, "Grade 5 - Section A")
        return form
    }

    @Test
    fun aTeacherMarksAStudentAbsent() {
        val main = StartPath.toMain("teacher")
        val form = openSection(main)
        var students = openPeriod(main, form, "Period 1 (08:00)") { rows -> rows.any { "Sara Ahmed" in it } }
        rowWith(students, "Sara Ahmed").findViewById<View>(R.id.radio_button_row_take_attendance_absent).performClick()
        // find() returns the student's first attendance record. An absent mark is expected to be
        // stored as type "1" dated today.
        StartPath.waitUntil("the mark saved", main) { StartPath.server.store.find("attendance", "student_user_id", "10")?.get("type")?.asString == "1" }
        assertEquals(LocalDate.now().toString(), StartPath.server.store.find("attendance", "student_user_id", "10").get("date").asString)

        // Opened again, the period's list comes from the stand-in and shows the mark.
        students = openPeriod(main, form, "Period 1 (08:00)") { rows -> rows.any { "Sara Ahmed" in it } }
        StartPath.waitUntil("the mark shown", main) {
            rowWith(students, "Sara Ahmed").findViewById<RadioButton>(R.id.radio_button_row_take_attendance_absent).isChecked
        }
        // The absent mark created exactly one absence linked to an attendance record.
        assertEquals(1, StartPath.server.store.where("absences") { it.has("attendance_id") }.size)
        // The reload may still be laying out, so the list is settled again before the next tap.
        settle(main, students)

        // Corrected to present, the mark leaves the student's absences (which other tests read) as seeded.
        rowWith(students, "Sara Ahmed").findViewById<View>(R.id.radio_button_row_take_attendance_present).performClick()
        // A present mark is stored as type "0", and the linked absence is removed.
        StartPath.waitUntil("the correction saved", main) { StartPath.server.store.find("attendance", "student_user_id", "10").get("type").asString == "0" }
        assertEquals(0, StartPath.server.store.where("absences") { it.has("attendance_id") }.size)
    }

    @Test
    fun aSectionOfMoreThanAPageShowsItsLaterStudentsToMark() {
        // 21 more students in the section, so that its list (20 a page) takes a second page.
        val store = StartPath.server.store
        // With a page of 20, the seeded student plus the 21 added pupils give 22 rows: 20 on the
        // first page and 2 on the second.
        val section = store.find("attendance_sections", "id", "611").getAsJsonArray("students")
        // Each add returns the stored object with its new id, which is added to the section and
        // later used for cleanup.
        val added = (1..21).map { store.add("users", com.google.gson.JsonObject().apply { addProperty("full_name", "Pupil $it") }) }
        added.forEach { section.add(it.get("id")) }
        try {
            val main = StartPath.toMain("teacher")
            val form = openSection(main)
            val students = openPeriod(main, form, "Period 1 (08:00)") { rows -> rows.any { "Sara Ahmed" in it } }
            // Index 19 is the last row of the first page. Bringing it on screen makes the list ask
            // for the second page, after which itemCount reaches 22.
            students.scrollToPosition(19)
            StartPath.waitUntil("the second page", main) { students.adapter?.itemCount == 22 }
            students.scrollToPosition(21)
            waitRows("the last student", main, students) { rows -> rows.any { "Pupil 21" in it } }
            settle(main, students)
            rowWith(students, "Pupil 21").findViewById<View>(R.id.radio_button_row_take_attendance_present).performClick()
            // A saved mark for the last pupil shows that rows from the second page accept taps.
            StartPath.waitUntil("the mark saved", main) { store.find("attendance", "student_user_id", added.last().get("id").asString) != null }
        } finally {
            // Undone in finally so the section and users return to their seeded state even when
            // the test fails.
            added.forEach { pupil ->
                section.remove(pupil.get("id"))
                store.remove("users", pupil.get("id").asString)
                store.find("attendance", "student_user_id", pupil.get("id").asString)?.let { store.remove("attendance", it.get("id").asString) }
            }
        }
    }

    @Test
    fun aMarkTheServerRefusesIsToldAndNotShown() {
        val main = StartPath.toMain("teacher")
        val form = openSection(main)
        val students = openPeriod(main, form, "Period 2 (09:00)") { rows -> rows.any { "Sara Ahmed" in it } }
        // The period is taken off the section meanwhile (on the school's site), so the server refuses the mark.
        StartPath.server.store.find("attendance_timeslots", "id", "622").getAsJsonArray("section_ids").remove(com.google.gson.JsonPrimitive("611"))
        try {
            rowWith(students, "Sara Ahmed").findViewById<View>(R.id.radio_button_row_take_attendance_late).performClick()
            // Here the toast carries the server's own "Not found" text.
            StartPath.waitUntil("the refusal told", main) { ShadowToast.getTextOfLatestToast() == "Not found" }
            StartPath.waitUntil("the row as the server holds it", main) {
                !rowWith(students, "Sara Ahmed").findViewById<RadioButton>(R.id.radio_button_row_take_attendance_late).isChecked
            }
        } finally {
            // The section id is appended back, so it may end up in a different position within the
            // array.
            StartPath.server.store.find("attendance_timeslots", "id", "622").getAsJsonArray("section_ids").add("611")
        }
    }

    /** Taps "scan faces" and answers the picker with photos named [names]. */
    private fun scanFaces(main: com.dratelin.main.MainActivity, vararg names: String) {
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        StartPath.waitUntil("the scan faces item", main) {
            // The scan-faces item is tapped only once it is both visible and enabled.
            toolbar.menu.findItem(R.id.item_menu_fragment_take_attendance_scan_faces)?.let { it.isVisible && it.isEnabled } == true
        }
        toolbar.menu.performIdentifierAction(R.id.item_menu_fragment_take_attendance_scan_faces, 0)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, picker.intent.component?.className)
        val photos = names.map { name ->
            val photo = java.io.File(main.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val parcel = android.os.Parcel.obtain().apply {
                writeString(photo.name); writeString(photo.path); writeString("image/jpeg"); setDataPosition(0)
            }
            MediaFile.CREATOR.createFromParcel(parcel)
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, ArrayList(photos)))
    }

    /** Period 2's marks as the stand-in holds them (the teacher's other test reads the first mark of the student). */
    private fun period2Marks() = StartPath.server.store.where("attendance") { it.get("timeslot_id").asString == "622" }

    @Test
    fun aTeacherTakesAttendanceFromPhotosOfTheClass() {
        val main = StartPath.toMain("teacher")
        val form = openSection(main)
        val students = openPeriod(main, form, "Period 2 (09:00)") { rows -> rows.any { "Sara Ahmed" in it } }
        try {
            val before = students.adapter
            // The stand-in "recognizes" a student from the photo's name (see ClassroomPaths).
            scanFaces(main, "sara-ahmed.jpg", "empty-desk.jpg")
            // The scan's marks arrive as a new adapter, so identity shows the list was reloaded.
            StartPath.waitUntil("the marks loaded", main) { students.adapter !== before }
            StartPath.waitUntil("the mark shown", main) {
                students.visibility == View.VISIBLE && rowWith(students, "Sara Ahmed").findViewById<RadioButton>(R.id.radio_button_row_take_attendance_present).isChecked
            }
            // single() requires exactly one mark: the recognized student gets one, and the
            // empty-desk photo adds none.
            val mark = period2Marks().single()
            assertEquals("10", mark.get("student_user_id").asString)
            assertEquals("0", mark.get("type").asString)
            assertEquals(LocalDate.now().toString(), mark.get("date").asString)
        } finally {
            // Removes the scan's marks even on failure, so other tests see the period unmarked.
            period2Marks().forEach { StartPath.server.store.remove("attendance", it.get("id").asString) }
        }
    }

    @Test
    fun photosThatShowNoStudentAreRefused() {
        val main = StartPath.toMain("teacher")
        val form = openSection(main)
        val students = openPeriod(main, form, "Period 2 (09:00)") { rows -> rows.any { "Sara Ahmed" in it } }
        scanFaces(main, "empty-desk.jpg")
        StartPath.waitUntil("the refusal told", main) { ShadowToast.getTextOfLatestToast() == "No student was recognized" }
        // When no student is recognized, the list is hidden and no mark is stored.
        StartPath.waitUntil("the list hidden", main) { students.visibility == View.GONE }
        assertEquals(0, period2Marks().size)
    }
}
