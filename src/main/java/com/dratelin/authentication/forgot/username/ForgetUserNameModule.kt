/*
 * Dagger module for the forgot-username sheet: it binds the sheet as the Fragment, then combines
 * that Fragment with the authentication factory to obtain a ViewModel scoped to the sheet.
 */
package com.dratelin.authentication.forgot.username

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.authentication.AuthenticationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ForgetUserNameModule {

    @Binds
    abstract fun bindActivity(activity: ForgotUsernameBottomSheet): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AuthenticationViewModelFactory
        ): ForgetUserNameViewModel {
            // The ViewModel lives in this fragment's ViewModelStore, so repeated lookups for the
            // same fragment return one instance.
            return ViewModelProvider(fragment, factory).get(ForgetUserNameViewModel::class.java)
        }
    }
}
