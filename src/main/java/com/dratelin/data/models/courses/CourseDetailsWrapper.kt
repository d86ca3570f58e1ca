/*
 * Holds the four optional detail sections of a course, read from JSON keys such as "Discussion
 * rooms"; each defaults to null, so a payload missing any key still parses.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.vcr.VcrResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDetailsWrapper(

    @Json(name = "Attachments")
    val attachments: CourseAttachmentsWrapper? = null,

    @Json(name = "Assignments")
    val assignments: CourseAssignmentsWrapper? = null,

    @Json(name = "Discussion rooms")
    val discussionRooms: List<DiscussionRoom>? = null,

    @Json(name = "Vcrs")
    val vcrs: MutableList<VcrResponse>? = null,
)
