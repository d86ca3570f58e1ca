/*
 * Tells Dagger how to build each data repository of the app, binding every repository interface to
 * an implementation class. Each implementation is built from remote DAOs, in some cases local
 * DAOs, the Prefs object and, in two cases, other repositories from this module. Dagger keys each
 * provider on its return type, so method names are not used for lookup, and it calls a provider
 * only when a component first needs that type. Every provider is @Singleton, so one instance per
 * singleton-scoped component is shared by all consumers. Dagger orders construction from the
 * dependency graph: AuthenticationRepository comes after UserRepository and SettingsRepository,
 * and ChatServiceRepository comes after ChatRepository.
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
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import com.dratelin.data.repositories.announcements.AnnouncementsRepositoryImpl
import com.dratelin.data.repositories.assessments.AssessmentRepositoryImpl
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.attachment.AttachmentRepositoryImpl
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.dratelin.data.repositories.attendance.AttendanceRepositoryImpl
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.authentication.AuthenticationRepositoryImpl
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import com.dratelin.data.repositories.behaviours.BehavioursRepositoryImpl
import com.dratelin.data.repositories.calendar.CalendarRepository
import com.dratelin.data.repositories.calendar.CalendarRepositoryImpl
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepositoryImpl
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatRepositoryImpl
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.repositories.chat.ChatServiceRepositoryImpl
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import com.dratelin.data.repositories.classvisits.ClassVisitsRepositoryImpl
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.courses.CoursesRepositoryImpl
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepositoryImpl
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepositoryImpl
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.eportfolios.EPortfolioRepositoryImpl
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.HomeRepositoryImpl
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.home.OnlineNowRepositoryImpl
import com.dratelin.data.repositories.homelocation.HomeLocationRepository
import com.dratelin.data.repositories.homelocation.HomeLocationRepositoryImpl
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.lectures.LecturesRepositoryImpl
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.mailbox.MailboxRepositoryImpl
import com.dratelin.data.repositories.mycard.MyCardRepositoryImpl
import com.dratelin.data.repositories.mycard.MyCradRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.notification.NotificationRepositoryImpl
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.parent.ParentChildRepositoryImpl
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.profile.ProfileRepositoryImpl
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepositoryImpl
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.data.repositories.reportcards.ReportCardsRepositoryImpl
import com.dratelin.data.repositories.schedule.ScheduleRepository
import com.dratelin.data.repositories.schedule.ScheduleRepositoryImpl
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.settings.SettingsRepositoryImpl
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.support.SupportRepositoryImpl
import com.dratelin.data.repositories.surveys.SurveysRepository
import com.dratelin.data.repositories.surveys.SurveysRepositoryImpl
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepositoryImpl
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepositoryImpl
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepositoryImpl
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.user.UserRepositoryImpl
import com.dratelin.data.repositories.vcr.VcrRepository
import com.dratelin.data.repositories.vcr.VcrRepositoryImpl
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module holds the repositories.
 * Each repository is built from the local and remote data sources (DAOs) it works with.
 *
 * @see [UserRepository]
 * @see [ProfileRepository]
 * @see [HomeRepository]
 * @see [AuthenticationRepository]
 * @see [AssignmentsRepository]
 * @see [AssessmentsRepoistory]
 * @see [DigitalLibraryRepository]
 * @see [VcrRepository]
 * @see [AttachmentRepository]
 * @see [CalendarRepository]
 * @see [WeeklyPlanRepository]
 * @see [DiscussionRoomsRepository]
 * @see [BehavioursRepository]
 * @see [MailboxRepository]
 * @see [AnnouncementsRepository]
 * @see [CoursesRepository]
 * @see [AttendanceRepository]
 * @see [HomeLocationRepository]
 * @see [ChatRepository]
 * @see [ChatBlockedUsersRepository]
 * @see [ChatServiceRepository]
 * @see [SwitchRolesRepository]
 * @see [ScheduleRepository]
 * @see [SwitchSchoolsRepository]
 * @see [EPortfolioRepository]
 * @see [SwitchSemesterRepository]
 * @see [LecturesRepository]
 * @see [SupportRepository]
 * @see [SurveysRepository]
 * @see [ReportCardsRepository]
 * @see [ClassVisitsRepository]
 * @see [SettingsRepository]
 * @see [ParentChildRepository]
 * @see [PublicProfileRepository]
 * @see [MyCradRepository]
 * @see [NotificationRepository]
 * @see [OnlineNowRepository]
 */
