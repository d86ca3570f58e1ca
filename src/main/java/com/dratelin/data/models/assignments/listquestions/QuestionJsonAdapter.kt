/*
 * Converts Question to and from JSON by streaming through Moshi's reader and writer. fromJson
 * reads keys in any order and matches each one against the options table by index. It stores each
 * value in a local and clears that key's bit in a mask, and it skips unknown keys. It then builds
 * the Question through Kotlin's default-arguments constructor, which is looked up once by
 * reflection and cached, so absent keys keep their declared defaults. toJson writes the fifteen
 * keys in a fixed order and rejects a null Question.
 */
package com.dratelin.data.models.assignments.listquestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only at construction, to fetch the three delegate adapters for the
 * property types.
 */
class QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Question>() {
  @Volatile
  private var constructorRef: Constructor<Question>? = null

  /**
   * selectName returns a position in this list. The when branches 0 to 14 and the mask bits depend
   * on that position, so reordering keys would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignment_id", "attachment_id",
      "choices", "correct_answer", "correct_answer_response", "difficulty", "id", "mark", "order",
      "parent_id", "question_hint", "randomize", "text", "type", "wrong_answer_response")

  /**
   * One String adapter serves all twelve String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assignmentId")

  /**
   * attachment_id and parent_id are typed Any, so each decodes to Moshi's generic form for its
   * JSON token: String, Double, Boolean, Map or List.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "attachmentId")

  /**
   * Built from List<String> as a parameterized type, so each array element goes through Moshi's
   * String adapter.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
      emptySet(), "choices")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Question").append(')') }

  /**
   * A key that is present with a JSON null value still yields null but also clears its bit. After
   * the loop, a bit stays set only for a key that never appeared.
   */
  override fun fromJson(reader: JsonReader): Question {
    var assignmentId: String? = null
    var attachmentId: Any? = null
    var choices: List<String?>? = null
    var correctAnswer: String? = null
    var correctAnswerResponse: String? = null
    var difficulty: String? = null
    var id: String? = null
    var mark: String? = null
    var order: String? = null
    var parentId: Any? = null
    var questionHint: String? = null
    var randomize: String? = null
    var text: String? = null
    var type: String? = null
    var wrongAnswerResponse: String? = null
    // -1 sets all 32 bits, and branch n clears bit n. For example, "difficulty" is index 5, and
    // ANDing with 0xffffffdf clears bit 5 (value 32).
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched name is consumed here. A duplicate key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          assignmentId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          attachmentId = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          choices = nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          correctAnswer = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          correctAnswerResponse = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          difficulty = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          mark = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          order = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          parentId = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          questionHint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          randomize = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          wrongAnswerResponse = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
          // Discards the unknown key together with its whole value, including any nested object or
          // array, so reading resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Kotlin's default-arguments constructor takes the fifteen property types, then an Int mask
    // and a marker type. Where a mask bit is still set, it uses that parameter's declared default
    // and ignores the null passed in.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Question> =  this.constructorRef ?:
        Question::class.java.getDeclaredConstructor(String::class.java, Any::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Any::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, 
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments must follow the parameter order of the lookup above. The trailing null fills
    // the marker slot, which exists only to make the signature distinct.
    return localConstructor.newInstance(
      /* assignmentId = */assignmentId,
      /* attachmentId = */attachmentId,
      /* choices = */choices,
      /* correctAnswer = */correctAnswer,
      /* correctAnswerResponse = */correctAnswerResponse,
      /* difficulty = */difficulty,
      /* id = */id,
      /* mark = */mark,
      /* order = */order,
      /* parentId = */parentId,
      /* questionHint = */questionHint,
      /* randomize = */randomize,
      /* text = */text,
      /* type = */type,
      /* wrongAnswerResponse = */wrongAnswerResponse,
      /* mask0 = */mask,
      /* DefaultConstructorMarker = */null)
  }

  /**
   * Whether a null property appears as null or is dropped depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: Question?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("assignment_id")
    nullableStringAdapter.toJson(writer, value.assignmentId)
    writer.name("attachment_id")
    nullableAnyAdapter.toJson(writer, value.attachmentId)
    writer.name("choices")
    nullableListOfNullableStringAdapter.toJson(writer, value.choices)
    writer.name("correct_answer")
    nullableStringAdapter.toJson(writer, value.correctAnswer)
    writer.name("correct_answer_response")
    nullableStringAdapter.toJson(writer, value.correctAnswerResponse)
    writer.name("difficulty")
    nullableStringAdapter.toJson(writer, value.difficulty)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("mark")
    nullableStringAdapter.toJson(writer, value.mark)
    writer.name("order")
    nullableStringAdapter.toJson(writer, value.order)
    writer.name("parent_id")
    nullableAnyAdapter.toJson(writer, value.parentId)
    writer.name("question_hint")
    nullableStringAdapter.toJson(writer, value.questionHint)
    writer.name("randomize")
    nullableStringAdapter.toJson(writer, value.randomize)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("wrong_answer_response")
    nullableStringAdapter.toJson(writer, value.wrongAnswerResponse)
    writer.endObject()
  }
}
