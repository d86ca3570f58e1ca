/*
 * Holds the per-category progress figures on the student home screen, which Moshi reads from a
 * JSON response. Each category has two fields, a percentage and a count of new or unseen items.
 * Both fields in a pair carry the same Key order and value. The eight categories take orders 1 to
 * 8: exam, homework, video, vcr, discussion, report, events and assessments.
 */
package com.dratelin.data.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi codegen builds the adapter at compile time. A JSON key that
 * is absent leaves its field at the default 0, but an explicit null gives null, so readers must
 * handle both. Declaration order differs from Key order: vcr (4) comes after discussion (5), and
 * assessments (8) comes first.
 */
@JsonClass(generateAdapter = true)
data class StudentHomeResponse(
    @Json(name = "unseen_assessments_count")
    @field:Key(order = 8, value = "assessments")
    val assessmentsPercentage: Int? = 0,
    @Json(name = "assessments_percentage")
    @field:Key(order = 8, value = "assessments")
    val countUnseenAssessments: Int? = 0,

    @Json(name = "exam_percentage")
    @field:Key(order = 1, value = "exam")
    val examPercentage: Int? = 0,
    @Json(name = "count_new_exam")
    @field:Key(order = 1, value = "exam")
    val countNewExam: Int? = 0,
    @Json(name = "homework_percentage")
    @field:Key(order = 2, value = "homework")
    val homeworkPercentage: Int? = 0,
    @Json(name = "count_new_homework")
    @field:Key(order = 2, value = "homework")
    val countNewHomework: Int? = 0,
    @Json(name = "video_percentage")
    @field:Key(order = 3, value = "video")
    val videoPercentage: Int? = 0,
    @Json(name = "count_new_video")
    @field:Key(order = 3, value = "video")
    val countNewVideo: Int? = 0,
    @Json(name = "discussion_percentage")
    @field:Key(order = 5, value = "discussion")
    val discussionPercentage: Int? = 0,
    @Json(name = "count_new_disc")
    @field:Key(order = 5, value = "discussion")
    val countNewDisc: Int? = 0,
    @Json(name = "vcr_percentage")
    @field:Key(order = 4, value = "vcr")
    val vcrPercentage: Int? = 0,
    @Json(name = "count_new_vcrs")
    @field:Key(order = 4, value = "vcr")
    val countNewVcrs: Int? = 0,
    @Json(name = "report_cards_percentage")
    @field:Key(order = 6, value = "report")
    val reportCardsPercentage: Int? = 0,
    @Json(name = "count_new_report_cards")
    @field:Key(order = 6, value = "report")
    val countNewReportCards: Int? = 0,
    @Json(name = "events_percentage")
    @field:Key(order = 7, value = "events")
    val eventsPercentage: Int? = 0,
    @Json(name = "unviewed_events_count")
    @field:Key(order = 7, value = "events")
    val countUnViewedEvents: Int? = 0
)
