/*
 * Converts MessagesWrapper to and from a JSON object with the keys pageState, status and result.
 * Each value is handed to a Moshi adapter that is built once in the constructor. fromJson gathers
 * the values in locals and records in a bitmask which keys appeared. It then builds the object
 * through a reflected constructor that applies defaults for missing keys; that constructor is
 * looked up once and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagesWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesWrapper>() {
    /**
     * The option indexes 0, 1 and 2 that selectName returns match the when branches below and the
     * bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageState", "status", "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pageState")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java),
            emptySet(), "result")

    /**
     * The capacity of 37 is exactly the length of the result: 21 characters of prefix, 15 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MessagesWrapper").append(')') }

    override fun fromJson(reader: JsonReader): MessagesWrapper {
        var pageState: String? = null
        var status: Boolean? = null
        var result: List<Message>? = null
        reader.beginObject()
        // All bits start set, and a set bit tells Kotlin's default-argument constructor to use
        // that parameter's default. A key that is present clears its bit even when its value is
        // null, so an explicit null wins over the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    // Example: if only status arrives, mask0 ends as -1 and 0xfffffffd, which is
                    // -3, so pageState and result take their defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result = nullableListOfMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection with Default arguments
        val localConstructor: Constructor<MessagesWrapper>? = this.constructorRef.takeIf {
                it != null } ?:
                MessagesWrapper::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor!!.newInstance(pageState, status, result, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MessagesWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageState")
        nullableStringAdapter.toJson(writer, value.pageState)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("result")
        nullableListOfMessageAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * The field is volatile so that a constructor cached by one thread is seen by the others;
     * concurrent first calls may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessagesWrapper>? = null
}
