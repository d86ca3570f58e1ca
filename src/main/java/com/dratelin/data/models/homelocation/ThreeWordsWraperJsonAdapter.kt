/*
 * Converts ThreeWordsWraper to and from JSON with Moshi. The nested ThreeWord value goes to
 * whatever adapter Moshi returns for that type. fromJson marks the key as present by clearing bit
 * 0 of an int mask. It then builds the object through a reflected default-argument constructor,
 * which is cached after the first lookup.
 */
package com.dratelin.data.models.homelocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThreeWordsWraperJsonAdapter(moshi: Moshi) : JsonAdapter<ThreeWordsWraper>() {

	private val options: JsonReader.Options = JsonReader.Options.of("ThreeWord")

	private val nullableThreeWordAdapter: JsonAdapter<ThreeWord?> = moshi.adapter(ThreeWord::class.java,
			emptySet(), "threeWord")

	@Volatile
	private var constructorRef: Constructor<ThreeWordsWraper>? = null

	override fun toString(): String {
		return "GeneratedJsonAdapter(ThreeWordsWraper)"
	}

	override fun fromJson(reader: JsonReader): ThreeWordsWraper? {
		// Bit 0 stays set when the ThreeWord key is absent, so the constructor applies the null
		// default. An explicit JSON null clears the bit and passes null directly.
		var constructorRef:Int = -1
		var threeWord: ThreeWord? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
					continue
				}
				0 -> {
					threeWord = nullableThreeWordAdapter.fromJson(reader)
					constructorRef = constructorRef and 0xfffffffeL.toInt()
				}
			}
		}
		reader.endObject()
		// The signature is the single ThreeWord parameter, the int mask and
		// DefaultConstructorMarker, matching the three arguments passed below.
		val localConstructor: Constructor<ThreeWordsWraper> = this.constructorRef ?:
		ThreeWordsWraper::class.java.getDeclaredConstructor(com.dratelin.data.models.homelocation.ThreeWord::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		return localConstructor.newInstance(
				threeWord,
				constructorRef,
				null
		)
	}

	override fun toJson(writer: JsonWriter, value: ThreeWordsWraper?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("ThreeWord")
		nullableThreeWordAdapter.toJson(writer, value.threeWord)
		writer.endObject()
	}
}
