/*
 * Loads the user's education entries through the repository into a list the view model keeps, and
 * deletes entries by their position in that list. getEducation() emits Loading, then a Success or
 * Error result, then ends loading, and on the main thread it replaces the kept list with the
 * response data. delete and removeFromList work by index into that kept list, so getEducation()
 * must have filled it first.
 */
package com.dratelin.profile.education

import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.profile.Education
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EducationViewModel constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private var educations = mutableListOf<Education>()

    fun getEducation() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val wrapper = try {
            val response = profileRepository.getUserEducations()
            // A failed response whose message is one of these not-found texts still counts as
            // Success, so it raises no Business error.
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        withContext(Dispatchers.Main) {
            educations.clear()
            // If the cast result or its data is null, the list ends up empty.
            educations.addAll((wrapper.element() as BaseWrapper<List<Education>>?)?.data ?: emptyList())
            emit(wrapper)
        }
        emit(Resource.Loading(false))
    }

    fun delete(position: Int) = liveData(Dispatchers.IO) {
        val wrapper = try {
            // An out-of-range position or a null id throws here, and the catch below emits it as
            // an Error.
            val response = profileRepository.deleteUserEducation(
                getEducation(position).id!!
            )
            if (
                response.success == true ||
                response.message == "No Results"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // A successful delete leaves the kept list unchanged, so removeFromList must drop the
        // entry separately.
        emit(wrapper)
    }

    fun removeFromList(position: Int) {
        educations.removeAt(position)
    }

    fun getEducation(position: Int): Education {
        return educations[position]
    }

    fun getEducationsCount() = educations.size
}
