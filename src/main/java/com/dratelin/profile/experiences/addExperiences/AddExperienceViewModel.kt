/*
 * Runs a profile experience add or edit request on the IO dispatcher and reports its progress as
 * LiveData of Resource: loading set, then the result, then loading cleared. The mode picks the
 * repository call. A reply counts as an error only when success is not true and its message is not
 * "No Results".
 */
package com.dratelin.profile.experiences.addExperiences

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class AddExperienceViewModel(private val repository: ProfileRepository) : BaseViewModel() {

    /**
     * Mode 0 adds and ignores id, and 1 edits using id. Any other mode throws inside the try, so
     * it is emitted as an error through getRequestException rather than escaping the builder.
     */
    fun addUserExperiences(mode: Int, id: String?, jobTitle: String?, jobType: String?, companyName: String?, startDate: String?, endDate: String?, description: String?): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val response = when(mode) {
                    // edit an existing experience
                    1 -> {
                        repository.editUserExperiences(id,jobTitle,jobType,companyName,startDate,endDate,description)
                    }
                    // add a new experience
                    0 -> {
                        repository.addUserExperiences(jobTitle,jobType,companyName,startDate,endDate,description)
                    }
                    else ->{
                        throw IllegalStateException()
                    }
                }
                // For example, success false with message "No Results" still yields Success.
                if (response.success != true && response.message != "No Results") {
                    Resource.Error(
                        error = NetworkException.Business(
                            message = response.message,
                            code = response.code
                        )
                    )
                } else {
                    Resource.Success(response)
                }
            } catch (ex: Exception) {
                Resource.Error(
                    error = ex.getRequestException()
                )
            }
            emit(resource)
            // Observers receive the result before loading is cleared.
            emit(Resource.Loading(false))
        }
    }

}
