/*
 * Builds the data-access objects that the rest of the app injects, as a Dagger module of provider
 * methods. Each remote type is an interface that becomes a working HTTP client when it is handed
 * to a Retrofit instance. Each local type is fetched from the app's Database object. Dagger first
 * resolves the Retrofit or Database parameter from other bindings, then calls the provider once
 * per component because of the singleton scope, and gives that same object to every later request.
 * Most remote interfaces share the unqualified Retrofit, while a few ask for a qualified one,
 * which keeps their calls on a separate Retrofit binding.
 */
package com.dratelin.di

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.daos.asessments.RemoteAssessmentsDao
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.daos.attendance.RemoteAttendancesDao
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao
import com.dratelin.data.daos.calendar.RemoteCalendarDao
import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.daos.courses.RemoteCoursesDao
import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
import com.dratelin.data.daos.discussions.RemoteDiscussionDao
import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.daos.home.RemoteOnlineNowDao
import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao
import com.dratelin.data.daos.homeloction.RemoteW3WDao
import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.mailbox.RemoteMailboxDao
import com.dratelin.data.daos.mycard.RemoteMyCardDao
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.parent.RemoteParentChildsDao
import com.dratelin.data.daos.profile.RemoteProfileDao
import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao
import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.daos.support.RemoteSupportDao
import com.dratelin.data.daos.surveys.RemoteSurveysDao
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.database.Database
import com.dratelin.di.qualifiers.Chat
import com.dratelin.di.qualifiers.Notification
import com.dratelin.di.qualifiers.OnlineNow
import com.dratelin.di.qualifiers.W3w
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Declared as a Kotlin object so Dagger can call the providers without creating a module instance.
 * The singleton-scoped bindings here can only be used from a component that carries the same
 * singleton scope, and Dagger fails at compile time otherwise.
 */
@Module
object DaosModule {

    /**
     * Dagger keys each binding by the return type plus any qualifier, not by the method name, so a
     * second provider returning the same unqualified type would be a duplicate-binding error at
     * compile time.
     */
    @Provides
    @Singleton
    fun provideRemoteAuthenticationDao(retrofit: Retrofit): RemoteAuthenticationDao {
        // Retrofit.create returns a dynamic proxy that implements the interface. Unless the
        // Retrofit was built with eager validation, each method's annotations are parsed on its
        // first call, so a bad endpoint declaration shows up at that call rather than here.
        return retrofit.create(RemoteAuthenticationDao::class.java)
    }

    /**
     * Local types come from the Database instance, so they follow whatever lifetime and threading
     * rules the database binding has.
     */
    @Provides
    @Singleton
    fun provideLocalUserDao(database: Database): LocalUserDao {
        // Returns whatever object the database hands back; the singleton scope only caches it and
        // does not ask the database again for each injection.
        return database.localUserDao()
    }

