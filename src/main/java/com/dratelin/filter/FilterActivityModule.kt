/*
 * Wires the filter screen's dependencies. The activity is bound as AppCompatActivity, and the
 * filters array is read from its intent. The view model comes from a ViewModelProvider scoped to
 * that activity, built by the factory that receives the array.
 */
package com.dratelin.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class FilterActivityModule {

    @Binds
    abstract fun bindActivity(activity: FilterActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity, factory: FilterViewModelFactory): FilterViewModel {
            // Because the provider is scoped to the activity, a configuration change returns the
            // existing view model and its selection, and the factory runs only the first time.
            return ViewModelProvider(activity, factory).get(FilterViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideArguments(activity: AppCompatActivity): Array<Filterable> {
            return FilterActivity.getFilters(activity)
        }
    }
}
