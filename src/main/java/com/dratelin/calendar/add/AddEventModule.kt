/*
 * Dagger module that binds AddEventFragment as Fragment, so both providers take that fragment and
 * get its view model and navigation arguments.
 */
package com.dratelin.calendar.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddEventModule {

  @Binds
  abstract fun bindFragment(fragment: AddEventFragment): Fragment

  @Module
  companion object {
    @Provides
    @JvmStatic
    fun provideViewModel(fragment: Fragment, factory: AddEventViewModelFactory): AddEventViewModel {
      return ViewModelProvider(fragment, factory).get(AddEventViewModel::class.java)
    }

    @Provides
    @JvmStatic
    fun provideAddEventFragmentArgs(fragment: Fragment): AddEventFragmentArgs {
      // The arguments are read from the fragment's Bundle via AddEventFragmentArgs.fromBundle.
      return fragment.navArgs<AddEventFragmentArgs>().value
    }
  }
}
