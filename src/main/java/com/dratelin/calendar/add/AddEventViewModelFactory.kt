package com.dratelin.calendar.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.dratelin.data.repositories.lectures.LecturesRepository
import javax.inject.Inject

/**
 * Factory to help create an instance of [AddEventViewModel].
 *
 * @property calendarRepository the repository that will be used by the view model.
 * @property lecturesRepository the repository used by the view model to load the lectures.
 * @property addEventFragmentArgs the event received so we know if we need to update or add.
 *
 * @see ViewModelProvider.Factory
 * @see AddEventViewModel
 */
class AddEventViewModelFactory @Inject constructor(
    private val calendarRepository: CalendarRepository,
    private val lecturesRepository: LecturesRepository,
    private val addEventFragmentArgs: AddEventFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * Used to create a new instance of [AddEventViewModel] and passes [calendarRepository] ,
     * [lecturesRepository] and [addEventFragmentArgs] to the constructor.
     *
     * @param modelClass the class of the view model.
     *
     * @return a new instance of [AddEventViewModel].
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model takes the lectures repository first, which is the reverse of this
        // factory's order. `modelClass` is not checked, so this factory always builds an
        // `AddEventViewModel`, whatever type was asked for.
        return AddEventViewModel(
            lecturesRepository,
            calendarRepository,
            addEventFragmentArgs) as T
    }
}
