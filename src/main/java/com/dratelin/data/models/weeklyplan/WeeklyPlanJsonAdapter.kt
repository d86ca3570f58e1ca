/*
 * Reads and writes WeeklyPlan as a JSON object with the keys week_day, day_date and preparations.
 * Each property gets its own adapter from Moshi when the adapter is built. week_day uses one
 * resolved with the ShortDayName qualifier, day_date a plain nullable String adapter, and
 * preparations a List adapter parameterized with WeeklyPlanPreparationWrapper. fromJson fills
 * locals and a presence mask, then calls the default-argument constructor, which is looked up once
 * by reflection and cached. toJson writes the three keys in the same order.
 */
package com.dratelin.data.models.weeklyplan

import com.dratelin.data.moshi.shortday.ShortDayName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeeklyPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyPlan>() {

    /**
     * The order here fixes the indexes 0, 1 and 2 matched in fromJson, so it must stay aligned
     * with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week_day",
            "day_date",
            "preparations")

    // The qualifier on this field is looked up by name to build the adapter
    @field:ShortDayName
    private val nullableStringAtShortDayNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
                "nullableStringAtShortDayNameAdapter"),
            "weekDay")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dayDate")

    /**
     * The parameterized type keeps the element type, so each list item is decoded with the adapter
     * Moshi has for WeeklyPlanPreparationWrapper.
     */
    private val nullableListOfWeeklyPlanPreparationWrapperAdapter:
            JsonAdapter<List<WeeklyPlanPreparationWrapper>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            WeeklyPlanPreparationWrapper::class.java), emptySet(), "preparations")

    /**
     * Filled on the first fromJson and reused after that; two threads racing here only repeat the
     * reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyPlan>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WeeklyPlan").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklyPlan {
        var weekDay: String? = null
        var dayDate: String? = null
        var preparations: List<WeeklyPlanPreparationWrapper>? = null
        // Bits cleared here mark parameters read from JSON; set bits take the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weekDay = nullableStringAtShortDayNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dayDate = nullableStringAdapter.fromJson(reader)
                    // Example: if only day_date is present, mask0 goes from -1 to 0xfffffffd. Bits
                    // 0 and 2 stay set, so weekDay and preparations get their null defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    preparations = nullableListOfWeeklyPlanPreparationWrapperAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys get -1 from selectName; skipping both the name and the value
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the synthetic constructor: the three properties, then the
        // int mask, then the default constructor marker type.
        val localConstructor: Constructor<WeeklyPlan> = this.constructorRef
            ?: WeeklyPlan::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only serves to tell this
        // constructor's signature apart.
        return localConstructor.newInstance(
            weekDay,
            dayDate,
            preparations,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: WeeklyPlan?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week_day")
        // Writing uses the same qualified adapter as reading, so week_day goes out through
        // whatever the ShortDayName adapter does.
        nullableStringAtShortDayNameAdapter.toJson(writer, value.weekDay)
        writer.name("day_date")
        nullableStringAdapter.toJson(writer, value.dayDate)
        writer.name("preparations")
        nullableListOfWeeklyPlanPreparationWrapperAdapter.toJson(writer, value.preparations)
        writer.endObject()
    }
}
