/*
 * Loads one e-portfolio's details and pages of its comments for a screen, and posts new comments
 * before the server confirms them. getDetails and getComments each return a LiveData that emits
 * Loading(true), then a Success or Error result, then Loading(false). Comments live in one list
 * that the adapter reads by position through getCommentCount and getComment. addComment puts a row
 * with a local id at the front, then startCommentRequest sends it and swaps its loading and failed
 * flags in place. Each swap is signalled through notifyCommentsAdapterLiveData, and
 * onCommentRetryClicked sends a row again by its position.
 */
package com.dratelin.eportfolio.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.toString
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.user.UserRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class EPortfolioDetailViewModel(
    private val ePortfolioId: String?,
    private val ePortfolioRepository: EPortfolioRepository,
    private val userRepository: UserRepository,
    private val argBackgroundColor: BackgroundColor?
) : BaseViewModel() {

    /**
     * Emits the constructor argument once, null included.
     */
    fun getBackgroundColor() = liveData(Dispatchers.Main) {
        emit(argBackgroundColor)
    }

    /**
     * Set by getDetails, and stays null until a result carrying data arrives.
     */
    var ePortfolio: EPortfolioDetails? = null

    /**
     * Starts at 1 and advances only after a successful page, so a failed page is asked for again
     * on the next call.
     */
    private var pageNumber = 1
    private var _notifyCommentsAdapterLiveData = MutableLiveData<Unit>()
    var notifyCommentsAdapterLiveData: LiveData<Unit> = _notifyCommentsAdapterLiveData

    /**
     * Rows added locally go to the front, and fetched pages are appended to the end.
     */
    private var comments: MutableList<EPortfolioComment> = arrayListOf()

    fun getDetails() = liveData(Dispatchers.IO) {

        emit(Resource.Loading(true))
        val result = try {
            val wrapper = ePortfolioRepository.getStudentEPortfolioDetails(ePortfolioId!!)
            // These three messages count as success, so an empty or missing portfolio gives
            // Success rather than Error. A null ePortfolioId throws inside the try and ends up as
            // Error.
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // Stored before the result is emitted, so an observer handling Success can already read
        // ePortfolio.
        ePortfolio = result.element<BaseWrapper<EPortfolioDetailsWraper>>()?.data?.eportfolio
        emit(result)
        emit(Resource.Loading(false))
    }

    // On the main thread, so the list the adapter reads changes together with the result.
    fun getComments() = liveData {

        emit(Resource.Loading(true))
        val result = try {
            val wrapper = ePortfolioRepository.getEPortfolioComments(ePortfolioId!!, pageNumber)
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "غير موجود"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        // Rows are appended before the result is emitted, so getCommentCount already includes them
        // when an observer sees Success.
        val data = result.element<BaseWrapper<List<EPortfolioComment>>>()?.data
        if (data != null) {
            comments.addAll(data)
        }
        emit(result)
        emit(Resource.Loading(false))
        // The page counter moves only after the current page's emissions, so the next call asks
        // for the following page.
        if (result is Resource.Success<*>) {
            pageNumber++
        }
    }

    fun getCommentCount(): Int {
        return comments.size
    }

    fun getComment(position: Int): EPortfolioComment {
        return comments[position]
    }

    fun addComment(comment: String) {
        // On the main thread, as the comments the adapter reads change here and in
        // startCommentRequest.
        viewModelScope.launch {
            // This local id is how startCommentRequest finds the row again, even after the row is
            // replaced by copies.
            val localId = System.currentTimeMillis().toString()
            // Takes the first emission of the local user flow, then its first user. If there is
            // none, the comment gets null name and image.
            val user = userRepository.getLocalUser().first()?.first()
            val ePortfolioComment = EPortfolioComment(
                localId = localId,
                text = comment,
                created = getCreatedAt(),
                fullName = user?.fullName,
                imageUrl = user?.imageUrl
            )

            // No notification here, because startCommentRequest posts one right after it marks the
            // row as loading.
            comments.add(0, ePortfolioComment)
            startCommentRequest(ePortfolioComment)
        }
    }

    private suspend fun startCommentRequest(ePortfolioComment: EPortfolioComment) {
        // If the row is no longer in the list, nothing is sent.
        val index = comments.indexOfFirst { it.localId == ePortfolioComment.localId }
        if (index == -1) {
            return
        }

        // Clearing isFailed lets a retry of a failed row show as loading again.
        comments[index] = ePortfolioComment.copy(isLoading = true, isFailed = false)
        _notifyCommentsAdapterLiveData.postValue(Unit)

        val text = ePortfolioComment.text
        val result = try {
            val wrapper = ePortfolioRepository.addEPortfolioComment(ePortfolioId!!, text!!)
            // Only "No Results" is excused here; any other unsuccessful reply marks the row as
            // failed.
            if (wrapper.success != true &&
                wrapper.message != "No Results"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }

        // The index is looked up again after the suspending call, as a comment added to the front
        // meanwhile shifts the list and the earlier index would point at another row.
        val resultIndex = comments.indexOfFirst { it.localId == ePortfolioComment.localId }
        if (resultIndex == -1) {
            return
        }
        if (result is Resource.Error) {
            // Copies the passed comment rather than the loading row, so text and local id stay the
            // same.
            comments[resultIndex] = ePortfolioComment.copy(isLoading = false, isFailed = true)
        } else {
            comments[resultIndex] = ePortfolioComment.copy(isLoading = false, isFailed = false)
        }
        _notifyCommentsAdapterLiveData.postValue(Unit)
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss and runs it through TimeAgoAdapter.fromJson,
     * the same path a created string read from JSON takes.
     */
    private fun getCreatedAt(): String? {
        val date = Date()
        return TimeAgoAdapter().fromJson(date.toString("yyyy-MM-dd HH:mm:ss"))
    }

    fun onCommentRetryClicked(position: Int) {
        viewModelScope.launch {
            // Reads the row at click time, inside the coroutine; a position outside the list
            // throws here.
            val comment = comments[position]
            startCommentRequest(comment)
        }
    }
}
