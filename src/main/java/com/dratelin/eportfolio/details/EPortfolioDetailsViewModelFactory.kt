/*
 * Creates the details view model from the navigation arguments and the two repositories, whichever
 * ViewModel class is requested.
 */
package com.dratelin.eportfolio.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.user.UserRepository

class EPortfolioDetailsViewModelFactory(
    private val args: EPortfolioDetailsFragmentArgs?,
    private val ePortfolioRepository: EPortfolioRepository,
    private val userRepository: UserRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // args is nullable, so both the id and the background become null when no arguments are
        // supplied. The unchecked cast to T only holds when EPortfolioDetailViewModel, or a
        // supertype of it, is requested.
        return EPortfolioDetailViewModel(
            args?.ePortfolioId,
            ePortfolioRepository,
            userRepository,
            args?.imageBackground
        ) as T
    }
}
