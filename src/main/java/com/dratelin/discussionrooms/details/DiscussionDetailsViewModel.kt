/*
 * Backs a discussion room's detail screen. When the observed lifecycle is created, it reads the
 * room id and instruction from the navigation arguments. It then serves paged posts, room details
 * and moderator actions through repository calls, each returned as a LiveData that emits a loading
 * flag, the result and then loading false. Fetched posts build up in postsList, which page 1
 * clears and callers read by position. A delete removes the post on the main thread and publishes
 * its index through notifyItemRemovedLiveData.
 */
package com.dratelin.discussionrooms.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionPost
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscussionDetailsViewModel(
    private val discussionDetailsFragmentArgs: DiscussionDetailsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every request reads this with !! inside its try block, so an id that onCreate has not set
     * ends as Resource.Error instead of a crash.
     */
    var roomId: String? = null
    var instruction: String? = null
    var userImageUrl: String? = null
        private set
    /**
     * Holds posts from all loaded pages in fetch order, and the positions passed to getPost,
     * approveTopic and deletePost index into it.
     */
    private var postsList: MutableList<DiscussionPost>? = mutableListOf()
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The arguments are taken at once, before the screen's first request reads roomId.
        roomId = discussionDetailsFragmentArgs.roomId
        instruction = discussionDetailsFragmentArgs.instruction
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the first emission of the local user flow and the first user in it, and stays
            // null if either is null.
            userImageUrl = userRepository.getLocalUser().first()?.first()?.imageUrl
        }
    }

    fun getPosts(text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        // Only the first page shows a loading indicator, so pageNumber 3 emits no Loading(true)
        // but still ends with Loading(false).
        return getPosts(text, pageNumber, pageNumber == 1)
    }

    fun refreshPosts(text: CharSequence?): LiveData<Resource<*>> {
        // A refresh reloads page 1 without Loading(true), so the list is cleared and replaced
        // silently.
        return getPosts(text, 1, false)
    }

    private fun getPosts(text: CharSequence?, pageNumber: Int, isShowLoading: Boolean): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {

            if (isShowLoading) {
                emit(Resource.Loading(true))
            }

            val resource = try {
                val posts = discussionRoomsRepository.getDiscussionDetails(roomId!!, pageNumber, text)
                // These no-result messages count as success, so an empty room shows as empty and
                // not as an error. Any other unsuccessful reply becomes a Business error carrying
                // the server message and code.
                if (posts.success == true || posts.message == "No Results" || posts.message == "Not found" || posts.message == "غير موجود") Resource.Success(posts) else Resource.Error(
                    NetworkException.Business(
                        posts.message,
                        posts.code
                    )
                )
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }

            // The list is changed before the result is emitted, so observers that react to the
            // result already see the new page through getPostCount.
            withContext(Dispatchers.Main) {
                if (pageNumber == 1) {
                    postsList?.clear()
                }
                // When the resource holds no wrapper, or the wrapper's data is null, nothing is
                // added.
                postsList?.addAll(resource.element<BaseWrapper<List<DiscussionPost>>?>()?.data ?: mutableListOf())
                emit(resource)
            }

            // Emitted on every call, even when Loading(true) was skipped.
            emit(Resource.Loading(false))

        }
    }

    fun getRoomDetails(): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {

            emit(Resource.Loading(true))

            val resource = try {
                // A null reply throws inside the try block and becomes Resource.Error.
                val posts = discussionRoomsRepository.getRoomDetails(roomId!!)!!
                if (posts.success == true || posts.message == "No Results" || posts.message == "Not found" || posts.message == "غير موجود") Resource.Success(posts) else Resource.Error(
                    NetworkException.Business(
                        posts.message,
                        posts.code
                    )
                )
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }

            emit(resource)

            emit(Resource.Loading(false))
        }
    }

    fun approveTopic(position: Int, approve: String?): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            // The post id is read when the block starts, so the position must be valid then.
            val postId = getPost(position)?.id
            emit(Resource.Loading(true))
            val resource: Resource<*> = try {
                val data = discussionRoomsRepository.approveTopic(postId!!, approve!!)!!
                // Unlike the loading calls, only "No Results" is tolerated here.
                if (data.success == true || data.message == "No Results")
                    Resource.Success(data)
                else
                    Resource.Error(NetworkException.Business(data.message, data.code))
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun editRoomSettings(close: String?, approve: String?): LiveData<Resource<*>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource<*> = try {
                val data = discussionRoomsRepository.editRoomSettings(roomId!!, close!!, approve!!)
                if (data.success == true || data.message == "No Results")
                    Resource.Success(data)
                else
                    Resource.Error(NetworkException.Business(data.message, data.code))
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    /**
     * Returns 0 when the list is null.
     */
    fun getPostCount() = postsList?.size ?: 0

    fun getPost(position: Int) = postsList?.get(position)

    fun getSettings() = prefs

    fun deletePost(position: Int) {
        val discussionPost = getPost(position)
        viewModelScope.launch(Dispatchers.IO) {

            // Marks the post while the request runs, and a failure clears the mark again.
            discussionPost?.deleting = true
            val postId = discussionPost?.id

            val resource = try {
                val type = "2"
                val data = discussionRoomsRepository.deleteDiscussionComment(postId!!, type)
                if (data.success == true || data.message == "No Results")
                    Resource.Success(data)
                else
                    Resource.Error(NetworkException.Business(data.message, data.code))
            } catch (ex: Exception) {
                Resource.Error(ex.getRequestException())
            }

            if (resource.isSuccess) {
                withContext(Dispatchers.Main) {
                    // The index is searched again by identity because the list may change while
                    // the request runs. For example, a post at 5 is found at 3 after two earlier
                    // removals. If page 1 was reloaded, the object is gone and the index is -1, so
                    // nothing is removed or notified.
                    val index = postsList?.indexOfFirst { it === discussionPost } ?: -1
                    if (index >= 0) {
                        deleteItem(index)
                        // The item is removed before the index is published, so observers already
                        // see the reduced count.
                        _notifyItemRemovedLiveData.value = index
                    }
                }
            } else {
                discussionPost?.deleting = false
            }
        }
    }

    private fun deleteItem(position: Int) {
        postsList?.removeAt(position)
    }
}
