package com.dratelin.di;

import android.content.SharedPreferences;
import com.dratelin.MyApplication;
import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao;
import com.dratelin.data.daos.asessments.RemoteAssessmentsDao;
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao;
import com.dratelin.data.daos.attachment.RemoteAttachmentDao;
import com.dratelin.data.daos.attendance.RemoteAttendancesDao;
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao;
import com.dratelin.data.daos.behaviours.RemoteBehavioursDao;
import com.dratelin.data.daos.calendar.RemoteCalendarDao;
import com.dratelin.data.daos.chat.RemoteChatDao;
import com.dratelin.data.daos.chat.RemoteChatServiceDao;
import com.dratelin.data.daos.courses.RemoteCoursesDao;
import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao;
import com.dratelin.data.daos.discussions.RemoteDiscussionDao;
import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao;
import com.dratelin.data.daos.home.RemoteHomeDao;
import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao;
import com.dratelin.data.daos.homeloction.RemoteW3WDao;
import com.dratelin.data.daos.lectures.RemoteLecturesDao;
import com.dratelin.data.daos.mailbox.RemoteMailboxDao;
import com.dratelin.data.daos.mycard.RemoteMyCardDao;
import com.dratelin.data.daos.parent.RemoteParentChildsDao;
import com.dratelin.data.daos.profile.RemoteProfileDao;
import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao;
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao;
import com.dratelin.data.daos.schedule.RemoteScheduleDao;
import com.dratelin.data.daos.settings.RemoteSettingsDao;
import com.dratelin.data.daos.support.RemoteSupportDao;
import com.dratelin.data.daos.surveys.RemoteSurveysDao;
import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao;
import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao;
import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao;
import com.dratelin.data.daos.user.RemoteUserDao;
import com.dratelin.data.daos.vcr.RemoteVcrDao;
import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao;
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor;
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor;
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.parent.ParentChildRepository;
import com.dratelin.data.repositories.profile.ProfileRepository;
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;
import com.dratelin.data.repositories.schedule.ScheduleRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.surveys.SurveysRepository;
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;
import com.squareup.moshi.Moshi;

