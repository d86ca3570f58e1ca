/*
 * Dagger module that injects VCRConfirmViewModel into the confirm bottom sheet. The sheet is bound
 * as the Fragment that scopes the view model. ViewModelProvider creates the view model through a
 * VcrViewModelFactory built from the VCR and lectures repositories and prefs. Later lookups for
 * the same fragment return the same instance.
 */
package com.calrolix.vcr.confirmvcr

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.VcrViewModelFactory
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class VCRConfirmModule {

    /**
     * Lets provideViewModel take a Fragment, using the sheet instance being injected.
     */
    @Binds
    abstract fun bindActivity(activity: VCRConfirmBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: VcrViewModelFactory
        ): VCRConfirmViewModel {
            return ViewModelProvider(fragment, factory)
                .get(VCRConfirmViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideVcrViewModelFactory(
            vcrRepository: VcrRepository,
            lecturesRepository: LecturesRepository,
            prefs: Prefs
        ) = VcrViewModelFactory(vcrRepository, lecturesRepository, prefs)
    }
}