    @Provides
    @Singleton
    fun provideRemoteUserDao(retrofit: Retrofit): RemoteUserDao {
        return retrofit.create(RemoteUserDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemotAssessmentsDao(retrofit: Retrofit): RemoteAssessmentsDao {
        return retrofit.create(RemoteAssessmentsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteMyCardDao(retrofit: Retrofit): RemoteMyCardDao {
        return retrofit.create(RemoteMyCardDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteVcrDao(retrofit: Retrofit): RemoteVcrDao {
        return retrofit.create(RemoteVcrDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteHomeDao(retrofit: Retrofit): RemoteHomeDao {
        return retrofit.create(RemoteHomeDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteDigitalLibraryDao(retrofit: Retrofit): RemoteDigitalLibraryDao {
        return retrofit.create(RemoteDigitalLibraryDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAssignmentsDao(retrofit: Retrofit): RemoteAssignmentsDao {
        return retrofit.create(RemoteAssignmentsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAttachmentDao(retrofit: Retrofit): RemoteAttachmentDao {
        return retrofit.create(RemoteAttachmentDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteCalendarDao(retrofit: Retrofit): RemoteCalendarDao {
        return retrofit.create(RemoteCalendarDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteWeeklyPlanDao(retrofit: Retrofit): RemoteWeeklyPlanDao {
        return retrofit.create(RemoteWeeklyPlanDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteDiscussionDao(retrofit: Retrofit): RemoteDiscussionDao {
        return retrofit.create(RemoteDiscussionDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteBehavioursDao(retrofit: Retrofit): RemoteBehavioursDao {
        return retrofit.create(RemoteBehavioursDao::class.java)
    }

    /**
     * The remote and local mailbox types are distinct keys, so one class can inject both without
     * any qualifier.
     */
    @Provides
    @Singleton
    fun provideRemoteMailboxDao(retrofit: Retrofit): RemoteMailboxDao {
        return retrofit.create(RemoteMailboxDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAnnouncementsDao(retrofit: Retrofit): RemoteAnnouncementsDao {
        return retrofit.create(RemoteAnnouncementsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalMailboxDao(database: Database): LocalMailboxDao {
        return database.localMailboxDao()
    }

    @Provides
    @Singleton
    fun provideRemoteCoursesDao(retrofit: Retrofit): RemoteCoursesDao {
        return retrofit.create(RemoteCoursesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteAttendancesDao(retrofit: Retrofit): RemoteAttendancesDao {
        return retrofit.create(RemoteAttendancesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteHomeLocationDao(retrofit: Retrofit): RemoteHomeLocationDao {
        return retrofit.create(RemoteHomeLocationDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteChatDao(retrofit: Retrofit): RemoteChatDao {
        return retrofit.create(RemoteChatDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteChatServiceDao(@Chat retrofit: Retrofit): RemoteChatServiceDao {
        return retrofit.create(RemoteChatServiceDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteW3WDao(@W3w retrofit: Retrofit): RemoteW3WDao {
        return retrofit.create(RemoteW3WDao::class.java)
    }

    /**
     * The method name leaves out the Remote prefix, which has no effect because Dagger matches on
     * the returned type alone.
     */
    @Provides
    @Singleton
    fun provideSwitchRolesDao(retrofit: Retrofit): RemoteSwitchRolesDao {
        return retrofit.create(RemoteSwitchRolesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteScheduleDao(retrofit: Retrofit): RemoteScheduleDao {
        return retrofit.create(RemoteScheduleDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSwitchSchoolsDao(retrofit: Retrofit): RemoteSwitchSchoolsDao {
        return retrofit.create(RemoteSwitchSchoolsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteEportfolioDao(retrofit: Retrofit): RemoteEPortfolioDao {
        return retrofit.create(RemoteEPortfolioDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteProfileDao(retrofit: Retrofit): RemoteProfileDao {
        return retrofit.create(RemoteProfileDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSwitchSemestersDao(retrofit: Retrofit): RemoteSwitchSemestersDao {
        return retrofit.create(RemoteSwitchSemestersDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteLecturesDao(retrofit: Retrofit): RemoteLecturesDao {
        return retrofit.create(RemoteLecturesDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteSupportDao(retrofit: Retrofit): RemoteSupportDao {
        return retrofit.create(RemoteSupportDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteSurveysDao(retrofit: Retrofit): RemoteSurveysDao {
        return retrofit.create(RemoteSurveysDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteReportCardsDao(retrofit: Retrofit): RemoteReportCardsDao {
        return retrofit.create(RemoteReportCardsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideClassVisitsDao(retrofit: Retrofit): RemoteClassVisitsDao {
        return retrofit.create(RemoteClassVisitsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideSettingsDao(retrofit: Retrofit): RemoteSettingsDao {
        return retrofit.create(RemoteSettingsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteParentChildsDao(retrofit: Retrofit): RemoteParentChildsDao {
        return retrofit.create(RemoteParentChildsDao::class.java)
    }

    @Provides
    @Singleton
    fun providePublicProfileDao(retrofit: Retrofit): RemotePublicProfileDao {
        return retrofit.create(RemotePublicProfileDao::class.java)
    }

    /**
     * Last-question storage comes from the database, while the assignments interface above comes
     * from Retrofit. Both can be injected under their own type keys.
     */
    @Provides
    @Singleton
    fun provideLocalLastQuestionDao(database: Database): LocalLastQuestionDao {
        return database.localLastQuestionDao()
    }

    @Provides
    @Singleton
    fun provideNotificationsDao(@Notification retrofit: Retrofit): RemoteNotificationsDao {
        return retrofit.create(RemoteNotificationsDao::class.java)
    }

    @Provides
    @Singleton
    fun provideOnlineNowDao(@OnlineNow retrofit: Retrofit): RemoteOnlineNowDao {
        return retrofit.create(RemoteOnlineNowDao::class.java)
    }
}
