/*
 * Reads and writes BehaviorActionsWraper as a JSON object whose capitalised keys Behaviors and
 * Actions hold arrays. Each array goes through a List adapter that Moshi builds from a
 * parameterized type, and that adapter decodes the elements with the element type's adapter.
 * fromJson tracks the keys it has seen in a bit mask and calls the cached default-argument
 * constructor, so missing arrays stay null.
 */
package com.dratelin.data.models.behaviours.teacher

import com.dratelin.data.models.behaviours.Behaviour
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BehaviorActionsWraperJsonAdapter(moshi: Moshi) : JsonAdapter<BehaviorActionsWraper>() {
    /**
     * Matching is by exact name, so lowercase behaviors or actions would be skipped as unknown
     * keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Behaviors",
            "Actions")

    private val nullableListOfBehaviourAdapter: JsonAdapter<List<Behaviour>?>

    private val nullableListOfBehaviorActionAdapter: JsonAdapter<List<BehaviorAction>?>

    @Volatile
    private var constructorRef: Constructor<BehaviorActionsWraper>? = null

    init {
        val types = emptySet<Annotation>()
        // The parameterized type keeps the element type, which a plain List class would lose to
        // erasure.
        nullableListOfBehaviourAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                Behaviour::class.java), types, "behaviors")
        nullableListOfBehaviorActionAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                BehaviorAction::class.java), types, "actions")
    }

    override fun toString(): String {
        // 43 is the exact length: 21 for the prefix, 21 for the name and 1 for the parenthesis.
        val result = StringBuilder(43)
        result.append("GeneratedJsonAdapter(").append("BehaviorActionsWraper").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): BehaviorActionsWraper {
        var behaviors0: List<Behaviour>? = null
        var actions1: List<BehaviorAction>? = null
        // Bit 0 is behaviors and bit 1 is actions. Example: input with both keys gives -1, then
        // -2, then -4, leaving no default bits set, so even a JSON null is kept as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
        0 -> {
                    behaviors0 = nullableListOfBehaviourAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
        1 -> {
                    actions1 = nullableListOfBehaviorActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection sees both list parameters as a raw List, so the lookup passes
        // List::class.java twice.
        val localConstructor = constructorRef ?:
                BehaviorActionsWraper::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
        behaviors0,
        actions1,
        mask0,
        null
        )
    }

    override fun toJson(writer: JsonWriter, value: BehaviorActionsWraper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Behaviors")
        nullableListOfBehaviourAdapter.toJson(writer, value.behaviors)
        writer.name("Actions")
        nullableListOfBehaviorActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }
}
