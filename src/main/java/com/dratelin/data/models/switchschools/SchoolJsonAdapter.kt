/*
 * Converts School objects to and from JSON objects with snake_case keys, and handles nested
 * sub_schools through a List<School> adapter taken from the same Moshi instance. fromJson accepts
 * keys in any order and records in a bitmask which keys were present. It then builds School
 * through its default-argument constructor, which is found by reflection and cached. toJson writes
 * all seven keys in a fixed order.
 */
package com.dratelin.data.models.switchschools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
@Suppress("unused")
class SchoolJsonAdapter(
  moshi: Moshi
) : JsonAdapter<School>() {

  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches 0 to 6 in fromJson; reordering one without the other puts values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_access",
      "hashed_id",
      "icon",
      "id",
      "parent",
      "school_name",
      "sub_schools")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasAccess")

  /**
   * A single String adapter serves all five string fields, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hashedId")

  private val nullableListOfSchoolAdapter: JsonAdapter<List<School>?> = moshi.adapter(Types.newParameterizedType(List::class.java, School::class.java), emptySet(),
      "subSchools")

  /**
   * The reflective constructor is looked up on the first decode and reused afterwards; Volatile
   * makes a value stored by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<School>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("School").append(')')
  }

  override fun fromJson(reader: JsonReader): School {
      var hasAccess: Boolean? = null
      var hashedId: String? = null
      var icon: String? = null
      var id: String? = null
      var parent: String? = null
      var schoolName: String? = null
      var subSchools: List<School>? = null
      // All bits start set, and each key read clears its own bit, from bit 0 for has_access up to
      // bit 6 for sub_schools. Any bit still set tells the default-argument constructor to use
      // that property's declared default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  hasAccess = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  hashedId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  icon = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  parent = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  schoolName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  // Each list element is decoded as a School again, so nested schools are read
                  // recursively.
                  subSchools = nullableListOfSchoolAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both the name and the value of an unrecognised key are skipped, so extra
                  // server fields do not stop parsing.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // The parameter types are School's seven properties followed by the int mask and the
          // marker, which is the shape Kotlin gives a constructor with default arguments; this
          // list and options must change whenever School's properties change.
          localConstructor = School::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          constructorRef = localConstructor
      }
      // For {"id":"7","has_access":null}, bits 3 and 0 are cleared, giving mask0 = -10. hasAccess
      // stays null, because an explicit null still clears its bit, and id is "7". The other five
      // properties take their defaults of "" or emptyList.
      return localConstructor!!.newInstance(hasAccess, hashedId, icon, id, parent, schoolName, subSchools, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: School?) {
      // A null School cannot be written directly; callers must wrap the adapter in nullSafe().
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Names are written in the same order as the options list, whatever the values are.
      writer.name("has_access")
      nullableBooleanAdapter.toJson(writer, value.hasAccess)
      writer.name("hashed_id")
      nullableStringAdapter.toJson(writer, value.hashedId)
      writer.name("icon")
      nullableStringAdapter.toJson(writer, value.icon)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("parent")
      nullableStringAdapter.toJson(writer, value.parent)
      writer.name("school_name")
      nullableStringAdapter.toJson(writer, value.schoolName)
      writer.name("sub_schools")
      nullableListOfSchoolAdapter.toJson(writer, value.subSchools)
      writer.endObject()
  }
}
