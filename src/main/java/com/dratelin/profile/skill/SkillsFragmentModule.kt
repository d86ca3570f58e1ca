/*
 * Dagger module that exposes SkillsFragment as a Fragment and gives SkillsViewModel from that
 * fragment and ProfileViewModelFactory.
 */
package com.dratelin.profile.skill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.profile.ProfileViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class SkillsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: SkillsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ProfileViewModelFactory
        ): SkillsViewModel {
            // ViewModelProvider reuses the instance already kept for this fragment, and the
            // factory builds one only on the first request.
            val vm=ViewModelProvider(fragment, factory).get(SkillsViewModel::class.java)
            return  vm
        }
    }
}
