/*
 * Walks a signed-in student through solving assignments against the server's store. The student
 * opens details from a list, starts the solving screen, answers each question type, moves between
 * questions and submits. Drafts and saved answers are checked by reading submission rows straight
 * from the store, polled until the app has written them. openDetails, openExam,
 * answerTrueAndSubmit and submit chain in that order, and each waits for the screen it leads to
 * before the next step acts. Reopening after two back presses checks what the app brings back from
 * the server.
 */
package com.dratelin.assignments

import com.dratelin.StartPath.shown
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.response.AnswerResponseBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** A student opens an exam's details, takes it in the app and submits it. On a tall screen, so every seeded row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SolveAssignmentTest {

    /** The details of [title], tapped in the list of the drawer's [item]; the row is tapped once the list has settled. */
    private fun openDetails(main: com.dratelin.main.MainActivity, title: String, item: Int, find: Boolean): View {
        val screen = StartPath.openDrawerItem(main, item)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        // With find set, the title is searched first, so only matching rows stay in the list.
        if (find) search(main, R.id.item_menu_fragment_assignments_search, title)
        StartPath.waitUntil("the list", main) {
            // The row must be bound to an adapter position with no pending adapter changes,
            // because a row found mid-reload could be rebound before the click lands.
            rowWithText(list, title)?.let { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION && !list.hasPendingAdapterUpdates() } == true
        }
        rowWithText(list, title)!!.performClick()
        val details = shown<AssignmentDetailsFragment>(main).requireView()
        val content = details.findViewById<View>(R.id.linear_layout_fragment_assignment_details_content)
        // The details load asynchronously, and the content turning visible marks when the action
        // button can be used.
        StartPath.waitUntil("the details", main) { content.visibility == View.VISIBLE }
        return details
    }

    /**
     * The defaults open "Fractions exam" from the exams list without searching.
     */
    private fun openExam(main: com.dratelin.main.MainActivity, title: String = "Fractions exam", item: Int = R.id.item_menu_activity_main_navigation_view_exams, find: Boolean = false): SolveAssignmentFragment {
        val details = openDetails(main, title, item, find)
        details.findViewById<View>(R.id.button_fragment_assignment_details_action).performClick()
        val solve = shown<SolveAssignmentFragment>(main)
        // Only the default exam is known here to open on a three-choice question, so other callers
        // wait for their own first question.
        if (title != "Fractions exam") return solve
        StartPath.waitUntil("the first question", main) {
            solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice)?.childCount == 3
        }
        return solve
    }

    /** Answers the exam's second question, a true/false one, with True, submits the exam and waits until [submission] is submitted. */
    private fun answerTrueAndSubmit(main: com.dratelin.main.MainActivity, solve: SolveAssignmentFragment, submission: () -> com.google.gson.JsonObject?) {
        // A lambda, not a value, so the view is looked up again on each poll while the question
        // page may not exist yet.
        val trueFalse = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_true_false) }
        StartPath.waitUntil("the second question", main) { trueFalse()?.childCount == 2 }
        rowWithText(trueFalse(), "True")!!.performClick()
        submit(main, solve, submission)
    }

    /** Submits the exam and waits until [submission] is submitted. */
    private fun submit(main: com.dratelin.main.MainActivity, solve: SolveAssignmentFragment, submission: () -> com.google.gson.JsonObject?) {
        // The submit button first asks for confirmation, and the submission is only awaited after
        // the dialog's positive button is tapped.
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_submit).performClick()
        StartPath.waitUntil("the confirmation", main) {
            // ProgressDialog is an AlertDialog too, so without this check a loading dialog could
            // be taken for the confirmation.
            ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is android.app.ProgressDialog && it.isShowing }
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The submission row must already exist here. The wait ends when the store marks it
        // submitted, and the toast is checked after that.
        StartPath.waitUntil("the submission", main) { submission()!!.get("submitted").asBoolean }
        StartPath.waitUntil("the toast", main) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.toast_exam_submitted) }
    }

    @Test
    fun aHintIsShownOnAsking() {
        val main = StartPath.toMain("student")
        val solve = openExam(main)
        solve.requireView().findViewById<View>(R.id.text_view_fragment_solve_assignment_show_hint).performClick()
        StartPath.waitUntil("the hint", main) {
            // The sheet is a child fragment of the solving screen, and the wait also needs its
            // view because the message is read from it.
            solve.childFragmentManager.fragments.any { it is AnswerResponseBottomSheetFragment && it.view != null }
        }
        val sheet = solve.childFragmentManager.fragments.first { it is AnswerResponseBottomSheetFragment }
        assertEquals("Write both with quarters",
            sheet.requireView().findViewById<TextView>(R.id.text_view_bottom_sheet_answer_response_message).text.toString())
    }

    @Test
    fun aContinuedExamKeepsItsDraft() {
        val store = StartPath.server.store
        val main = StartPath.toMain("student")
        var solve = openExam(main)
        // It reads through the var solve, so after the exam is reopened the lambda reaches the new
        // screen's list.
        val choices = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice) }
        rowWithText(choices(), "3/4")!!.performClick()
        // Finds this student's submission row for the exam on every call, so each read sees the
        // store's latest state.
        val submission = { store.where("submissions") { it.get("assignment_id").asString == "501" && it.get("student_id").asString == "10" }.first() }
        // Picking a choice stores a draft before any Next, and the wait makes sure it reached the
        // store before leaving.
        StartPath.waitUntil("the draft", main) { submission().getAsJsonObject("drafts").has("5011") }
        // Two back presses leave the solving and details screens, so the exam is opened afresh
        // from the list.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        solve = openExam(main)
        StartPath.waitUntil("the first question", main) { choices()?.childCount == 3 }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        // Next turns the kept draft into a saved answer; the wait is on answers because the drafts
        // key was already there.
        StartPath.waitUntil("the saved answer", main) { submission().getAsJsonObject("answers").has("5011") }
        assertEquals("2", submission().getAsJsonObject("answers").get("5011").asString)
    }

    @Test
    fun aStudentTakesAnExamAndSubmitsIt() {
        val store = StartPath.server.store
        val main = StartPath.toMain("student")
        val solve = openExam(main, "Ratios homework", R.id.item_menu_activity_main_navigation_view_assignments)
        StartPath.waitUntil("the first question", main) {
            solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice)?.childCount == 3
        }
        val choices = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multiple_choice) }
        rowWithText(choices(), "1:2")!!.performClick()
        val submission = { store.where("submissions") { it.get("assignment_id").asString == "506" }.firstOrNull() }
        StartPath.waitUntil("the draft", main) { submission()?.getAsJsonObject("drafts")?.has("5061") == true }
        assertEquals("2", submission()!!.getAsJsonObject("drafts").get("5061").asString)

        // Next saves the drafted answer and shows a response sheet, which is checked before the
        // second question is answered.
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        StartPath.waitUntil("the response", main) {
            solve.childFragmentManager.fragments.any { it is AnswerResponseBottomSheetFragment && it.view != null }
        }
        val sheet = solve.childFragmentManager.fragments.first { it is AnswerResponseBottomSheetFragment }
        assertEquals("Right: 2:4 = 1:2",
            sheet.requireView().findViewById<TextView>(R.id.text_view_bottom_sheet_answer_response_message).text.toString())
        assertEquals("2", submission()!!.getAsJsonObject("answers").get("5061").asString)

        answerTrueAndSubmit(main, solve, submission)
        // The mark is read only after the submission is confirmed, with both questions answered.
        assertEquals("10", submission()!!.get("mark").asString)
    }

    @Test
    fun multiSelectAndEssayAnswersAreKeptAndSubmitted() {
        val store = StartPath.server.store
        val main = StartPath.toMain("student")
        val solve = openExam(main, "Shapes homework", R.id.item_menu_activity_main_navigation_view_assignments)
        val choices = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_multi_select) }
        StartPath.waitUntil("the multi-select question", main) { choices()?.childCount == 3 }
        rowWithText(choices(), "1")!!.performClick() // Square
        val end = System.currentTimeMillis() + 1500 // a list takes one tap each half second
        StartPath.waitUntil("the next tap") { System.currentTimeMillis() > end }
        rowWithText(choices(), "3")!!.performClick() // Triangle
        val submission = { store.where("submissions") { it.get("assignment_id").asString == "507" }.firstOrNull() }
        // Both picks end up in one draft string joined by a comma and a space: "1" and "3" give
        // "1, 3".
        StartPath.waitUntil("the draft", main) { submission()?.getAsJsonObject("drafts")?.get("5071")?.asString == "1, 3" }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        val essay = { solve.requireView().findViewById<android.widget.EditText>(R.id.edit_text_fragment_essay_answer) }
        StartPath.waitUntil("the essay question", main) { essay() != null }
        // Typing in the essay field alone drafts it, with no button; the wait checks that the
        // store holds the whole sentence.
        essay()!!.setText("Round with no corners")
        StartPath.waitUntil("the essay draft", main) {
            submission()!!.getAsJsonObject("drafts").get("5072")?.asString == "Round with no corners"
        }
        submit(main, solve, submission)
        // On submit, the multi-select draft becomes the answer unchanged.
        assertEquals("1, 3", submission()!!.getAsJsonObject("answers").get("5071").asString)
        assertEquals("5", submission()!!.get("mark").asString)
    }

    @Test
    fun aContinuedAssignmentReopensOnTheQuestionItWasLeftAt() {
        val main = StartPath.toMain("student")
        var solve = openExam(main, "Seasons homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val view = { id: Int -> solve.requireView().findViewById<View>(id) }
        val shows = { label: String -> (view(R.id.text_view_fragment_solve_assignment_question_number) as TextView).text.toString() == label }
        // The first question, a fill-in with two blanks, counts as two in the numbering the answers are submitted with.
        StartPath.waitUntil("the fill-in question", main) { (view(R.id.recycler_view_fragment_fill_blank) as RecyclerView?)?.childCount == 2 }
        view(R.id.button_fragment_solve_assignments_next).performClick()
        // The shown label counts the fill-in as one question, so one Next gives "Question 2".
        StartPath.waitUntil("the second question", main) { shows("Question 2") }
        view(R.id.button_fragment_solve_assignments_next).performClick()
        StartPath.waitUntil("the third question", main) { shows("Question 3") }
        // The screen is left at the third question; the reopened screen must return there by
        // itself.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        solve = openExam(main, "Seasons homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val pager = view(R.id.view_pager_fragment_solve_assignment_questions) as androidx.viewpager2.widget.ViewPager2
        // Both must agree: the label and the pager's zero-based page 2 mean the third question.
        StartPath.waitUntil("the third question again", main) { shows("Question 3") && pager.currentItem == 2 }
    }

    @Test
    fun fillBlankAndMatchingAnswersAreKept() {
        val store = StartPath.server.store
        val main = StartPath.toMain("student")
        val solve = openExam(main, "Words homework", R.id.item_menu_activity_main_navigation_view_assignments)
        val blanks = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_fill_blank) }
        StartPath.waitUntil("the fill-in question", main) { blanks()?.childCount == 1 }
        // The blank's text field carries the same id as the field in the matching rows.
        blanks().getChildAt(0).findViewById<android.widget.EditText>(R.id.auto_complete_text_view_row_matching_answers).setText("blue")
        val submission = { store.where("submissions") { it.get("assignment_id").asString == "508" }.firstOrNull() }
        // Setting the text drafts the blank; no Next is needed first.
        StartPath.waitUntil("the blank's draft", main) { submission()?.getAsJsonObject("drafts")?.get("50811")?.asString == "blue" }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        val pairs = { solve.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_matching) }
        StartPath.waitUntil("the matching question", main) { pairs()?.childCount == 2 }
        // The pair is found by its left-hand text, and its answer field is filled in directly.
        rowWithText(pairs(), "Dog")!!.findViewById<android.widget.EditText>(R.id.auto_complete_text_view_row_matching_answers).setText("Woof")
        // Only the draft is checked; this test never submits.
        StartPath.waitUntil("the pair's draft", main) { submission()!!.getAsJsonObject("drafts").get("50822")?.asString == "Woof" }
    }

    @Test
    fun theServersRefusalToStartIsShown() {
        val main = StartPath.toMain("student")
        // The solving screen closes again at once, so only the tap is made here.
        openDetails(main, "Angles homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
            .findViewById<View>(R.id.button_fragment_assignment_details_action).performClick()
        // The refusal text is compared literally, not to a string resource.
        StartPath.waitUntil("the refusal", main) { ShadowToast.getTextOfLatestToast() == "You have already submitted this exam" }
        // The details screen must be showing again after the solving screen closes.
        shown<AssignmentDetailsFragment>(main)
    }

    @Test
    fun aHotspotAnswerIsMarkedDraftedAndSubmitted() {
        val store = StartPath.server.store
        val main = StartPath.toMain("student")
        val solve = openExam(main, "Map homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val image = { solve.requireView().findViewById<android.widget.ImageView>(R.id.image_view_fragment_hotspot) }
        // The touch needs a drawable and a non-zero size, because the point is taken from the
        // image's measured middle.
        StartPath.waitUntil("the map", main) { image()?.drawable != null && image()!!.width > 0 && image()!!.height > 0 }
        val (x, y) = image()!!.width / 2f to image()!!.height / 2f // the middle of the 64x32 map: 32,16, inside the lake (20,8 to 40,24)
        // A down event and an up event at one point, 50 ms apart and sharing a down time, make a
        // single tap.
        val time = android.os.SystemClock.uptimeMillis()
        image()!!.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        image()!!.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        val submission = { store.where("submissions") { it.get("assignment_id").asString == "511" }.firstOrNull() }
        // The draft stores the tapped point as "x,y" floats, here the 32,16 worked out above.
        StartPath.waitUntil("the draft", main) { submission()?.getAsJsonObject("drafts")?.get("5111")?.asString == "32.0,16.0" }
        val marker = solve.requireView().findViewById<View>(R.id.view_fragment_hotspot_user_position)
        // The isLayoutRequested check waits until the marker's move is laid out, so its left and
        // top below are final.
        StartPath.waitUntil("the marker", main) { marker.visibility == View.VISIBLE && !marker.isLayoutRequested }
        // The marker is centred on the tap: left plus half the width equals the touch x, to the
        // whole pixel.
        assertEquals(x.toInt(), marker.left + marker.width / 2)
        assertEquals(y.toInt(), marker.top + marker.height / 2)

        // Next moves from the hotspot to the true/false question that answerTrueAndSubmit expects.
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        answerTrueAndSubmit(main, solve, submission)
        assertEquals("32.0,16.0", submission()!!.getAsJsonObject("answers").get("5111").asString)
        assertEquals("10", submission()!!.get("mark").asString)
    }

    @Test
    fun aDraftedHotspotAnswerIsSubmittedOnContinuing() {
        val main = StartPath.toMain("student")
        // The student tapped the middle of the map (the seeded draft) and continues the homework.
        val solve = openExam(main, "Lakes homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val image = { solve.requireView().findViewById<android.widget.ImageView>(R.id.image_view_fragment_hotspot) }
        val marker = { solve.requireView().findViewById<View>(R.id.view_fragment_hotspot_user_position) }
        StartPath.waitUntil("the drafted point", main) {
            // The marker is placed from the seeded draft alone, with no touch, and its centre must
            // land on the image's horizontal middle.
            image()?.drawable != null && marker().visibility == View.VISIBLE && !marker().isLayoutRequested && marker().left + marker().width / 2 == image()!!.width / 2
        }
        solve.requireView().findViewById<View>(R.id.button_fragment_solve_assignments_next).performClick()
        // This continuation uses an existing submission row, fetched by its id instead of by
        // assignment.
        val submission = { StartPath.server.store.find("submissions", "id", "553") }
        answerTrueAndSubmit(main, solve, submission)
        assertEquals("10", submission()!!.get("mark").asString)
        assertEquals("64.0,16.0", submission()!!.getAsJsonObject("answers").get("5141").asString)
    }

    @Test
    fun choicesTakenBackReopenUnchosen() {
        val main = StartPath.toMain("student")
        var solve = openExam(main, "Rivers homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val view = { id: Int -> solve.requireView().findViewById<View>(id) }
        // The drafts of this homework's submission, or null before the first draft exists.
        val drafts = { StartPath.server.store.where("submissions") { it.get("assignment_id").asString == "512" }.firstOrNull()?.getAsJsonObject("drafts") }
        // Robolectric records the resource each background was created from, so both rows using
        // bg_transparent_shape means neither is shown as chosen.
        val unchosen = { list: Int, label: String ->
            val rows = { view(list) as RecyclerView? }
            StartPath.waitUntil("the $label question", main) { rows()?.let { it.childCount == 2 && !it.isLayoutRequested } == true }
            (0 until 2).map { shadowOf(rows()!!.getChildAt(it).background).createdFromResId }.all { it == R.drawable.bg_transparent_shape }
        }
        // A choice tapped a second time (once the list takes taps again) is taken back, and its draft saved as "0".
        val takeBack = { list: Int, choice: String, question: String ->
            val row = { rowWithText(view(list) as RecyclerView, choice)!! }
            StartPath.waitUntil("the ${question}'s list", main) { (view(list) as RecyclerView?)?.childCount == 2 }
            row().performClick()
            StartPath.waitUntil("the ${question}'s draft", main) { drafts()?.get(question)?.asString == "1" && row().isEnabled }
            row().performClick()
            StartPath.waitUntil("the ${question}'s draft taken back", main) { drafts()!!.get(question).asString == "0" }
        }
        // The wait on isEnabled, besides the "1" draft, keeps the second tap from landing while
        // the row still refuses taps. Next between the two calls moves from the multiple-choice
        // page to the true/false page.
        takeBack(R.id.recycler_view_fragment_multiple_choice, "Nile", "5121")
        view(R.id.button_fragment_solve_assignments_next).performClick()
        takeBack(R.id.recycler_view_fragment_true_false, "True", "5122")
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()

        // Reopened (every question's page is kept), neither question shows a choice.
        solve = openExam(main, "Rivers homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        assertTrue(unchosen(R.id.recycler_view_fragment_true_false, "true/false"))
        assertTrue(unchosen(R.id.recycler_view_fragment_multiple_choice, "multiple-choice"))
    }

    @Test
    fun previousAndTheQuestionNumbersMoveBetweenQuestions() {
        val main = StartPath.toMain("student")
        val solve = openExam(main, "Rivers homework", R.id.item_menu_activity_main_navigation_view_assignments, find = true)
        val view = { id: Int -> solve.requireView().findViewById<View>(id) }
        val shows = { label: String, counter: String ->
            (view(R.id.text_view_fragment_solve_assignment_question_number) as TextView).text.toString() == label &&
                (view(R.id.text_view_fragment_solve_assignment_questions_counter) as TextView).text.toString() == counter
        }
        val choices = { view(R.id.recycler_view_fragment_multiple_choice) as RecyclerView? }
        // The counter pairs the position with the total of three, so the first page reads "1/3".
        StartPath.waitUntil("the first question", main) { choices()?.childCount == 2 && shows("Question 1", "1/3") }
        view(R.id.button_fragment_solve_assignments_next).performClick()
        // The wait also needs Previous to be enabled, so the tap below is not lost.
        StartPath.waitUntil("the second question", main) { shows("Question 2", "2/3") && view(R.id.button_fragment_solve_assignments_previous).isEnabled }
        view(R.id.button_fragment_solve_assignments_previous).performClick()
        val pager = view(R.id.view_pager_fragment_solve_assignment_questions) as androidx.viewpager2.widget.ViewPager2
        StartPath.waitUntil("the first question again", main) { shows("Question 1", "1/3") && pager.currentItem == 0 }
        val numbers = view(R.id.recycler_view_fragment_solve_assignment_questions) as RecyclerView
        val third = { numbers.findViewHolderForAdapterPosition(2)?.itemView }
        // The third holder in the number strip must exist, and the strip must be settled, or the
        // tap could hit a view that is about to be rebound.
        StartPath.waitUntil("the question numbers", main) { third() != null && !numbers.hasPendingAdapterUpdates() && !numbers.isLayoutRequested }
        // Tapping a number jumps straight to that question, here from the first to the third,
        // skipping the second.
        third()!!.performClick()
        StartPath.waitUntil("the third question", main) {
            shows("Question 3", "3/3") && pager.currentItem == 2
        }
    }
}
