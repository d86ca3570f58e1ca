/*
 * Converts ThreeWord objects to and from JSON with Moshi, mapping six string keys to the data
 * class fields. fromJson reads the object once. It stores each known value and clears one bit of
 * an int mask for it. It then calls the Kotlin synthetic default-argument constructor, so every
 * key that was not seen takes its declared default. That constructor is found by reflection on
 * first use and cached in a volatile field. toJson writes the same six keys in a fixed order.
 */
package com.dratelin.data.models.homelocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThreeWordJsonAdapter(moshi: Moshi) : JsonAdapter<ThreeWord>() {

    /**
     * The order here sets the indexes the when branches below match on: 0 is created and 5 is w3w.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "created", "id", "modified", "reference_id", "reference_type", "w3w")

    /**
     * One adapter serves all six fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created")

    /**
     * Filled on the first fromJson call. The local mask inside fromJson shadows this name, so
     * this.constructorRef is needed to reach the field.
     */
    @Volatile
    private var constructorRef: Constructor<ThreeWord>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreeWord)"
    }

    override fun fromJson(reader: JsonReader): ThreeWord? {
        // The mask starts with all bits set, so every parameter uses its default until its key is
        // read.
        var constructorRef:Int = -1
        var created: String? = null
        var id: String? = null
        var modified: String? = null
         var referenceId: String? = null
        var referenceType: String? = null
       var w3w: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    // Clearing bit n marks parameter n as supplied. For example, JSON with only id
                    // and w3w gives -1 & ~2 & ~32 = -35, which leaves created, modified,
                    // reference_id and reference_type on their defaults. A repeated key overwrites
                    // the earlier value.
                    constructorRef = constructorRef and 0xfffffffeL.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    constructorRef = constructorRef and 0xfffffffdL.toInt()
                }
                2 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    constructorRef = constructorRef and 0xfffffffbL.toInt()
                }
                3 -> {
                    referenceId = nullableStringAdapter.fromJson(reader)
                    constructorRef = constructorRef and 0xfffffff7L.toInt()
                }
                4 -> {
                    referenceType = nullableStringAdapter.fromJson(reader)
                    constructorRef = constructorRef and 0xffffffefL.toInt()
                }
                5 -> {
                    w3w = nullableStringAdapter.fromJson(reader)
                    constructorRef = constructorRef and 0xffffffdfL.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ThreeWord> = this.constructorRef ?: ThreeWord::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
                created,
                id,
                modified,
                referenceId,
                referenceType,
                w3w,
                constructorRef,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ThreeWord?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        // Null fields still go through the nullable adapter, so whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value.modified)
        writer.name("reference_id")
        nullableStringAdapter.toJson(writer, value.referenceId)
        writer.name("reference_type")
        nullableStringAdapter.toJson(writer, value.referenceType)
        writer.name("w3w")
        nullableStringAdapter.toJson(writer, value.w3w)
        writer.endObject()
    }
}
