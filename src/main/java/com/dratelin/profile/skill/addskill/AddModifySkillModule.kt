/*
 * Dagger module that binds AddModifySkillBottomSheet as its Fragment and builds
 * AddModifySkillViewModel through ViewModelProvider with ProfileViewModelFactory, so the view
 * model is kept in that sheet's ViewModelStore.
 */
package com.dratelin.profile.skill.addskill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.profile.ProfileViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AddModifySkillModule {

    @Binds
    abstract fun bindActivity(activity: AddModifySkillBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): AddModifySkillViewModel {
            return ViewModelProvider(
                fragment,
                factory
            ).get(AddModifySkillViewModel::class.java)
        }
    }
}
