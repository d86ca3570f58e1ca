/*
 * Supplies the forgot-password sheet's view model through Dagger. The sheet is bound as its
 * Fragment, and the provider asks a ViewModelProvider scoped to that fragment, and backed by the
 * authentication factory, for the model.
 */
package com.dratelin.authentication.forgot.password

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.authentication.AuthenticationViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ForgetPasswordModule {

    @Binds
    abstract fun bindActivity(activity: ForgotPasswordBottomSheet): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory
        ): ForgetPasswordViewModel {
            // ViewModelProvider hands back the instance already stored for this fragment, so
            // injecting the same fragment again yields the same model.
            return ViewModelProvider(fragment, factory).get(ForgetPasswordViewModel::class.java)
        }
    }
}
