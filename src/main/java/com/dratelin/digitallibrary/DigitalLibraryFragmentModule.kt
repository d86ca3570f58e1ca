package com.dratelin.digitallibrary

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * This class is the main module of dependency injection.
 * In [Module] annotation, You're telling the compiler that this class
 * is an entry of dependency injection.
 *
 * In [Binds] annotation, this is very useful for framework for method
 * that simply returns one of it's parameters. In this annotation the
 * parameter type is the fragment and the return type is one of it's supertypes.
 */
@Module
abstract class DigitalLibraryFragmentModule {

    /**
     * Lets anything that asks for a Fragment receive this DigitalLibraryFragment.
     */
    @Binds
    abstract fun bindActivity(activity: DigitalLibraryFragment): Fragment

    /**
     * This class is the module of dependency injection
     * and should for class that provides something.
     *
     * In [Module] annotation, You're telling the compiler that this class
     * is an entry of dependency injection.
     *
     * In [Provides] annotation, This method is just indicating that this method
     * is telling the dependency injection how to make the instances that it's gonna
     * need.
     */
    @Module
    companion object {

        /**
         * Use this method to initialize and provide an instance of [DigitalLibraryViewModel].
         *
         * @param fragment The [Fragment] instance that you want this
         * ViewModel to attach to.
         * @param factory The [DigitalLibraryViewModelFactory] instance
         * that should be responsible to create the [DigitalLibraryViewModel] instance.
         *
         * @return [DigitalLibraryViewModel] instance.
         */
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: DigitalLibraryViewModelFactory
        ): DigitalLibraryViewModel {
            // The provider keeps the ViewModel scoped to the fragment, so the factory is used only
            // when no instance exists yet and the same one comes back after configuration changes.
            return ViewModelProvider(fragment, factory).get(DigitalLibraryViewModel::class.java)
        }

        /**
         * Use this method to provide an instance of [DigitalLibraryViewModelFactory].
         *
         * @param application The [Application] object needed to be passed as a parameter
         * to the [DigitalLibraryViewModel].
         * @param digitalLibraryRepository The [DigitalLibraryRepository] which is responsible of getting
         * the data (digital library data) from the data source and passing it to the
         * [DigitalLibraryViewModel] class.
         * @param coursesRepository The [CoursesRepository] which is responsible for getting the
         * data from the data source(s) to pass it to the [DigitalLibraryViewModel].
         * @param attachmentRepository The [AttachmentRepository] which is responsible for getting the
         * data from the data source(s) to pass it to the [DigitalLibraryViewModel].
         * @param fragment The [Fragment] needed to get the `type` argument from.
         *
         * @return [DigitalLibraryViewModelFactory] instance that will be used to provide
         * an instance of [DigitalLibraryViewModel].
         */
        @JvmStatic
        @Provides
        fun provideDigitalLibraryViewModelFactory(
            application: Application,
            fragment: Fragment,
            digitalLibraryRepository: DigitalLibraryRepository,
            attachmentRepository: AttachmentRepository,
            coursesRepository: CoursesRepository
        ): DigitalLibraryViewModelFactory {
            // Reads the raw "type" argument; without arguments or the key it is null, matching
            // DigitalLibraryFragmentArgs.
            val type = fragment.arguments?.getString("type")
            return DigitalLibraryViewModelFactory(
                application,
                digitalLibraryRepository,
                attachmentRepository,
                coursesRepository,
                type
            )
        }
    }
}