@Module
object RepositoriesModule {

    /**
     * Needs two repositories from this module, so Dagger resolves provideUserRepository and
     * provideSettingsDao first. Because both are singletons, this repository holds the same
     * UserRepository and SettingsRepository instances that every other consumer gets. If either of
     * them depended back on AuthenticationRepository, the result would be a cycle that Dagger
     * rejects when it generates the component.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(
            remoteAuthenticationDao: RemoteAuthenticationDao,
            userRepository: UserRepository,
            prefs: Prefs,
            settingsRepository: SettingsRepository

    ): AuthenticationRepository {
        // Arguments are positional and follow the implementation's constructor, so
        // settingsRepository comes before prefs even though the parameter list puts prefs first.
        // The four types differ, so a wrong order fails to compile rather than silently passing
        // the wrong object.
        return AuthenticationRepositoryImpl(
                remoteAuthenticationDao,
                userRepository,
                settingsRepository,
                prefs
        )

    }

    /**
     * Takes a remote DAO, a local DAO and Prefs together. Its single instance is also the one
     * injected into provideAuthenticationRepository, so any state it keeps is shared with
     * authentication.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
            remoteUserDao: RemoteUserDao,
            localUserDao: LocalUserDao,
            prefs: Prefs
    ): UserRepository {
        // Returns the implementation typed as UserRepository, so consumers see only the interface,
        // and changing the implementation class only touches this line.
        return UserRepositoryImpl(
                remoteUserDao,
                localUserDao,
                prefs
        )
    }

    /**
     * Provides [MyCradRepository] instance built with
     * [RemoteMyCardDao].
     *
     * @param remoteMyCardDao the [RemoteMyCardDao] instance.
     * @return [MyCradRepository] instance.
     */
    @Provides
    @Singleton
    fun provideMyCradRepository(
            remoteMyCardDao: RemoteMyCardDao
    ): MyCradRepository {
        // Built from its remote DAO alone, with no Prefs or local storage. Consumers must request
        // the MyCradRepository type exactly as spelled, because that is the key Dagger binds.
        return MyCardRepositoryImpl(remoteMyCardDao)
    }

    /**
     * Provides [ProfileRepository] instance built with
     * [RemoteProfileDao].
     *
     * @param remoteProfileDao the [RemoteProfileDao] instance.
     * @return [ProfileRepository] instance.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
            remoteProfileDao: RemoteProfileDao
    ): ProfileRepository {
        return ProfileRepositoryImpl(remoteProfileDao)
    }

    /**
     * HomeRepository and OnlineNowRepository each have their own provider and their own DAO, so
     * they are two separate singletons and share no instance.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
            remoteHomeDao: RemoteHomeDao
    ): HomeRepository {
        return HomeRepositoryImpl(remoteHomeDao)
    }

    /**
     * The bound type is AssessmentsRepoistory, so an injection site asking for any other spelling
     * finds no binding and Dagger reports a missing-binding error at build time.
     */
    @Provides
    @Singleton
    fun provideAsessmentRepository(
            remoteAsessmentsDao: RemoteAssessmentsDao
    ): AssessmentsRepoistory {
        // The parameter is of type RemoteAssessmentsDao, and that type, not the parameter name, is
        // what Dagger matches to a DAO binding.
        return AssessmentRepositoryImpl(remoteAsessmentsDao)
    }

