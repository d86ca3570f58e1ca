package com.dratelin.profile.education.addEducation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * A class that contains providers that will be used to inject view model, etc.
 *
 */
@Module
abstract class AddEducationModule {

    /**
     * Take the add education bottom sheet and bind it as a fragment to be able
     * to use Dagger injection
     *
     * @param activity the add education bottom sheet
     * @return [Fragment] for injection
     */
    @Binds
    abstract fun bindActivity(activity: AddEducationBottomSheet): Fragment

    /**
     * Static providers live in a companion object because a Binds module is abstract.
     */
    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddEducationViewModel {
            // Scoping to the fragment keeps one view model per bottom sheet across configuration
            // changes.
            return ViewModelProvider(fragment, factory).get(AddEducationViewModel::class.java)
        }
    }
}
