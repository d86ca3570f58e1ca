/*
 * Loads teachers, assessments and time slots from the repository, and saves a new class visit.
 * Each public loader returns a LiveData that emits Loading(true), then a Success or Error result,
 * then Loading(false). An answer counts as success when its success flag is true or its message is
 * one of a few fixed texts; any other answer becomes a Business error, and thrown exceptions are
 * mapped through getRequestException. Teacher and assessment results are also appended to lists
 * held by the view model, while time slots and save results only reach the observer.
 */
package com.dratelin.classvisits.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import kotlinx.coroutines.Dispatchers

class AddClassVisitViewModel(
    private val classVisitsRepository: ClassVisitsRepository
) : BaseViewModel() {

    /**
     * Never cleared here, so each successful getTeachers call appends its whole list again, and
     * calling it twice holds every teacher twice.
     */
    private var teachers: MutableList<Teacher> = mutableListOf()
    /**
     * Filled the same way as teachers: each getAssessments call appends and nothing here empties
     * it.
     */
    private var assessments: MutableList<Assessment> = mutableListOf()

    /**
     * Get teachers
     */
    fun getTeachers(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // The try expression yields the Resource itself, so result is Success, a Business Error or
        // a mapped request Error, and is never a thrown exception.
        val result = try {
            val wrapper = classVisitsRepository.getTeachers()
            // Empty or "not found" answers count as success
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||
                wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(wrapper)
            } else {
                // The Business error keeps the server's own message and code so the observer can
                // show them.
                val exception = NetworkException.Business(wrapper.message, wrapper.code)
                Resource.Error(exception)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // When element gives null or the wrapper's data is null, the elvis falls back to an empty
        // list, so an Error result adds nothing to teachers.
        val wrapper = result.element<BaseWrapper<*>>()
        val newTeachers = wrapper?.data as List<Teacher>? ?: listOf()
        // The list is stored before emit, so an observer reacting to the Success already finds the
        // teachers kept in this view model.
        this@AddClassVisitViewModel.teachers.addAll(newTeachers)
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Get assessments
     */
    fun getAssessments(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            val wrapper = classVisitsRepository.getAssessments()
            // Empty or "not found" answers count as success
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||
                wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(wrapper)
            } else {
                val exception = NetworkException.Business(wrapper.message, wrapper.code)
                Resource.Error(exception)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        val wrapper = result.element<BaseWrapper<*>>()
        val newAssessments = wrapper?.data as List<Assessment>? ?: listOf()
        // Same order as for teachers: assessments are stored before the result is emitted.
        this@AddClassVisitViewModel.assessments.addAll(newAssessments)
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Get time slots
     */
    fun getTimeslots(date: String, teacherId: String): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val result = try {
            // Time slots depend on both the date and the teacher, and the result is emitted
            // without being kept here.
            val wrapper = classVisitsRepository.getTimeslots(date, teacherId)
            // Empty or "not found" answers count as success
            if (wrapper.success == true || wrapper.message == "No Results" || wrapper.message == "Not found" ||
                wrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(wrapper)
            } else {
                val exception = NetworkException.Business(wrapper.message, wrapper.code)
                Resource.Error(exception)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * On save clicks
     */
    fun onSaveClicked(
        date: String,
        teacherId: String,
        assessmentId: String,
        privateVisit: String,
        timeslotTitle: String,
        timeslotId: String
    ): LiveData<Resource<*>> = liveData {
        // No dispatcher is passed to this liveData, unlike the loaders, so the block runs in the
        // builder's default main-thread context while the repository call suspends inside
        // startAddingClassVisit.
        emit(Resource.Loading(true))
        val result =
            startAddingClassVisit(
                date = date,
                teacherId = teacherId,
                assessmentId = assessmentId,
                privateVisit = privateVisit,
                timeslotTitle = timeslotTitle,
                timeslotId = timeslotId
            )
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Start adding class visit
     */
    suspend fun startAddingClassVisit(
        date: String,
        teacherId: String,
        assessmentId: String,
        privateVisit: String,
        timeslotTitle: String,
        timeslotId: String
    ): Resource<*> {
        return try {
            val wrapper = classVisitsRepository.addClassVisit(
                date,
                teacherId,
                assessmentId,
                privateVisit,
                timeslotTitle,
                timeslotId
            )
            // Only "No Results" is accepted as a fallback success here; the other two messages the
            // loaders accept become Business errors when saving.
            if (wrapper.success == true || wrapper.message == "No Results") {
                Resource.Success(wrapper)
            } else {
                val exception = NetworkException.Business(wrapper.message, wrapper.code)
                Resource.Error(exception)
            }
        } catch (exception: Exception) {
            // Any exception from the repository call is mapped through getRequestException, so
            // callers always receive a Resource and never a thrown exception.
            Resource.Error(exception.getRequestException())
        }
    }
}
