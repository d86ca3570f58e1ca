/*
 * Converts Assignment objects to and from JSON with Moshi, mapping 46 JSON keys, mostly
 * snake_case, onto the class's properties. Reading walks the object once. Each key is matched by
 * its position in a fixed options table, its value is stored in a local, and that key's bit is
 * cleared in one of two 32-bit masks. After the object closes, Assignment's synthetic
 * default-arguments constructor is looked up by reflection once, cached, and called with the
 * values plus the masks, so absent keys fall back to the class's declared defaults. Writing emits
 * every property under the same keys in the same order, so written output reads back through the
 * same table.
 */
package com.dratelin.data.models.assignments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every value adapter is resolved from the given Moshi once, at construction, and reused for each
 * read and write. One String adapter serves all String properties, and one Boolean adapter serves
 * all Boolean properties.
 */
public class AssignmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Assignment>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's branch numbers and
   * mask bits depend on it, so inserting or reordering a name here means renumbering every branch.
   * Keys match exactly: index 30 is the camelCase "maxMark" and index 37 is the capitalized
   * "Question". A name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "status",
      "course_title",
      "publishing_datetime",
      "due_datetime",
      "cutoff_datetime",
      "mark",
      "assessment_id",
      "issue_certificates",
      "certificate_template_id",
      "randomize",
      "view_answers",
      "teacher_user_id",
      "submission_mark",
      "submission_id",
      "rate",
      "score",
      "total_mark",
      "student_average",
      "section_average",
      "type",
      "comments",
      "accept_submission_attachment",
      "question_time",
      "show_responses",
      "show_hints",
      "course_id",
      "created",
      "duration",
      "maxMark",
      "multiple_submissions",
      "max_submissions",
      "student_submissions",
      "password",
      "published",
      "teacher_name",
      "Question",
      "training_course_passing_percentage",
      "preparation_id",
      "allow_multiple_submissions",
      "view_answers_after_cutoff",
      "max_submissions_allowed",
      "time_limit",
      "can_edit",
      "face_verification")

  /**
   * Shared by every String property; the "id" argument is only the field name Moshi uses in its
   * error messages, not a tie to that one property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAssignmentStatusAdapter: JsonAdapter<AssignmentStatus?> =
      moshi.adapter(AssignmentStatus::class.java, emptySet(), "status")

  /**
   * Looked up with the boxed Boolean type so a JSON null can be stored as a Kotlin null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "issueCertificates")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rate")

  /**
   * Score is the only property read through a primitive, non-null adapter; fromJson rejects a null
   * result from it rather than storing one.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "studentAverage")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "studentSubmissions")

  /**
   * The parameterized List<Question> type carries the element type, so Moshi picks the Question
   * adapter for each list entry.
   */
  private val nullableListOfQuestionAdapter: JsonAdapter<List<Question>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java), emptySet(),
      "questions")

  @Volatile
  private var constructorRef: Constructor<Assignment>? = null

  /**
   * Capacity 32 matches the result exactly: 21 characters for the prefix, 10 for Assignment and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Assignment").append(')') }

  /**
   * Each local is only a candidate until the masks decide whether the constructor uses it. A key
   * that appears twice keeps its later value. A key present with a JSON null still clears its bit,
   * so the explicit null replaces the class default.
   */
  override fun fromJson(reader: JsonReader): Assignment {
    var id: String? = null
    var title: String? = null
    var status: AssignmentStatus? = null
    var courseTitle: String? = null
    var publishingDatetime: String? = null
    var dueDatetime: String? = null
    var cutoffDatetime: String? = null
    var mark: String? = null
    var assessmentId: String? = null
    var issueCertificates: Boolean? = null
    var certificateTemplateId: String? = null
    var randomize: String? = null
    var viewAnswers: Boolean? = null
    var teacherUserId: String? = null
    var submissionMark: String? = null
    var submissionId: String? = null
    var rate: Float? = null
    // This 0f reaches Assignment only if the score key was read; when it is absent, bit 17 of
    // mask0 stays set and the constructor uses the class's own default instead.
    var score: Float = 0f
    var totalMark: String? = null
    var studentAverage: Double? = null
    var sectionAverage: Double? = null
    var type: String? = null
    var comments: String? = null
    var acceptSubmissionAttachment: Boolean? = null
    var questionTime: String? = null
    var showResponses: Boolean? = null
    var showHints: Boolean? = null
    var courseId: String? = null
    var created: String? = null
    var duration: Long? = null
    var maxMark: String? = null
    var multipleSubmissions: Boolean? = null
    var maxSubmissions: String? = null
    var studentSubmissions: Int? = null
    var password: Boolean? = null
    var published: Boolean? = null
    var teacherName: String? = null
    var questions: List<Question>? = null
    var passingPercentage: String? = null
    var preparationId: String? = null
    var allowMultipleSubmissions: Boolean? = null
    var viewAnswersAfterCutOff: Boolean? = null
    var maxSubmissionsAllowed: String? = null
    var timeLimit: String? = null
    var canEdit: Boolean? = null
    var faceVerification: Boolean? = null
    // Both masks start with every bit set, meaning "use the default" for every parameter. Bit i of
    // mask0 stands for option index i from 0 to 31, and bit i−32 of mask1 for indexes 32 to 45.
    // For example, JSON with only id and score gives mask0 = 0xFFFFFFFF & 0xFFFFFFFE & 0xFFFDFFFF
    // = 0xFFFDFFFE, so only those two parameters take parsed values.
    var mask0: Int = -1
    var mask1: Int = -1
    // beginObject throws if the next token is not the start of an object, so a JSON null or an
    // array at this position fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch number is the key's index in options, and the constant it ANDs in has exactly
      // that bit cleared.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableAssignmentStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          courseTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          publishingDatetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dueDatetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cutoffDatetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          mark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          assessmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          issueCertificates = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          certificateTemplateId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          randomize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          viewAnswers = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          teacherUserId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          submissionMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          submissionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          rate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // Rejects a null score with a JsonDataException naming both the property and the JSON
          // key, along with the reader's current path.
          score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          totalMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          studentAverage = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          sectionAverage = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          acceptSubmissionAttachment = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          questionTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          showResponses = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          showHints = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          courseId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          maxMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          multipleSubmissions = nullableBooleanAdapter.fromJson(reader)
          // 0x7fffffff clears the sign bit, the last of mask0's 32 bits. From index 32 on, bits
          // are cleared in mask1, starting again at bit 0.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          maxSubmissions = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          studentSubmissions = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          password = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          published = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          teacherName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          questions = nullableListOfQuestionAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          passingPercentage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          preparationId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          allowMultipleSubmissions = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          viewAnswersAfterCutOff = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          maxSubmissionsAllowed = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          timeLimit = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          canEdit = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          faceVerification = nullableBooleanAdapter.fromJson(reader)
          // Index 45 is bit 13 of mask1, the last parameter bit; bits 14 to 31 of mask1 stay set
          // and match no property parameter.
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes exactly at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the adapter does not leave the reader in the middle of the
    // object.
    reader.endObject()
    // Reads the volatile field once into a local so the null check and the later use see the same
    // reference.
    var localConstructorRef: Constructor<Assignment>? = this.constructorRef
    if (localConstructorRef == null) {
      // The types must match Assignment's primary constructor parameters in order, followed by two
      // primitive int masks and the DEFAULT_CONSTRUCTOR_MARKER type that identifies Kotlin's
      // synthetic defaults constructor; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException. Score is looked up as a primitive float because it is non-null,
      // while every other Float, Double, Long, Int and Boolean is boxed.
      localConstructorRef =
          Assignment::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, AssignmentStatus::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Float::class.javaObjectType, Float::class.javaPrimitiveType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Cached so the reflective lookup runs only on the first decode.
      this.constructorRef = localConstructorRef
    }
    // Arguments follow the constructor's order. Score is boxed for the call and unboxed by
    // reflection, the masks go in as ints, and the trailing null fills the marker slot. Any
    // parameter whose bit is still set is replaced by its declared default inside the constructor.
    // An exception thrown while Assignment initializes arrives wrapped in
    // InvocationTargetException.
    val result = localConstructorRef!!.newInstance(
        id,
        title,
        status,
        courseTitle,
        publishingDatetime,
        dueDatetime,
        cutoffDatetime,
        mark,
        assessmentId,
        issueCertificates,
        certificateTemplateId,
        randomize,
        viewAnswers,
        teacherUserId,
        submissionMark,
        submissionId,
        rate,
        score,
        totalMark,
        studentAverage,
        sectionAverage,
        type,
        comments,
        acceptSubmissionAttachment,
        questionTime,
        showResponses,
        showHints,
        courseId,
        created,
        duration,
        maxMark,
        multipleSubmissions,
        maxSubmissions,
        studentSubmissions,
        password,
        published,
        teacherName,
        questions,
        passingPercentage,
        preparationId,
        allowMultipleSubmissions,
        viewAnswersAfterCutOff,
        maxSubmissionsAllowed,
        timeLimit,
        canEdit,
        faceVerification,
        mask0,
        mask1,
        null
    )
    return result
  }

  /**
   * Refuses a null value outright; wrapping this adapter with nullSafe() handles null before this
   * method is reached.
   */
  override fun toJson(writer: JsonWriter, value: Assignment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 46 keys with the exact names from options, so the output decodes again through
    // fromJson. A null property goes through its nullable adapter as a JSON null, and whether that
    // key then appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("status")
    nullableAssignmentStatusAdapter.toJson(writer, value.status)
    writer.name("course_title")
    nullableStringAdapter.toJson(writer, value.courseTitle)
    writer.name("publishing_datetime")
    nullableStringAdapter.toJson(writer, value.publishingDatetime)
    writer.name("due_datetime")
    nullableStringAdapter.toJson(writer, value.dueDatetime)
    writer.name("cutoff_datetime")
    nullableStringAdapter.toJson(writer, value.cutoffDatetime)
    writer.name("mark")
    nullableStringAdapter.toJson(writer, value.mark)
    writer.name("assessment_id")
    nullableStringAdapter.toJson(writer, value.assessmentId)
    writer.name("issue_certificates")
    nullableBooleanAdapter.toJson(writer, value.issueCertificates)
    writer.name("certificate_template_id")
    nullableStringAdapter.toJson(writer, value.certificateTemplateId)
    writer.name("randomize")
    nullableStringAdapter.toJson(writer, value.randomize)
    writer.name("view_answers")
    nullableBooleanAdapter.toJson(writer, value.viewAnswers)
    writer.name("teacher_user_id")
    nullableStringAdapter.toJson(writer, value.teacherUserId)
    writer.name("submission_mark")
    nullableStringAdapter.toJson(writer, value.submissionMark)
    writer.name("submission_id")
    nullableStringAdapter.toJson(writer, value.submissionId)
    writer.name("rate")
    nullableFloatAdapter.toJson(writer, value.rate)
    writer.name("score")
    // Score is non-null, so the primitive adapter always writes a number here.
    floatAdapter.toJson(writer, value.score)
    writer.name("total_mark")
    nullableStringAdapter.toJson(writer, value.totalMark)
    writer.name("student_average")
    nullableDoubleAdapter.toJson(writer, value.studentAverage)
    writer.name("section_average")
    nullableDoubleAdapter.toJson(writer, value.sectionAverage)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value.comments)
    writer.name("accept_submission_attachment")
    nullableBooleanAdapter.toJson(writer, value.acceptSubmissionAttachment)
    writer.name("question_time")
    nullableStringAdapter.toJson(writer, value.questionTime)
    writer.name("show_responses")
    nullableBooleanAdapter.toJson(writer, value.showResponses)
    writer.name("show_hints")
    nullableBooleanAdapter.toJson(writer, value.showHints)
    writer.name("course_id")
    nullableStringAdapter.toJson(writer, value.courseId)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value.duration)
    // This key stays camelCase, unlike its snake_case neighbours, to match index 30 in options.
    writer.name("maxMark")
    nullableStringAdapter.toJson(writer, value.maxMark)
    writer.name("multiple_submissions")
    nullableBooleanAdapter.toJson(writer, value.multipleSubmissions)
    writer.name("max_submissions")
    nullableStringAdapter.toJson(writer, value.maxSubmissions)
    writer.name("student_submissions")
    nullableIntAdapter.toJson(writer, value.studentSubmissions)
    writer.name("password")
    nullableBooleanAdapter.toJson(writer, value.password)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value.published)
    writer.name("teacher_name")
    nullableStringAdapter.toJson(writer, value.teacherName)
    // The key is the capitalized "Question" while the property is questions; it must match index
    // 37 in options for a round trip to restore the list.
    writer.name("Question")
    nullableListOfQuestionAdapter.toJson(writer, value.questions)
    writer.name("training_course_passing_percentage")
    nullableStringAdapter.toJson(writer, value.passingPercentage)
    writer.name("preparation_id")
    nullableStringAdapter.toJson(writer, value.preparationId)
    writer.name("allow_multiple_submissions")
    nullableBooleanAdapter.toJson(writer, value.allowMultipleSubmissions)
    writer.name("view_answers_after_cutoff")
    nullableBooleanAdapter.toJson(writer, value.viewAnswersAfterCutOff)
    writer.name("max_submissions_allowed")
    nullableStringAdapter.toJson(writer, value.maxSubmissionsAllowed)
    writer.name("time_limit")
    nullableStringAdapter.toJson(writer, value.timeLimit)
    writer.name("can_edit")
    nullableBooleanAdapter.toJson(writer, value.canEdit)
    writer.name("face_verification")
    nullableBooleanAdapter.toJson(writer, value.faceVerification)
    // Closes the object after the last key, matching the order of names in options.
    writer.endObject()
  }
}