    /**
     * Provides [DigitalLibraryRepository] instance built with
     * [RemoteDigitalLibraryDao].
     *
     * @param remoteDigitalLibraryDao the [RemoteDigitalLibraryDao] instance.
     * @return [DigitalLibraryRepository] instance.
     */
    @Provides
    @Singleton
    fun provideDigitalLibraryRepository(
            remoteDigitalLibraryDao: RemoteDigitalLibraryDao
    ): DigitalLibraryRepository {
        return DigitalLibraryRepositoryImpl(remoteDigitalLibraryDao)
    }

    /**
     * Provides [VcrRepository] instance built with
     * [RemoteVcrDao].
     *
     * @param remoteVcrDao the [RemoteVcrDao] instance.
     * @param prefs the [Prefs] instance.
     * @return [VcrRepository] instance.
     */
    @Provides
    @Singleton
    fun provideVcrRepository(
            remoteVcrDao: RemoteVcrDao,
            prefs: Prefs
    ): VcrRepository {
        // Prefs goes to eleven providers in this module: user, authentication, VCR, courses, chat,
        // chat service, switch roles, switch schools, switch semester, settings and notifications.
        // Each receives whatever Prefs binding the component supplies.
        return VcrRepositoryImpl(remoteVcrDao, prefs)
    }

    /**
     * One of three providers that also receive a local DAO; the others are provideUserRepository
     * and provideMailboxRepository. The rest of the module uses remote DAOs only.
     */
    @Provides
    @Singleton
    fun provideAssignmentsRepository(
            remoteAssignmentsDao: RemoteAssignmentsDao,
            localLastQuestionDao: LocalLastQuestionDao
    ): AssignmentsRepository {
        // The remote DAO is passed first and the local question DAO second, matching the
        // implementation's constructor order.
        return AssignmentsRepositoryImpl(
                remoteAssignmentsDao,
                localLastQuestionDao
        )
    }

    @Provides
    @Singleton
    fun provideAttachmentRepository(
            attachmentDao: RemoteAttachmentDao
    ): AttachmentRepository {
        // The parameter is named attachmentDao, but Dagger fills it with the RemoteAttachmentDao
        // binding by its type.
        return AttachmentRepositoryImpl(attachmentDao)
    }

    @Provides
    @Singleton
    fun provideCalendarRepository(
            remoteCalendarDao: RemoteCalendarDao
    ): CalendarRepository {
        return CalendarRepositoryImpl(remoteCalendarDao)
    }

    @Provides
    @Singleton
    fun provideWeeklyPlanRepository(
            remoteWeeklyPlanDao: RemoteWeeklyPlanDao
    ): WeeklyPlanRepository {
        return WeeklyPlanRepositoryImpl(remoteWeeklyPlanDao)
    }

    @Provides
    @Singleton
    fun provideDiscussionRoomsRepository(
            remoteDiscussionDao: RemoteDiscussionDao
    ): DiscussionRoomsRepository {
        return DiscussionRoomsRepositoryImpl(remoteDiscussionDao)
    }

    @Provides
    @Singleton
    fun provideBehavioursRepository(
            remoteBehavioursDao: RemoteBehavioursDao
    ): BehavioursRepository {
        return BehavioursRepositoryImpl(remoteBehavioursDao)
    }

    /**
     * Pairs a remote and a local mailbox DAO, so this is the only repository here with both a
     * remote and a local source for mailbox data.
     */
    @Provides
    @Singleton
    fun provideMailboxRepository(
            remoteMailboxDao: RemoteMailboxDao,
            localMailboxDao: LocalMailboxDao
    ): MailboxRepository {
        // The order is remote first, local second. The two DAO types differ, so swapping them
        // would be a compile error rather than a wiring mistake.
        return MailboxRepositoryImpl(remoteMailboxDao, localMailboxDao)
    }

    @Provides
    @Singleton
    fun provideAnnouncementsRepository(
            remoteAnnouncementsDao: RemoteAnnouncementsDao
    ): AnnouncementsRepository {
        return AnnouncementsRepositoryImpl(remoteAnnouncementsDao)
    }

