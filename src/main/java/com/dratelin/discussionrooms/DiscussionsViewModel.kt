package com.dratelin.discussionrooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.Resource.Error
import com.dratelin.data.network.errorhandling.Resource.Loading
import com.dratelin.data.network.errorhandling.Resource.Success
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base view model of the discussion rooms screens.
 *
 * @property discussionRoomsRepository The repository.
 * @constructor Instantiates a new discussions view model.
 */
abstract class DiscussionsViewModel(private val discussionRoomsRepository: DiscussionRoomsRepository) : BaseViewModel() {

    /** The discussion rooms list.  */
    private var discussionRoomsList: MutableList<DiscussionRoom>? = ArrayList()

    /** The current page.  */
    open var currentPage: Int = 1

    private var job = Job()

    /**
     * Get the discussion rooms, showing the progress on the first page only.
     *
     * @return The live data object that will contain the state and the result data.
     */
    fun getDiscussionRooms(text: CharSequence?, pageNumber: Int): LiveData<Resource<*>> {
        // Only the first page shows the full progress, so scrolling to later pages loads quietly.
        return getDiscussionRooms(text, pageNumber, pageNumber == 1)
    }

    /**
     * Refresh display list.
     *
     * @return The live data object that will contain the state and the result data.
     */
    fun refreshDiscussionRooms(text: CharSequence?): LiveData<Resource<*>> {
        // Refresh restarts at page 1 without progress, leaving the pull-to-refresh indicator to
        // the caller.
        return getDiscussionRooms(text, 1, false)
    }

    /**
     * Get discussion rooms.
     *
     * @param pageNumber The page number to be requested.
     * @param showProgress To show the progress while fetching data or not.
     * @return The live data object that will contain the state and data.
     */
    private fun getDiscussionRooms(
        text: CharSequence?,
        pageNumber: Int,
        showProgress: Boolean
    ): LiveData<Resource<*>> {
        // Cancelling the previous job stops an older search or page request from emitting into the
        // list after a newer one starts; a fresh Job is needed because a cancelled one cannot host
        // new coroutines.
        job.cancel()
        job = Job()
        // On the main thread, so the list the adapter reads changes together with the result.
        return liveData(CoroutineScope(job + Dispatchers.Main).coroutineContext) {
            currentPage = pageNumber
            if (showProgress)
                emit(Loading(true))

            var response: Resource<*>
            try {
                val wrapper = discussionRoomsRepository.getStudentDiscussions(pageNumber, text)
                // Empty-result messages count as success, so an empty search shows no rows instead
                // of a business error.
                if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" || wrapper.message == "غير موجود" )
                    response = Success(wrapper)
                else response = Error(NetworkException.Business(wrapper.message, wrapper.code))
            } catch (e: CancellationException) {
                throw e
            } catch (e: java.lang.Exception) {
                response = Error(e.getRequestException())
            }

            // Page 1 replaces the list while later pages append; an Error carries no wrapper data,
            // so it adds nothing but still clears on page 1.
            if (pageNumber == 1)
                discussionRoomsList?.clear()
            discussionRoomsList?.addAll((response.element<BaseWrapper<*>>()?.data as List<DiscussionRoom>?) ?: ArrayList())

            emit(response)
            // Loading(false) is emitted even when showProgress was false, so observers must
            // tolerate a hide without a prior show.
            emit(Loading(false))
        }
    }

    /**
     * Returns 0 when the list is null.
     */
    fun getDiscussionRoomCount(): Int {
        return discussionRoomsList?.size ?: 0
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the loaded list.
     */
    fun getDiscussionRoom(position: Int): DiscussionRoom? {
        return discussionRoomsList?.get(position)
    }

    /**
     * Removes only the local copy; the server-side deletion belongs to deleteRoom in subclasses.
     */
    fun deleteItem(position: Int) {
        discussionRoomsList?.removeAt(position)
    }

    abstract fun deleteRoom(position: Int)
}
