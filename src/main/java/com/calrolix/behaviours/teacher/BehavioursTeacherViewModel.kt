/*
 * Fetches a teacher's behaviour list for the shared behaviours screen logic and deletes single
 * entries. Pages come from the repository using the page number, filter and search text. A delete
 * marks the item as deleting and calls the repository on an IO coroutine. On success it removes
 * the item and posts the item's index through notifyItemRemovedLiveData, so the list can show the
 * removal.
 */
package com.calrolix.behaviours.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolix.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BehavioursTeacherViewModel(
    private val behavioursRepository: BehavioursRepository
) : BehavioursViewModel() {

    /**
     * Carries the index of a removed item. It is set with postValue because deletes finish on an
     * IO thread.
     */
    private val _notifyItemRemovedLiveData = MutableLiveData<Int>()
    val notifyItemRemovedLiveData: LiveData<Int> = _notifyItemRemovedLiveData

    override suspend fun getBehaviours(
        text: CharSequence?,
        filter: String?,
        pageNumber: Int
    ): BaseWrapper<List<Behaviour>> {
        return behavioursRepository.getTeacherBehaviours(pageNumber, filter, text)
    }

    override fun deleteBehaviour(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val behaviour = getBehaviour(position)
            behaviour?.deleting = true
            val resource = try {
                val wrapper: NoContentBaseWrapper = behavioursRepository.deleteBehavior(
                    behaviour?.studentId!!,
                    behaviour?.id!!
                )
                // A "No Results" answer is still treated as a successful delete
                if (wrapper.success == true || wrapper.message.equals("No Results")) {
                    Resource.Success(wrapper)
                } else {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                }
            } catch (exception: Exception) {
                // A null behaviour, studentId or id makes the !! throw inside the try, so that
                // case also ends as an error and the deleting flag is reset.
                Resource.Error(exception.getRequestException())
            }
            if (resource.isSuccess) {
                // The item is found again by identity, because the list may change during the
                // request. For example, an item asked for at 3 that now sits at 2 is removed at 2,
                // and nothing is removed if the item is gone.
                val currentPosition = (0 until getBehavioursCount()).firstOrNull { getBehaviour(it) === behaviour }
                if (currentPosition != null) {
                    deleteItem(currentPosition)
                    _notifyItemRemovedLiveData.postValue(currentPosition)
                }
            } else {
                behaviour?.deleting = false
            }
        }
    }
}
