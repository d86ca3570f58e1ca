/*
 * Converts between JSON objects and Profile values made of seven list-valued properties, each
 * delegated to a Moshi adapter for a list of one element type. fromJson matches each name against
 * options by position, stores the decoded list and clears one bit of an Int mask. It then calls
 * Profile's default-argument constructor through a cached reflective lookup, so any name missing
 * from the input falls back to Profile's default for that parameter. toJson writes the same seven
 * keys in the same order. The options index, the mask bit and the constructor position must stay
 * aligned for every property.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.dratelin.data.models.profile.Profile
 *
 */
@Suppress("SpellCheckingInspection", "RedundantVisibilityModifier", "PackageDirectoryMismatch", "unused", "UNCHECKED_CAST", "DuplicatedCode", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "IMPLICIT_CAST_TO_ANY", "RedundantLambdaArrow", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitTypeArguments")
public class ProfileJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<com.dratelin.data.models.profile.Profile>() {
  /**
   * The capacity of 29 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
   * "Profile" is 7 and ")" is 1.
   */
  public override fun toString(): kotlin.String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
  }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): com.dratelin.data.models.profile.Profile? {
      var _badges: List<com.dratelin.data.models.profile.Badge?>? = null
      var _ePortfolio: List<com.dratelin.data.models.profile.EPortfolio?>? = null
      var _educations: List<com.dratelin.data.models.profile.Education?>? = null
      var _interests: List<com.dratelin.data.models.profile.Interest?>? = null
      var _languages: List<com.dratelin.data.models.profile.Language?>? = null
      var _skills: List<com.dratelin.data.models.profile.Skill?>? = null
      var _workExperience: List<com.dratelin.data.models.profile.WorkExperience?>? = null
      // -1 has all bits set, and reading the key at index i clears bit i. Example: input with only
      // badges and skills clears 0x1 and 0x20, leaving -34. Bits 0x2, 0x4, 0x8, 0x10 and 0x40 stay
      // set, so those five parameters take Profile's defaults instead of the nulls held in their
      // locals.
      var _mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the name's position in options, or -1 for an unlisted name. A
          // repeated key is decoded again and overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> {
                  _badges = badgesAdapter.fromJson(reader)
                  _mask = _mask and (0x1.inv())
              }
              1 -> {
                  // The JSON key for this property is "e-protoflio", and toJson writes the same
                  // spelling, so the output reads back into ePortfolio.
                  _ePortfolio = ePortfolioAdapter.fromJson(reader)
                  _mask = _mask and (0x2.inv())
              }
              2 -> {
                  _educations = educationsAdapter.fromJson(reader)
                  _mask = _mask and (0x4.inv())
              }
              3 -> {
                  _interests = interestsAdapter.fromJson(reader)
                  _mask = _mask and (0x8.inv())
              }
              4 -> {
                  _languages = languagesAdapter.fromJson(reader)
                  _mask = _mask and (0x10.inv())
              }
              5 -> {
                  _skills = skillsAdapter.fromJson(reader)
                  _mask = _mask and (0x20.inv())
              }
              6 -> {
                  _workExperience = workExperienceAdapter.fromJson(reader)
                  _mask = _mask and (0x40.inv())
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // selectName leaves an unmatched name unconsumed, so skipName drops it and
                  // skipValue discards the whole value, nested arrays and objects included.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The constructor takes seven Lists, then the Int mask, then the marker type. It is looked
      // up once and kept in constructorRef; concurrent first calls may each repeat the lookup.
      val _constructor: Constructor<com.dratelin.data.models.profile.Profile> = this.constructorRef ?:
          com.dratelin.data.models.profile.Profile::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set mask bit makes the constructor ignore the argument at that position and use its
      // default. The trailing null fills the marker parameter.
      return _constructor.newInstance(
          _badges,
          _ePortfolio,
          _educations,
          _interests,
          _languages,
          _skills,
          _workExperience,
          _mask,
          null
      )
  }

  /**
   * Every list is written under its key even when null. Whether a null then appears in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.dratelin.data.models.profile.Profile?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("badges")
      badgesAdapter.toJson(writer, value.badges)
      writer.name("e-protoflio")
      ePortfolioAdapter.toJson(writer, value.ePortfolio)
      writer.name("educations")
      educationsAdapter.toJson(writer, value.educations)
      writer.name("interests")
      interestsAdapter.toJson(writer, value.interests)
      writer.name("languages")
      languagesAdapter.toJson(writer, value.languages)
      writer.name("skills")
      skillsAdapter.toJson(writer, value.skills)
      writer.name("work_experience")
      workExperienceAdapter.toJson(writer, value.workExperience)
      writer.endObject()
  }

  /**
   * The position of each name fixes its when-branch index and mask bit in fromJson. Reordering
   * these names alone changes which property a key fills.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("badges", "e-protoflio", "educations", "interests", "languages", "skills",
      "work_experience")

  /**
   * Elements are decoded by whatever adapter Moshi supplies for Badge, and the last argument
   * labels the property in Moshi's error messages. The six list adapters below follow the same
   * pattern.
   */
  private val badgesAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.Badge?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.Badge::class.java),
      emptySet(), "badges")

  private val ePortfolioAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.EPortfolio?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.EPortfolio::class.java),
      emptySet(), "ePortfolio")

  private val educationsAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.Education?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.Education::class.java),
      emptySet(), "educations")

  private val interestsAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.Interest?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.Interest::class.java),
      emptySet(), "interests")

  private val languagesAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.Language?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.Language::class.java),
      emptySet(), "languages")

  private val skillsAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.Skill?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.Skill::class.java),
      emptySet(), "skills")

  private val workExperienceAdapter: com.squareup.moshi.JsonAdapter<List<com.dratelin.data.models.profile.WorkExperience?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.dratelin.data.models.profile.WorkExperience::class.java),
      emptySet(), "workExperience")

  /**
   * Volatile makes a constructor stored by one thread visible to fromJson calls on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<com.dratelin.data.models.profile.Profile>? = null
}
