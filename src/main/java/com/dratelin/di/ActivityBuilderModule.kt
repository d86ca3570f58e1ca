/*
 * Dagger-Android module that declares which screens, plus the push messaging service, can receive
 * injection. For each method, Dagger creates a subcomponent for the returned type, and the module
 * listed in the annotation is installed only in that subcomponent, so its bindings stay visible to
 * that one screen. Everything else comes from the parent component. To add a screen, add a method
 * here; a type missing from this list cannot be injected through the AndroidInjector lookup. Only
 * the return type and the modules matter, because the method names and bodies are never called.
 */
package com.dratelin.di

import com.dratelin.assignments.create.essay.EssayQuestionActivity
import com.dratelin.assignments.create.essay.EssayQuestionModule
import com.dratelin.assignments.mcq.MultipleQuestionActivity
import com.dratelin.assignments.mcq.MultipleQuestionModule
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity
import com.dratelin.assignments.truefalse.TrueFalseQuestionModule
import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.attachment.AttachmentDetailsActivityModule
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivityModule
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.authentication.login.LoginActivityModule
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.filter.FilterActivity
import com.dratelin.filter.FilterActivityModule
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.compose.ComposeActivityModule
import com.dratelin.mailbox.recipients.RecipientActivity
import com.dratelin.mailbox.recipients.RecipientActivityModule
import com.dratelin.main.MainActivity
import com.dratelin.main.MainActivityModule
import com.dratelin.main.parent.ParentChildActivity
import com.dratelin.main.parent.ParentChildModule
import com.dratelin.profile.publicprofile.PublicProfileActivity
import com.dratelin.profile.publicprofile.PublicProfileModule
import com.dratelin.selection.MultiSelectionActivity
import com.dratelin.selection.MultiSelectionActivityModule
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivityModule
import com.dratelin.splash.SplashActivity
import com.dratelin.splash.SplashActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector a screen (and the push service): each gets its own subcomponent with its module.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * The splash screen's bindings come from SplashActivityModule and stay inside its own
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * LoginActivityModule serves only the login screen's graph.
     */
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * The main screen gets MainActivityModule; fragments hosted there need their own injectors
     * declared elsewhere to be injectable.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    /**
     * The method name differs from the class name; Dagger keys this injector by
     * ParentChildActivity and its ParentChildModule.
     */
    @ContributesAndroidInjector(modules = [ParentChildModule::class])
    abstract fun bindMyParentChildsActivity(): ParentChildActivity

    /**
     * The attachment details screen gets its own module and subcomponent.
     */
    @ContributesAndroidInjector(modules = [AttachmentDetailsActivityModule::class])
    abstract fun bindAttachmentDetailsActivity(): AttachmentDetailsActivity

    /**
     * The mailbox compose screen and the recipient picker below get separate subcomponents, so
     * nothing bound in one module is shared with the other.
     */
    @ContributesAndroidInjector(modules = [ComposeActivityModule::class])
    abstract fun bindComposeActivity(): ComposeActivity

    @ContributesAndroidInjector(modules = [RecipientActivityModule::class])
    abstract fun bindRecipientActivity(): RecipientActivity

    /**
     * Bindings from FilterActivityModule stay inside the filter screen's subcomponent.
     */
    @ContributesAndroidInjector(modules = [FilterActivityModule::class])
    abstract fun bindFilterActivity(): FilterActivity

    /**
     * The generic multi-selection screen and the user-role variant below each get separate
     * modules.
     */
    @ContributesAndroidInjector(modules = [MultiSelectionActivityModule::class])
    abstract fun bindMultiSelectionActivity(): MultiSelectionActivity

    @ContributesAndroidInjector(modules = [MultiUserRoleSelectionActivityModule::class])
    abstract fun bindMultiUserRoleSelectionActivity(): MultiUserRoleSelectionActivity

    /**
     * The public profile screen is wired with PublicProfileModule.
     */
    @ContributesAndroidInjector(modules = [PublicProfileModule::class])
    abstract fun bindPublicProfileActivity(): PublicProfileActivity

    /**
     * The essay, multiple-choice and true/false question screens each have their own module, so
     * their bindings never mix.
     */
    @ContributesAndroidInjector(modules = [EssayQuestionModule::class])
    abstract fun bindEssayQuestionActivity(): EssayQuestionActivity

    @ContributesAndroidInjector(modules = [MultipleQuestionModule::class])
    abstract fun bindMultipleQuestionActivity(): MultipleQuestionActivity

    @ContributesAndroidInjector(modules = [TrueFalseQuestionModule::class])
    abstract fun bindTrueFalseQuestionActivity(): TrueFalseQuestionActivity

    /**
     * The full-screen attachment viewer is wired with its own module.
     */
    @ContributesAndroidInjector(modules = [FullScreenActivityModule::class])
    abstract fun bindFullScreenActivity(): FullScreenActivity

    /**
     * No modules are listed, so the messaging service can use only the bindings of the parent
     * component.
     */
    @ContributesAndroidInjector
    abstract fun bindMyFirebaseMessagingService(): MyFirebaseMessagingService
}
