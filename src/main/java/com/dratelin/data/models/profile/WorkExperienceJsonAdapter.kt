/*
 * Converts WorkExperience to and from a JSON object holding seven nullable string fields. fromJson
 * matches each key against a fixed Options table, stores the value and clears that key's bit in a
 * mask. It then calls the class's synthetic defaults constructor, so properties whose keys were
 * absent keep their declared defaults. That constructor is looked up once and cached in a volatile
 * field. toJson writes the same seven keys in a fixed order.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class WorkExperienceJsonAdapter(moshi: Moshi) : JsonAdapter<WorkExperience>() {
    /**
     * The position of each name is the index that selectName returns, so it must match the when
     * branches; index n clears bit 1 shl n in the mask. The key is spelled "Job_type" here and in
     * toJson, so reading and writing use the same key.
     */
    private val options: Options = Options.of(
        "company_name",
        "description",
        "end_date",
        "id",
        "job_title",
        "Job_type",
        "start_date"
    )

    /**
     * One String? adapter serves all seven fields; the "companyName" argument is the field name
     * Moshi passes along for error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "companyName"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both look it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<WorkExperience>? = null

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("WorkExperience").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WorkExperience {
        var companyName: String? = null
        var description: String? = null
        var endDate: String? = null
        var id: String? = null
        var jobTitle: String? = null
        var jobType: String? = null
        var startDate: String? = null
        // Starts with every bit set; a bit still set at the end tells the constructor to use that
        // parameter's default. If only "id" and "start_date" are present, mask = -1 and 8.inv()
        // and 64.inv() = -73.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // instead of its default.
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    jobType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // Unknown keys return -1; both the name and the whole value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the seven strings, then the Int mask, then the
        // DefaultConstructorMarker; it must match the synthetic constructor exactly, or the lookup
        // throws NoSuchMethodException.
        val localConstructor: Constructor<WorkExperience> = constructorRef ?: WorkExperience::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to tell this constructor
        // apart from the public one.
        return localConstructor.newInstance(
                    companyName,
                    description,
                    endDate,
                    id,
                    jobTitle,
                    jobType,
                    startDate,
                    mask,
                    null
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WorkExperience?) {
        // Non-null adapters refuse null; wrapping them with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
