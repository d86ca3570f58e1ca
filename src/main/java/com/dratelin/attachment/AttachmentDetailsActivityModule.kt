/*
 * Wires the attachment details screen for Dagger. The activity is exposed as an AppCompatActivity,
 * the view model factory is built from the activity's intent extras, and the view model is fetched
 * through ViewModelProvider with that factory. Storage is chosen by platform version.
 */
package com.dratelin.attachment

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AttachmentDetailsActivityModule {

    @Binds
    abstract fun bindActivity(activity: AttachmentDetailsActivity): AppCompatActivity

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: AttachmentDetailsViewModelFactory
        ): AttachmentDetailsViewModel {
            // ViewModelProvider returns the instance already kept for this activity, such as after
            // a rotation, and uses the factory only when none exists yet.
            return ViewModelProvider(activity, factory)
                .get(AttachmentDetailsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideAttachmentDetailsViewModelFactory(
            application: Application,
            activity: AppCompatActivity,
            attachmentRepository: AttachmentRepository,
            userRepository: UserRepository,
            storage: Storage
        ): AttachmentDetailsViewModelFactory {
            // Throws if the intent has no extras, and fromBundle throws if "id" or
            // "imageBackground" is missing, so the activity must be started with both.
            val args = AttachmentDetailsActivityArgs.fromBundle(activity.intent.extras!!)
            return AttachmentDetailsViewModelFactory(
                application,
                args,
                attachmentRepository,
                userRepository,
                storage,
                args.imageBackground
            )
        }

        @Provides
        @JvmStatic
        fun provideStorage(activity: AppCompatActivity): Storage {
            // Q is API 29. From Q on, StorageImpl gets the application context; older versions get
            // StorageLegacyImpl with the activity itself.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                StorageImpl(activity.applicationContext)
            } else {
                StorageLegacyImpl(activity)
            }
        }
    }
}
