package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.reportcards.ReportCardsRepository

/**
 * Represents the view model factory of the [ReportCardDetailsViewModel].
 *
 * @property reportCardsDetailsFragmentArgs [ReportCardDetailsFragmentArgs] object to access the
 * arguments passed to the [ReportCardDetailsFragment].
 * @property reportCardsRepository the [ReportCardsRepository] object to access the report cards
 * requests.
 */
class ReportCardDetailsViewModelFactory(
    private val reportCardsDetailsFragmentArgs: ReportCardDetailsFragmentArgs,
    private val reportCardsRepository: ReportCardsRepository
) : ViewModelProvider.Factory {

    /**
     * Every requested class gets a ReportCardDetailsViewModel; the cast is unchecked, so asking
     * this factory for another class fails only where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ReportCardDetailsViewModel(reportCardsDetailsFragmentArgs, reportCardsRepository) as T
    }
}