import io.socket.client.Socket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph for the whole app, one instance per MyApplication. Each dependency is held as a
 * javax.inject Provider, so nothing is built until get() is called on its provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field's name says Dao but its type is ParentChildRepository. Injection goes by the type,
   * so callers asking for ParentChildRepository are served from here.
   */
  private Provider<ParentChildRepository> provideParentChildsDaoProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<RemotePublicProfileDao> providePublicProfileDaoProvider;

  /**
   * The trailing 2 keeps this field apart from providePublicProfileDaoProvider, which has the same
   * base name. The type differs: this one yields PublicProfileRepository, the other
   * RemotePublicProfileDao.
   */
  private Provider<PublicProfileRepository> providePublicProfileDaoProvider2;

  private Provider<RemoteAssessmentsDao> provideRemotAssessmentsDaoProvider;

  private Provider<RemoteAnnouncementsDao> provideRemoteAnnouncementsDaoProvider;

  private Provider<RemoteAssignmentsDao> provideRemoteAssignmentsDaoProvider;

  private Provider<RemoteAttachmentDao> provideRemoteAttachmentDaoProvider;

  private Provider<RemoteAttendancesDao> provideRemoteAttendancesDaoProvider;

  private Provider<RemoteAuthenticationDao> provideRemoteAuthenticationDaoProvider;

  private Provider<RemoteBehavioursDao> provideRemoteBehavioursDaoProvider;

  private Provider<RemoteCalendarDao> provideRemoteCalendarDaoProvider;

  private Provider<RemoteChatDao> provideRemoteChatDaoProvider;

  private Provider<RemoteChatServiceDao> provideRemoteChatServiceDaoProvider;

  private Provider<RemoteCoursesDao> provideRemoteCoursesDaoProvider;

  private Provider<RemoteDigitalLibraryDao> provideRemoteDigitalLibraryDaoProvider;

  private Provider<RemoteDiscussionDao> provideRemoteDiscussionDaoProvider;

  private Provider<RemoteEPortfolioDao> provideRemoteEportfolioDaoProvider;

  private Provider<RemoteHomeDao> provideRemoteHomeDaoProvider;

  private Provider<RemoteHomeLocationDao> provideRemoteHomeLocationDaoProvider;

  private Provider<RemoteLecturesDao> provideRemoteLecturesDaoProvider;

  private Provider<RemoteMailboxDao> provideRemoteMailboxDaoProvider;

  private Provider<RemoteMyCardDao> provideRemoteMyCardDaoProvider;

  private Provider<RemoteParentChildsDao> provideRemoteParentChildsDaoProvider;

  private Provider<RemoteProfileDao> provideRemoteProfileDaoProvider;

  private Provider<RemoteReportCardsDao> provideRemoteReportCardsDaoProvider;

  private Provider<RemoteScheduleDao> provideRemoteScheduleDaoProvider;

  private Provider<RemoteSupportDao> provideRemoteSupportDaoProvider;

  private Provider<RemoteSurveysDao> provideRemoteSurveysDaoProvider;

  private Provider<RemoteUserDao> provideRemoteUserDaoProvider;

  private Provider<RemoteVcrDao> provideRemoteVcrDaoProvider;

  private Provider<RemoteW3WDao> provideRemoteW3WDaoProvider;

  private Provider<RemoteWeeklyPlanDao> provideRemoteWeeklyPlanDaoProvider;

  private Provider<ReportCardsRepository> provideReportCardsRepositoryProvider;

  /**
   * This is one of two Retrofit providers in this class; the other is provideW3WRetrofitProvider.
   * The field types alone do not tell them apart, so keep each wired to its own consumers when
   * editing.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<RemoteSettingsDao> provideSettingsDaoProvider;

  /**
   * The 2 suffix marks a second field with the same base name. This one yields SettingsRepository,
   * while provideSettingsDaoProvider yields RemoteSettingsDao.
   */
  private Provider<SettingsRepository> provideSettingsDaoProvider2;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Socket> provideSocketProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<SurveysRepository> provideSurveysRepositoryProvider;

  private Provider<RemoteSwitchRolesDao> provideSwitchRolesDaoProvider;

  private Provider<SwitchRolesRepository> provideSwitchRolesRepositoryProvider;

  private Provider<RemoteSwitchSchoolsDao> provideSwitchSchoolsDaoProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  private Provider<RemoteSwitchSemestersDao> provideSwitchSemestersDaoProvider;

  private Provider<SwitchSemesterRepository> provideSwitchSemestersRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<VcrRepository> provideVcrRepositoryProvider;

  /**
   * This Moshi, OkHttpClient and Retrofit trio is held apart from the main
   * provideRetrofitProvider. RemoteW3WDao can therefore be served by its own client setup.
   */
  private Provider<Moshi> provideW3WMoshiProvider;

  private Provider<OkHttpClient> provideW3WOkHttpProvider;

  private Provider<Retrofit> provideW3WRetrofitProvider;

  private Provider<WeeklyPlanRepository> provideWeeklyPlanRepositoryProvider;

  /**
   * Subcomponent factory providers for the screens bound in ActivityBuilderModule and
   * FragmentBuilderModule. Each factory creates the per-screen subcomponent that injects that
   * activity or fragment.
   */
  private Provider<ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent.Factory>
      publicProfileActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.Factory>
      questionsListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent.Factory>
      recipientActivitySubcomponentFactoryProvider;

  /**
   * Token interceptors for refresh, school and semester tokens. They are held as providers like
   * every other binding here.
   */
  private Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private Provider<FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent.Factory>
      reportCardDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent.Factory>
      reportCardsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory>
      scheduleFragmentSubcomponentFactoryProvider;

  private Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider;

  private Provider<FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent.Factory>
      schoolsFragmentSubcomponentFactoryProvider;

  private Provider<SemesterTokenInterceptor> semesterTokenInterceptorProvider;

  private Provider<FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent.Factory>
      skillsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent.Factory>
      solveAssignmentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent.Factory>
      studentDiscussionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent.Factory>
      studentHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent.Factory>
      subSchoolsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent.Factory>
      supportDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent.Factory>
      supportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent.Factory>
      surveysFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent.Factory>
      switchRolesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent.Factory>
      switchSemesterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent.Factory>
      takeAttendanceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent.Factory>
      teacherDiscussionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent.Factory>
      teacherHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent.Factory>
      trashFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent.Factory>
      trueFalseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent.Factory>
      trueFalseQuestionActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent.Factory>
      vCRConfirmBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent.Factory>
      vcrStudentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.Factory>
      vcrTeacherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent.Factory>
      verificationCodeBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent.Factory>
      weeklyPlanFragmentSubcomponentFactoryProvider;

  /**
   * Kept for the whole life of the component and assigned once in the constructor. It is the only
   * field declared final.
   */
  private final MyApplication application;

  /**
   * Private, so instances are made only through builder(). The network module and the application
   * are supplied there.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam, MyApplication applicationParam) {
    // Assigned before any initialize step runs, so the field is already set whenever one of those
    // steps executes.
    this.application = applicationParam;
    // Provider setup is split across three methods, called one after another with the same
    // arguments. Keep this order when adding or moving bindings so that a provider is assigned
    // before a later step uses it.
    initialize(networkModuleParam, applicationParam);
    initialize2(networkModuleParam, applicationParam);
    initialize3(networkModuleParam, applicationParam);
  }

  /**
   * Entry point for building the component. It returns the AppComponent.Builder declared by the
   * interface, which collects the NetworkModule and MyApplication passed to the constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
