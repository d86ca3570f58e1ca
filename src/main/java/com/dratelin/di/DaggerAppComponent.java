package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;
import com.dratelin.MyApplication;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao;
import com.dratelin.data.daos.home.RemoteOnlineNowDao;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.daos.notification.RemoteNotificationsDao;
import com.dratelin.data.daos.user.LocalUserDao;
import com.dratelin.data.database.Database;
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor;
import com.dratelin.data.network.intercepters.ChildIdnInterceptor;
import com.dratelin.data.repositories.announcements.AnnouncementsRepository;
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.attendance.AttendanceRepository;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.behaviours.BehavioursRepository;
import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.homelocation.HomeLocationRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.mycard.MyCradRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one javax.inject.Provider per binding of AppComponent. The class declares no methods, so
 * no field is assigned or read here. Every provider starts out null and must be set before its
 * get() is called.
 */
public final  class DaggerAppComponent implements AppComponent {
  /**
   * The activity, fragment and service entries up to applicationProvider each hold a Provider of a
   * subcomponent Factory, not the screen object itself. Each get() yields a factory, and that
   * factory then builds the subcomponent for a single instance.
   */
  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent.Factory> assignmentDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent.Factory> fillBlankFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent.Factory> multipleChoiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent.Factory> multipleSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.Factory> matchingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.Factory> hotspotFragmentSubcomponentFactoryProvider;

  /**
   * The nested subcomponent here is named only FragmentSubcomponent, unlike its neighbours. Code
   * that looks it up must use this exact nested name, not one derived from the module name.
   */
  private Provider<FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.Factory> fragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent.Factory> multipleQuestionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent.Factory> essayQuestionActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.Factory> essayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent.Factory> mailboxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent.Factory> outboxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.Factory> draftFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent.Factory> mailboxDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent.Factory> myCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent.Factory> assignmentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent.Factory> courseDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent.Factory> parentChildActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent.Factory> filterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent.Factory> multiSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent.Factory> multiUserRoleSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent.Factory> fullScreenActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent.Factory> forgotPasswordBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent.Factory> forgotUsernameBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent.Factory> otherRolesHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent.Factory> attendanceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent.Factory> editAttendanceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent.Factory> attendanceAttachmentBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent.Factory> behaviourDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory> personalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent.Factory> educationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.Factory> experiencesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Factory> coursesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory> academicCalenderTeacherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory> academicCalenderStudentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory> addEventFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent.Factory> attachmentDetailsActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent.Factory> classVisitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory> addClassVisitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent.Factory> discussionCommentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent.Factory> discussionDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory> addDiscussionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory> addBehaviourFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory> addAttachmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent.Factory> ePortfolioFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent.Factory> ePortfolioDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent.Factory> announcementsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent.Factory> digitalLibraryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.Factory> addEportfolioFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.Factory> addSupportTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent.Factory> behavioursStudentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent.Factory> behavioursTeacherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory> addVcrFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.Factory> addVcrBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory> adminHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory> adminHomeSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory> adminHomeAllSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.Factory> announcementDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory> addPostFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.Factory> addAssignmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent.Factory> assessmentsFragmentSubcomponentFactoryProvider;

  /**
   * The module name ends in Activity but the nested subcomponent is a Fragment one. The field name
   * follows the nested type, so renaming one side alone leaves them mismatched.
   */
  private Provider<FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent.Factory> assessmentsDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory> adminHomeSchoolGroupActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory> adminHomeSchoolActiveSectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory> adminHomeSchoolAmbassadorsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory> adminHomeSchoolSmsUsageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory> adminHomeSchoolWeekAbsencesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory> adminHomeContentStatisticsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory> adminHomeSchoolOnlineNowFragmentSubcomponentFactoryProvider;

  /**
   * This entry sits among the screen bindings but its nested name is a messaging service
   * subcomponent. Its factory serves that service, not an activity or fragment.
   */
  private Provider<ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory> myFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent.Factory> chatUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent.Factory> chatMessagesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent.Factory> chatBlockedUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent.Factory> chatGroupUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent.Factory> chatGroupInfoFragmentSubcomponentFactoryProvider;

  /**
   * The module name mentions an activity, yet the nested type and field name say
   * HomeLocationFragment. Go by the nested type when tracing which class this factory builds.
   */
  private Provider<FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent.Factory> homeLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory> addCountryCityBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory> addEducationBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory> addExperienceBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory> addModifySkillBottomSheetSubcomponentFactoryProvider;

