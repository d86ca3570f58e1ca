/*
 * Dagger wiring for the sub-schools screen: SubSchoolsFragment is bound as Fragment, and from that
 * Fragment the module supplies the School list taken from its navigation arguments and a
 * SubSchoolsViewModel built through SubSchoolsViewModelFactory.
 */
package com.dratelin.schools.sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.models.switchschools.School
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SubSchoolsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SubSchoolsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: SubSchoolsViewModelFactory): SubSchoolsViewModel {
            return ViewModelProvider(fragment, factory).get(SubSchoolsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideSchools(fragment: Fragment): List<School> {
            // fromBundle throws if the fragment's arguments lack the title or schools key.
            return fragment.navArgs<SubSchoolsFragmentArgs>().value.schools.toList()
        }
    }
}