    /**
     * Courses is one of the Prefs-backed repositories, receiving the same kind of Prefs dependency
     * as the switch and chat repositories.
     */
    @Provides
    @Singleton
    fun provideCoursesRepository(
            remoteCoursesDao: RemoteCoursesDao,
            prefs: Prefs
    ): CoursesRepository {
        return CoursesRepositoryImpl(remoteCoursesDao, prefs)
    }

    @Provides
    @Singleton
    fun provideAttendanceRepository(
            remoteAttendancesDao: RemoteAttendancesDao
    ): AttendanceRepository {
        return AttendanceRepositoryImpl(remoteAttendancesDao)
    }

    /**
     * Needs two remote DAOs, RemoteHomeLocationDao and RemoteW3WDao. Dagger must be able to build
     * both before this repository can be created.
     */
    @Provides
    @Singleton
    fun provideHomeLocationRepository(
            remoteHomeLocationDao: RemoteHomeLocationDao,
            remoteW3WDao: RemoteW3WDao
    ): HomeLocationRepository {
        // The home-location DAO is passed before RemoteW3WDao, following
        // HomeLocationRepositoryImpl's constructor.
        return HomeLocationRepositoryImpl(remoteHomeLocationDao, remoteW3WDao)
    }

    /**
     * This singleton is also the ChatRepository injected into provideChatServiceRepository, so
     * both consumers operate on one ChatRepository instance.
     */
    @Provides
    @Singleton
    fun provideChatRepository(
            remoteChatDao: RemoteChatDao,
            prefs: Prefs
    ): ChatRepository {
        return ChatRepositoryImpl(remoteChatDao, prefs)
    }

    /**
     * Depends on ChatRepository from this module, so Dagger builds the chat repository first. If
     * ChatRepository ever required ChatServiceRepository, the graph would become cyclic and fail
     * to compile.
     */
    @Provides
    @Singleton
    fun provideChatServiceRepository(
            remoteChatServiceDao: RemoteChatServiceDao,
            prefs: Prefs,
            chatRepository: ChatRepository
    ): ChatServiceRepository {
        // The constructor order is DAO, chatRepository, prefs, which differs from the parameter
        // order. The types are distinct, so the compiler enforces the order.
        return ChatServiceRepositoryImpl(remoteChatServiceDao, chatRepository, prefs)
    }

    /**
     * Also takes RemoteChatDao, the same type given to provideChatRepository. Both receive
     * whatever RemoteChatDao binding exists, and they share one instance only if that binding is
     * itself scoped.
     */
    @Provides
    @Singleton
    fun provideChatBlockedUsersRepository(
            remoteChatDao: RemoteChatDao
    ): ChatBlockedUsersRepository {
        return ChatBlockedUsersRepositoryImpl(remoteChatDao)
    }

    /**
     * Switch roles, schools and semesters each pair a remote DAO with Prefs, following the same
     * two-argument pattern.
     */
    @Provides
    @Singleton
    fun provideSwitchRolesRepository(
            remoteSwitchRolesDao: RemoteSwitchRolesDao,
            prefs: Prefs
    ): SwitchRolesRepository {
        return SwitchRolesRepositoryImpl(remoteSwitchRolesDao, prefs)
    }

    @Provides
    @Singleton
    fun provideScheduleRepository(
            remoteScheduleDao: RemoteScheduleDao
    ): ScheduleRepository {
        return ScheduleRepositoryImpl(remoteScheduleDao)
    }

    /**
     * A separate singleton from the roles and semester repositories. Each of the three switch
     * repositories holds its own DAO alongside Prefs.
     */
    @Provides
    @Singleton
    fun provideSwitchSchoolsRepository(
            remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao,
            prefs: Prefs
    ): SwitchSchoolsRepository {
        return SwitchSchoolsRepositoryImpl(remoteSwitchSchoolsDao, prefs)
    }

    @Provides
    @Singleton
    fun provideEportfolioRepository(
            remoteEportfolioDao: RemoteEPortfolioDao
    ): EPortfolioRepository {
        return EPortfolioRepositoryImpl(remoteEportfolioDao)
    }

