/*
 * Converts Statistic to and from JSON using three adapters: a plain nullable String adapter for
 * title, a ToStringNumber-qualified String adapter for all and semester, and a StatisticKey
 * adapter for key. Unlike the other adapters here, every field is optional. A missing key or a
 * JSON null leaves that field null and never throws.
 */
package com.dratelin.data.models.home.admin

import com.dratelin.data.moshi.toStringNumber.ToStringNumber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StatisticJsonAdapter(moshi: Moshi) : JsonAdapter<Statistic>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "all", "semester", "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    // The qualifier on this field is read back by name to build the adapter
    @field:ToStringNumber
    private val nullableStringAtToStringNumberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtToStringNumberAdapter"),
            "all")

    /**
     * This adapter is resolved from the Moshi instance at construction, so how key strings map to
     * StatisticKey constants depends on the adapters that instance holds.
     */
    private val nullableStatisticKeyAdapter: JsonAdapter<StatisticKey?> =
        moshi.adapter(StatisticKey::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): Statistic? {
        var title: String? = null
        var all: String? = null
        var semester: String? = null
        var key: StatisticKey? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // all and semester share one qualified adapter, so any change to how one of them is
            // parsed also changes the other.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> all = nullableStringAtToStringNumberAdapter.fromJson(reader)
                2 -> semester = nullableStringAtToStringNumberAdapter.fromJson(reader)
                3 -> key = nullableStatisticKeyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the constructor order: title,
        // all, semester, key.
        return Statistic(
            title,
            all,
            semester,
            key
        )
    }

    override fun toJson(writer: JsonWriter, value: Statistic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written. Whether a null value keeps its name in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("all")
        nullableStringAtToStringNumberAdapter.toJson(writer, value.all)
        writer.name("semester")
        nullableStringAtToStringNumberAdapter.toJson(writer, value.semester)
        writer.name("key")
        nullableStatisticKeyAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Statistic)"
}
