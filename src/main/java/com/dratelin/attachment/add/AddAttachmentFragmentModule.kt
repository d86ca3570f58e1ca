/*
 * Wires the add-attachment fragment into Dagger; the view model and the screen arguments are both
 * derived from the bound Fragment.
 */
package com.dratelin.attachment.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddAttachmentFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddAttachmentFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AddAttachmentViewModelFactory
        ): AddAttachmentViewModel {
            // With the fragment as owner, repeated injections during the fragment's life get the
            // same view model, which the factory creates only once.
            return ViewModelProvider(fragment, factory).get(AddAttachmentViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAttachmentDetailsActivityArgs(fragment: Fragment): AddAttachmentFragmentArgs {
            // requireArguments throws IllegalStateException when the fragment was given no
            // arguments Bundle.
            return AddAttachmentFragmentArgs.fromBundle(fragment.requireArguments())
        }
    }
}
