/*
 * Builds the e-portfolio list and add-e-portfolio view models from the injected repositories and
 * prefs.
 */
package com.dratelin.eportfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.eportfolio.add.AddEportfolioViewModel
import javax.inject.Inject

class EPortfolioViewModelFactory @Inject constructor(
    private val ePortfolioRepository: EPortfolioRepository,
    private val coursesRepository: CoursesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class, so a subclass falls through to the exception; the unchecked
        // cast holds for both matched branches.
        return when (modelClass) {
            EPortfolioViewModel::class.java -> EPortfolioViewModel(ePortfolioRepository, prefs)
            AddEportfolioViewModel::class.java -> AddEportfolioViewModel(ePortfolioRepository, coursesRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T
    }
}
