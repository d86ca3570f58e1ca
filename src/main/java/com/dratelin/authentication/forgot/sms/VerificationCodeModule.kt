/*
 * A Dagger module that supplies the bottom sheet's view model. The binding exposes the sheet as a
 * Fragment, and the provider uses that fragment with the shared authentication factory.
 * ViewModelProvider scopes the result to that fragment, so lookups against the same fragment reuse
 * one instance.
 */
package com.dratelin.authentication.forgot.sms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.AuthenticationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Verification code module.
 *
 */
@Module
abstract class VerificationCodeModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory
        ): VerificationCodeViewModel {
            return ViewModelProvider(fragment, factory)
                .get(VerificationCodeViewModel::class.java)
        }
    }

    @Binds
    abstract fun bindActivity(activity: VerificationCodeBottomSheet): Fragment
}
