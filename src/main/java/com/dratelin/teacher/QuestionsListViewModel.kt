/*
 * Fetches an assignment's questions from the repository and exposes the outcome as LiveData of
 * Resource states, keeping the fetched questions in memory for position-based reads. getList and
 * refreshList both call getQuestionsList, classify the wrapper as Success or Error, replace the
 * cache, then emit. getQuestion, getQuestionsCount and deleteItem work on that shared cache, so
 * they reflect whichever fetch finished last.
 */
package com.dratelin.teacher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository

import kotlinx.coroutines.Dispatchers

class QuestionsListViewModel(
	private val assignmentsRepository: AssignmentsRepository
) : BaseViewModel() {

	private val _notifyAdapterItemLiveData = MutableLiveData<Int>()
	val notifyAdapterItemLiveData: LiveData<Int>
		get() = _notifyAdapterItemLiveData

	private val _toastLiveData = MutableLiveData<Any>()
	val toastLiveData: LiveData<Any>
		get() = _toastLiveData

	/**
	 * Set to null whenever a finished fetch yields no wrapper data, after which the count reports
	 * 0.
	 */
	private var questions: MutableList<Question>? = mutableListOf()

	fun getList(assignmentId: String) = liveData(Dispatchers.IO) {
		emit(Resource.Loading(true))
		// "No Results" / "Not found" messages are treated as an empty successful result
		val resource = try {
			val questionsListWrapper = getQuestionsList(assignmentId)
			// A wrapper becomes an error only when success is not true and the message is none of
			// the three listed texts; success=false with message "Not found" still yields Success.
			if (questionsListWrapper.success != true && questionsListWrapper.message != "No Results" && questionsListWrapper.message != "Not found" && questionsListWrapper.message != "غير موجود") {

				Resource.Error(
					NetworkException.Business(
						questionsListWrapper.message,
						questionsListWrapper.code
					)
				)
			} else
				Resource.Success(questionsListWrapper)

		} catch (exception: Exception) {
			Resource.Error(getRequestException(exception))
		}
		// The cache is replaced before the result is emitted, so observers reading by position see
		// the new list.
		questions = resource.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()
		emit(resource)
		// Exceptions are caught into a Resource above, so this closing state is emitted on every
		// path.
		emit(Resource.Loading(false))
	}

	/**
	 * Same flow as getList, but it emits no Loading(true) first.
	 */
	fun refreshList(assignmentId: String) = liveData(Dispatchers.IO) {
		val resource = try {
			val questionsListWrapper = getQuestionsList(assignmentId)
			if (questionsListWrapper.success != true && questionsListWrapper.message != "No Results" && questionsListWrapper.message != "Not found" && questionsListWrapper.message != "غير موجود") {

				Resource.Error(
					NetworkException.Business(
						questionsListWrapper.message,
						questionsListWrapper.code
					)
				)
			} else
				Resource.Success(questionsListWrapper)

		} catch (exception: Exception) {
			Resource.Error(getRequestException(exception))
		}
		questions = resource.element<BaseWrapper<List<Question>>>()?.data?.toMutableList()
		emit(resource)
		emit(Resource.Loading(false))
	}

	suspend fun getQuestionsList(assignmentId: String): BaseWrapper<List<Question>> {
		return assignmentsRepository.getQuestionList(assignmentId)
	}

	fun getQuestion(position: Int): Question? {
		// Returns null only when the cache is null; a position outside the list throws.
		return questions?.get(position)
	}

	fun getQuestionsCount() = questions?.size ?: 0

	fun deleteItem(position: Int) {
		// Changes only the local cache, and nothing here tells the repository.
		questions?.removeAt(position)
	}
}
