/*
 * Converts WeeklyPlanPreparationWrapper to and from a JSON object whose single key,
 * PreparationsStudentsView, holds a preparation handled by the adapter Moshi supplies for
 * WeeklyPlanPreparation. Unlike the other adapters here, this field is required, so reading fails
 * when it is null or missing.
 */
package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WeeklyPlanPreparationWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyPlanPreparationWrapper>() {
    private val options = JsonReader.Options.of("PreparationsStudentsView")
    private val weeklyPlanPreparationAdapter = moshi.adapter<WeeklyPlanPreparation>(
            WeeklyPlanPreparation::class.java, emptySet(), "preparation")

    override fun toString() = buildString(50) {
        append("GeneratedJsonAdapter(").append("WeeklyPlanPreparationWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklyPlanPreparationWrapper {
        var preparation: WeeklyPlanPreparation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null value fails at once with an unexpected-null error
                // naming both the property and the JSON key.
                0 -> preparation = weeklyPlanPreparationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preparation", "PreparationsStudentsView", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, preparation is still null after the loop, and reading fails
        // with a missing-property error.
        return WeeklyPlanPreparationWrapper(preparation ?: throw Util.missingProperty("preparation",
                "PreparationsStudentsView", reader))
    }

    override fun toJson(writer: JsonWriter, value: WeeklyPlanPreparationWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PreparationsStudentsView")
        // The nested object is written by the same preparation adapter used for reading.
        weeklyPlanPreparationAdapter.toJson(writer, value.preparation)
        writer.endObject()
    }
}
