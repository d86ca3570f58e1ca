/*
 * Dagger module for the details screen's view model. The concrete fragment is bound as Fragment,
 * the factory is built from that fragment's navigation args and the report cards repository, and
 * the view model is fetched through a ViewModelProvider scoped to the fragment.
 */
package com.dratelin.reportcards.reportcardsdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.dratelin.data.repositories.reportcards.ReportCardsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class ReportCardDetailsFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ReportCardDetailsViewModelFactory
        ): ReportCardDetailsViewModel {
            // The provider is scoped to the fragment's ViewModelStore, so the factory is used only
            // when that store has no instance yet.
            return ViewModelProvider(fragment, factory).get(ReportCardDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            reportCardsRepository: ReportCardsRepository
        ): ReportCardDetailsViewModelFactory {
            // navArgs is a lazy delegate; the fragment's arguments bundle is parsed when args is
            // passed to the constructor below.
            val args: ReportCardDetailsFragmentArgs by fragment.navArgs()
            return ReportCardDetailsViewModelFactory(
                args,
                reportCardsRepository
            )
        }
    }

    @Binds
    abstract fun bindFragment(fragment: ReportCardDetailsFragment): Fragment
}
