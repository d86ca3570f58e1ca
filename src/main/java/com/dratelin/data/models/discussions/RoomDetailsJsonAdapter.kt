/*
 * Converts RoomDetails to and from a JSON object whose keys are the snake_case names listed in
 * options. fromJson matches each key to a slot by its index, stores the value in a local and
 * clears that field's bit in mask0. It then passes all twenty values and the mask to the defaults
 * constructor of RoomDetails, which it looks up once and caches. toJson writes the same twenty
 * keys in the same order on every call.
 */
package com.dratelin.data.models.discussions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoomDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomDetails>() {

  /**
   * selectName returns a name's position in this list, so each index must match the branch number
   * in fromJson and the bit that branch clears. Reordering or inserting a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approved", "author", "closed",
      "comments_count", "course_id", "created", "deleted", "hide_comments", "id", "lastposter",
      "modified", "parentid", "post", "repliesnum", "selected_students", "semester_id",
      "teacher_name", "title", "user_id", "word_count")

  /**
   * Every field of a given value type shares one adapter, and the last argument only names a field
   * for error messages. Asking for boxed Boolean lets a JSON null decode to null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "author")

  private val nullableListOfNullableStudentAdapter: JsonAdapter<List<Student>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Student::class.java), emptySet(),
      "selectedStudents")

  @Volatile
  private var constructorRef: Constructor<RoomDetails>? = null

  /**
   * The capacity 33 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoomDetails").append(')')
    }

  /**
   * Each local starts as null and changes only when its key appears, and mask0 later decides
   * whether that value or the constructor default is used.
   */
  override fun fromJson(reader: JsonReader): RoomDetails {
    var approved: Boolean? = null
    var author: String? = null
    var closed: Boolean? = null
    var commentsCount: String? = null
    var courseId: String? = null
    var created: String? = null
    var deleted: Boolean? = null
    var hideComments: Boolean? = null
    var id: String? = null
    var lastposter: String? = null
    var modified: String? = null
    var parentid: String? = null
    var post: String? = null
    var repliesnum: String? = null
    var selectedStudents: List<Student>? = null
    var semesterId: String? = null
    var teacherName: String? = null
    var title: String? = null
    var userId: String? = null
    var wordCount: String? = null
    // A bit left set means the field was absent and takes its constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approved = nullableBooleanAdapter.fromJson(reader)
          // Bit n belongs to option n. Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe, so
          // approved counts as read even when its value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          author = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          closed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          commentsCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hideComments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          lastposter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          parentid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          post = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          repliesnum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          selectedStudents = nullableListOfNullableStudentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          semesterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          teacherName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          wordCount = nullableStringAdapter.fromJson(reader)
          // Bit 19 is the last bit in use. Bits 20 to 31 stay set, but no field matches them
          // because only twenty fields come before the mask.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, once the
          // unmatched name has been skipped. A known key that appears twice is not skipped, and
          // its later value overwrites the earlier one.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the twenty field types in declaration order, then the Int mask, then
    // the marker type. It must match RoomDetails exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor = this.constructorRef ?:
      RoomDetails::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
      String::class.java, Boolean::class.javaObjectType, String::class.java,
      String::class.java, String::class.java, Boolean::class.javaObjectType,
      Boolean::class.javaObjectType, String::class.java, String::class.java,
      String::class.java, String::class.java, String::class.java, String::class.java,
      List::class.java, String::class.java, String::class.java, String::class.java,
      String::class.java, String::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, with {"title":"x"} only bit 17 is cleared, so title is "x", approved, closed
    // and hideComments become false, and the rest are null. The trailing null fills the marker
    // slot.
    return localConstructor.newInstance(
    approved,
    author,
    closed,
    commentsCount,
    courseId,
    created,
    deleted,
    hideComments,
    id,
    lastposter,
    modified,
    parentid,
    post,
    repliesnum,
    selectedStudents,
    semesterId,
    teacherName,
    title,
    userId,
    wordCount,
    mask0,
    null
    )
  }

  /**
   * Writes all twenty names in declaration order on every call. Null fields still go to the value
   * adapters, and the writer's own null settings decide how they appear.
   */
  override fun toJson(writer: JsonWriter, value: RoomDetails?) {
    // A null RoomDetails throws here instead of being written as JSON null, and the message points
    // to nullSafe for that case.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approved")
    nullableBooleanAdapter.toJson(writer, value.approved)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value.author)
    writer.name("closed")
    nullableBooleanAdapter.toJson(writer, value.closed)
    writer.name("comments_count")
    nullableStringAdapter.toJson(writer, value.commentsCount)
    writer.name("course_id")
    nullableStringAdapter.toJson(writer, value.courseId)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("hide_comments")
    nullableBooleanAdapter.toJson(writer, value.hideComments)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("lastposter")
    nullableStringAdapter.toJson(writer, value.lastposter)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value.modified)
    writer.name("parentid")
    nullableStringAdapter.toJson(writer, value.parentid)
    writer.name("post")
    nullableStringAdapter.toJson(writer, value.post)
    writer.name("repliesnum")
    nullableStringAdapter.toJson(writer, value.repliesnum)
    writer.name("selected_students")
    nullableListOfNullableStudentAdapter.toJson(writer, value.selectedStudents)
    writer.name("semester_id")
    nullableStringAdapter.toJson(writer, value.semesterId)
    writer.name("teacher_name")
    nullableStringAdapter.toJson(writer, value.teacherName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("word_count")
    nullableStringAdapter.toJson(writer, value.wordCount)
    writer.endObject()
  }
}
