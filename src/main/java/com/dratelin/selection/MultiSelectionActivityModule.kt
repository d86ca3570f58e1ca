/*
 * Dagger module that exposes the activity as its AppCompatActivity binding, then uses that binding
 * both to obtain the view model and to build the selectable array from the activity intent.
 */
package com.dratelin.selection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class MultiSelectionActivityModule {

    @Binds
    abstract fun bindActivity(activity: MultiSelectionActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MultiSelectionViewModelFactory
        ): MultiSelectionViewModel {
            // ViewModelProvider scoped to the activity returns the same view model instance across
            // configuration changes.
            return ViewModelProvider(activity, factory).get(MultiSelectionViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideArguments(activity: AppCompatActivity): Array<Selectable?>? {
            val filters = MultiSelectionActivity.getFilters(activity)
            val selectedFilter = MultiSelectionActivity.getSelectedFilter(activity)

            // Flags are cleared first so that only items whose id matches an entry of the selected
            // extra end up selected; without that extra, all stay false.
            filters?.forEach {
                it?.selected = false
            }

            filters
                ?.filter { filter -> selectedFilter?.any { it.id == filter?.id } == true }
                ?.forEach {
                    it?.selected = true
                }

            return filters
        }
    }
}
