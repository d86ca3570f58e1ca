/*
 * Posts text to a discussion room through the repository and reports the outcome as LiveData.
 * onSaveClicked emits a loading flag, then the result of startAddingPost, then clears the flag.
 */
package com.dratelin.discussionrooms.addpost

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository

class AddPostViewModel(private val discussionRoomsRepository: DiscussionRoomsRepository) :
    BaseViewModel() {

    fun onSaveClicked(roomId: String?, text: String?): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        val resource = startAddingPost(roomId, text)
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * A null roomId or text makes the !! throw, and the catch turns that into an error just like
     * any repository failure.
     */
    internal suspend fun startAddingPost(roomId: String?, text: String?): Resource<*> {
        return try {
            val wrapper = discussionRoomsRepository.addPost(roomId!!, text!!)
            // A reply whose message is "No Results" counts as success even when success is not
            // true.
            return if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
    }
}
