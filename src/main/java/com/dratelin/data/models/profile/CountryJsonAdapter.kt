/*
 * Converts a Country to and from a JSON object whose keys are the ten names in options. fromJson
 * reads the keys in any order into locals and records in a bit mask which ones it saw. It then
 * builds the Country through its defaults constructor, which is found by reflection and cached
 * after first use. toJson writes every field back under the same keys in a fixed order, and one
 * nullable string adapter handles each value both ways.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ArrayInDataClass")
class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  // Cached defaults constructor, looked up on first use
  @Volatile
  private var constructorRef: Constructor<Country>? = null

  /**
   * selectName returns a key's index in this list, so this order fixes the branch numbers 0 to 9
   * in fromJson; a key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "Name_English",
      "Name_Arabic", "Name_French", "Code", "Code2", "Continent", "Region", "Phone_Code",
      "Mobile_Length")

  /**
   * One adapter serves all ten fields, since each is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Capacity 29 is the exact length of the result: 21 for the prefix, 7 for Country and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }

  override fun fromJson(reader: JsonReader): Country? {
    var id: String? = null
    var nameEng: String? = null
    var nameAra: String? = null
    var nameFre: String? = null
    var code: String? = null
    var code2: String? = null
    var continent: String? = null
    var region: String? = null
    var phoneCode: String? = null
    var mobileLength: String? = null
    // All bits start set, and each key read clears its own bit, from ID at bit 0 up to
    // Mobile_Length at bit 9. A bit still set tells the defaults constructor to use that
    // parameter's default. For example, with only ID and Code present, mask0 goes from -1 to -2
    // after ID, then to -18 after Code (bit 4, value 16).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so the constructor gets that null
          // as an explicit argument, not as a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // nameEng
          nameEng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nameAra
          nameAra = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // nameFre
          nameFre = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // code2
          code2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // continent
          continent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // region
          region = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // phoneCode
          phoneCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // mobileLength
          mobileLength = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue its whole
          // value, even a nested object or array, so unknown keys are ignored rather than ending
          // the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object.
    reader.endObject()

    // The synthetic constructor takes the ten strings, the int mask and the marker. It is looked
    // up only while the cache is empty, and the also block stores it for later calls.
    val localConstructor: Constructor<Country> = this.constructorRef ?:
        Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Arguments must follow the signature above; the final null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        nameEng,
        nameAra,
        nameFre,
        code,
        code2,
        continent,
        region,
        phoneCode,
        mobileLength,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Country?) {
    // A null Country is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All ten keys are written on every call in options order; for a null field the writer by
    // default drops both the name and the null unless serializeNulls is enabled.
    writer.name("ID")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("Name_English")
    nullableStringAdapter.toJson(writer, value.nameEng)

    writer.name("Name_Arabic")
    nullableStringAdapter.toJson(writer, value.nameAra)

    writer.name("Name_French")
    nullableStringAdapter.toJson(writer, value.nameFre)

    writer.name("Code")
    nullableStringAdapter.toJson(writer, value.code)

    writer.name("Code2")
    nullableStringAdapter.toJson(writer, value.code2)

    writer.name("Continent")
    nullableStringAdapter.toJson(writer, value.continent)

    writer.name("Region")
    nullableStringAdapter.toJson(writer, value.region)

    writer.name("Phone_Code")
    nullableStringAdapter.toJson(writer, value.phoneCode)

    writer.name("Mobile_Length")
    nullableStringAdapter.toJson(writer, value.mobileLength)

    writer.endObject()
  }
}