  /**
   * From here on each provider yields a shared dependency rather than a subcomponent factory. The
   * application provider is the root that other providers, such as the database, can depend on.
   */
  private Provider<MyApplication> applicationProvider;

  /**
   * The declared order of these fields is not a build order. What each provider needs from the
   * others is set where the providers are created, not by where they sit in this list.
   */
  private Provider<LocalUserDao> provideLocalUserDaoProvider;

  private Provider<Database> provideDatabaseProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * This is one of four fields of type Provider<OkHttpClient>. The others are
   * provideNotificationOkHttpProvider, provideChatOkHttpProvider and
   * provideOnlineNowOkHttpProvider. Since the type alone cannot tell them apart, always select a
   * client by field and never by type.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  /**
   * The two interceptors have providers of their own, separate from the client. A client picks
   * them up only if its provider is wired to these fields.
   */
  private Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;

  private Provider<ChildIdnInterceptor> childIdnInterceptorProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;

  private Provider<AssessmentsRepoistory> provideAsessmentRepositoryProvider;

  /**
   * Three fields share the type Provider<Retrofit>, one each for chat, notification and
   * online-now. Swapping two of them compiles cleanly but points a repository at the wrong
   * Retrofit instance.
   */
  private Provider<Retrofit> provideChatRetrofitProvider;

  private Provider<Retrofit> provideNotificationRetrofitProvider;

  private Provider<Retrofit> provideOnlineNowRetrofitProvider;

  /**
   * The chat blocked-users and chat service repositories have their own providers, separate from
   * provideChatRepositoryProvider further down. The three are distinct bindings.
   */
  private Provider<ChatBlockedUsersRepository> provideChatBlockedUsersRepositoryProvider;

  private Provider<ChatServiceRepository> provideChatServiceRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<MyCradRepository> provideMyCradRepositoryProvider;

  private Provider<AttendanceRepository> provideAttendanceRepositoryProvider;

  private Provider<BehavioursRepository> provideBehavioursRepositoryProvider;

  /**
   * The only Provider<String> in the component. Any consumer that injects a plain String would
   * receive the value of this single binding.
   */
  private Provider<String> provideDummyObjectProvider;

  /**
   * The notification, chat and online-now clients line up with the three Retrofit providers above.
   * Keep each pair on the same name when adding or removing one.
   */
  private Provider<OkHttpClient> provideNotificationOkHttpProvider;

  private Provider<OkHttpClient> provideChatOkHttpProvider;

  private Provider<OkHttpClient> provideOnlineNowOkHttpProvider;

  /**
   * The suffix 2 marks a second field whose base name provideClassVisitsDaoProvider is already
   * taken, at line 294. This field yields a ClassVisitsRepository, and the other yields a
   * RemoteClassVisitsDao. Always read the declared type rather than the name.
   */
  private Provider<ClassVisitsRepository> provideClassVisitsDaoProvider2;

  private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;

  private Provider<LecturesRepository> provideLecturesRepositoryProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<EPortfolioRepository> provideEportfolioRepositoryProvider;

  private Provider<MailboxRepository> provideMailboxRepositoryProvider;

  private Provider<DigitalLibraryRepository> provideDigitalLibraryRepositoryProvider;

  private Provider<AnnouncementsRepository> provideAnnouncementsRepositoryProvider;

  private Provider<BindingAdapters> provideBindingAdaptersProvider;

  /**
   * Holds RemoteClassVisitsDao, the dao paired with the ClassVisitsRepository provider at line
   * 276. The shared base name is the only link between the two fields; the types differ.
   */
  private Provider<RemoteClassVisitsDao> provideClassVisitsDaoProvider;

  private Provider<LocalLastQuestionDao> provideLocalLastQuestionDaoProvider;

  private Provider<RemoteNotificationsDao> provideNotificationsDaoProvider;

  private Provider<LocalMailboxDao> provideLocalMailboxDaoProvider;

  /**
   * The field name says Dao but the type is NotificationRepository. It is separate from
   * provideNotificationsDaoProvider just above, which yields RemoteNotificationsDao.
   */
  private Provider<NotificationRepository> provideNotificationListDaoProvider;

  private Provider<HomeLocationRepository> provideHomeLocationRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  /**
   * Yields RemoteOnlineNowDao. The OnlineNowRepository comes from provideOnlineNowDaoProvider2
   * below, so the two names differ only by the suffix.
   */
  private Provider<RemoteOnlineNowDao> provideOnlineNowDaoProvider;

  /**
   * Yields OnlineNowRepository despite the Dao in its name. It is the second field to use the
   * provideOnlineNowDao base name.
   */
  private Provider<OnlineNowRepository> provideOnlineNowDaoProvider2;
}
