/*
 * Maps the server's status strings to constants through the app's own enum Json annotation, and
 * each constant to the string resource of its row's action button.
 */
package com.dratelin.data.models.assignments

import com.dratelin.data.R
import com.dratelin.data.moshi.enums.Json

/**
 * Where a student stands with an assignment; [label] is the text of its row's action.
 */
enum class AssignmentStatus(val label: Int) {
    @Json(name = "launch")
    LAUNCH(R.string.button_row_assignment_action_launch),

    @Json(name = "missed")
    MISSED(R.string.button_row_assignment_action_missed),

    @Json(name = "not_attempted")
    NOT_ATTEMPTED(R.string.button_row_assignment_action_not_attempted),

    @Json(name = "start_again")
    START_AGAIN(R.string.button_row_assignment_action_start_again),

    @Json(name = "submission_grade")
    SUBMISSION_GRADE(R.string.button_row_assignment_action_submission_grade),

    /**
     * UNKNOWN has no JSON name, so no server value selects it by name; it reuses the launch text.
     */
    UNKNOWN(R.string.button_row_assignment_action_launch)
}
