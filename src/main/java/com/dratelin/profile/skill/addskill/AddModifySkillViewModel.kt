/*
 * Creates or edits one profile entry through ProfileRepository on the IO dispatcher and reports
 * the outcome as LiveData. Observers receive Loading(true), then one Success or Error, then
 * Loading(false).
 */
package com.dratelin.profile.skill.addskill

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddModifySkillViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * type 0, 1 or 2 selects skills, languages or interests. mode 0 creates an entry; mode 1 edits
     * one and also needs id. For example, type 1 with mode 1 calls editUserLanguages(id, skill,
     * description).
     */
    fun handle(type: Int, mode: Int, id: String?, skill: String?, description: String?): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val result = try {
                val response = if (type == 0) {
                    // A null argument makes !! throw, and the catch below emits that as an Error.
                    if (mode == 0) profileRepository.createUserSkill(skill!!, description!!)
                    else if (mode == 1) profileRepository.editUserSkill(id!!, skill!!, description!!)
                    else throw IllegalStateException()
                } else if (type == 1) {
                    if (mode == 0) profileRepository.createUserLanguages(skill!!, description!!)
                    else if (mode == 1) profileRepository.editUserLanguages(id!!, skill!!, description!!)
                    else throw IllegalStateException()
                } else if (type == 2) {
                    if (mode == 0) profileRepository.createUserInterests(skill!!, description!!)
                    else if (mode == 1) profileRepository.editUserInterests(id!!, skill!!, description!!)
                    else throw IllegalStateException()
                } else {
                    throw IllegalStateException()
                }
                // A "No Results" message counts as success even when success is not true.
                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(NetworkException.Business(response.message, response.code))
                }
            } catch (ex: Exception) {
                // Thrown failures, including the IllegalStateException for an unknown type or
                // mode, are mapped with getRequestException.
                Resource.Error(ex.getRequestException())
            }
            emit(result)
            // Every path reaches this line, so loading always ends after the result.
            emit(Resource.Loading(false))
        }
    }
}
