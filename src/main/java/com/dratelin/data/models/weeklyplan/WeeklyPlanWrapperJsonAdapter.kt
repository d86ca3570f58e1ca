/*
 * Converts WeeklyPlanWrapper to and from a JSON object with one optional key, week_preprations,
 * whose list is read and written by Moshi's adapter for List of WeeklyPlan. As with the
 * preparation adapter, a bit mask records whether the key was read. The class's default-arguments
 * constructor is looked up once, cached and called with that mask.
 */
package com.dratelin.data.models.weeklyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeeklyPlanWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyPlanWrapper>() {
    private val options = JsonReader.Options.of("week_preprations")
    /**
     * The parameterized type keeps the element type, so each list item is decoded as a WeeklyPlan.
     */
    private val nullableListOfWeeklyPlanAdapter = moshi.adapter<List<WeeklyPlan>?>(Types.newParameterizedType(
            List::class.java, WeeklyPlan::class.java), emptySet(), "plans")

    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(").append("WeeklyPlanWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): WeeklyPlanWrapper {
        var plans: List<WeeklyPlan>? = null
        // Each property read clears its bit, so the synthetic constructor keeps the defaults of the others
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    plans = nullableListOfWeeklyPlanAdapter.fromJson(reader)
                    // If the key is absent, the mask stays -1, bit 0 stays set and the constructor
                    // uses the default null. Reading the key, even as JSON null, gives mask
                    // 0xfffffffe and passes the value that was read.
                    localMask = localMask and 0xfffffffeL.toInt()
                }
            }
        }
        reader.endObject()
        val constructorRef = this.constructorRef ?: WeeklyPlanWrapper::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructorRef.newInstance(plans, localMask, null)
    }

    override fun toJson(writer: JsonWriter, value: WeeklyPlanWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week_preprations")
        // A null list is handed to the list adapter as it is, not skipped here.
        nullableListOfWeeklyPlanAdapter.toJson(writer, value.plans)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<WeeklyPlanWrapper>? = null
}
