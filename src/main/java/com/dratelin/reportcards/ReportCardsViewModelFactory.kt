/*
 * Gives ViewModelProvider a factory whose create builds a ReportCardsViewModel from the five
 * injected dependencies. Every model it makes shares those same repository, storage, application,
 * prefs and custom-tab intent instances.
 */
package com.dratelin.reportcards

import android.app.Application
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.storage.Storage
import javax.inject.Inject

/**
 * Builds [ReportCardsViewModel] with what it needs to list, download and open report cards.
 */
class ReportCardsViewModelFactory @Inject constructor(
    private val reportCardsRepository: ReportCardsRepository,
    private val storage: Storage,
    private val application: Application,
    private val prefs: Prefs,
    private val customTabsIntent: CustomTabsIntent
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored. The unchecked cast to T holds only when
        // ReportCardsViewModel is the class asked for.
        return ReportCardsViewModel(reportCardsRepository, storage, application, prefs, customTabsIntent) as T
    }
}
