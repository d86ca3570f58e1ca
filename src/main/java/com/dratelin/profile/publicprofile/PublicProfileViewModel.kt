package com.dratelin.profile.publicprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository

import kotlinx.coroutines.Dispatchers

/**
 * The purpose of the public profile view model is to
 * provide logic to get public profile data from the repository
 *
 * @property publicProfileRepository The public profile repository
 *
 */
class PublicProfileViewModel(
    private val publicProfileRepository: PublicProfileRepository
) : BaseViewModel() {

    /**
     * To get the public profile of a user through its id
     *
     * @param userId The user id
     */
    fun getPublicProfile(userId: String): LiveData<Resource<*>> {
        // The block runs on the IO dispatcher so the repository call stays off the main thread.
        return liveData(Dispatchers.IO) {
            // Loading is emitted first so the spinner shows before the network call.
            emit(Resource.Loading(true))
            val resource: Resource<*> = try {
                val publicProfileResponse: BaseWrapper<*> = publicProfileRepository.getPublicProfileByUserId(userId)
                // Responses flagged unsuccessful still count as success when the message means no
                // results or not found, in English or Arabic, so an empty profile is shown instead
                // of an error that closes the screen.
                if (!(publicProfileResponse.success == true
                    || publicProfileResponse.message == "No Results"
                    || publicProfileResponse.message == "Not found"
                    || publicProfileResponse.message == "غير موجود")) {
                    Resource.Error(
                        NetworkException.Business(
                            publicProfileResponse.message,
                            publicProfileResponse.code
                        )
                    )
                } else {
                    Resource.Success(publicProfileResponse)
                }
            } catch (exception: Exception) {
                // Thrown exceptions become Error too, so the observer always receives a result.
                Resource.Error(exception.getRequestException())
            }
            emit(resource)
            // Emitted after the result in every branch, hiding the spinner whether the call worked
            // or failed.
            emit(Resource.Loading(false))
        }
    }
}
