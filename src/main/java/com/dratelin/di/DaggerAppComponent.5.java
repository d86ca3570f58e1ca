package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;
import com.dratelin.MyApplication;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.database.Database;
import com.dratelin.data.network.intercepters.AccessTokenInterceptor_Factory;
import com.dratelin.data.network.intercepters.AppTypeInterceptor_Factory;
import com.dratelin.data.network.intercepters.AppVersionInterceptor_Factory;
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor;
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor_Factory;
import com.dratelin.data.network.intercepters.BundleIdInterceptor_Factory;
import com.dratelin.data.network.intercepters.ChildIdnInterceptor;
import com.dratelin.data.network.intercepters.ChildIdnInterceptor_Factory;
import com.dratelin.data.network.intercepters.LanguageInterceptor_Factory;
import com.dratelin.data.network.intercepters.OnlineNowInterceptor_Factory;
import com.dratelin.data.network.intercepters.PaginationInterceptor_Factory;
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor_Factory;
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor_Factory;
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor_Factory;
import com.dratelin.data.prefs.Prefs;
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
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

  private Provider<BindingAdapters> provideBindingAdaptersProvider;

  private Provider<String> provideDummyObjectProvider;

  private Provider<MyApplication> applicationProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;

  private Provider<ChildIdnInterceptor> childIdnInterceptorProvider;

  private Provider<Database> provideDatabaseProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<LocalLastQuestionDao> provideLocalLastQuestionDaoProvider;

  private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<DigitalLibraryRepository> provideDigitalLibraryRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  private Provider<LecturesRepository> provideLecturesRepositoryProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<AssessmentsRepoistory> provideAsessmentRepositoryProvider;

  private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;

  private Provider<BehavioursRepository> provideBehavioursRepositoryProvider;

  private Provider<AttendanceRepository> provideAttendanceRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<OkHttpClient> provideChatOkHttpProvider;

  private Provider<Retrofit> provideChatRetrofitProvider;

  private Provider<ChatServiceRepository> provideChatServiceRepositoryProvider;

  private Provider<ChatBlockedUsersRepository> provideChatBlockedUsersRepositoryProvider;

  private Provider<FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory>
      addAttachmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.Factory>
      addEportfolioFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.Factory>
      addAssignmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.Factory>
      addSupportTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.Factory>
      addVcrBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.Factory>
      fragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent.Factory>
      multipleChoiceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent.Factory>
      multipleSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.Factory>
      essayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent.Factory>
      fillBlankFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.Factory>
      hotspotFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.Factory>
      matchingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.Factory>
      notificationListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.Factory>
      draftFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.Factory>
      experiencesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory>
      addExperienceBottomSheetSubcomponentFactoryProvider;

  /**
   * Builds the second part of the component graph. Order matters: each factory reads the provider
   * fields it is given at the moment it is created, so every provider must be assigned above any
   * line that passes it on. Moving a line above the assignment of a provider it uses would hand
   * that factory a null provider.
   */
  private void initialize2(final NetworkModule networkModule, final MyApplication application) {
    // Each get() returns a new subcomponent factory rather than a shared one. This holds for every
    // fragment factory provider below, so no state is carried between fragment injections through
    // these factories.
    this.addAttachmentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory get() {
        return new AddAttachmentFragmentSubcomponentFactory();
      }
    };
    this.questionsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.Factory get() {
        return new QuestionsListFragmentSubcomponentFactory();
      }
    };
    this.addEportfolioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.Factory get() {
        return new AddEportfolioFragmentSubcomponentFactory();
      }
    };
    this.addAssignmentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.Factory get() {
        return new AddAssignmentFragmentSubcomponentFactory();
      }
    };
    this.addSupportTicketFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.Factory get() {
        return new AddSupportTicketFragmentSubcomponentFactory();
      }
    };
    this.addVcrBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.Factory get() {
        return new AddVcrBottomSheetFragmentSubcomponentFactory();
      }
    };
    // This factory serves the base question-type fragment binding. The typed question fragments
    // below each have their own factory.
    this.fragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.Factory get() {
        return new FragmentSubcomponentFactory();
      }
    };
    this.trueFalseFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent.Factory get() {
        return new TrueFalseFragmentSubcomponentFactory();
      }
    };
    this.multipleChoiceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent.Factory get() {
        return new MultipleChoiceFragmentSubcomponentFactory();
      }
    };
    this.multipleSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent.Factory get() {
        return new MultipleSelectFragmentSubcomponentFactory();
      }
    };
    this.essayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.Factory get() {
        return new EssayFragmentSubcomponentFactory();
      }
    };
    this.fillBlankFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent.Factory get() {
        return new FillBlankFragmentSubcomponentFactory();
      }
    };
    this.hotspotFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.Factory get() {
        return new HotspotFragmentSubcomponentFactory();
      }
    };
    this.matchingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.Factory get() {
        return new MatchingFragmentSubcomponentFactory();
      }
    };
    this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
        return new NotificationListFragmentSubcomponentFactory();
      }
    };
    this.draftFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.Factory get() {
        return new DraftFragmentSubcomponentFactory();
      }
    };
    this.experiencesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.Factory get() {
        return new ExperiencesFragmentSubcomponentFactory();
      }
    };
    this.addExperienceBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory get() {
        return new AddExperienceBottomSheetSubcomponentFactory();
      }
    };
    // DoubleCheck.provider memoizes the first value it builds, so every binding wrapped this way
    // is created at most once for the life of this component. The value is built lazily on the
    // first get(), not here.
    this.provideBindingAdaptersProvider = DoubleCheck.provider(CommonModule_ProvideBindingAdaptersFactory.create());
    this.provideDummyObjectProvider = DoubleCheck.provider(CommonModule_ProvideDummyObjectFactory.create());
    // InstanceFactory only hands back the application object passed in, so it is never rebuilt.
    // Every binding below that needs a Context-like dependency is fed from this one instance.
    this.applicationProvider = InstanceFactory.create(application);
    // Shared preferences are derived from the application and kept as a single instance. Prefs is
    // then built on top of it, so there is only ever one Prefs per component.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonModule_ProvideSharedPreferencesFactory.create((Provider) applicationProvider));
    this.providePrefsProvider = DoubleCheck.provider(CommonModule_ProvidePrefsFactory.create((Provider) provideSharedPreferencesProvider));
    // The interceptor providers are not wrapped in DoubleCheck. Each get() may yield a fresh
    // interceptor, and all of them read from the one shared Prefs, so they see the same stored
    // values.
    this.authenticationTokenInterceptorProvider = AuthenticationTokenInterceptor_Factory.create((Provider) providePrefsProvider);
    this.semesterTokenInterceptorProvider = SemesterTokenInterceptor_Factory.create((Provider) providePrefsProvider);
    this.schoolTokenInterceptorProvider = SchoolTokenInterceptor_Factory.create((Provider) providePrefsProvider);
    this.childIdnInterceptorProvider = ChildIdnInterceptor_Factory.create((Provider) providePrefsProvider);
    // This is the only interceptor here that also takes the application as well as Prefs.
    this.refreshTokenInterceptorProvider = RefreshTokenInterceptor_Factory.create((Provider) providePrefsProvider, (Provider) applicationProvider);
    // The interceptor providers are passed positionally, so their order must match the parameter
    // order of the network module's OkHttp method. Swapping two arguments of the same type would
    // compile but wire the wrong interceptor. Interceptors with no dependencies are created inline
    // with create(). This client backs the main Retrofit, and only that Retrofit gets this set of
    // interceptors.
    this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModule, AccessTokenInterceptor_Factory.create(), authenticationTokenInterceptorProvider, semesterTokenInterceptorProvider, PaginationInterceptor_Factory.create(), schoolTokenInterceptorProvider, childIdnInterceptorProvider, LanguageInterceptor_Factory.create(), AppTypeInterceptor_Factory.create(), refreshTokenInterceptorProvider, BundleIdInterceptor_Factory.create(), AppVersionInterceptor_Factory.create()));
    // One Moshi instance is shared by the main, notification, online-now and chat Retrofit
    // builders. Moshi depends on Prefs, so Prefs must be assigned before this line.
    this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModule, (Provider) providePrefsProvider));
    // The main Retrofit combines the interceptor-laden client with the shared Moshi. Most remote
    // DAOs below are built from this Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, (Provider) provideOkHttpProvider, (Provider) provideMoshiProvider));
    this.provideRemoteUserDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteUserDaoFactory.create((Provider) provideRetrofitProvider));
    // The database is a single instance built from the application. Every local DAO below takes
    // it, so they all share one database.
    this.provideDatabaseProvider = DoubleCheck.provider(CommonModule_ProvideDatabaseFactory.create((Provider) applicationProvider));
    this.provideLocalUserDaoProvider = DoubleCheck.provider(DaosModule_ProvideLocalUserDaoFactory.create((Provider) provideDatabaseProvider));
    // The user repository depends on both the remote and the local user DAO plus Prefs. All three
    // must be assigned above this line.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideUserRepositoryFactory.create((Provider) provideRemoteUserDaoProvider, (Provider) provideLocalUserDaoProvider, (Provider) providePrefsProvider));
    this.provideRemoteAuthenticationDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteAuthenticationDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideSettingsDaoProvider = DoubleCheck.provider(DaosModule_ProvideSettingsDaoFactory.create((Provider) provideRetrofitProvider));
    // This second settings provider wraps the DAO-level provider above with Prefs. The suffix 2
    // separates the repository-level binding from the DAO-level one of the same base name.
    this.provideSettingsDaoProvider2 = DoubleCheck.provider(RepositoriesModule_ProvideSettingsDaoFactory.create((Provider) provideSettingsDaoProvider, (Provider) providePrefsProvider));
    // The authentication repository needs the user repository and the repository-level settings
    // provider. For that reason it must stay below both of them.
    this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAuthenticationRepositoryFactory.create((Provider) provideRemoteAuthenticationDaoProvider, (Provider) provideUserRepositoryProvider, (Provider) providePrefsProvider, (Provider) provideSettingsDaoProvider2));
    // Notifications use their own OkHttp client, created without any interceptor argument.
    // Requests through it do not pass through the main client's interceptors.
    this.provideNotificationOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationOkHttpFactory.create(networkModule));
    this.provideNotificationRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationRetrofitFactory.create(networkModule, (Provider) provideNotificationOkHttpProvider, (Provider) provideMoshiProvider));
    this.provideNotificationsDaoProvider = DoubleCheck.provider(DaosModule_ProvideNotificationsDaoFactory.create((Provider) provideNotificationRetrofitProvider));
    this.provideNotificationListDaoProvider = DoubleCheck.provider(RepositoriesModule_ProvideNotificationListDaoFactory.create((Provider) provideNotificationsDaoProvider, (Provider) providePrefsProvider));
    this.provideRemoteAttachmentDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteAttachmentDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideAttachmentRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAttachmentRepositoryFactory.create((Provider) provideRemoteAttachmentDaoProvider));
    this.provideRemoteMailboxDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteMailboxDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideLocalMailboxDaoProvider = DoubleCheck.provider(DaosModule_ProvideLocalMailboxDaoFactory.create((Provider) provideDatabaseProvider));
    this.provideMailboxRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideMailboxRepositoryFactory.create((Provider) provideRemoteMailboxDaoProvider, (Provider) provideLocalMailboxDaoProvider));
    this.providePublicProfileDaoProvider = DoubleCheck.provider(DaosModule_ProvidePublicProfileDaoFactory.create((Provider) provideRetrofitProvider));
    // Here too the suffix 2 marks the repository-level provider built on the DAO-level one above.
    this.providePublicProfileDaoProvider2 = DoubleCheck.provider(RepositoriesModule_ProvidePublicProfileDaoFactory.create((Provider) providePublicProfileDaoProvider));
    this.provideRemoteParentChildsDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteParentChildsDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideParentChildsDaoProvider = DoubleCheck.provider(RepositoriesModule_ProvideParentChildsDaoFactory.create((Provider) provideRemoteParentChildsDaoProvider));
    this.provideRemoteAssignmentsDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteAssignmentsDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideLocalLastQuestionDaoProvider = DoubleCheck.provider(DaosModule_ProvideLocalLastQuestionDaoFactory.create((Provider) provideDatabaseProvider));
    this.provideAssignmentsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAssignmentsRepositoryFactory.create((Provider) provideRemoteAssignmentsDaoProvider, (Provider) provideLocalLastQuestionDaoProvider));
    this.provideRemoteHomeDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteHomeDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideHomeRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideHomeRepositoryFactory.create((Provider) provideRemoteHomeDaoProvider));
    // The socket is built from Prefs only and does not go through any of the OkHttp clients.
    this.provideSocketProvider = DoubleCheck.provider(NetworkModule_ProvideSocketFactory.create(networkModule, (Provider) providePrefsProvider));
    this.provideSwitchSchoolsDaoProvider = DoubleCheck.provider(DaosModule_ProvideSwitchSchoolsDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideSwitchSchoolsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSwitchSchoolsRepositoryFactory.create((Provider) provideSwitchSchoolsDaoProvider, (Provider) providePrefsProvider));
    // The online-now client takes only its own interceptor, not the main set. Its Retrofit still
    // reuses the shared Moshi.
    this.provideOnlineNowOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOnlineNowOkHttpFactory.create(networkModule, OnlineNowInterceptor_Factory.create()));
    this.provideOnlineNowRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideOnlineNowRetrofitFactory.create(networkModule, (Provider) provideOnlineNowOkHttpProvider, (Provider) provideMoshiProvider));
    this.provideOnlineNowDaoProvider = DoubleCheck.provider(DaosModule_ProvideOnlineNowDaoFactory.create((Provider) provideOnlineNowRetrofitProvider));
    // The suffix 2 again marks the repository-level provider built on the DAO-level online-now
    // provider.
    this.provideOnlineNowDaoProvider2 = DoubleCheck.provider(RepositoriesModule_ProvideOnlineNowDaoFactory.create((Provider) provideOnlineNowDaoProvider));
    this.provideRemoteMyCardDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteMyCardDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideMyCradRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideMyCradRepositoryFactory.create((Provider) provideRemoteMyCardDaoProvider));
    this.provideRemoteDigitalLibraryDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteDigitalLibraryDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideDigitalLibraryRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDigitalLibraryRepositoryFactory.create((Provider) provideRemoteDigitalLibraryDaoProvider));
    this.provideRemoteCoursesDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteCoursesDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideCoursesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideCoursesRepositoryFactory.create((Provider) provideRemoteCoursesDaoProvider, (Provider) providePrefsProvider));
    // The custom tabs intent is built once from the application and reused on every request for
    // it.
    this.provideCustomTabsIntentProvider = DoubleCheck.provider(CommonModule_ProvideCustomTabsIntentFactory.create((Provider) applicationProvider));
    this.provideRemoteLecturesDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteLecturesDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideLecturesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideLecturesRepositoryFactory.create((Provider) provideRemoteLecturesDaoProvider));
    this.provideRemoteCalendarDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteCalendarDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideCalendarRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideCalendarRepositoryFactory.create((Provider) provideRemoteCalendarDaoProvider));
    this.provideRemoteWeeklyPlanDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteWeeklyPlanDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideWeeklyPlanRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideWeeklyPlanRepositoryFactory.create((Provider) provideRemoteWeeklyPlanDaoProvider));
    this.provideRemotAssessmentsDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemotAssessmentsDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideAsessmentRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAsessmentRepositoryFactory.create((Provider) provideRemotAssessmentsDaoProvider));
    this.provideRemoteDiscussionDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteDiscussionDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideDiscussionRoomsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDiscussionRoomsRepositoryFactory.create((Provider) provideRemoteDiscussionDaoProvider));
    this.provideRemoteBehavioursDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteBehavioursDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideBehavioursRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideBehavioursRepositoryFactory.create((Provider) provideRemoteBehavioursDaoProvider));
    this.provideRemoteAttendancesDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteAttendancesDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideAttendanceRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAttendanceRepositoryFactory.create((Provider) provideRemoteAttendancesDaoProvider));
    this.provideRemoteVcrDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteVcrDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideVcrRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideVcrRepositoryFactory.create((Provider) provideRemoteVcrDaoProvider, (Provider) providePrefsProvider));
    this.provideRemoteChatDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteChatDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideChatRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideChatRepositoryFactory.create((Provider) provideRemoteChatDaoProvider, (Provider) providePrefsProvider));
    // Chat uses a separate OkHttp client with no interceptor argument. The chat-service DAO goes
    // through this client, while the plain chat DAO uses the main Retrofit.
    this.provideChatOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideChatOkHttpFactory.create(networkModule));
    this.provideChatRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideChatRetrofitFactory.create(networkModule, (Provider) provideChatOkHttpProvider, (Provider) provideMoshiProvider));
    this.provideRemoteChatServiceDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteChatServiceDaoFactory.create((Provider) provideChatRetrofitProvider));
    // The chat-service repository depends on the chat repository. The chat repository provider
    // must therefore be assigned above this line.
    this.provideChatServiceRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideChatServiceRepositoryFactory.create((Provider) provideRemoteChatServiceDaoProvider, (Provider) providePrefsProvider, (Provider) provideChatRepositoryProvider));
    // The blocked-users repository reuses the same remote chat DAO instance as the chat
    // repository, since that DAO provider is memoized.
    this.provideChatBlockedUsersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideChatBlockedUsersRepositoryFactory.create((Provider) provideRemoteChatDaoProvider));
    this.provideSwitchRolesDaoProvider = DoubleCheck.provider(DaosModule_ProvideSwitchRolesDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideSwitchRolesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSwitchRolesRepositoryFactory.create((Provider) provideSwitchRolesDaoProvider, (Provider) providePrefsProvider));
    this.provideSwitchSemestersDaoProvider = DoubleCheck.provider(DaosModule_ProvideSwitchSemestersDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideSwitchSemestersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSwitchSemestersRepositoryFactory.create((Provider) provideSwitchSemestersDaoProvider, (Provider) providePrefsProvider));
    this.provideRemoteScheduleDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteScheduleDaoFactory.create((Provider) provideRetrofitProvider));
    this.provideScheduleRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideScheduleRepositoryFactory.create((Provider) provideRemoteScheduleDaoProvider));
  }

}
