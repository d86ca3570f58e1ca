/*
 * Lists the statistic kinds the admin home screen can show, giving each one a color resource and
 * an icon drawable from R. The @Json names are the strings matched against a statistic's key field
 * when it is read through Moshi's enum support.
 */
package com.dratelin.data.models.home.admin

import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * color and icon hold Android resource ids, not resolved colors or images, so they must be
 * resolved through Android Resources before use.
 */
enum class StatisticKey(val color: Int, val icon: Int) {

    @Json(name = "Messages")
    Messages(
        color = R.color.admin_home_fragment_content_statistics_messages,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_messages
    ),

    @Json(name = "Answers")
    Answers(
        color = R.color.admin_home_fragment_content_statistics_answers,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_answers
    ),

    @Json(name = "Attachments")
    Attachments(
        color = R.color.admin_home_fragment_content_statistics_attachments,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_attachments
    ),

    /**
     * This JSON name contains a space, so it differs from the constant name. Renaming the constant
     * leaves parsing intact, but changing this string does not.
     */
    @Json(name = "Online Assignments")
    OnlineAssignments(
        color = R.color.admin_home_fragment_content_statistics_online_assignments,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_online_assignments
    ),

    @Json(name = "Submissions")
    Submissions(
        color = R.color.admin_home_fragment_content_statistics_submissions,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_submissions
    ),

    @Json(name = "Questions")
    Questions(
        color = R.color.admin_home_fragment_content_statistics_questions,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_questions
    ),

    @Json(name = "VCR")
    VCR(
        color = R.color.admin_home_fragment_content_statistics_vcr,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_vcr
    ),

    @Json(name = "Preparations")
    Preparations(
        color = R.color.admin_home_fragment_content_statistics_preparations,
        icon = R.drawable.ic_admin_home_fragment_content_statistics_preparations
    )
}
