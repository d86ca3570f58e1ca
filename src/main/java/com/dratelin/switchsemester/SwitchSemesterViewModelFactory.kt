/*
 * Hands the injected repository and prefs to every SwitchSemesterViewModel it creates.
 */
package com.dratelin.switchsemester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository

import javax.inject.Inject

class SwitchSemesterViewModelFactory @Inject constructor(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, a SwitchSemesterViewModel is returned and cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SwitchSemesterViewModel(switchSemesterRepository, prefs) as T
    }
}
