/*
 * Loads the user's experiences from ProfileRepository as LiveData of Resource states and keeps the
 * loaded list in memory, so items and the count can be read by position. getExperiences emits
 * Loading(true), then Success or Error, then Loading(false), and replaces the in-memory list from
 * the result. deleteExperience finds the item at a position and deletes it by id, but the
 * in-memory list changes only when removeFromList is called.
 */
package com.dratelin.profile.experiences

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.Experiences
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers

class ExperiencesViewModel(
    private val repository: ProfileRepository
) : BaseViewModel() {

    /**
     * Positions used by the other methods index this list; it is null when the last load yielded
     * no data list, and then the count is 0.
     */
    private var experiences: MutableList<Experiences>? = mutableListOf()

    fun getExperiences(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource<*> = try {
                val experiencesWrapper = repository.getUserExperiences()
                // An empty result is reported through the message and still counts as success
                if (experiencesWrapper.success == true || experiencesWrapper.message == "No Results" || experiencesWrapper.message == "Not found" || experiencesWrapper.message == "غير موجود") {
                    Resource.Success(experiencesWrapper)
                } else {
                    Resource.Error(NetworkException.Business(experiencesWrapper.message, experiencesWrapper.code))
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            // The list is set before emit(resource), so observers that react to the result already
            // read the new items and count.
            experiences = resource.element<BaseWrapper<List<Experiences>>>()?.data?.toMutableList()
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun deleteExperience(position: Int): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            val resource: Resource<*> = try {
                // An out-of-range position throws inside the try and becomes Resource.Error; a
                // null list passes a null id to the repository.
                val experience = getExperience(position)
                val baseWrapper: NoContentBaseWrapper = repository.deleteUserExperience(experience?.id)
                // A successful delete leaves the list unchanged; callers must call removeFromList
                // afterwards or later positions stay shifted by one.
                if (baseWrapper.success == true || baseWrapper.message == "No Results") {
                    Resource.Success(baseWrapper)
                } else {
                    Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code))
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            emit(resource)
        }
    }

    fun removeFromList(position: Int) {
        // Throws for an out-of-range position; does nothing when the list is null.
        experiences?.removeAt(position)
    }

    fun getExperience(position: Int) = experiences?.get(position)

    fun getExperiencesCount() = experiences?.size ?: 0
}
