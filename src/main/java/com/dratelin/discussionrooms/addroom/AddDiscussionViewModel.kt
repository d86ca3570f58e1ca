/*
 * Backs a screen that creates or edits a discussion room: it loads students, derives the lecture
 * list from them, tracks which lectures and students are picked, and sends the save request. Each
 * network call runs inside a liveData builder that emits Loading(true), then a Success or Error
 * Resource, then Loading(false). Lectures exist only after getStudents succeeds, because they come
 * from the students' own lecture lists. The two selection setters feed each other: picking
 * lectures also picks the students attending them, and picking students also picks their lectures.
 */
package com.dratelin.discussionrooms.addroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.Lecture
import com.dratelin.data.models.discussions.Student
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import kotlinx.coroutines.Dispatchers

/**
 * A non-null room in addDiscussionFragmentArgs switches saving to edit mode for that room;
 * otherwise saving creates a new room.
 */
class AddDiscussionViewModel(
    private val discussionRoomsRepository: DiscussionRoomsRepository,
    private val addDiscussionFragmentArgs: AddDiscussionFragmentArgs
) : BaseViewModel() {

    /**
     * getLectures fills this with a copy of allLectures, so later additions to allLectures don't
     * show through until the next load.
     */
    var lectures: MutableSet<Lecture>? = mutableSetOf()
    var students: Array<Student>? = null

    /**
     * These sets hold the current selection; the add path sends only ids of items whose selected
     * flag is true.
     */
    private var selectedLectures: MutableSet<Selectable>? = mutableSetOf()
    private var selectedStudents: MutableSet<Selectable>? = mutableSetOf()

    private var allLectures: MutableSet<Lecture>? = mutableSetOf()

    fun getStudents(): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        val resource = try {
            // The !! turns a null response into an exception, which the catch below reports as an
            // Error Resource.
            val response = discussionRoomsRepository.getStudents()!!
            // Empty results are not reported as errors
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Students are cached so the selection setters can later match lectures to the students
        // attending them.
        students = resource.element<BaseWrapper<List<Student>>>()?.data?.toTypedArray()
        emit(resource)
        emit(Resource.Loading(false))

        // Lectures are derived only after a successful load.
        if (resource.isSuccess) {
            getLectures(students)
        }
    }

    private fun getLectures(students: Array<Student>?) {
        // The set removes duplicate lectures shared by several students. allLectures is never
        // cleared, so repeated loads add to the lectures already collected.
        for (student in students!!) {
            for (lecture in student.lectures ?: listOf<Lecture>()) {
                allLectures?.add(lecture!!)
            }
        }

        lectures = allLectures?.toMutableSet()
    }

    fun onSaveClicked(title: String?, instructions: String?, hideComments: String?, studentsIds: List<String>?, lecturesIds: List<String>?): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        // Only edit mode uses the ids passed in; add mode reads ids from the tracked selection
        // sets instead.
        val resource = if (addDiscussionFragmentArgs.room != null) {
            startEditingDiscussionRoom(title, instructions, hideComments, addDiscussionFragmentArgs.room?.id, studentsIds, lecturesIds)
        } else {
            startAddingDiscussionRoom(title, instructions, hideComments)
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    private suspend fun startAddingDiscussionRoom(title: String?, instructions: String?, hideComments: String?): Resource<*> {
        return try {
            val response = discussionRoomsRepository.addRoom(
                title!!,
                instructions!!,
                hideComments!!,
                selectedLectures?.filter { it.selected }?.mapNotNull { it.id },
                selectedStudents?.filter { it.selected }?.mapNotNull { it.id }
            )
            // Besides success, only "No Results" counts as success here, unlike the loaders, which
            // accept more messages.
            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
    }

    private suspend fun startEditingDiscussionRoom(title: String?, instructions: String?, hideComments: String?, roomId: String?, studentsIds: List<String>?, lecturesIds: List<String>?): Resource<*> {
        return try {
            // Lecture ids go before student ids here, the reverse of this method's own parameter
            // order.
            val response = discussionRoomsRepository.editRoom(
                title!!,
                instructions!!,
                hideComments!!,
                roomId!!,
                lecturesIds,
                studentsIds
            )!!
            if (response.success == true || response.message == "No Results") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
    }

    fun setSelectedLectures(lectures: Array<out Selectable>?) {
        // Example: if A and B were selected and the new array is A, B, C, the temp set keeps only
        // C, so only students attending C get picked.
        val selectedLecturesTemp = lectures?.toMutableSet()
        // Lectures already selected are dropped. Only the newly selected lectures decide which
        // students get auto-selected below.
        selectedLecturesTemp?.removeAll(this.selectedLectures ?: setOf())
        // Also select the students attending any of the given lectures
        for (student in (students ?: arrayOf()).filter { student ->
            student.lectures?.any { lecture ->
                selectedLecturesTemp?.map { it.id }?.contains(lecture?.id) ?: false
            } ?: false
        }) {
            // When selectedStudents is null, no student is auto-selected.
            selectedStudents?.also {
                student.selected = true
                it.add(student)
            }
        }

        // The stored selection becomes exactly the passed array, so lectures the caller removed
        // drop out, while students auto-picked above stay selected.
        selectedLectures = lectures?.toMutableSet()
    }

    fun setSelectedStudents(students: Array<out Selectable>?) {
        val selectedStudentsTemp = students?.toMutableSet()
        selectedStudentsTemp?.removeAll(this.selectedStudents ?: setOf())
        // Also select the lectures of the newly selected students
        selectedStudentsTemp
            ?.flatMap { student -> (student as Student).lectures ?: listOf() }
            ?.filterNotNull()
            ?.forEach { lecture ->
                selectedLectures?.apply {
                    lecture.selected = true
                    add(lecture)
                }
            }

        // Lectures added above remain selected; students the caller removed drop out of the
        // replaced set.
        selectedStudents = students?.toMutableSet()
    }

    fun getSelectedStudents(): Array<Selectable>? {
        return selectedStudents?.toTypedArray()
    }

    fun getSelectedLectures(): Array<Selectable>? {
        return selectedLectures?.toTypedArray()
    }

    fun getSelectedLectureTitles(): String? {
        // Null titles become empty strings, so titles Math, null, Art give "Math||Art".
        return selectedLectures?.map { it.title }?.joinToString("|") { it ?: "" }
    }

    fun getSelectedStudentTitles(): String? {
        return selectedStudents?.map { it.title }?.joinToString("|") { it ?: "" }
    }

    /**
     * This one runs on the IO dispatcher; a null roomId throws at the !! and is reported as an
     * Error Resource.
     */
    fun getRoomDetails(roomId: String?): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = discussionRoomsRepository.getRoomDetails(roomId!!)!!
            if (
                response.success == true ||
                response.message == "No Results" ||
                response.message == "Not found" ||
                response.message == "غير موجود"
            ) {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
