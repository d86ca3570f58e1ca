/*
 * Converts ReportCardsWrapper to and from a JSON object whose single key "report_cards" holds an
 * array of ReportCard. fromJson records whether the key appeared in a bitmask and passes it to the
 * synthetic defaults constructor, which it caches on first use. When the key is missing, the
 * declared default listOf() applies. toJson always writes the key.
 */
package com.dratelin.data.models.reportcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportCardsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCardsWrapper>() {
    private val options: Options = Options.of("report_cards")

    /**
     * The parameterized List<ReportCard> type makes Moshi build a list adapter that delegates each
     * element to whichever ReportCard adapter it resolves.
     */
    private val nullableListOfReportCardAdapter: JsonAdapter<List<ReportCard>?> = moshi.adapter<List<ReportCard>?>(
            Types.newParameterizedType(List::class.java, ReportCard::class.java),
            emptySet(), "reportCards"
    )

    @Volatile
    private var constructorRef: Constructor<ReportCardsWrapper>? = null

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("ReportCardsWrapper").append(')')
        return sb.toString()
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): ReportCardsWrapper {
        var reportCards: List<ReportCard>? = null
        // All bits start set; clearing bit 0 means "report_cards" was present. Present: mask = -2,
        // so the parsed value is used. Absent: mask = -1, so the default empty list is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null clears the bit too, so reportCards becomes null rather
                    // than an empty list.
                    reportCards = nullableListOfReportCardAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up by (List, Int, DefaultConstructorMarker) once and then
        // reused from constructorRef.
        val localConstructor: Constructor<ReportCardsWrapper> = constructorRef
            ?: ReportCardsWrapper::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // null fills the marker parameter; the mask tells the constructor which defaults to apply.
        return localConstructor.newInstance(reportCards, mask, null)
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value: ReportCardsWrapper?) {
        // Throws on a null value unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("report_cards")
        nullableListOfReportCardAdapter.toJson(writer, value.reportCards)
        writer.endObject()
    }
}
