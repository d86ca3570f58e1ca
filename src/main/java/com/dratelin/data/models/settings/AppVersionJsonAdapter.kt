/*
 * Converts AppVersion to and from JSON objects with the keys force, store, Updated and version.
 * Decoding reads each recognized key through a per-type delegate adapter and records which keys
 * appeared in a bit mask. It then builds the object through the Kotlin defaults constructor, which
 * is found by reflection and cached; encoding writes all four keys in a fixed order.
 */
package com.dratelin.data.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * force through 3 for version, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "force",
            "store",
            "Updated",
            "version"
    )
    /**
     * One nullable Boolean delegate serves both force and Updated.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "force")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "store")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null
    override fun toString(): String = "GeneratedJsonAdapter(" + "AppVersion" + ")"
    override fun fromJson(reader: JsonReader): AppVersion {
        var force: Boolean? = null
        var store: String? = null
        var updated: Boolean? = null
        var version: Int? = null
        // All bits start set, meaning every parameter takes its default; each key read clears its
        // own bit (force 0, store 1, Updated 2, version 3).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    force = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    store = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    updated = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter types mirror the defaults constructor: the four properties, an int mask and
        // the marker; a mismatch makes getDeclaredConstructor throw.
        val localConstructor: Constructor<AppVersion> = this.constructorRef ?:
        AppVersion::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For input holding only store, mask becomes -1 and 0xfffffffd, so only bit 1 is clear:
        // store comes from JSON, while force, updated and version get their null defaults.
        return localConstructor.newInstance(
                force,
                store,
                updated,
                version,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AppVersion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("force")
        nullableBooleanAdapter.toJson(writer, value.force)
        writer.name("store")
        nullableStringAdapter.toJson(writer, value.store)
        writer.name("Updated")
        nullableBooleanAdapter.toJson(writer, value.updated)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
