/*
 * Reads and writes ScoreInfo as a JSON object with eight fixed keys, handing each value to a Moshi
 * adapter built once in the constructor. fromJson gathers values into locals and clears one mask
 * bit per key seen. It then builds ScoreInfo through its Kotlin default-argument constructor, so
 * absent keys keep their declared defaults. That constructor is found by reflection on the first
 * read and cached in constructorRef, and toJson emits every key in the same order.
 */
package com.dratelin.data.models.score

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ArrayInDataClass", "RedundantVisibilityModifier", "DEPRECATION",
    "UNCHECKED_CAST", "PublicApiImplicitType", "RedundantUnitReturnType",
    "PrivatePropertyName", "LocalVariableName", "RemoveRedundantQualifierName")
public class ScoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreInfo>() {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_score",
      "current_card_title", "current_card_color", "user_ratio", "class_index",
      "class_title", "class_color", "uiScore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userScore")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "userRatio")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "classIndex")

  private val nullableScoreClassAdapter: JsonAdapter<ScoreClass?> =
      moshi.adapter(ScoreClass::class.java, emptySet(), "classTitle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "uiScore")

  /**
   * Cached reflective constructor; concurrent first reads may each look it up, but they store the
   * same constructor.
   */
  @Volatile private var constructorRef: Constructor<ScoreInfo>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ScoreInfo").append(')') }

  override fun fromJson(reader: JsonReader): ScoreInfo {
    var userScore: String? = null
    var currentCardTitle: String? = null
    var currentCardColor: String? = null
    var userRatio: Float? = null
    var classIndex: Int? = null
    var classTitle: ScoreClass? = null
    var classColor: String? = null
    // Placeholder only: if uiScore is absent its mask bit stays set and the constructor's default
    // replaces this 0.
    var uiScore: Int = 0
    // All bits start set and key index n clears bit n; a set bit tells the default-argument
    // constructor to use that parameter's default. With only user_ratio and uiScore present, mask0
    // ends as 0xffffff77, so the other six take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userScore = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentCardTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currentCardColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userRatio = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          classIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          classTitle = nullableScoreClassAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          classColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // A JSON null for uiScore is rejected because its property is a non-null Int; an absent
          // key is not an error.
          uiScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiScore", "uiScore",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef
    val result: Constructor<ScoreInfo>
    if (localConstructorRef == null) {
      // The eight property types come first, then the Int mask and the marker that Kotlin adds to
      // a constructor with default arguments.
      result = ScoreInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Float::class.javaObjectType,
          Int::class.javaObjectType, ScoreClass::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = result
    } else {
      result = localConstructorRef
    }
    // The trailing null fills the marker slot, which only makes the signature distinct.
    return result.newInstance(
        userScore,
        currentCardTitle,
        currentCardColor,
        userRatio,
        classIndex,
        classTitle,
        classColor,
        uiScore,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when its value is null, using the same names as options so
    // fromJson can read the output back.
    writer.beginObject()
    writer.name("user_score")
    nullableStringAdapter.toJson(writer, value.userScore)

    writer.name("current_card_title")
    nullableStringAdapter.toJson(writer, value.currentCardTitle)

    writer.name("current_card_color")
    nullableStringAdapter.toJson(writer, value.currentCardColor)

    writer.name("user_ratio")
    nullableFloatAdapter.toJson(writer, value.userRatio)

    writer.name("class_index")
    nullableIntAdapter.toJson(writer, value.classIndex)

    writer.name("class_title")
    nullableScoreClassAdapter.toJson(writer, value.classTitle)

    writer.name("class_color")
    nullableStringAdapter.toJson(writer, value.classColor)

    writer.name("uiScore")
    intAdapter.toJson(writer, value.uiScore)

    writer.endObject()
  }
}
