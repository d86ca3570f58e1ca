/*
 * Passes profile lookups and edits to RemoteProfileDao and holds no state besides that DAO, so its
 * methods can be called in any order. Lookups return the DAO's wrapped result unchanged. Methods
 * with arguments, apart from the picture change, put those nullable arguments into an immutable
 * map under snake_case keys and hand that map to one DAO call. No value is checked, trimmed or
 * dropped here, so a null argument still yields its key.
 */
package com.dratelin.data.repositories.profile

import android.util.Log
import com.dratelin.data.daos.profile.RemoteProfileDao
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
 * The implementation of the [ProfileRepository].
 */
internal class ProfileRepositoryImpl(

    private val remoteProfileDao: RemoteProfileDao,
) : ProfileRepository {

    override suspend fun getUserEducations(): BaseWrapper<List<Education>> {
        return remoteProfileDao.getUserEducations()
    }

    override suspend fun createUserEducation(
        countryId: String?,
        cityId: String?,
        school: String?,
        fromYear: String?,
        toYear: String?,
        degree: String?,
        fieldOfStudy: String?,
        description: String?
    ): NoContentBaseWrapper {
        // All eight keys are present on every call, even for null arguments; for example,
        // countryId "5" with everything else null gives country_id mapped to "5" and seven keys
        // mapped to null.
        val parametersMap = mapOf(
            "country_id" to countryId,
            "city_id" to cityId,
            "school" to school,
            "from_year" to fromYear,
            "to_year" to toYear,
            "degree" to degree,
            "field_of_study" to fieldOfStudy,
            "description" to description
        )
        return remoteProfileDao.createUserEducation(parametersMap)
    }

    override suspend fun editUserEducation(
        id: String?,
        countryId: String?,
        cityId: String?,
        school: String?,
        fromYear: String?,
        toYear: String?,
        degree: String?,
        fieldOfStudy: String?,
        description: String?
    ): NoContentBaseWrapper {
        // Same eight fields as the create map, with "id" added first to name the education entry,
        // so nine keys in all.
        val parametersMap = mapOf(
            "id" to id,
            "country_id" to countryId,
            "city_id" to cityId,
            "school" to school,
            "from_year" to fromYear,
            "to_year" to toYear,
            "degree" to degree,
            "field_of_study" to fieldOfStudy,
            "description" to description
        )
        return remoteProfileDao.createUserEducation(parametersMap)
    }

    override suspend fun deleteUserEducation(id: String?): NoContentBaseWrapper {
        // Education deletion sends the entry's id under the plain key "id".
        val parametersMap = mapOf(
            "id" to id
        )
        return remoteProfileDao.deleteUserEducation(parametersMap)
    }

    override suspend fun getCountries(): BaseWrapper<CountryResponse> {
        return remoteProfileDao.getCountries()
    }

    override suspend fun getCities(countryId: String?): BaseWrapper<CityResponse> {
        // The country id narrows the city list; a null countryId is still sent as the key
        // country_id with a null value.
        val parametersMap = mapOf("country_id" to countryId)
        return remoteProfileDao.getCities(parametersMap)
    }

    override suspend fun editUserProfile(
        placeOfBirthCountry: String?,
        address: String?,
        cityOfBirth: String?,
        bio: String?,
        email: String?,
        phoneNumber: String?
    ): NoContentBaseWrapper {
        // Six profile fields are always sent together, so a caller changing one field passes the
        // others as they should remain.
        val parametersMap = mapOf(
            "place_of_birth_country" to placeOfBirthCountry,
            "address" to address,
            "city_of_birth" to cityOfBirth,
            "bio" to bio,
            "email" to email,
            "phone_number" to phoneNumber
        )
        return remoteProfileDao.editUserProfile(parametersMap)
    }

    override suspend fun getUserInterests(): BaseWrapper<List<Interest>> {
        return remoteProfileDao.getUserInterests()
    }

    override suspend fun deleteUserInterests(interestId: String?): NoContentBaseWrapper {
        // Interest deletion uses the key "interest_id", unlike education deletion, which uses
        // "id".
        val parametersMap = mapOf("interest_id" to interestId)
        return remoteProfileDao.deleteUserInterest(parametersMap)
    }

    override suspend fun editUserInterests(
        id: String?,
        interest: String?,
        description: String?
    ): NoContentBaseWrapper {
        // The edit map carries "id" alongside the same two fields that createUserInterests sends.
        val parametersMap = mapOf("id" to id, "interest" to interest, "description" to description)
        return remoteProfileDao.editUserInterest(parametersMap)
    }

    override suspend fun createUserInterests(
        interest: String?,
        description: String?
    ): NoContentBaseWrapper {
        // With no "id" key, the two fields describe a new interest.
        val parametersMap = mapOf("interest" to interest, "description" to description)
        return remoteProfileDao.createUserInterest(parametersMap)
    }

    override suspend fun getUserLanguages(): BaseWrapper<List<Language>> {
        return remoteProfileDao.getUserLanguages()
    }

    override suspend fun deleteUserLanguages(languageId: String?): NoContentBaseWrapper {
        // Language deletion sends its id under "language_id".
        val parametersMap = mapOf(
            "language_id" to languageId
        )
        return remoteProfileDao.deleteUserLanguages(parametersMap)
    }

    override suspend fun editUserLanguages(
        id: String?,
        language: String?,
        proficiency: String?
    ): NoContentBaseWrapper {
        // Three keys: the entry's id plus the language and its proficiency, both passed through as
        // given.
        val parametersMap = mapOf(
            "id" to id,
            "language" to language,
            "proficiency" to proficiency
        )
        return remoteProfileDao.editUserLanguages(parametersMap)
    }

    override suspend fun createUserLanguages(
        language: String?,
        proficiency: String?
    ): NoContentBaseWrapper {
        // The create map for a language holds just the two descriptive fields, with no id.
        val parametersMap = mapOf(
            "language" to language,
            "proficiency" to proficiency
        )
        return remoteProfileDao.createUserLanguages(parametersMap)
    }

    override suspend fun getUserSkills(): BaseWrapper<List<Skill>> {
        return remoteProfileDao.getUserSkills()
    }

    override suspend fun deleteUserSkill(id: String?): NoContentBaseWrapper {
        // The parameter is called id, but it goes out under the key "skill_id".
        val parametersMap = mapOf("skill_id" to id)
        return remoteProfileDao.deleteUserSkill(parametersMap)
    }

    override suspend fun editUserSkill(
        id: String?,
        skill: String?,
        skillLevel: String?
    ): NoContentBaseWrapper {
        // The skill level is sent under "skill_level" as an unparsed string.
        val parametersMap = mapOf("id" to id, "skill" to skill, "skill_level" to skillLevel)
        return remoteProfileDao.editUserSkill(parametersMap)
    }

    override suspend fun createUserSkill(
        skill: String?,
        skillLevel: String?
    ): NoContentBaseWrapper {
        // A null skill or skillLevel is logged as the text "null".
        Log.e("skill", skill.toString())
        Log.e("skilllevel", skillLevel.toString())
        // Both values go into the map even when the log lines above printed them as "null".
        val parametersMap = mapOf("skill" to skill, "skill_level" to skillLevel)
        return remoteProfileDao.createUserSkill(parametersMap)
    }

    /**
     * The caller builds the multipart parts; they are forwarded as the same list, with no map.
     */
    override suspend fun changeUserProfilePicture(parts: List<MultipartBody.Part>): NoContentBaseWrapper {
        return remoteProfileDao.changeUserProfilePicture(parts)
    }

    override suspend fun getUserExperiences(): BaseWrapper<List<Experiences>> {
        return remoteProfileDao.getUserExperiences()
    }

    override suspend fun deleteUserExperience(id: String?): NoContentBaseWrapper {
        // Experience deletion uses the plain key "id", like education deletion.
        val parametersMap = mapOf("id" to id)
        return remoteProfileDao.deleteUserExperience(parametersMap)
    }

    override suspend fun addUserExperiences(
        jobTitle: String?,
        jobType: String?,
        companyName: String?,
        startDate: String?,
        endDate: String?,
        description: String?
    ): NoContentBaseWrapper {
        // Start and end dates pass through as strings, with no parsing or format check here; for
        // example, an endDate of null is sent as end_date with a null value.
        val parametersMap = mapOf(
            "job_title" to jobTitle,
            "job_type" to jobType,
            "company_name" to companyName,
            "start_date" to startDate,
            "end_date" to endDate,
            "description" to description
        )
        return remoteProfileDao.addUserExperiences(parametersMap)
    }

    override suspend fun editUserExperiences(
        id: String?,
        jobTitle: String?,
        jobType: String?,
        companyName: String?,
        startDate: String?,
        endDate: String?,
        description: String?
    ): NoContentBaseWrapper {
        // The edit map adds "id" first to the six fields of the add map, giving seven keys.
        val parametersMap = mapOf(
            "id" to id,
            "job_title" to jobTitle,
            "job_type" to jobType,
            "company_name" to companyName,
            "start_date" to startDate,
            "end_date" to endDate,
            "description" to description
        )
        return remoteProfileDao.addUserExperiences(parametersMap)
    }
}
