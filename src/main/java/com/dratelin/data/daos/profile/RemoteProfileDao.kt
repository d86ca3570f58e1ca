/*
 * Each section follows one shape: a parameterless GET lists its entries, and form POSTs create,
 * edit or delete entries from a map of nullable strings. Interests, languages and skills have
 * their own edit endpoint, while educations and experiences only add and delete. The profile
 * picture is the one multipart call and carries a five-minute @CustomTimeout. The interface needs
 * no @JvmSuppressWildcards because String is final.
 */
package com.dratelin.data.daos.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import com.dratelin.data.network.CustomTimeout
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Retrofit service for the user's own profile: personal data, picture, educations, experiences,
 * interests, languages and skills. A form that carries an id edits that entry.
 */
interface RemoteProfileDao {

    @GET("profiles/get_user_educations")
    suspend fun getUserEducations(): BaseWrapper<List<Education>>

    /**
     * A null value in the map makes Retrofit throw IllegalArgumentException before anything is
     * sent, so an optional field must be omitted rather than set to null; this holds for every
     * form in this interface.
     */
    @FormUrlEncoded
    @POST("profiles/create_user_education")
    suspend fun createUserEducation(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/delete_user_education")
    suspend fun deleteUserEducation(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    /**
     * The countries come back as a single CountryResponse, not as a list.
     */
    @GET("profiles/get_countries")
    suspend fun getCountries(): BaseWrapper<CountryResponse>

    /**
     * The filter goes out as query parameters, and as with the form maps, a null value fails the
     * call.
     */
    @GET("profiles/get_cities")
    suspend fun getCities(@QueryMap fields: Map<String, String?>): BaseWrapper<CityResponse>

    /**
     * The only personal-data call here; no GET for those fields is declared in this interface.
     */
    @FormUrlEncoded
    @POST("profiles/edit_user_profile")
    suspend fun editUserProfile(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @GET("profiles/get_user_interests")
    suspend fun getUserInterests(): BaseWrapper<List<Interest>>

    @FormUrlEncoded
    @POST("profiles/create_user_interest")
    suspend fun createUserInterest(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    /**
     * Edits an interest through its own endpoint, which educations and experiences lack.
     */
    @FormUrlEncoded
    @POST("profiles/edit_user_interest")
    suspend fun editUserInterest(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/delete_user_interest")
    suspend fun deleteUserInterest(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @GET("profiles/get_user_languages")
    suspend fun getUserLanguages(): BaseWrapper<List<Language>>

    @FormUrlEncoded
    @POST("profiles/create_user_language")
    suspend fun createUserLanguages(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/edit_user_language")
    suspend fun editUserLanguages(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/delete_user_language")
    suspend fun deleteUserLanguages(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @GET("profiles/get_user_skills")
    suspend fun getUserSkills(): BaseWrapper<List<Skill>>

    @FormUrlEncoded
    @POST("profiles/create_user_skill")
    suspend fun createUserSkill(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/edit_user_skill")
    suspend fun editUserSkill(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/delete_user_skill")
    suspend fun deleteUserSkill(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @CustomTimeout(5, TimeUnit.MINUTES)
    @Multipart
    @POST("profiles/change_profile_picture")
    suspend fun changeUserProfilePicture(@Part parts: List<MultipartBody.Part>):
        NoContentBaseWrapper

    @GET("profiles/get_user_experiences")
    suspend fun getUserExperiences(): BaseWrapper<List<Experiences>>

    /**
     * Experiences are added through add_user_experience rather than a create_ endpoint, and like
     * educations they have no edit endpoint here.
     */
    @FormUrlEncoded
    @POST("profiles/add_user_experience")
    suspend fun addUserExperiences(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("profiles/delete_user_experience")
    suspend fun deleteUserExperience(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper
}
