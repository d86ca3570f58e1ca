/*
 * Holds the state for an assignment-solving screen: getQuestions loads the questions, settings,
 * saved drafts and the stored last question, and every other accessor reads that state by list
 * position. Questions come from the passed assignment when it already carries them, otherwise from
 * the repository. saveAnswers and submitAnswers send answer maps and report each outcome through
 * LiveData as Loading, then the result, then Loading false. getQuestions must finish before the
 * position-based accessors are called, since until then the question list is empty and settings
 * are null.
 */
package com.dratelin.assignments.solve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionType
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class SolveAssignmentViewModel(

    private val assignmentsRepository: AssignmentsRepository,
    val assignment: Assignment?

) : BaseViewModel() {

    /**
     * Stays null until getQuestions receives settings. Several checks below treat null
     * differently: navigation is allowed, but saving is not.
     */
    private var assignmentSettings: AssignmentSettings? = null
    private var userLastQuestion: UserLastQuestion? = null
    private val questions: MutableList<Question> = mutableListOf()
    val draftQuestions: MutableList<QuestionDraft> = mutableListOf()
    val missedQuestionErrorLiveData = MutableLiveData<String>()

    val settings: AssignmentSettings?
        get() = assignmentSettings

    val lastQuestion: UserLastQuestion?
        get() = userLastQuestion

    /**
     * Emits Loading(true), Success with the question wrapper, then Loading(false). A failed
     * question request skips all three later emissions and reports only through
     * missedQuestionErrorLiveData.
     */
    fun getQuestions() = liveData {
        emit(Resource.Loading(true))

        // Questions already on the assignment are wrapped locally without a request, so no
        // settings come with them and assignmentSettings ends up null.
        val assignmentQuestionWrapper: BaseWrapper<QuestionsWrapper>? = if (assignment != null && !assignment.questions.isNullOrEmpty()) {
            BaseWrapper(
                data = QuestionsWrapper(
                    assignmentQuestions = assignment.questions
                )
            )
        } else {
            val resource = try {

                val response = assignmentsRepository.getQuestions(assignment)

                // These specific messages count as success even when success is not true, so an
                // empty result is still treated as loaded.
                if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(
                            response.message,
                            response.code
                        )
                    )
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }

            if (resource is Resource.Error) {
                missedQuestionErrorLiveData.value = resource.error.message
                // Ends the builder block early, so Loading(false) is never emitted for this
                // failure.
                return@liveData
            }
            resource.element()
        }

        assignmentSettings = assignmentQuestionWrapper?.data?.assignmentSettings
        // Questions are replaced, so calling getQuestions again (the screen recreated) lists each
        // once.
        questions.clear()
        questions.addAll(
            assignmentQuestionWrapper?.data?.assignmentQuestions ?: emptyList()
        )

        val resource = try {

            // Without a submission id, the draft is requested with an empty string as the id.
            val response = if (assignmentSettings?.submissionId == null) {
                assignmentsRepository.getDraft(assignment?.id.orEmpty(), "")
            } else {
                assignmentsRepository.getDraft(assignment?.id.orEmpty(), assignmentSettings?.submissionId.orEmpty())
            }

            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // A failed draft request is not reported; it only leaves the draft list empty while the
        // questions are still shown. The drafts are replaced as the questions are.
        draftQuestions.clear()
        draftQuestions.addAll(
            resource.element<BaseWrapper<List<QuestionDraft>>>()?.data ?: emptyList()
        )

        // The last question is read before the questions are shown, so the screen opens on it.
        userLastQuestion = assignmentsRepository.getLastQuestion(assignment?.id.toString()).first()
        emit(Resource.Success(assignmentQuestionWrapper))
        emit(Resource.Loading(false))
    }

    /**
     * Never returns less than 1. An empty list gives 1, and 4 questions give 4.
     */
    fun getQuestionCount(): Int {
        return if (questions.size >= 1) questions.size else 1
    }

    fun getQuestionType(position: Int): QuestionType {
        return questions[position].type
    }

    fun getQuestionCounter(position: Int): String {
        // Position 0 with questionsNumber 10 gives "1/10". The total comes from the settings, not
        // from the list size.
        return "${position + 1}/${assignmentSettings?.questionsNumber}"
    }

    fun getQuestion(position: Int): Question {
        return questions[position]
    }

    /**
     * Strips nulls from the map before sending it. Only a true success or the "No Results" message
     * counts as success.
     */
    fun saveAnswers(data: Map<String, Any?>?) = liveData {
        emit(Resource.Loading(true))

        val resource = try {
            val response = assignmentsRepository.saveAnswers(data.orEmpty().removeNull())

            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    )
                )
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // When settings forbid moving between questions, the same answers are sent a second time
        // after the first result is known. Null settings skip this.
        if (assignmentSettings?.canNavigateBetweenQuestions() == false) {
            try {
                assignmentsRepository.saveAnswers(data.orEmpty().removeNull())
            } catch (ignored: Exception) {
                // The result of the repeated save is not reported
            }
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Runs on the IO dispatcher and sends all per-question maps merged into one request.
     */
    fun submitAnswers(allQuestionsData: List<Map<String, Any?>?>) =
        liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))

            val data = getData(allQuestionsData)

            val resource = try {
                val response = assignmentsRepository.submitAnswers(data.removeNull())

                if (response.success == true || response.message == "No Results") {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(response.message, response.code)
                    )
                }
            } catch (e: Exception) {
                Resource.Error(getRequestException(e))
            }
            emit(resource)
            emit(Resource.Loading(false))
        }

    /**
     * Null maps are skipped. When two maps share a key, the later map's value wins, so the order
     * of the list matters.
     */
    private fun getData(allQuestionsData: List<Map<String, Any?>?>): Map<String, Any?> {
        val data = mutableMapOf<String, Any?>()
        allQuestionsData.forEach {
            it?.forEach { (t, u) ->
                data[t] = u
            }
        }
        return data
    }

    fun canShowResponse(): Boolean {
        return assignmentSettings?.showResponses == true
    }

    fun getResponse(position: Int, isCorrectAnswer: Boolean): String? {
        return if (isCorrectAnswer) {
            questions[position].correctAnswerResponse
        } else {
            questions[position].wrongAnswerResponse
        }
    }

    fun canNavigateBetweenQuestions(): Boolean {
        // With no settings loaded, navigation is allowed.
        return assignmentSettings == null || assignmentSettings?.canNavigateBetweenQuestions() == true
    }

    /**
     * False when settings are null. Otherwise false only when questionTime is exactly 0 and
     * showResponses is false. For example, questionTime 0 with showResponses true still allows
     * saving.
     */
    fun canSaveAnswers(): Boolean {
        return (assignmentSettings != null) && when {
            assignmentSettings?.questionTime == null -> true
            assignmentSettings?.questionTime != 0 -> true
            assignmentSettings?.showResponses != false -> true
            else -> false
        }
    }

    /**
     * Counts sub-questions, or 1 for a question without them, for every question before position.
     * With sizes 3 and 1, position 2 gives 4. A position past the end returns the full total.
     */
    fun getQuestionNumber(position: Int): Int {
        var questionNumber = 0
        questions.forEachIndexed { index, question ->
            if (index == position) {
                return questionNumber
            }
            questionNumber += question.subQuestions?.allQuestions?.size ?: 1
        }
        return questionNumber
    }

    /**
     * Restores the per-question countdown from questionTime, widened to Long. A null questionTime
     * sets the time left to null.
     */
    fun resetQuestionTimeLeft() {
        if (assignmentSettings != null) {
            assignmentSettings!!.questionTimeLeft = assignmentSettings!!.questionTime?.toLong()
        }
    }

    fun canShowHint(): Boolean {
        return assignmentSettings?.showHints == true
    }

    fun getHint(position: Int): String? {
        return questions[position].questionHint
    }

    /**
     * Runs in viewModelScope, so the write is not awaited and is cancelled if the view model is
     * cleared first.
     */
    fun insertLastQuestion(userLastQuestion: UserLastQuestion) {
        viewModelScope.launch {
            assignmentsRepository.insertLastQuestion(userLastQuestion)
        }
    }

    fun deleteLastQuestion() {
        viewModelScope.launch {
            // Keyed by the assignment id as text, matching the key getQuestions uses to read the
            // last question.
            assignmentsRepository.deleteLastQuestion(assignment?.id.toString())
        }
    }

}
