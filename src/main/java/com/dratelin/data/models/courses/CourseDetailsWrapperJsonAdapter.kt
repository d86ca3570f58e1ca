/*
 * Converts CourseDetailsWrapper to and from a JSON object with the keys Attachments, Assignments,
 * Discussion rooms and Vcrs, handing each value to a nested adapter taken from Moshi at
 * construction. Reading stores each recognised value and clears that field's bit in a mask. It
 * then calls the data class's defaults constructor, found once by reflection and cached, so fields
 * whose keys never appeared take their declared defaults. Writing emits the four names in a fixed
 * order.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.vcr.VcrResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseDetailsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDetailsWrapper>() {
  /**
   * The order of these names must match the when branches in fromJson: selectName returns 0 for
   * "Attachments" through 3 for "Vcrs", so any reordering or insertion has to be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Attachments", "Assignments",
      "Discussion rooms", "Vcrs")

  private val nullableCourseAttachmentsWrapperAdapter: JsonAdapter<CourseAttachmentsWrapper?> =
      moshi.adapter(CourseAttachmentsWrapper::class.java, emptySet(), "attachments")

  private val nullableCourseAssignmentsWrapperAdapter: JsonAdapter<CourseAssignmentsWrapper?> =
      moshi.adapter(CourseAssignmentsWrapper::class.java, emptySet(), "assignments")

  private val nullableListOfDiscussionRoomAdapter: JsonAdapter<List<DiscussionRoom>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DiscussionRoom::class.java),
      emptySet(), "discussionRooms")

  /**
   * MutableList and List are the same java.util.List at runtime, which is why the constructor
   * lookup below names List for both list parameters.
   */
  private val nullableMutableListOfVcrResponseAdapter: JsonAdapter<MutableList<VcrResponse>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, VcrResponse::class.java),
      emptySet(), "vcrs")

  /**
   * Set on the first fromJson and reused afterwards; volatile makes the stored reference visible
   * to other threads, and if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<CourseDetailsWrapper>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CourseDetailsWrapper" + ")"

  override fun fromJson(reader: JsonReader): CourseDetailsWrapper {
    var attachments: CourseAttachmentsWrapper? = null
    var assignments: CourseAssignmentsWrapper? = null
    var discussionRooms: List<DiscussionRoom>? = null
    var vcrs: MutableList<VcrResponse>? = null
    // All bits start set, and each branch clears bit 0 to 3 for the field it read. For example, a
    // body with only "Vcrs" leaves -1 and 0xfffffff7 = -9, so bits 0 to 2 stay set and the first
    // three fields take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachments = nullableCourseAttachmentsWrapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          assignments = nullableCourseAssignmentsWrapperAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          discussionRooms = nullableListOfDiscussionRoomAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          vcrs = nullableMutableListOfVcrResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every field whose mask bit is still set
    val localConstructor: Constructor<CourseDetailsWrapper> = this.constructorRef
        ?: CourseDetailsWrapper::class.java.getDeclaredConstructor(CourseAttachmentsWrapper::class.java,
        CourseAssignmentsWrapper::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      attachments,
      assignments,
      discussionRooms,
      vcrs,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseDetailsWrapper?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Every name is written even when the property is null; Moshi's JsonWriter drops a name
    // followed by a null value unless serializeNulls is enabled.
    writer.name("Attachments")
    nullableCourseAttachmentsWrapperAdapter.toJson(writer, value.attachments)
    writer.name("Assignments")
    nullableCourseAssignmentsWrapperAdapter.toJson(writer, value.assignments)
    writer.name("Discussion rooms")
    nullableListOfDiscussionRoomAdapter.toJson(writer, value.discussionRooms)
    writer.name("Vcrs")
    nullableMutableListOfVcrResponseAdapter.toJson(writer, value.vcrs)
    writer.endObject()
  }
}
