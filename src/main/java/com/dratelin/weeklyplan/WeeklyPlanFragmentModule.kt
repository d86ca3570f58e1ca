/*
 * Dagger bindings for WeeklyPlanFragment: the fragment is exposed as a plain Fragment, and that
 * Fragment together with WeeklyPlanViewModelFactory yields the view model scoped to the fragment.
 */
package com.dratelin.weeklyplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * An [dagger] module contains bindings of the [WeeklyPlanFragment].
 *
 */
@Module
internal abstract class WeeklyPlanFragmentModule {

    /**
     * This binding supplies the Fragment parameter that provideViewModel asks for.
     */
    @Binds
    abstract fun bindFragment(fragment: WeeklyPlanFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: WeeklyPlanViewModelFactory
        ): WeeklyPlanViewModel {
            // ViewModelProvider returns the instance already stored for this fragment and uses the
            // factory only when none exists yet.
            return ViewModelProvider(fragment, factory).get(WeeklyPlanViewModel::class.java)
        }
    }
}
