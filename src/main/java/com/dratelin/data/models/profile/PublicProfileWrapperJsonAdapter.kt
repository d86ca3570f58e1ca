/*
 * Converts between snake_case JSON objects and PublicProfileWrapper values holding thirty
 * properties: twenty-six strings, two booleans, a nested Profile and a list of strings. fromJson
 * reads names in any order and decodes each value with one of four shared adapters. For each
 * matched key it clears one bit of an Int mask. The mask goes to the default-argument constructor,
 * found once by reflection and cached, so keys absent from the input take the class's defaults.
 * toJson writes all thirty keys in a fixed order. The options index, mask bit and constructor
 * position must agree for each property.
 */
package com.dratelin.data.models.profile

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.dratelin.data.models.profile.PublicProfileWrapper
 *
 */
@Suppress("SpellCheckingInspection", "RedundantVisibilityModifier", "PackageDirectoryMismatch", "unused", "UNCHECKED_CAST", "DuplicatedCode", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "IMPLICIT_CAST_TO_ANY", "RedundantLambdaArrow", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitTypeArguments")
public class PublicProfileWrapperJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.dratelin.data.models.profile.PublicProfileWrapper>() {
  /**
   * The capacity of 42 is the exact result length: 21 for the prefix, 20 for
   * "PublicProfileWrapper" and 1 for ")".
   */
  public override fun toString(): kotlin.String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PublicProfileWrapper").append(')')
  }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): com.dratelin.data.models.profile.PublicProfileWrapper? {
      // All thirty locals start null. A null left because its key was absent is replaced by the
      // constructor's default. A key that is present, even with a JSON null, clears its bit, so
      // the decoded result is passed instead.
      var _aboutMe: kotlin.String? = null
      var _archived: kotlin.String? = null
      var _dateOfBirth: kotlin.String? = null
      var _email: kotlin.String? = null
      var _facebookAccount: kotlin.String? = null
      var _id: kotlin.String? = null
      var _instagramAccount: kotlin.String? = null
      // isStudent and termsAndConditions are the only non-string scalars. Both are boxed Booleans,
      // so null can be held.
      var _isStudent: kotlin.Boolean? = null
      var _linkedinAccount: kotlin.String? = null
      var _livesIn: kotlin.String? = null
      var _name: kotlin.String? = null
      var _noorLeakageTypeId: kotlin.String? = null
      var _noorSupervisionMajorId: kotlin.String? = null
      var _placeOfBirth: kotlin.String? = null
      // The nested object is decoded by whatever adapter Moshi supplies for Profile, so its own
      // keys and defaults follow that adapter.
      var _profile: com.dratelin.data.models.profile.Profile? = null
      var _profilePicture: kotlin.String? = null
      var _roleId: kotlin.String? = null
      var _schoolName: kotlin.String? = null
      var _showingBornInPublicProfile: kotlin.String? = null
      var _showingEmailInPublicProfile: kotlin.String? = null
      var _showingFacebookInPublicProfile: kotlin.String? = null
      var _showingInstagramInPublicProfile: kotlin.String? = null
      var _showingLinkedinInPublicProfile: kotlin.String? = null
      var _showingTwitterInPublicProfile: kotlin.String? = null
      var _socialStatus: kotlin.String? = null
      var _studyStatusId: kotlin.String? = null
      var _teacherLectures: List<kotlin.String>? = null
      var _termsAndConditions: kotlin.Boolean? = null
      var _twitterAccount: kotlin.String? = null
      var _userId: kotlin.String? = null
      // Thirty keys use bits 0 through 29 (0x1 up to 0x20000000), so one Int covers them. Example:
      // input with only email and user_id clears 0x8 and 0x20000000, leaving the other 28
      // parameters on their defaults.
      var _mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // The index from selectName picks the branch, and each branch for index i clears exactly
          // bit 1 shl i. An unlisted name gives -1. A repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> {
                  // All twenty-six string-typed keys read through this single shared
                  // nullableStringAdapter instance.
                  _aboutMe = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x1.inv())
              }
              1 -> {
                  _archived = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x2.inv())
              }
              2 -> {
                  _dateOfBirth = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x4.inv())
              }
              3 -> {
                  _email = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x8.inv())
              }
              4 -> {
                  _facebookAccount = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x10.inv())
              }
              5 -> {
                  _id = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x20.inv())
              }
              6 -> {
                  _instagramAccount = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x40.inv())
              }
              7 -> {
                  // is_student uses the boxed Boolean adapter, and terms_and_conditions at index
                  // 27 uses the same instance.
                  _isStudent = nullableBooleanAdapter.fromJson(reader)
                  _mask = _mask and (0x80.inv())
              }
              8 -> {
                  _linkedinAccount = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x100.inv())
              }
              9 -> {
                  _livesIn = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x200.inv())
              }
              10 -> {
                  _name = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x400.inv())
              }
              11 -> {
                  _noorLeakageTypeId = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x800.inv())
              }
              12 -> {
                  _noorSupervisionMajorId = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x1000.inv())
              }
              13 -> {
                  _placeOfBirth = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x2000.inv())
              }
              14 -> {
                  // Reading profile runs the Profile adapter on the same reader, consuming the
                  // whole nested object before the loop continues.
                  _profile = nullableProfileAdapter.fromJson(reader)
                  _mask = _mask and (0x4000.inv())
              }
              15 -> {
                  _profilePicture = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x8000.inv())
              }
              16 -> {
                  _roleId = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x10000.inv())
              }
              17 -> {
                  _schoolName = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x20000.inv())
              }
              18 -> {
                  _showingBornInPublicProfile = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x40000.inv())
              }
              19 -> {
                  _showingEmailInPublicProfile = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x80000.inv())
              }
              20 -> {
                  // The six showing_* keys are read as strings, not booleans, and stored
                  // unchanged.
                  _showingFacebookInPublicProfile =
                      nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x100000.inv())
              }
              21 -> {
                  _showingInstagramInPublicProfile =
                      nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x200000.inv())
              }
              22 -> {
                  _showingLinkedinInPublicProfile =
                      nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x400000.inv())
              }
              23 -> {
                  _showingTwitterInPublicProfile =
                      nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x800000.inv())
              }
              24 -> {
                  _socialStatus = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x1000000.inv())
              }
              25 -> {
                  _studyStatusId = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x2000000.inv())
              }
              26 -> {
                  // teacher_lectures is decoded as a JSON array whose elements go through Moshi's
                  // String adapter.
                  _teacherLectures = nullableListOfNullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x4000000.inv())
              }
              27 -> {
                  _termsAndConditions = nullableBooleanAdapter.fromJson(reader)
                  _mask = _mask and (0x8000000.inv())
              }
              28 -> {
                  _twitterAccount = nullableStringAdapter.fromJson(reader)
                  _mask = _mask and (0x10000000.inv())
              }
              29 -> {
                  _userId = nullableStringAdapter.fromJson(reader)
                  // Bit 29 is the highest bit used. The default-argument constructor takes one
                  // mask Int per 32 parameters, so more than 32 properties would need a second
                  // mask argument.
                  _mask = _mask and (0x20000000.inv())
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue discards the unknown key's full value, nested structures included,
                  // so the loop resumes at the next name.
                  reader.skipValue()
              }
          }
      }
      // endObject expects the closing brace next, which holds once hasNext reports no further
      // names.
      reader.endObject()
      // The signature lists the thirty property types in declaration order, then Integer.TYPE for
      // the mask and the marker type. If any type differs from the class's constructor,
      // getDeclaredConstructor throws NoSuchMethodException. The result is cached in
      // constructorRef.
      val _constructor: Constructor<com.dratelin.data.models.profile.PublicProfileWrapper> =
          this.constructorRef ?: com.dratelin.data.models.profile.PublicProfileWrapper::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Profile::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the signature above. _mask is boxed for the int parameter, and
      // null fills the marker. Each set mask bit makes the constructor ignore the argument at that
      // position in favour of its default.
      return _constructor.newInstance(
              _aboutMe,
              _archived,
              _dateOfBirth,
              _email,
              _facebookAccount,
              _id,
              _instagramAccount,
              _isStudent,
              _linkedinAccount,
              _livesIn,
              _name,
              _noorLeakageTypeId,
              _noorSupervisionMajorId,
              _placeOfBirth,
              _profile,
              _profilePicture,
              _roleId,
              _schoolName,
              _showingBornInPublicProfile,
              _showingEmailInPublicProfile,
              _showingFacebookInPublicProfile,
              _showingInstagramInPublicProfile,
              _showingLinkedinInPublicProfile,
              _showingTwitterInPublicProfile,
              _socialStatus,
              _studyStatusId,
              _teacherLectures,
              _termsAndConditions,
              _twitterAccount,
              _userId,
              _mask,
              null
          )
  }

  /**
   * Every call emits all thirty names, so the output can be read back by fromJson. Null properties
   * are written or dropped according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: com.dratelin.data.models.profile.PublicProfileWrapper?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("about_me")
      nullableStringAdapter.toJson(writer, value.aboutMe)
      writer.name("archived")
      nullableStringAdapter.toJson(writer, value.archived)
      writer.name("date_of_birth")
      nullableStringAdapter.toJson(writer, value.dateOfBirth)
      writer.name("email")
      nullableStringAdapter.toJson(writer, value.email)
      writer.name("facebook_account")
      nullableStringAdapter.toJson(writer, value.facebookAccount)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("instagram_account")
      nullableStringAdapter.toJson(writer, value.instagramAccount)
      writer.name("is_student")
      // is_student goes through the boxed Boolean adapter, so a null property is written as a null
      // value rather than false.
      nullableBooleanAdapter.toJson(writer, value.isStudent)
      writer.name("linkedin_account")
      nullableStringAdapter.toJson(writer, value.linkedinAccount)
      writer.name("lives_in")
      nullableStringAdapter.toJson(writer, value.livesIn)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("noor_leakage_type_id")
      nullableStringAdapter.toJson(writer, value.noorLeakageTypeId)
      writer.name("noor_supervision_major_id")
      nullableStringAdapter.toJson(writer, value.noorSupervisionMajorId)
      writer.name("place_of_birth")
      nullableStringAdapter.toJson(writer, value.placeOfBirth)
      writer.name("profile")
      // The nested Profile is written as an object value under the profile key by the Profile
      // adapter.
      nullableProfileAdapter.toJson(writer, value.profile)
      writer.name("profile_picture")
      nullableStringAdapter.toJson(writer, value.profilePicture)
      writer.name("role_id")
      nullableStringAdapter.toJson(writer, value.roleId)
      writer.name("school_name")
      nullableStringAdapter.toJson(writer, value.schoolName)
      writer.name("showing_born_in_public_profile")
      // The showing_* values are written as the stored strings, matching how fromJson reads them.
      nullableStringAdapter.toJson(writer,value.showingBornInPublicProfile)
      writer.name("showing_email_in_public_profile")
      nullableStringAdapter.toJson(writer,value.showingEmailInPublicProfile)
      writer.name("showing_facebook_in_public_profile")
      nullableStringAdapter.toJson(writer,value.showingFacebookInPublicProfile)
      writer.name("showing_instagram_in_public_profile")
      nullableStringAdapter.toJson(writer,value.showingInstagramInPublicProfile)
      writer.name("showing_linkedin_in_public_profile")
      nullableStringAdapter.toJson(writer,value.showingLinkedinInPublicProfile)
      writer.name("showing_twitter_in_public_profile")
      nullableStringAdapter.toJson(writer,value.showingTwitterInPublicProfile)
      writer.name("social_status")
      nullableStringAdapter.toJson(writer, value.socialStatus)
      writer.name("study_status_id")
      nullableStringAdapter.toJson(writer, value.studyStatusId)
      writer.name("teacher_lectures")
      // teacher_lectures is written as an array of strings, or as a null value when the list is
      // null.
      nullableListOfNullableStringAdapter.toJson(writer, value.teacherLectures)
      writer.name("terms_and_conditions")
      nullableBooleanAdapter.toJson(writer, value.termsAndConditions)
      writer.name("twitter_account")
      nullableStringAdapter.toJson(writer, value.twitterAccount)
      writer.name("user_id")
      nullableStringAdapter.toJson(writer, value.userId)
      writer.endObject()
  }

  /**
   * The thirty names here give fromJson its when-branch indexes and mask bit numbers. toJson
   * hard-codes the same names separately, so a renamed key must change in both places.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("about_me", "archived", "date_of_birth", "email", "facebook_account",
      "id", "instagram_account", "is_student", "linkedin_account", "lives_in", "name", "noor_leakage_type_id",
      "noor_supervision_major_id", "place_of_birth", "profile", "profile_picture", "role_id", "school_name",
      "showing_born_in_public_profile", "showing_email_in_public_profile", "showing_facebook_in_public_profile",
      "showing_instagram_in_public_profile", "showing_linkedin_in_public_profile",
      "showing_twitter_in_public_profile", "social_status", "study_status_id", "teacher_lectures",
      "terms_and_conditions", "twitter_account", "user_id")

  /**
   * One String adapter serves all 26 string properties. The name passed labels errors in Moshi's
   * messages.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "aboutMe")

  /**
   * javaObjectType requests the boxed Boolean adapter. isStudent and termsAndConditions share it.
   */
  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean?> = moshi.adapter(kotlin.Boolean::class.javaObjectType,
      emptySet(), "isStudent")

  /**
   * Looked up from moshi, so nested profile objects go through whichever adapter Moshi has
   * registered for Profile.
   */
  private val nullableProfileAdapter: com.squareup.moshi.JsonAdapter<com.dratelin.data.models.profile.Profile?> = moshi.adapter(com.dratelin.data.models.profile.Profile::class.java,
      emptySet(), "profile")

  /**
   * Built for the parameterized type List<String> and used only for teacher_lectures.
   */
  private val nullableListOfNullableStringAdapter: com.squareup.moshi.JsonAdapter<List<kotlin.String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, kotlin.String::class.java), emptySet(), "teacherLectures")

  /**
   * Holds the reflected constructor after the first fromJson. Volatile makes one thread's store
   * visible to others. Two threads that both see null each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<com.dratelin.data.models.profile.PublicProfileWrapper>? = null
}
