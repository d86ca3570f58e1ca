/*
 * Gives Dagger the bottom-sheet view model by fetching it from a ViewModelProvider scoped to the
 * fragment and built with the shared VCR factory, and binds the bottom sheet as that Fragment.
 */
package com.calrolix.vcr.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddVcrBottomSheetModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): AddVcrBottomSheetViewModel {
            return ViewModelProvider(fragment, factory).get(AddVcrBottomSheetViewModel::class.java)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: AddVcrBottomSheetFragment): Fragment
}
