/*
 * Drives the advisor's edit-attendance screen under Robolectric against an in-process test server,
 * whose store the tests read and change directly. Each test logs in as the teacher and opens the
 * screen from the drawer. It then picks yesterday in the date picker and the advised section, taps
 * a radio button in the student's row, and checks both the row and the attendance record in the
 * store. These day marks carry an empty timeslot id, which is how mark() and the @After cleanup
 * tell them apart from period marks. The refusal test swaps the section's advisor and restores it
 * in finally.
 */
package com.dratelin.attendance

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.pick
import com.calrolix.behaviours.ClassroomScreens.rowWith
import com.calrolix.behaviours.ClassroomScreens.waitRows
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.attendance.advisor.EditAttendanceFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneOffset

/** The advisor's attendance (a teacher's drawer item): a section's marks on a past day, and a student who left with permission. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AdvisorAttendanceTest {

    /**
     * Yesterday, so the screen edits a past day. On the first of a month this falls in the
     * previous month, which pickDay handles by paging back once.
     */
    private val day: LocalDate = LocalDate.now().minusDays(1)

    /** The day's mark of Sara Ahmed (student 10) as the stand-in holds it. */
    private fun mark(): JsonObject? = StartPath.server.store.where("attendance") {
        // Matches on student id, an empty timeslot id (a day mark rather than a period mark) and
        // the ISO date string. firstOrNull turns a missing mark into null instead of an error,
        // which the refusal tests assert on.
        it.get("student_user_id").asString == "10" && it.get("timeslot_id").asString == "" && it.get("date").asString == day.toString()
    }.firstOrNull()

    /** The day's marks leave the student's absences (which other tests read) as seeded. */
    @After
    fun dropTheDaysMarks() {
        val store = StartPath.server.store
        // Runs after every test, failing ones included, so a mark left behind never reaches the
        // next test. Only marks with an empty timeslot id are removed, so period marks are left
        // alone.
        for (mark in store.where("attendance") { it.get("timeslot_id").asString == "" }) {
            // Linked absences go first. The has() check keeps absences without an attendance_id
            // from reaching get(), whose null result would throw on asString.
            store.where("absences") { it.has("attendance_id") && it.get("attendance_id").asString == mark.get("id").asString }
                .forEach { store.remove("absences", it.get("id").asString) }
            store.remove("attendance", mark.get("id").asString)
        }
    }

    /** Picks [day] in the screen's date picker: its cell in the month grid, then OK. */
    private fun pickDay(main: MainActivity, screen: EditAttendanceFragment) {
        // The click opens the picker asynchronously, so the loop below polls until the dialog is
        // showing and its view is inflated before anything in it is touched.
        screen.requireView().findViewById<View>(R.id.edit_text_fragment_take_attendance_date).performClick()
        var picker: MaterialDatePicker<*>? = null
        StartPath.waitUntil("the date picker", main) {
            // Looked up by tag in the screen's child fragment manager. The as? cast yields null
            // while nothing is there yet, which keeps the loop polling.
            picker = screen.childFragmentManager.findFragmentByTag("datePickerTag") as? MaterialDatePicker<*>
            picker?.dialog?.isShowing == true && picker?.view != null
        }
        val dialog = picker!!.requireView()
        // The picker opens on the current month, and day is only one day back, so at most one step
        // back is ever needed. A December day seen from January also differs in month value, so
        // that case pages back too.
        if (day.monthValue != LocalDate.now().monthValue) {
            dialog.findViewById<View>(com.google.android.material.R.id.month_navigation_previous).performClick()
        }
        // The picker's grid items are UTC-midnight epoch millis, so the day is converted the same
        // way; for example 1970-01-02 becomes 86400000.
        val millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        var grid: GridView? = null
        StartPath.waitUntil("the day's month", main) {
            // The dialog can hold several month grids at once. The one whose adapter contains the
            // day's millis is chosen, and the search is retried until the paged-back month has
            // been laid out.
            grid = grids(dialog).firstOrNull { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == millis } }
            grid != null
        }
        // The position is looked up again because the loop keeps only the grid. It cannot miss,
        // since that grid was chosen for holding this item.
        val position = (0 until grid!!.adapter.count).first { grid!!.adapter.getItem(it) == millis }
        // A null view is enough here: performItemClick runs the grid's item listener, which
        // selects the day before OK confirms it.
        grid!!.performItemClick(null, position, grid!!.adapter.getItemId(position))
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    }

    /**
     * Depth-first walk that collects every GridView under view. It does not descend into a
     * GridView once one is found.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the drawer: the day, then the advised section; returns the screen and its list of students. */
    private fun openDay(main: MainActivity): Pair<EditAttendanceFragment, RecyclerView> {
        // The cast fails the test at once if the drawer item opens some other screen.
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_edit_attendance) as EditAttendanceFragment
        val view = screen.requireView()
        pickDay(main, screen)
        val date = view.findViewById<EditText>(R.id.edit_text_fragment_take_attendance_date)
        // The field shows the ISO date once the pick lands. Waiting for it keeps the section pick
        // from racing the date change.
        StartPath.waitUntil("the day shown", main) { date.text.toString() == day.toString() }
        val section = view.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_take_attendance_section)
        // The section list is filled only after the date. Exactly two advised sections are
        // expected before one is picked.
        StartPath.waitUntil("the advised sections", main) { section.adapter?.count == 2 }
        pick(section, "Grade 5 - Section A")
        val students = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance)
        waitRows("the section's students", main, students) { rows -> rows.any { "Sara Ahmed" in it } }
        return screen to students
    }

    /**
     * Finds the row by its text on every call. RecyclerView rebinds rows, so a row held from an
     * earlier call could show another student.
     */
    private fun radio(students: RecyclerView, id: Int) = rowWith(students, "Sara Ahmed").findViewById<RadioButton>(id)

    @Test
    fun anAdvisorChangesAMarkOnAPastDay() {
        val main = StartPath.toMain("teacher")
        val (screen, students) = openDay(main)
        // A tap saves at once, with no save button. The stored mark is expected to have type "2"
        // and the advised section "611".
        radio(students, R.id.radio_button_row_take_attendance_late).performClick()
        StartPath.waitUntil("the mark saved", main) { mark()?.get("type")?.asString == "2" }
        assertEquals("611", mark()!!.get("section_id").asString)

        // The day picked again, its list comes from the stand-in and shows the mark.
        val before = students.adapter
        pickDay(main, screen)
        StartPath.waitUntil("the day's list again", main) { students.adapter !== before }
        waitRows("the day's students again", main, students) { rows -> rows.any { "Sara Ahmed" in it } }
        StartPath.waitUntil("the mark shown", main) { radio(students, R.id.radio_button_row_take_attendance_late).isChecked }
    }

    @Test
    fun aMarkOnASectionNoLongerAdvisedIsRefused() {
        val main = StartPath.toMain("teacher")
        val (_, students) = openDay(main)
        // Meanwhile the section gets another advisor (on the school's site), so the server refuses the mark.
        val section = StartPath.server.store.find("attendance_sections", "id", "611")
        // Reassigning the section to user "40" makes the server refuse the mark. The finally block
        // restores "30", so later tests see the seeded advisor even if an assertion fails.
        section.addProperty("advisor_user_id", "40")
        try {
            radio(students, R.id.radio_button_row_take_attendance_absent).performClick()
            StartPath.waitUntil("the refusal told", main) {
                // The screen shows its generic network message for the refusal, not the server's
                // text.
                ShadowToast.getTextOfLatestToast() == main.getString(R.string.err_network_unexpected_message)
            }
            // After the refusal the row falls back to the server's state, and no mark is stored.
            StartPath.waitUntil("the row as the server holds it", main) { !radio(students, R.id.radio_button_row_take_attendance_absent).isChecked }
            assertEquals(null, mark())
        } finally {
            section.addProperty("advisor_user_id", "30")
        }
    }

    /** Opens the left-with-permission sheet from Sara Ahmed's row. */
    private fun openLeaveSheet(main: MainActivity, screen: EditAttendanceFragment, students: RecyclerView): View {
        // Tapping this radio button opens the bottom sheet rather than saving a mark directly.
        radio(students, R.id.radio_button_row_edit_attendance_left_with_permission).performClick()
        var sheet: AttendanceAttachmentBottomSheetFragment? = null
        StartPath.waitUntil("the left with permission sheet", main) {
            // The sheet lives in the screen's parent fragment manager. Requiring a view skips an
            // instance that is not yet inflated.
            sheet = screen.parentFragmentManager.fragments.filterIsInstance<AttendanceAttachmentBottomSheetFragment>().firstOrNull { it.view != null }
            sheet?.dialog?.isShowing == true
        }
        val form = sheet!!.requireView()
        assertEquals("Sara Ahmed", form.findViewById<EditText>(R.id.bottom_sheet_attendance_name_edit_text).text.toString())
        form.findViewById<View>(R.id.bottom_sheet_attendance_time_edit_text).performClick()
        // The time field opens a TimePickerDialog. The latest dialog is taken as that one, set to
        // 10:05 and confirmed.
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        clock.updateTime(10, 5)
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return form
    }

    @Test
    fun anAdvisorRecordsThatAStudentLeftWithPermission() {
        val main = StartPath.toMain("teacher")
        val (screen, students) = openDay(main)
        val form = openLeaveSheet(main, screen, students)
        // The field joins the picked day with the chosen time, e.g. "2024-03-04 10:05".
        assertEquals("$day 10:05", form.findViewById<EditText>(R.id.bottom_sheet_attendance_time_edit_text).text.toString())
        form.findViewById<EditText>(R.id.bottom_sheet_attendance_reason_edit_text).setText("Dentist appointment")
        form.findViewById<View>(R.id.bottom_sheet_attendance_sms_check_box).performClick()

        // The attachment, from the file picker.
        form.findViewById<View>(R.id.bottom_sheet_attendance_attachment_image_view).performClick()
        // The attachment tap starts the file picker for a result. Robolectric does not run it, so
        // the test answers the result itself below.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name, picker.intent.component?.className)
        // A real file in the cache directory gives the picked media a path that exists on disk.
        val note = java.io.File(main.cacheDir, "dentist-note.pdf").apply { writeText("%PDF-1.4 note") }
        // A MediaFile is built by writing name, path and MIME type into a Parcel.
        // setDataPosition(0) rewinds it so CREATOR reads the fields back from the start.
        val parcel = android.os.Parcel.obtain().apply {
            writeString(note.name); writeString(note.path); writeString("application/pdf"); setDataPosition(0)
        }
        val picked = MediaFile.CREATOR.createFromParcel(parcel)
        // Delivering the result to the same intent makes the activity handle it as if the picker
        // had finished with this file.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(picked)))
        assertEquals("dentist-note.pdf", form.findViewById<TextView>(R.id.bottom_sheet_attendance_attachment_name_text_view).text.toString())

        form.findViewById<View>(R.id.bottom_sheet_attendance_save_button).performClick()
        StartPath.waitUntil("the success told", main) {
            StartPath.snackbar(main)?.text?.toString() == main.getString(R.string.success_left_with_permission)
        }
        // The stored mark is expected to hold type "4", the leave time without its date, the
        // reason, the SMS flag and the attachment by file name.
        val mark = mark()!!
        assertEquals("4", mark.get("type").asString)
        assertEquals("10:05", mark.get("leave_time").asString)
        assertEquals("Dentist appointment", mark.get("reason").asString)
        assertEquals(true, mark.get("notify_by_sms").asBoolean)
        assertEquals("dentist-note.pdf", mark.get("attachment").asString)
        // The row shows the student left with permission, and is locked.
        StartPath.waitUntil("the row left with permission", main) {
            // Once saved, the row's radio button is both checked and disabled, so the mark can no
            // longer be changed from the list.
            radio(students, R.id.radio_button_row_edit_attendance_left_with_permission).let { it.isChecked && !it.isEnabled }
        }
    }

    @Test
    fun leavingWithoutAReasonIsNotSaved() {
        val main = StartPath.toMain("teacher")
        val (screen, students) = openDay(main)
        val form = openLeaveSheet(main, screen, students)
        form.findViewById<View>(R.id.bottom_sheet_attendance_save_button).performClick()
        // The EditText sits inside the TextInputLayout's inner frame, so the layout that carries
        // the error is two parents up.
        val reason = form.findViewById<View>(R.id.bottom_sheet_attendance_reason_edit_text).parent.parent as TextInputLayout
        StartPath.waitUntil("the reason's error", main) { reason.error?.toString() == main.getString(R.string.err_please_enter_reason) }
        // The missing reason stops the save before any request, so no mark exists.
        assertEquals(null, mark())
    }
}