    /**
     * The returned type is SwitchSemesterRepository (singular), while the DAO type is
     * RemoteSwitchSemestersDao. Injection sites must use the singular interface name.
     */
    @Provides
    @Singleton
    fun provideSwitchSemestersRepository(
            remoteSwitchSemestersDao: RemoteSwitchSemestersDao,
            prefs: Prefs
    ): SwitchSemesterRepository {
        return SwitchSemesterRepositoryImpl(remoteSwitchSemestersDao, prefs)
    }

    @Provides
    @Singleton
    fun provideLecturesRepository(
            remoteLecturesDao: RemoteLecturesDao
    ): LecturesRepository {
        return LecturesRepositoryImpl(remoteLecturesDao)
    }

    @Provides
    @Singleton
    fun provideSupportRepository(
            remoteSupportDao: RemoteSupportDao
    ): SupportRepository {
        return SupportRepositoryImpl(remoteSupportDao)
    }

    @Provides
    @Singleton
    fun provideSurveysRepository(
            remoteSurveysDao: RemoteSurveysDao
    ): SurveysRepository {
        return SurveysRepositoryImpl(remoteSurveysDao)
    }

    @Provides
    @Singleton
    fun provideReportCardsRepository(
            remoteReportCardsDao: RemoteReportCardsDao
    ): ReportCardsRepository {
        return ReportCardsRepositoryImpl(remoteReportCardsDao)
    }

    /**
     * Dagger keys this binding on the ClassVisitsRepository return type. The method name plays no
     * part in resolving it, and no other provider may return the same type without causing a
     * duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideClassVisitsDao(
            remoteClassVisitsDao: RemoteClassVisitsDao
    ): ClassVisitsRepository {
        return ClassVisitsRepositoryImpl(remoteClassVisitsDao)
    }

    /**
     * This SettingsRepository singleton is also a constructor argument of the authentication
     * repository, so settings state is shared with authentication through one instance.
     */
    @Provides
    @Singleton
    fun provideSettingsDao(
            remoteSettingsDao: RemoteSettingsDao,
            prefs: Prefs
    ): SettingsRepository {
        // Passes the DAO then Prefs, the same order as the other DAO-plus-Prefs providers in this
        // module.
        return SettingsRepositoryImpl(remoteSettingsDao, prefs)
    }

    /**
     * Returns ParentChildRepository built only from RemoteParentChildsDao. The binding key is the
     * return type, not the method name.
     */
    @Provides
    @Singleton
    fun provideParentChildsDao(
            remoteParentChildsDao: RemoteParentChildsDao
    ): ParentChildRepository {
        return ParentChildRepositoryImpl(remoteParentChildsDao)
    }


    /**
     * Provides [PublicProfileRepository] instance built with
     * [RemotePublicProfileDao].
     *
     * @param remotePublicProfileDao the [RemotePublicProfileDao] instance.
     * @return [PublicProfileRepository] instance.
     */
    @Provides
    @Singleton
    fun providePublicProfileDao(
            remotePublicProfileDao: RemotePublicProfileDao
    ): PublicProfileRepository {
        return PublicProfileRepositoryImpl(remotePublicProfileDao)
    }

    /**
     * Notifications are the last Prefs-backed repository here. Its DAO comes first and Prefs
     * second, as NotificationRepositoryImpl's constructor expects.
     */
    @Provides
    @Singleton
    fun provideNotificationListDao(
            remoteNotificationsDao: RemoteNotificationsDao,
            prefs: Prefs
    ): NotificationRepository {
        return NotificationRepositoryImpl(remoteNotificationsDao, prefs)
    }

    @Provides
    @Singleton
    fun provideOnlineNowDao(
            remoteOnlineNowDao: RemoteOnlineNowDao
    ): OnlineNowRepository {
        // Built from RemoteOnlineNowDao alone, separate from HomeRepository even though both DAOs
        // come from the same home package.
        return OnlineNowRepositoryImpl(remoteOnlineNowDao)
    }
}
