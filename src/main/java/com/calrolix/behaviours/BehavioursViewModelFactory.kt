/*
 * Builds the three behaviour view models for ViewModelProvider by matching the requested class.
 * Each model gets the injected dependencies its constructor needs, and only the add screen's model
 * also receives the courses repository and prefs.
 */
package com.calrolix.behaviours

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calrolix.behaviours.add.AddBehaviourViewModel
import com.calrolix.behaviours.student.BehavioursStudentViewModel
import com.calrolix.behaviours.teacher.BehavioursTeacherViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.courses.CoursesRepository

import javax.inject.Inject

class BehavioursViewModelFactory @Inject constructor(
    private val behavioursRepository: BehavioursRepository,
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match uses class equality, so a subclass of a listed model falls to the else branch
        // and throws.
        val viewModel = when (modelClass) {
            BehavioursStudentViewModel::class.java -> {
                BehavioursStudentViewModel(behavioursRepository)
            }
            BehavioursTeacherViewModel::class.java -> {
                BehavioursTeacherViewModel(behavioursRepository)
            }
            AddBehaviourViewModel::class.java -> {
                AddBehaviourViewModel(behavioursRepository, coursesRepository, prefs)
            }
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }

        // The cast holds because each branch constructs exactly the class it matched.
        return viewModel as T
    }
}
