/*
 * Deletes a discussion room on the IO dispatcher and reports which list row to remove. The room is
 * marked as deleting before the repository call, and the reply becomes a success or error
 * resource. On success the room's index is looked up again, since the list may have changed while
 * the call ran; that index is removed and posted through notifyItemRemovedLiveData. On failure the
 * deleting mark is cleared.
 */
package com.dratelin.discussionrooms.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherDiscussionViewModel constructor(
    private val discussionRoomsRepository: DiscussionRoomsRepository
) : DiscussionsViewModel(discussionRoomsRepository) {

    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    override fun deleteRoom(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            val room = getDiscussionRoom(position)
            room?.deleting = true
            val roomId = room?.id

            val result = try {
                discussionRoomsRepository.deleteRoom(roomId!!)!!
                    .let {
                        // A "No Results" message also counts as success, so the row is still
                        // removed.
                        if (it.success == true || it.message == "No Results") {
                            Resource.Success(it)
                        } else {
                            Resource.Error(NetworkException.Business(it.message, it.code))
                        }
                    }
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }

            if (result.isSuccess()) {
                // Identity comparison finds this very room object; if it is no longer in the list,
                // nothing is removed or posted.
                val currentPosition = (0 until getDiscussionRoomCount()).firstOrNull { getDiscussionRoom(it) === room }
                if (currentPosition != null) {
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.postValue(currentPosition)
                }
            } else {
                room?.deleting = false
            }
        }
    }
}
