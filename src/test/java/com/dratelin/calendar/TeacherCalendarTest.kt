/*
 * Robolectric tests for the teacher's academic calendar, reached from the drawer of Main after
 * StartPath.toMain("teacher"). The helpers drive the screen the way a user would: calendar waits
 * for the month's events, openDay taps a day cell, rowAction opens a row's popup menu, and
 * pickDate/pickTime set the add form's fields through their dialogs. fillNewEvent chains these
 * steps with the lecture picker in MultiSelectionActivity. Events are seeded or read through
 * StartPath.server.store, and the tests check what the app sent there and what the day's list
 * shows afterwards.
 */
package com.dratelin.calendar

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
import com.dratelin.home.Screens
import com.dratelin.main.MainActivity
import com.dratelin.selection.MultiSelectionActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.calrolix.behaviours.ClassroomScreens
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The teacher's academic calendar, from the drawer: edit and delete an event; the add form's check. */
@RunWith(RobolectricTestRunner::class)
class TeacherCalendarTest {

    /**
     * Read once per test instance; each test's days are worked out from it, so they fall in the
     * current month or, for the delete test, in the next.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Positions in the row's popup menu list, passed to rowAction: edit first, delete second.
     */
    private val EDIT = 0
    private val DELETE = 1

    /**
     * Opens the calendar from the drawer and returns its event list once that list has an adapter
     * and is visible.
     */
    private fun calendar(main: MainActivity): RecyclerView {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_calendar)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_academic_calendar)
        // The add button and the rows' actions answer once the month's events are in.
        StartPath.waitUntil("the month's events", main) { list.adapter != null && list.visibility == View.VISIBLE }
        return list
    }

    /**
     * A picker's button posts its click to the main looper, where it can wait behind the barrier of a
     * layout pass still to come: idle() alone does not move the clock to that frame, waitUntil does.
     */
    private fun pickTime(form: View, field: Int, hour: Int, minute: Int) {
        form.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to close lets the posted click run on the main looper before the
        // next field is touched.
        StartPath.waitUntil("the time picked", null) { !dialog.isShowing }
    }

    private fun pickDate(form: View, field: Int, day: LocalDate) {
        form.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so LocalDate's monthValue is lowered by one,
        // e.g. April (4) is passed as 3.
        dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Same wait as in pickTime: the date is set only once the posted click has run.
        StartPath.waitUntil("the date picked", null) { !dialog.isShowing }
    }

    /** Opens [day] in the calendar, so the list shows that day's events. */
    private fun openDay(main: MainActivity, day: LocalDate) {
        // Waits until the cell for the day exists, since the month view can still be building when
        // this is called.
        val calendar = main.findViewById<View>(R.id.calendar_view_academic_calendar)
        StartPath.waitUntil("the day in the calendar", main) { StudentCalendarTest.dayView(calendar, day) != null }
        StudentCalendarTest.dayView(calendar, day)!!.performClick()
    }

    /** Another day of this month, [n] days from today. */
    private fun dayOff(n: Long): LocalDate = if (today.dayOfMonth < 15) today.plusDays(n) else today.minusDays(n)

    /**
     * Depth-first search for the first ListView inside a view tree; null when there is none. It
     * finds the list that the popup window's content holds.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    /** Taps the row's more button and then the [position]th item of its menu (edit, delete). */
    private fun rowAction(list: RecyclerView, title: String, position: Int) {
        // Only laid-out rows are searched. `first` throws NoSuchElementException when no row holds
        // the title, and waitUntil is the only place where that counts as "not yet".
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Screens.texts(it).contains(title) }
        row.findViewById<View>(R.id.image_view_row_academic_calender_more).performClick()
        // The popup that the more button opens is the application's latest popup window.
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        StartPath.waitUntil("the row's menu", null) { listIn(window.contentView) != null }
        val items = listIn(window.contentView)!!
        // Clicks the item at position as the ListView's own item click would, with the adapter's
        // id for that position.
        items.performItemClick(null, position, items.adapter.getItemId(position))
    }

    /** Opens the add form from the calendar and fills it in: [title] on [day], 09:00 to 13:30, for Math 5A. */
    private fun fillNewEvent(main: MainActivity, title: String, day: LocalDate): View {
        // Waits for the month's events first, because the add button only answers once they are
        // in.
        calendar(main)
        main.findViewById<View>(R.id.floating_action_button_fragment_calender_add).performClick()
        val form = Screens.shown(main, AddEventFragment::class.java).requireView()
        // The parent layout turns visible once the teacher's lectures have loaded, which is why
        // the wait is labelled that way.
        StartPath.waitUntil("the teacher's lectures", main) { form.findViewById<View>(R.id.linear_layout_fragment_add_event_parent).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.edit_text_fragment_add_event_title).setText(title)
        pickDate(form, R.id.edit_text_fragment_add_event_start_date, day)
        pickTime(form, R.id.edit_text_fragment_add_event_start_time, 9, 0)
        pickDate(form, R.id.edit_text_fragment_add_event_end_date, day)
        pickTime(form, R.id.edit_text_fragment_add_event_end_time, 13, 30)
        form.findViewById<View>(R.id.edit_text_fragment_add_event_lectures).performClick()
        // Same selection flow as the classroom form: the started intent is taken from Main's
        // shadow, the picker is built from it by hand, and its result is passed back through
        // receiveResult.
        val started = shadowOf(main).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(MultiSelectionActivity::class.java, started.intent).setup().get()
        val rows = selection.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        StartPath.waitUntil("the lectures", selection) { ClassroomScreens.rows(rows).any { "Math 5A" in it } }
        ClassroomScreens.rowWith(rows, "Math 5A").performClick()
        shadowOf(selection).clickMenuItem(R.id.item_menu_activity_filter_done)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        return form
    }

    @Test
    fun theTeacherAddsAnEventForALecture() {
        // dayOff stays inside the current month: on day 20 it gives day 12, and on day 3 it gives
        // day 11.
        val day = dayOff(8)
        val main = StartPath.toMain("teacher")
        val form = fillNewEvent(main, "Robotics showcase", day)
        form.findViewById<View>(R.id.button_fragment_add_event_create).performClick()

        // Sending is asynchronous, so the test waits for the record to show up in the store.
        StartPath.waitUntil("the event sent", main) { StartPath.server.store.find("events", "title", "Robotics showcase") != null }
        val added = StartPath.server.store.find("events", "title", "Robotics showcase")
        // Both ends are stored as the day followed by the picked time with seconds, 09:00:00 and
        // 13:30:00.
        assertEquals(listOf("$day 09:00:00", "$day 13:30:00"), listOf(added.get("start").asString, added.get("end").asString))
        val shown = Screens.shown(main, AcademicCalenderTeacherFragment::class.java).requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_fragment_academic_calendar)
        // The list holds only the selected day's events, so the day is opened before the new title
        // is waited for.
        openDay(main, day)
        StartPath.waitUntil("the new event", main) { StudentCalendarTest.titles(shown).contains("Robotics showcase") }
    }

    @Test
    fun anEventSentToAllIsStoredForAll() {
        val main = StartPath.toMain("teacher")
        // dayOff(6) keeps this event on another day within the same month.
        val form = fillNewEvent(main, "Open day", dayOff(6))
        // Turning the switch on must result in a stored to_all of true, as checked below.
        form.findViewById<View>(R.id.switch_fragment_add_event_send_to_all).performClick()
        form.findViewById<View>(R.id.button_fragment_add_event_create).performClick()
        StartPath.waitUntil("the event sent", main) { StartPath.server.store.find("events", "title", "Open day") != null }
        assertTrue(StartPath.server.store.find("events", "title", "Open day").get("to_all").asBoolean)
    }

    @Test
    fun theTeacherEditsTheirEvent() {
        val day = dayOff(4)
        // Seeded before the app starts, so the first load of the month already includes the event.
        StartPath.server.store.add("events", StudentCalendarTest.event("Lab safety talk", day, "30", listOf("10")))
        val main = StartPath.toMain("teacher")
        val list = calendar(main)
        openDay(main, day)
        StartPath.waitUntil("the event", main) { StudentCalendarTest.titles(list).contains("Lab safety talk") }
        rowAction(list, "Lab safety talk", EDIT)
        val form = Screens.shown(main, AddEventFragment::class.java).requireView()
        val title = form.findViewById<EditText>(R.id.edit_text_fragment_add_event_title)
        // The form fills in the loaded event asynchronously; editing before then would let the
        // loaded title overwrite the new one.
        StartPath.waitUntil("the event in the form", main) { title.text.toString() == "Lab safety talk" }
        title.setText("Lab safety talk (room 4)")
        // Only the end time changes; the check below expects the same day at 12:00:00.
        pickTime(form, R.id.edit_text_fragment_add_event_end_time, 12, 0)
        form.findViewById<View>(R.id.button_fragment_add_event_create).performClick()
        StartPath.waitUntil("the edit sent", main) { StartPath.server.store.find("events", "title", "Lab safety talk (room 4)") != null }
        // Waits for the calendar to be shown again so the edit round trip has finished before the
        // store is read.
        Screens.shown(main, AcademicCalenderTeacherFragment::class.java)
        assertEquals("$day 12:00:00", StartPath.server.store.find("events", "title", "Lab safety talk (room 4)").get("end").asString)
    }

    @Test
    fun theTeacherDeletesTheirEvent() {
        // Day 5 of next month exists in every month, and it is outside the month the calendar
        // opens on.
        val day = today.plusMonths(1).withDayOfMonth(5)
        val event = StartPath.server.store.add("events", StudentCalendarTest.event("Old rehearsal", day, "30", listOf("10")))
        val main = StartPath.toMain("teacher")
        val list = calendar(main)
        // Next month, as the calendar's arrow shows it.
        main.findViewById<MaterialCalendarView>(R.id.calendar_view_academic_calendar).goToNext()
        openDay(main, day)
        // waitUntil fails with IllegalStateException (from check); it is rethrown as an assertion
        // failure that adds the shown titles and the day.
        try {
            StartPath.waitUntil("the event", main) { StudentCalendarTest.titles(list).contains("Old rehearsal") }
        } catch (e: IllegalStateException) {
            throw AssertionError(e.message + "; shown: " + StudentCalendarTest.titles(list) + " on " + day)
        }
        // Added meanwhile (on the school's site), it shows once the calendar loads the month it shows again.
        val other = StartPath.server.store.add("events", StudentCalendarTest.event("Choir practice", day, "30", listOf("10")))
        try {
            rowAction(list, "Old rehearsal", DELETE)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Exactly ["Choir practice"] proves two things: the deleted event is gone and the
            // month was loaded again.
            StartPath.waitUntil("the month loaded again", main) { StudentCalendarTest.titles(list) == listOf("Choir practice") }
        } finally {
            // In finally, so the extra event is removed from the store even when the wait or the
            // delete fails.
            StartPath.server.store.remove("events", other.get("id").asString)
        }
        // The seeded event has to be deleted on the server too, not only from the list.
        assertNull(StartPath.server.store.find("events", "id", event.get("id").asString))
    }

    @Test
    fun anEventWithoutATitleIsNotSent() {
        val main = StartPath.toMain("teacher")
        calendar(main)
        main.findViewById<View>(R.id.floating_action_button_fragment_calender_add).performClick()
        val form = Screens.shown(main, AddEventFragment::class.java).requireView()
        val parent = form.findViewById<View>(R.id.linear_layout_fragment_add_event_parent)
        StartPath.waitUntil("the teacher's lectures", main) { parent.visibility == View.VISIBLE }
        // The size of the events table before submitting; an empty title must leave it unchanged.
        val before = StartPath.server.store.table("events").size()
        form.findViewById<View>(R.id.button_fragment_add_event_create).performClick()
        // The title's EditText sits in a FrameLayout inside its TextInputLayout, so the error is
        // read two parents up.
        StartPath.waitUntil("the form's errors", main) {
            (form.findViewById<EditText>(R.id.edit_text_fragment_add_event_title).parent.parent as com.google.android.material.textfield.TextInputLayout).error != null
        }
        assertEquals(before, StartPath.server.store.table("events").size())
    }
}
