/*
 * Contract for the user's own profile. Education, interests, languages, skills and experiences
 * each have a list read plus create, edit and delete calls. Every edit takes the create fields
 * with the record id placed first. All inputs are nullable Strings, and all writes answer with
 * NoContentBaseWrapper.
 */
package com.dratelin.data.repositories.profile

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.CityResponse
import com.dratelin.data.models.profile.CountryResponse
import com.dratelin.data.models.profile.Education
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import okhttp3.MultipartBody

/**
 * The user's own profile and its sections.
 */
interface ProfileRepository {

    /**
     * Each section read returns the whole list at once, with no paging parameter.
     */
    suspend fun getUserEducations(): BaseWrapper<List<Education>>

    /**
     * Years are passed as Strings, and the location is given by country and city ids.
     */
    suspend fun createUserEducation(countryId: String?, cityId: String?, school: String?, fromYear: String?, toYear: String?, degree: String?, fieldOfStudy: String?, description: String?): NoContentBaseWrapper

    suspend fun editUserEducation(id: String?, countryId: String?, cityId: String?, school: String?, fromYear: String?, toYear: String?, degree: String?, fieldOfStudy: String?, description: String?): NoContentBaseWrapper

    suspend fun deleteUserEducation(id: String?): NoContentBaseWrapper

    suspend fun getCountries(): BaseWrapper<CountryResponse>

    /**
     * Cities are looked up per country id.
     */
    suspend fun getCities(countryId: String?): BaseWrapper<CityResponse>

    /**
     * One call edits all the base profile fields together.
     */
    suspend fun editUserProfile(placeOfBirthCountry: String?, address: String?, cityOfBirth: String?, bio: String?, email: String?, phoneNumber: String?): NoContentBaseWrapper

    suspend fun getUserInterests(): BaseWrapper<List<Interest>>

    suspend fun deleteUserInterests(interestId: String?): NoContentBaseWrapper

    suspend fun editUserInterests(id: String?, interest: String?, description: String?): NoContentBaseWrapper

    suspend fun createUserInterests(interest: String?, description: String?): NoContentBaseWrapper

    suspend fun getUserLanguages(): BaseWrapper<List<Language>>

    suspend fun deleteUserLanguages(languageId: String?): NoContentBaseWrapper

    /**
     * proficiency, like skillLevel for skills, is free text rather than a fixed type.
     */
    suspend fun editUserLanguages(id: String?, language: String?, proficiency: String?): NoContentBaseWrapper

    suspend fun createUserLanguages(language: String?, proficiency: String?): NoContentBaseWrapper

    suspend fun getUserSkills(): BaseWrapper<List<Skill>>

    suspend fun deleteUserSkill(id: String?): NoContentBaseWrapper

    suspend fun editUserSkill(id: String?, skill: String?, skillLevel: String?): NoContentBaseWrapper

    suspend fun createUserSkill(skill: String?, skillLevel: String?): NoContentBaseWrapper

    /**
     * The picture is sent as multipart parts that the caller builds.
     */
    suspend fun changeUserProfilePicture(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    suspend fun getUserExperiences(): BaseWrapper<List<Experiences>>

    suspend fun deleteUserExperience(id: String?): NoContentBaseWrapper

    /**
     * Experiences are created by addUserExperiences, the only section whose create call is not
     * named create.
     */
    suspend fun addUserExperiences(jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?, description: String?): NoContentBaseWrapper

    suspend fun editUserExperiences(id: String?, jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?, description: String?): NoContentBaseWrapper
}
