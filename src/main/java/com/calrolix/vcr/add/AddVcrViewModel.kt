/*
 * Backs a screen that either creates a new VCR or edits the one passed in the fragment arguments.
 * getLectures fetches lectures through LecturesRepository, marks those already attached to the
 * edited VCR and keeps both the full list and the selected subset in fields. onSaveClicked then
 * sends the form values together with the selected lecture ids to VcrRepository. Both LiveData
 * builders emit Loading(true), then one Success or Error Resource, then Loading(false). Until
 * getLectures has run, or a caller assigns selectedLectures, the lecture id argument sent on save
 * is null.
 */
package com.calrolix.vcr.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.toDate
import com.dratelin.data.toString

class AddVcrViewModel(
        private val lecturesRepository: LecturesRepository,
        private val vcrRepository: VcrRepository,
        private val addVcrFragmentArgs: AddVcrFragmentArgs
) : BaseViewModel() {

    var lectures: Array<Lecture>? = null
    var selectedLectures: Array<Selectable>? = null
        set(value) {
            // The setter stores a new array, so later changes to the caller's array do not reach
            // this field, while the Selectable objects themselves stay shared.
            field = value?.map { it }?.toTypedArray()
        }

    fun getLectures(): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))

        // Besides a true success flag, these three fixed messages also count as success, so they
        // reach observers as Success rather than as a business error.
        val result: Resource<*> = try {
            val baseWrapper = lecturesRepository.getLectures()
            if (baseWrapper.success == true
                    || baseWrapper.message == "No Results" // TODO Move these hard-coded strings to some constants
                    || baseWrapper.message == "Not found"
                    || baseWrapper.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f") {
                Resource.Success(baseWrapper)
            } else {
                Resource.Error(NetworkException.Business(baseWrapper.message, baseWrapper.code))
            }
        } catch (exception: Exception) {
            // Any thrown exception, including a network failure, is turned into an Error through
            // getRequestException instead of escaping the builder.
            Resource.Error(exception.getRequestException())
        }

        lectures = (result.element() as BaseWrapper<List<Lecture>>?)?.data?.toTypedArray()
        // Runs before the result is emitted, so observers already see the preselection from the
        // VCR being edited; on error lectures is null and nothing is selected.
        selectLectures()
        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Example: if the edited VCR lists lectures with ids 3 and 7 and the fetch returned ids 3, 5
     * and 7, then 3 and 7 get selected true and 5 false, and selectedLectures holds two entries.
     * With no VCR argument, every lecture is set to unselected.
     */
    private fun selectLectures() {
        lectures?.forEach { lecture ->
            val isSelected = addVcrFragmentArgs.vcr?.lectures?.any {
                it?.id == lecture.id
            } ?: false
            lecture.selected = isSelected
        }

        selectedLectures = lectures?.filter { it.selected }?.toTypedArray<Selectable>()
    }

    fun onSaveClicked(title: String?,
                      startingDate: String?,
                      startingTime: String?,
                      duration: String?,
                      sharingStatus: String?,
                      vendor: String?,
                      allowStart: String?): LiveData<Resource<*>> = liveData {
        emit(Resource.Loading(true))
        // A VCR in the arguments means edit mode. Only the add path sends vendor.
        val result: Resource<*> = if(addVcrFragmentArgs.vcr != null) {
            startEditingVcr(title, startingDate, startingTime, duration, sharingStatus,allowStart)
        } else {
            startAddingVcr(title, startingDate, startingTime, duration, sharingStatus, vendor,allowStart)
        }
        emit(result)
        emit(Resource.Loading(false))
    }

    private suspend fun startAddingVcr(title: String?,
                                       startingDate: String?,
                                       startingTime: String?,
                                       duration: String?,
                                       sharingStatus: String?,
                                       vendor: String?,
                                       allowStart: String?): Resource<*> = try {
        // Date and time go into one string: a startingTime of "02:30 PM" is read with pattern
        // hh:mm a and written with HH:mm, giving "<startingDate> 14:30".
        val result = vcrRepository.addVcr(
            "$startingDate ${startingTime.toDate("hh:mm a").toString("HH:mm")}",
            duration.orEmpty(),
            title.orEmpty(),
            sharingStatus.orEmpty(),
            selectedLectures?.filter {
                it.selected
            }?.mapNotNull {
                it.id
            },
            vendor.orEmpty(),
            allowStart.orEmpty())
        // Only "No Results" is accepted as a success message here, unlike the three messages
        // accepted in getLectures.
        if (result.success == true || result.message == "No Results") {
            Resource.Success(result)
        } else {
            Resource.Error(NetworkException.Business(result.message, result.code))
        }
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    }

    private suspend fun startEditingVcr(title: String?,
                                       startingDate: String?,
                                       startingTime: String?,
                                       duration: String?,
                                       sharingStatus: String?,
                                       allowStart: String?): Resource<*> = try {
        val result = vcrRepository.editVcr(
                addVcrFragmentArgs.vcr?.sessionCode!!,
                "$startingDate ${startingTime.toDate("hh:mm a").toString("HH:mm")}",
        duration.orEmpty(),
                title.orEmpty(),
                sharingStatus.orEmpty(),
                selectedLectures?.filter {
                    it.selected
                }?.mapNotNull {
                    it.id
                },allowStart.orEmpty())
        if (result.success == true || result.message == "No Results") {
            Resource.Success(result)
        } else {
            Resource.Error(NetworkException.Business(result.message, result.code))
        }
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    }
}
