/*
 * Drives the teacher's attachment upload form under Robolectric: opening it from a course tab,
 * filling and sending it, and then checking the test server's store. openUploadForm navigates from
 * the drawer to Mathematics, picks a tab, waits for the add button and then for the form, and
 * returns the form's view. The tests then set fields directly, open pickers with clicks and choose
 * entries by their shown text. After sending, they look for the new row in the course list and
 * read the stored record by its title. One test simulates the file picker's result by building a
 * MediaFile from a Parcel.
 */
package com.dratelin.attachment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.behaviours.ClassroomScreens.pick
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.courses.ContentSteps
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A teacher uploads a video (a YouTube link) to a course from the course's videos tab; the form's pickers and checks. */
@RunWith(RobolectricTestRunner::class)
class UploadAttachmentTest {

    /** The upload form that the course's tab [tab] opens, once it shows its fields. */
    private fun openUploadForm(main: MainActivity, tab: Int = 1): View {
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_courses)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        ContentSteps.rowWith(list, "Mathematics", main).performClick()
        val details = StartPath.shown<CourseDetailsFragment>(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        ContentSteps.rowWith(content, "Fractions worksheet", main)
        details.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_course_details).getTabAt(tab)!!.select()
        // The row to wait for depends on the tab: tab 1 must list "Triangles video", while any
        // other tab is expected to list the worksheet again.
        ContentSteps.rowWith(content, if (tab == 1) "Triangles video" else "Fractions worksheet", main)
        val add = details.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add)
        // The button is clicked only once it is visible, so the click is not made on a hidden
        // view.
        StartPath.waitUntil("the add button", main) { add.visibility == View.VISIBLE }
        add.performClick()
        val view = StartPath.shown<AddAttachmentFragment>(main).requireView()
        // The returned view is the fragment's root, but the wait is on the inner parent layout,
        // which becomes visible once the fields are ready.
        StartPath.waitUntil("the form", main) { view.findViewById<View>(R.id.linear_layout_fragment_add_attachment_parent).visibility == View.VISIBLE }
        return view
    }

    @Test
    fun aTeacherUploadsAVideoLinkToACourse() {
        val main = StartPath.toMain("teacher")
        val view = openUploadForm(main)
        // The video tab is used (the default tab 1), and the YouTube option is chosen, which makes
        // the link field the source.
        view.findViewById<RadioButton>(R.id.checkbox_fragment_add_attachment_youtube).isChecked = true
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_youtube_link).setText("https://www.youtube.com/watch?v=abc123")
        view.findViewById<CheckBox>(R.id.checkbox_fragment_add_attachment_share_on_timeline).isChecked = true
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).setText("Decimals video")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description).setText("Decimals in ten minutes")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_date).setText("2026-12-15")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_time).setText("09:30")
        view.findViewById<View>(R.id.button_fragment_add_attachment_upload).performClick()

        // After sending, the course's details fragment is expected to be shown again, and its list
        // must contain the new title.
        val details = StartPath.shown<CourseDetailsFragment>(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        ContentSteps.rowWith(content, "Decimals video", main)
        val stored = StartPath.server.store.find("attachments", "title", "Decimals video")
        // course_id "100" is Mathematics, the course opened in openUploadForm.
        assertEquals("100", stored.get("course_id").asString)
        assertEquals("https://www.youtube.com/watch?v=abc123", stored.get("att_url").asString)
        assertEquals("1", stored.get("share_on_timeline").asString)
    }

    @Test
    fun theFormOffersTheTeachersLecturesStudentsAndLibraries() {
        val main = StartPath.toMain("teacher")
        val view = openUploadForm(main, tab = 0)
        // This reads back what a picker put into a field.
        fun shown(id: Int) = view.findViewById<EditText>(id).text.toString()
        // Clicking a read-only field opens a list, and ContentSteps.pick then chooses an entry by
        // its text.
        view.findViewById<View>(R.id.edit_text_fragment_add_attachment_lecture).performClick()
        ContentSteps.pick(main, "Math 5A")
        assertEquals("Math 5A", shown(R.id.edit_text_fragment_add_attachment_lecture))
        view.findViewById<View>(R.id.edit_text_fragment_add_attachment_student).performClick()
        ContentSteps.pick(main, "Sara Ahmed")
        assertEquals("Sara Ahmed", shown(R.id.edit_text_fragment_add_attachment_student))
        // The sharing level is chosen first. The custom library field is used only after
        // "Libraries" has been chosen as the level.
        pick(view.findViewById(R.id.auto_complete_text_view_fragment_add_attachment_sharing_level), "Libraries")
        view.findViewById<View>(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library).performClick()
        ContentSteps.pick(main, "Green Valley library")
        assertEquals("Green Valley library", shown(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library))
    }

    @Test
    fun theFormAsksForATitleAndSendsNothingWithoutIt() {
        val main = StartPath.toMain("teacher")
        val view = openUploadForm(main)
        // Counting the rows beforehand lets the last line prove that nothing was sent, without
        // depending on the seed data.
        val before = StartPath.server.store.table("attachments").size()
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description).setText("No title")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_date).setText("2026-12-15")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_time).setText("09:30")
        view.findViewById<View>(R.id.button_fragment_add_attachment_upload).performClick()
        // In Material's text fields, the EditText sits in an inner FrameLayout inside the
        // TextInputLayout, so two parent steps reach the layout that holds the error.
        val title = view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).parent.parent as TextInputLayout
        // The title is the only field left empty, so this error is what blocks the send.
        StartPath.waitUntil("the title's error", main) { title.error?.toString() == "Enter a title" }
        assertEquals(before, StartPath.server.store.table("attachments").size())
    }

    @Test
    fun aTeacherUploadsAMaterialFileToACourse() {
        val main = StartPath.toMain("teacher")
        val view = openUploadForm(main, tab = 0)
        view.findViewById<View>(R.id.image_view_fragment_add_attachment_attach_file).performClick()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The click started the picker screen. Its intent is taken here so the result can be
        // addressed to it.
        val picker = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        // A small real file is written to the cache, so the picked path points to an existing
        // file.
        val pdf = java.io.File(app.cacheDir, "decimals.pdf").apply { writeText("%PDF-1.4 decimals") }
        val parcel = android.os.Parcel.obtain().apply {
            // The name, path and type are written in the order that MediaFile's CREATOR reads
            // them. setDataPosition(0) rewinds the parcel so that reading starts from the first
            // string.
            writeString(pdf.name); writeString(pdf.path); writeString("application/pdf"); setDataPosition(0)
        }
        val picked = com.jaiselrahman.filepicker.model.MediaFile.CREATOR.createFromParcel(parcel)
        // RESULT_OK with a one-item "MEDIA_FILES" list is handed back as the picker's answer, as
        // if the user had picked the PDF.
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(picked)))
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).setText("Decimals notes")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description).setText("Notes on decimals")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_date).setText("2026-12-15")
        view.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_publish_time).setText("09:30")
        view.findViewById<View>(R.id.button_fragment_add_attachment_upload).performClick()

        val details = StartPath.shown<CourseDetailsFragment>(main)
        val content = details.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        ContentSteps.rowWith(content, "Decimals notes", main)
        val stored = StartPath.server.store.find("attachments", "title", "Decimals notes")
        // Tab 0 makes the upload a "Material".
        assertEquals("Material", stored.get("type").asString)
        // The stored att_url ends with the picked file's name, which shows that the file was
        // uploaded and its location saved.
        assertEquals("https://files.example/decimals.pdf", stored.get("att_url").asString)
        // The preparation field was left alone, so the record has no preparation_id key at all.
        assertFalse("no preparation was picked", stored.has("preparation_id"))
    }
}
