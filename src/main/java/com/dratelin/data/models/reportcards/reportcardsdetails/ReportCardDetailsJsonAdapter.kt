/*
 * Converts ReportCardDetails to and from a JSON object with the keys report_card_url, footer,
 * header and report_title. fromJson matches each key against a fixed option list and reads its
 * value through one shared nullable string adapter. It records in a bitmask which properties were
 * present, then builds the object through a constructor found by reflection, which fills in
 * defaults for the rest. toJson writes all four keys in a fixed order.
 */
package com.dratelin.data.models.reportcards.reportcardsdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class ReportCardDetails(
 *     val downloadUrl: String? = null,
 *     val footer: String? = null,
 *     val header: String? = null,
 *     val reportTitle: String? = null
 * )
 * ```
 */
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier")
public class ReportCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCardDetails>() {
  /**
   * The key order here sets the indexes that selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("report_card_url", "footer",
      "header", "report_title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "downloadUrl")

  /**
   * Holds the constructor once it has been looked up; it is volatile so that a value stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ReportCardDetails>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReportCardDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): ReportCardDetails {
    var downloadUrl: String? = null
    var footer: String? = null
    var header: String? = null
    var reportTitle: String? = null
    // Each cleared bit marks a property read from JSON, so its default is not applied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for a name not listed. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          downloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          footer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          reportTitle = nullableStringAdapter.fromJson(reader)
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
    // This constructor takes the four values, the mask and a marker. The mask tells it which
    // parameters to replace with their declared defaults.
    val localConstructor: Constructor<ReportCardDetails> = this.constructorRef ?:
        ReportCardDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only footer is present, mask0 is -1 and 0xfffffffd, so only bit 1 is clear and
    // the other three properties get their defaults, all null.
    return localConstructor.newInstance(
        downloadUrl,
        footer,
        header,
        reportTitle,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ReportCardDetails?) {
    // A null object is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("report_card_url")
    nullableStringAdapter.toJson(writer, value.downloadUrl)
    writer.name("footer")
    nullableStringAdapter.toJson(writer, value.footer)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    writer.name("report_title")
    nullableStringAdapter.toJson(writer, value.reportTitle)
    writer.endObject()
  }
}
