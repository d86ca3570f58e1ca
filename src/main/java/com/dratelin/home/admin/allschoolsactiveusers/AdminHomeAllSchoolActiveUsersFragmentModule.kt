/*
 * Binds the all-schools active-users fragment into Dagger as the Fragment that owns the
 * AdminHomeViewModel created through the injected factory.
 */
package com.dratelin.home.admin.allschoolsactiveusers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class AdminHomeAllSchoolActiveUsersFragmentModule {

	@Binds
	abstract fun bindActivity(activity: AdminHomeAllSchoolActiveUsersFragment): Fragment

	@Module
	companion object {
		@Provides
		@JvmStatic
		fun provideViewModel(
			fragment: Fragment,
			factory: AdminHomeViewModelFactory
		): AdminHomeViewModel {
			// Returns the view model already held for this fragment if one exists; otherwise the
			// factory creates it.
			return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
		}
	}
}
