/*
 * Reads and writes Education as a JSON object with ten string keys, using one shared nullable
 * string adapter for every value. fromJson matches each name against options, keeps the value in a
 * local and clears that key's bit in a mask. It skips unknown names, then builds the object
 * through a default-argument constructor that is looked up once and cached in constructorRef.
 * toJson writes all ten keys in the order of options and refuses a null value
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationJsonAdapter(moshi: Moshi) : JsonAdapter<Education>() {

    /**
     * Position in this list is both the index selectName returns and the mask bit cleared for that
     * key, so index 9 ("to_year") clears bit 9. Reordering names means changing the when branches
     * and their masks together
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city_name",
        "country_id",
        "contry_name",
        "degree",
        "description",
        "field_of_study",
        "from_year",
        "id",
        "school",
        "to_year"
    )
    /**
     * One adapter instance reads and writes all ten properties, since every one is a nullable
     * String
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cityName")

    /**
     * Filled by the first fromJson call and volatile so later calls on other threads see it. Two
     * first calls may both look it up, and the later write replaces the earlier
     */
    @Volatile
    private var constructorRef: Constructor<Education>? = null

    override fun toString(): String {
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(").append("Education").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Education {
        var cityName: String? = null
        var countryId: String? = null
        var contryName: String? = null
        var degree: String? = null
        var description: String? = null
        var fieldOfStudy: String? = null
        var fromYear: String? = null
        var id: String? = null
        var school: String? = null
        var toYear: String? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1. A repeated key enters its branch again, so the last value
            // wins and the bit stays cleared
            when (reader.selectName(options)) {
                0 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    // Whatever the adapter returns, null included, is kept and the bit cleared, so
                    // the constructor will not put a default in its place
                    mask = mask and 0x0FFFFFFFE.toInt()
                }

                1 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFD.toInt()
                }

                2 -> {
                    contryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFB.toInt()
                }

                3 -> {
                    degree = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFF7.toInt()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFEF.toInt()
                }

                5 -> {
                    fieldOfStudy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFDF.toInt()
                }

                6 -> {
                    fromYear = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFBF.toInt()
                }

                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFF7F.toInt()
                }

                8 -> {
                    school = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFEFF.toInt()
                }

                9 -> {
                    toYear = nullableStringAdapter.fromJson(reader)
                    // Worked case: with only city_name and to_year present the mask ends as -1 and
                    // ~1 and ~0x200, that is 0xFFFFFDFE, leaving bits 1 to 8 set for defaults
                    mask = mask and 0x0FFFFFDFF.toInt()
                }

                -1 -> {
                    // Names not in options are consumed along with their value, whatever its
                    // shape, so extra fields are ignored
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: Education
        val localConstructor: Constructor<Education>? = constructorRef
        if (localConstructor == null) {
            // Looks up the constructor taking the ten values, an int mask and a marker parameter;
            // the marker is always passed as null
            val constructor = Education::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            result = constructorRef!!.newInstance(cityName, countryId, contryName, degree, description, fieldOfStudy, fromYear, id, school, toYear, mask, null)
        } else {
            result = localConstructor.newInstance(cityName, countryId, contryName, degree, description, fieldOfStudy, fromYear, id, school, toYear, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Education?) {
        // Null is refused here; callers that may hold null need a null-safe wrapper around this
        // adapter
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city_name")
        nullableStringAdapter.toJson(writer, value.cityName)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value.countryId)
        writer.name("contry_name")
        nullableStringAdapter.toJson(writer, value.countryName)
        writer.name("degree")
        nullableStringAdapter.toJson(writer, value.degree)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("field_of_study")
        nullableStringAdapter.toJson(writer, value.fieldOfStudy)
        writer.name("from_year")
        nullableStringAdapter.toJson(writer, value.fromYear)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("school")
        nullableStringAdapter.toJson(writer, value.school)
        writer.name("to_year")
        nullableStringAdapter.toJson(writer, value.toYear)
        writer.endObject()
    }
}
