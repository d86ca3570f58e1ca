package com.dratelin.di;

import com.dratelin.MyApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Maps of providers are keyed by raw class types, so the unchecked and raw-type warnings are
 * silenced for the whole component rather than at each use.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each field below holds one provider of a subcomponent factory. It stays null until initialize
  // assigns it, so nothing may read these fields before initialize has run.
  private Provider<FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory> academicCalenderStudentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory> academicCalenderTeacherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory> addBehaviourFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory> addClassVisitFragmentSubcomponentFactoryProvider;

  // Bottom sheets are injected the same way as fragments, through their own subcomponent factory.
  private Provider<FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory> addCountryCityBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory> addDiscussionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory> addEducationBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory> addEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory> addModifySkillBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory> addPostFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory> addVcrFragmentSubcomponentFactoryProvider;

  // The admin home screens each get a separate factory, so each screen can be injected on its own.
  private Provider<FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory> adminHomeAllSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory> adminHomeContentStatisticsFragmentSubcomponentFactoryProvider;

  // Assigned in initialize together with the other admin home providers. Its place in the field
  // list carries no meaning.
  private Provider<FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory> adminHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory> adminHomeSchoolActiveSectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory> adminHomeSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory> adminHomeSchoolAmbassadorsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory> adminHomeSchoolGroupActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory> adminHomeSchoolOnlineNowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory> adminHomeSchoolSmsUsageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory> adminHomeSchoolWeekAbsencesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.Factory> announcementDetailsFragmentSubcomponentFactoryProvider;

  // A fresh dispatcher is built on every call from the current provider map. It therefore sees
  // only the providers that initialize has already assigned.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name, is empty. Dispatch therefore relies only on the
    // class-keyed map, and injecting a type that has no entry there makes Dagger's dispatcher
    // throw IllegalArgumentException instead of injecting.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Creates a provider for each activity and fragment subcomponent factory.
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final MyApplication applicationParam) {
    // Each provider is an anonymous class whose get creates a new factory on every call. Nothing
    // is cached, so the cost of creating a factory is paid only when an instance of that type is
    // actually injected.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // Activities and fragments share one component. Adding a screen means adding its field, its
    // assignment here and its map entry together.
    this.attachmentDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent.Factory get() {
        return new AttachmentDetailsActivitySubcomponentFactory();
      }
    };
    this.composeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent.Factory get() {
        return new ComposeActivitySubcomponentFactory();
      }
    };
    this.recipientActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent.Factory get() {
        return new RecipientActivitySubcomponentFactory();
      }
    };
    this.filterActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent.Factory get() {
        return new FilterActivitySubcomponentFactory();
      }
    };
    this.multiSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent.Factory get(
          ) {
        return new MultiSelectionActivitySubcomponentFactory();
      }
    };
    this.multiUserRoleSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent.Factory get(
          ) {
        return new MultiUserRoleSelectionActivitySubcomponentFactory();
      }
    };
    this.publicProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent.Factory get(
          ) {
        return new PublicProfileActivitySubcomponentFactory();
      }
    };
    // A messaging service is bound through the activity builder module. Services are dispatched
    // through the same class-keyed map as activities.
    this.myFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory get(
          ) {
        return new MyFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.parentChildActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent.Factory get(
          ) {
        return new ParentChildActivitySubcomponentFactory();
      }
    };
    this.essayQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent.Factory get(
          ) {
        return new EssayQuestionActivitySubcomponentFactory();
      }
    };
    this.multipleQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent.Factory get(
          ) {
        return new MultipleQuestionActivitySubcomponentFactory();
      }
    };
    this.trueFalseQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent.Factory get(
          ) {
        return new TrueFalseQuestionActivitySubcomponentFactory();
      }
    };
    this.fullScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent.Factory get(
          ) {
        return new FullScreenActivitySubcomponentFactory();
      }
    };
    // The password and username recovery sheets and the verification code sheet each have their
    // own factory, so each can be injected independently.
    this.forgotPasswordBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent.Factory get(
          ) {
        return new ForgotPasswordBottomSheetSubcomponentFactory();
      }
    };
    this.verificationCodeBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent.Factory get(
          ) {
        return new VerificationCodeBottomSheetSubcomponentFactory();
      }
    };
    this.forgotUsernameBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent.Factory get(
          ) {
        return new ForgotUsernameBottomSheetSubcomponentFactory();
      }
    };
    // Student, teacher, other-role and admin home screens are separate entries. Each role's screen
    // needs its own binding before it can be injected.
    this.studentHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent.Factory get(
          ) {
        return new StudentHomeFragmentSubcomponentFactory();
      }
    };
    this.teacherHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent.Factory get(
          ) {
        return new TeacherHomeFragmentSubcomponentFactory();
      }
    };
    this.otherRolesHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent.Factory get(
          ) {
        return new OtherRolesHomeFragmentSubcomponentFactory();
      }
    };
    // From here on, the admin home dashboard fragments each get their own provider, matching the
    // fields declared above.
    this.adminHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeFragmentSubcomponentFactory();
      }
    };
    this.adminHomeContentStatisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeContentStatisticsFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolActiveSectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolActiveSectionsFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolActiveUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolActiveUsersFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolGroupActiveUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolGroupActiveUsersFragmentSubcomponentFactory();
      }
    };
    this.adminHomeAllSchoolActiveUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeAllSchoolActiveUsersFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolAmbassadorsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolAmbassadorsFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolWeekAbsencesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolWeekAbsencesFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolSmsUsageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolSmsUsageFragmentSubcomponentFactory();
      }
    };
    this.adminHomeSchoolOnlineNowFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory get(
          ) {
        return new AdminHomeSchoolOnlineNowFragmentSubcomponentFactory();
      }
    };
    this.myCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent.Factory get() {
        return new MyCardFragmentSubcomponentFactory();
      }
    };
    this.digitalLibraryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent.Factory get(
          ) {
        return new DigitalLibraryFragmentSubcomponentFactory();
      }
    };
    this.assignmentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent.Factory get(
          ) {
        return new AssignmentsFragmentSubcomponentFactory();
      }
    };
    // The teacher and student calendar screens are bound separately even though they share a
    // module prefix. Removing either entry breaks injection of that screen alone.
    this.academicCalenderTeacherFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory get(
          ) {
        return new AcademicCalenderTeacherFragmentSubcomponentFactory();
      }
    };
    this.academicCalenderStudentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory get(
          ) {
        return new AcademicCalenderStudentFragmentSubcomponentFactory();
      }
    };
    this.weeklyPlanFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent.Factory get(
          ) {
        return new WeeklyPlanFragmentSubcomponentFactory();
      }
    };
    // The module is named BindAssessmentFragment while the factory type is
    // AssessmentsFragmentSubcomponent. Both names are used exactly as they appear here.
    this.assessmentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent.Factory get(
          ) {
        return new AssessmentsFragmentSubcomponentFactory();
      }
    };
    this.teacherDiscussionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent.Factory get(
          ) {
        return new TeacherDiscussionFragmentSubcomponentFactory();
      }
    };
    this.studentDiscussionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent.Factory get(
          ) {
        return new StudentDiscussionFragmentSubcomponentFactory();
      }
    };
    this.behavioursStudentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent.Factory get(
          ) {
        return new BehavioursStudentFragmentSubcomponentFactory();
      }
    };
    this.behavioursTeacherFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent.Factory get(
          ) {
        return new BehavioursTeacherFragmentSubcomponentFactory();
      }
    };
    this.behaviourDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent.Factory get(
          ) {
        return new BehaviourDetailsFragmentSubcomponentFactory();
      }
    };
    this.attendanceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent.Factory get(
          ) {
        return new AttendanceFragmentSubcomponentFactory();
      }
    };
    this.discussionDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent.Factory get(
          ) {
        return new DiscussionDetailsFragmentSubcomponentFactory();
      }
    };
    this.discussionCommentsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent.Factory get(
          ) {
        return new DiscussionCommentsFragmentSubcomponentFactory();
      }
    };
    // The mailbox, inbox, outbox, trash and details screens are each separate entries. Every
    // mailbox tab must be present for its own injection to work.
    this.mailboxFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent.Factory get() {
        return new MailboxFragmentSubcomponentFactory();
      }
    };
    this.inboxFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent.Factory get() {
        return new InboxFragmentSubcomponentFactory();
      }
    };
    this.outboxFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent.Factory get() {
        return new OutboxFragmentSubcomponentFactory();
      }
    };
    this.mailboxDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent.Factory get(
          ) {
        return new MailboxDetailsFragmentSubcomponentFactory();
      }
    };
    this.trashFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent.Factory get() {
        return new TrashFragmentSubcomponentFactory();
      }
    };
    this.coursesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Factory get() {
        return new CoursesFragmentSubcomponentFactory();
      }
    };
    this.courseDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent.Factory get(
          ) {
        return new CourseDetailsFragmentSubcomponentFactory();
      }
    };
    this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
        return new MainFragmentSubcomponentFactory();
      }
    };
    // Each chat screen has its own entry: users, blocked users, group users, group info and
    // messages.
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.chatUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent.Factory get(
          ) {
        return new ChatUsersFragmentSubcomponentFactory();
      }
    };
    this.chatBlockedUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent.Factory get(
          ) {
        return new ChatBlockedUsersFragmentSubcomponentFactory();
      }
    };
    this.chatGroupUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent.Factory get(
          ) {
        return new ChatGroupUsersFragmentSubcomponentFactory();
      }
    };
    this.chatGroupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent.Factory get(
          ) {
        return new ChatGroupInfoFragmentSubcomponentFactory();
      }
    };
    this.chatMessagesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent.Factory get(
          ) {
        return new ChatMessagesFragmentSubcomponentFactory();
      }
    };
    this.switchRolesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent.Factory get(
          ) {
        return new SwitchRolesFragmentSubcomponentFactory();
      }
    };
    // The module name BindSwitchSchoolsFragment differs from the subcomponent name
    // SchoolsFragmentSubcomponent. Use the nested type exactly as declared when referring to it.
    this.schoolsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent.Factory get(
          ) {
        return new SchoolsFragmentSubcomponentFactory();
      }
    };
    this.switchSemesterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent.Factory get(
          ) {
        return new SwitchSemesterFragmentSubcomponentFactory();
      }
    };
    this.scheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory get(
          ) {
        return new ScheduleFragmentSubcomponentFactory();
      }
    };
    this.ePortfolioFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent.Factory get(
          ) {
        return new EPortfolioFragmentSubcomponentFactory();
      }
    };
    this.ePortfolioDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent.Factory get(
          ) {
        return new EPortfolioDetailsFragmentSubcomponentFactory();
      }
    };
    // An Activity-named module method binds HomeLocationFragmentSubcomponent. The factory type,
    // not the module name, decides which class this provider serves.
    this.homeLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent.Factory get(
          ) {
        return new HomeLocationFragmentSubcomponentFactory();
      }
    };
    this.announcementsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent.Factory get(
          ) {
        return new AnnouncementsFragmentSubcomponentFactory();
      }
    };
    this.announcementDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.Factory get(
          ) {
        return new AnnouncementDetailsFragmentSubcomponentFactory();
      }
    };
    // Here too an Activity-named module method binds a fragment subcomponent,
    // AssessmentsDetailsFragmentSubcomponent.
    this.assessmentsDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent.Factory get(
          ) {
        return new AssessmentsDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.skillsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent.Factory get() {
        return new SkillsFragmentSubcomponentFactory();
      }
    };
    // The add or modify skill sheet is the only skill sheet bound. Editing an existing skill goes
    // through this same entry.
    this.addModifySkillBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory get(
          ) {
        return new AddModifySkillBottomSheetSubcomponentFactory();
      }
    };
    this.personalFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory get(
          ) {
        return new PersonalFragmentSubcomponentFactory();
      }
    };
    this.addCountryCityBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory get(
          ) {
        return new AddCountryCityBottomSheetSubcomponentFactory();
      }
    };
    this.educationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent.Factory get(
          ) {
        return new EducationFragmentSubcomponentFactory();
      }
    };
    this.addEducationBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory get(
          ) {
        return new AddEducationBottomSheetSubcomponentFactory();
      }
    };
    this.vcrTeacherFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.Factory get(
          ) {
        return new VcrTeacherFragmentSubcomponentFactory();
      }
    };
    this.vcrStudentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent.Factory get(
          ) {
        return new VcrStudentFragmentSubcomponentFactory();
      }
    };
    // The field name keeps the lowercase-v form vCRConfirm so that it matches the
    // VCRConfirmBottomSheet type name.
    this.vCRConfirmBottomSheetSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent.Factory get(
          ) {
        return new VCRConfirmBottomSheetSubcomponentFactory();
      }
    };
    this.addVcrFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory get() {
        return new AddVcrFragmentSubcomponentFactory();
      }
    };
    this.supportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent.Factory get() {
        return new SupportFragmentSubcomponentFactory();
      }
    };
    this.supportDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent.Factory get(
          ) {
        return new SupportDetailsFragmentSubcomponentFactory();
      }
    };
    this.addEventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory get() {
        return new AddEventFragmentSubcomponentFactory();
      }
    };
    this.subSchoolsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent.Factory get(
          ) {
        return new SubSchoolsFragmentSubcomponentFactory();
      }
    };
    this.takeAttendanceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent.Factory get(
          ) {
        return new TakeAttendanceFragmentSubcomponentFactory();
      }
    };
    this.editAttendanceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent.Factory get(
          ) {
        return new EditAttendanceFragmentSubcomponentFactory();
      }
    };
    // The field and factory are named after AttendanceAttachmentBottomSheetFragment, while the
    // module method is BindAttendanceAttachmentFragment.
    this.attendanceAttachmentBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent.Factory get(
          ) {
        return new AttendanceAttachmentBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.assignmentDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent.Factory get(
          ) {
        return new AssignmentDetailsFragmentSubcomponentFactory();
      }
    };
    // The module method name repeats Fragment, as in BindSurveysFragmentFragment. Keep it as
    // written, since the nested factory type is resolved through it.
    this.surveysFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent.Factory get(
          ) {
        return new SurveysFragmentSubcomponentFactory();
      }
    };
    this.solveAssignmentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent.Factory get(
          ) {
        return new SolveAssignmentFragmentSubcomponentFactory();
      }
    };
    this.addDiscussionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory get(
          ) {
        return new AddDiscussionFragmentSubcomponentFactory();
      }
    };
    this.addBehaviourFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory get(
          ) {
        return new AddBehaviourFragmentSubcomponentFactory();
      }
    };
    this.reportCardsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent.Factory get(
          ) {
        return new ReportCardsFragmentSubcomponentFactory();
      }
    };
    this.reportCardDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ReportCardDetailsFragmentSubcomponentFactory();
      }
    };
    this.classVisitsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent.Factory get(
          ) {
        return new ClassVisitsFragmentSubcomponentFactory();
      }
    };
    this.addClassVisitFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory get(
          ) {
        return new AddClassVisitFragmentSubcomponentFactory();
      }
    };
    this.addPostFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory get() {
        return new AddPostFragmentSubcomponentFactory();
      }
    };
    // This is the last provider assigned. Any new screen's provider must also be assigned in this
    // method, before the dispatcher is first requested.
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
  }
}
