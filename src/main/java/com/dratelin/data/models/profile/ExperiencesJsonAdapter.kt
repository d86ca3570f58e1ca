/*
 * Converts Experiences to and from a JSON object with seven string keys, all handled by one
 * nullable string adapter. fromJson matches each name against options, keeps the value in a local
 * and clears that key's bit in a mask. It then calls a cached default-argument constructor, so
 * keys that never appeared fall back to the class defaults. toJson writes the seven keys in the
 * same order as options and rejects a null value
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExperiencesJsonAdapter(moshi: Moshi) : JsonAdapter<Experiences>() {

    /**
     * Index here equals the mask bit: "Job_type" is index 5 and clears bit 5 (0x20), and its
     * capital J must match the input exactly
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_name",
        "description",
        "end_date",
        "id",
        "job_title",
        "Job_type",
        "start_date"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * Set once by the first fromJson and reused afterwards; volatile so the write is visible
     * across threads
     */
    @Volatile
    private var constructorRef: Constructor<Experiences>? = null

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("Experiences").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Experiences {
        var companyName: String? = null
        var description: String? = null
        var endDate: String? = null
        var id: String? = null
        var jobTitle: String? = null
        var jobType: String? = null
        var startDate: String? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFE.toInt()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFD.toInt()
                }

                2 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFFB.toInt()
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFF7.toInt()
                }

                4 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFEF.toInt()
                }

                5 -> {
                    jobType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0FFFFFFDF.toInt()
                }

                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    // Example: an object with only job_title and start_date ends with mask -1 and
                    // ~0x10 and ~0x40, which is 0xFFFFFFAF, so the other five properties take
                    // their null defaults
                    mask = mask and 0x0FFFFFFBF.toInt()
                }

                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail the
                    // read
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: Experiences
        val localConstructor: Constructor<Experiences>? = constructorRef
        if (localConstructor == null) {
            // Seven String slots come first, then the int mask and the marker passed as null; the
            // argument order must follow the property order in Experiences
            val constructor = Experiences::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            result = constructorRef!!.newInstance(companyName, description, endDate, id, jobTitle, jobType, startDate, mask, null)
        } else {
            result = localConstructor.newInstance(companyName, description, endDate, id, jobTitle, jobType, startDate, mask, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: Experiences?) {
        // Writing null throws here; nullable values need a nullSafe wrapper
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when their value is null; whether such a pair reaches the output
        // depends on the writer's null handling
        writer.beginObject()
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("job_title")
        nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("Job_type")
        nullableStringAdapter.toJson(writer, value.jobType)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.endObject()
    }
}
