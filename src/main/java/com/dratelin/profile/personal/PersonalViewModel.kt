/*
 * Backs the personal profile screen by reading the locally stored user and sending profile edits
 * and a new profile picture through the repositories. As a LifecycleObserver, its ON_CREATE
 * handler fills the user LiveData, so it must be registered with a lifecycle before getUser
 * delivers a value. Each edit method returns a fresh LiveData that emits Loading(true), then
 * Success or Error, then Loading(false).
 */
package com.dratelin.profile.personal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

class PersonalViewModel(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val pref: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Filled by onCreate and exposed read-only through getUser.
     */
    private var user: MutableLiveData<User>? = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The work runs on the IO dispatcher, so postValue is required because setValue throws off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Takes only the first emission of the local user flow and its first user, posting
            // null when the list is empty or null.
            user?.postValue(userRepository.getLocalUser().first()?.firstOrNull())
        }
    }

    fun updateProfile(
        placeOfBirthCountry: String,
        address: String,
        cityOfBirth: String,
        bio: String,
        email: String,
        phoneNumber: String
    ): LiveData<Resource<*>> = liveData(context = Dispatchers.IO) {
        // The block runs on the IO dispatcher, and observers see progress start before the
        // repository call.
        emit(Resource.Loading(true))
        val result: Resource<*> = try {
            val contentWrapper =
                profileRepository.editUserProfile(placeOfBirthCountry, address, cityOfBirth, bio, email, phoneNumber)
            // A reply fails only when success is not true and the message is not "No Results". For
            // example, success false with message "No Results" still yields Success.
            if (contentWrapper.success != true && contentWrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(contentWrapper.message, contentWrapper.code))
            } else {
                Resource.Success(contentWrapper)
            }
        } catch (exception: Exception) {
            // Exceptions are converted rather than rethrown, so Loading(false) below is still
            // emitted.
            Resource.Error(exception.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * If user were null, the caller would get an empty LiveData that never emits.
     */
    fun getUser(): LiveData<User> = user ?: MutableLiveData()

    fun getUserId() = pref.userId

    fun getRemoteUser() {
        // The call is cancelled when the ViewModel is cleared, and its return value is discarded.
        viewModelScope.launch {
            userRepository.getUserInfo()
        }
    }

    /**
     * No dispatcher is given here, unlike updateProfile.
     */
    fun changeUserProfilePicture(filePath: String, fileType: String): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        val list = ArrayList<MultipartBody.Part>()
        // An empty path adds no part, so the repository receives an empty list.
        if (filePath.isNotBlank() || filePath.isNotEmpty()) {
            val file = File(filePath)
            // An unparsable fileType gives a null media type, so the body is sent without a
            // content type.
            val requestFile = RequestBody.create(fileType.toMediaTypeOrNull(), file)
            list.add(MultipartBody.Part.createFormData(IMAGE_PROFILE_KEY, file.name, requestFile))
        }
        val result: Resource<*> = try {
            val contentWrapper = profileRepository.changeUserProfilePicture(list)
            if (contentWrapper.success != true && contentWrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(contentWrapper.message, contentWrapper.code))
            } else {
                Resource.Success(contentWrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    private companion object {
        /**
         * Multipart form field name under which the picture is uploaded.
         */
        private const val IMAGE_PROFILE_KEY = "file"
    }
}
