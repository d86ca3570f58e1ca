/*
 * Keeps an in-memory list of comments for one post, which an adapter draws by position, and keeps
 * it in step with the discussion repository. Page loads and refreshes return LiveData streams that
 * fill the list on the main thread, with page 1 clearing it first. Adding a comment puts a local
 * entry at the top and then runs the request through startCommentRequest, which swaps in copies
 * with new loading and failed flags and signals the adapter; retry runs the same path again.
 * Delete and approve take an adapter position, so positions must match the list as it is currently
 * drawn.
 */
package com.dratelin.discussionrooms.comments

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionComment
import com.dratelin.data.models.discussions.DiscussionCommentsWrapper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.user.UserRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscussionCommentsViewModel(
    private val discussionCommentsFragmentArgs: DiscussionCommentsFragmentArgs,
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs,
) : BaseViewModel(), LifecycleObserver {

    /**
     * Entries are nullable; getCommentCount and getComment read this list, and every position
     * passed in from outside indexes into it.
     */
    private val comments = mutableListOf<DiscussionComment?>()

    /**
     * Posts false when rows only need redrawing, such as when a comment enters the loading state,
     * and true after a comment is accepted.
     */
    private val _notifyCommentsAdapterLiveData = MutableLiveData<Boolean>()
    var notifyCommentsAdapterLiveData: LiveData<Boolean> = _notifyCommentsAdapterLiveData

    /**
     * Carries the server's error text when adding a comment hits the reply limit; the local entry
     * has already been removed by then.
     */
    private val _notifyAddCommentsReachMaxLiveData = MutableLiveData<String>()
    var notifyAddCommentsReachMaxLiveData: LiveData<String> = _notifyAddCommentsReachMaxLiveData

    /**
     * Carries the index a deleted comment had, posted after it has left the list.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    /**
     * Only the first page shows progress: getComments(1) emits Loading(true), while getComments(3)
     * loads page 3 quietly and appends it.
     */
    fun getComments(pageNumber: Int): LiveData<Resource<*>> {
        return getComments(pageNumber, pageNumber == 1)
    }

    fun getSettings(): Prefs {
        return prefs
    }

    /**
     * Reloads page 1, so the list is cleared and rebuilt, but without the Loading(true) emission.
     */
    fun refreshComments(): LiveData<Resource<*>> {
        return getComments(1, false)
    }

    /**
     * Emits Loading(true) only when showProgress is set, then the result, and always ends with
     * Loading(false), even after an error.
     */
    private fun getComments(page: Int, showProgress: Boolean): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            if (showProgress) {
                emit(Resource.Loading(true))
            }

            val postId = discussionCommentsFragmentArgs.postId
            val result = try {
                // A null postId throws here, inside the try, so it becomes a Resource.Error rather
                // than a crash.
                val wrapper = discussionRoomsRepository.getDiscussionComments(postId!!, page)

                // Besides success, three fixed server messages also count as Success, so an empty
                // or missing page reads as a result with nothing to add.
                if (wrapper.success == true ||
                    wrapper.message == "No Results" ||
                    wrapper.message == "Not found" ||
                    wrapper.message == "غير موجود"
                )
                    Resource.Success(wrapper)
                else
                    Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code)
                    )
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            // The list the adapter reads changes on the main thread together with the result that
            // tells the adapter, so no layout sees one without the other.
            withContext(Dispatchers.Main.immediate) {
            if (page == 1) {
                comments.clear()
            }

            // When the result holds no comment list, an empty one is added; page 1 then ends empty
            // after the clear above.
            comments.addAll(result.element<BaseWrapper<DiscussionCommentsWrapper>>()?.data?.comments ?: arrayListOf())
            emit(result)
            }
            emit(Resource.Loading(false))
        }

    fun getCommentCount(): Int {
        return comments.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getComment(position: Int): DiscussionComment? {
        return comments[position]
    }

    fun addComment(comment: String?) {
        viewModelScope.launch {
            // The localId, not the position, identifies this entry across the request, because the
            // list can be reloaded or shifted meanwhile.
            val localId = System.currentTimeMillis().toString()
            // Takes the first emission of the local user flow and the first user in it; with no
            // user, the name and photo stay null.
            val localUser = userRepository.getLocalUser().first()?.first()

            val discussionComment = DiscussionComment(
                localId = localId,
                fullName = localUser?.firstName,
                postUserPhoto = localUser?.imageUrl,
                created = getCreatedAt(),
                postContent = comment,
            )
            // Inserted at index 0, so the new comment shows first and shifts every other position
            // by one.
            comments.add(0, discussionComment)
            startCommentRequest(discussionComment)
        }
    }

    /**
     * Finds the entry by localId and returns at once if it is gone. Each update writes a copy of
     * the argument, not of the list entry, so the flags always derive from the object passed in.
     */
    internal suspend fun startCommentRequest(discussionComment: DiscussionComment?) {
        var index = comments.indexOfFirst {
            it?.localId == discussionComment?.localId
        }

        if (index == -1) {
            return
        }

        // Marks the row as loading, and the false posted next redraws it without a reload.
        comments[index] = discussionComment?.copy(
            isFailed = false,
            isLoading = true,
        )
            _notifyCommentsAdapterLiveData
                .postValue(false)

        val wrapper = try {
            val postContent = discussionComment?.postContent
            val postId = discussionCommentsFragmentArgs.postId
            // A null postId or postContent throws inside the try, so the row ends marked as
            // failed.
            val wrapper = discussionRoomsRepository.addComment(postId!!, postContent!!)

            if (wrapper.success == true ||
                wrapper.message == "No Results"
            ) {
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The list may have been reloaded or shifted while the request ran, so the entry is looked
        // up again; if it is gone, there is nothing to update.
        index = comments.indexOfFirst {
            it?.localId == discussionComment?.localId
        }
        if (index == -1) {
            return
        }

        if (wrapper is Resource.Error) {
            // The reply-limit text is matched as a case-insensitive substring of the error
            // message.
            if (wrapper.error.message?.contains("You've reached the maximum number of replies", true) == true) {
                // index was looked up again after the network call, so it points at this entry.
                comments.removeAt(index)
                _notifyAddCommentsReachMaxLiveData
                    .postValue(wrapper.error.message)
            } else {
                comments[index] = discussionComment?.copy(
                    isFailed = true,
                    isLoading = false,
                )
            }
        } else {
            comments[index] = discussionComment?.copy(
                isFailed = false,
                isLoading = false,
            )
        }

        // Only a comment that went through reloads the list; a reload would drop a failed entry
        // and with it the retry.
        _notifyCommentsAdapterLiveData
            .postValue(wrapper !is Resource.Error)
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" and turns it into the created text with
     * TimeAgoAdapter.fromJson.
     */
    private fun getCreatedAt(): String {
        val date = Date()
        return TimeAgoAdapter()
            .fromJson(
                date.toString(
                    "yyyy-MM-dd HH:mm:ss",
                ),
            )
    }

    fun deleteDiscussionComment(position: Int) {
        viewModelScope.launch {
            // Reads the entry once the coroutine runs, so a list that changed since the tap can
            // give a different comment here.
            val discussionComment = getComment(position)

            // deleting is changed on the stored object itself, with no copy, so the adapter sees
            // the flag at the same position.
            discussionComment?.deleting = true
            val result = try {
                val commentId = discussionComment?.id

                val wrapper = withContext(Dispatchers.IO) {
                    discussionRoomsRepository
                        .deleteDiscussionComment(
                            commentId = commentId!!,
                            type = "1",
                        )
                }
                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            when {
                result.isSuccess() -> {
                    // The entry is looked up again after the request; it is removed only on
                    // success, and the UI is told which row went.
                    val index = comments.indexOfFirst { it === discussionComment }
                    if (index != -1) {
                        deleteItem(index)
                        _notifyItemRemovedLiveData.postValue(index)
                    }
                }
                else -> {
                    // On failure the flag is cleared on the same object and the row stays where it
                    // is.
                    discussionComment?.deleting = false
                }
            }
        }
    }

    private fun deleteItem(position: Int) {
        comments.removeAt(position)
    }

    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch {
            // The entry found at this position is handed to startCommentRequest, which looks it up
            // again by localId.
            val discussionComment = comments[position]
            startCommentRequest(discussionComment)
        }
    }

    /**
     * Always emits Loading(true), the result and Loading(false), and never changes the list.
     */
    fun approveTopic(position: Int, approve: String): LiveData<Resource<*>> =
        liveData(Dispatchers.IO) {
            val discussionComment = getComment(position)
            val commentId = discussionComment?.id

            emit(Resource.Loading(true))

            val result = try {
                // A null commentId or a null wrapper throws inside the try and is emitted as an
                // Error.
                val wrapper = discussionRoomsRepository.approveTopic(commentId!!, approve)!!
                if (wrapper.success == true ||
                    wrapper.message == "No Results"
                ) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(
                        NetworkException.Business(wrapper.message, wrapper.code),
                    )
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            emit(result)
            emit(Resource.Loading(false))
        }
}
