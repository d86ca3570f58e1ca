package com.dratelin.di;
import androidx.fragment.app.Fragment;
import com.calrolix.behaviours.add.AddBehaviourFragment;
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment;
import com.calrolix.behaviours.student.BehavioursStudentFragment;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment;
import com.calrolix.vcr.add.AddVcrFragment;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment;
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet;
import com.calrolix.vcr.student.VcrStudentFragment;
import com.calrolix.vcr.teacher.VcrTeacherFragment;
import com.dratelin.announcements.AnnouncementsFragment;
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment;
import com.dratelin.asessments.AssessmentsFragment;
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment;
import com.dratelin.assignments.AssignmentsFragment;
import com.dratelin.assignments.add.AddAssignmentFragment;
import com.dratelin.assignments.create.essay.EssayQuestionActivity;
import com.dratelin.assignments.details.AssignmentDetailsFragment;
import com.dratelin.assignments.mcq.MultipleQuestionActivity;
import com.dratelin.assignments.solve.SolveAssignmentFragment;
import com.dratelin.assignments.solve.types.essaytype.EssayFragment;
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment;
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment;
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment;
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment;
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment;
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment;
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity;
import com.dratelin.attachment.AttachmentDetailsActivity;
import com.dratelin.attachment.add.AddAttachmentFragment;
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity;
import com.dratelin.attendance.AttendanceFragment;
import com.dratelin.attendance.advisor.EditAttendanceFragment;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment;
import com.dratelin.attendance.teacher.TakeAttendanceFragment;
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet;
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet;
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet;
import com.dratelin.authentication.login.LoginActivity;
import com.dratelin.calendar.add.AddEventFragment;
import com.dratelin.calendar.student.AcademicCalenderStudentFragment;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment;
import com.dratelin.chat.ChatFragment;
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment;
import com.dratelin.chat.chatmessages.ChatMessagesFragment;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment;
import com.dratelin.chat.groupusers.ChatGroupUsersFragment;
import com.dratelin.chat.users.ChatUsersFragment;
import com.dratelin.classvisits.ClassVisitsFragment;
import com.dratelin.classvisits.add.AddClassVisitFragment;
import com.dratelin.courses.CoursesFragment;
import com.dratelin.courses.details.CourseDetailsFragment;
import com.dratelin.digitallibrary.DigitalLibraryFragment;
import com.dratelin.discussionrooms.addpost.AddPostFragment;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment;
import com.dratelin.discussionrooms.student.StudentDiscussionFragment;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment;
import com.dratelin.eportfolio.EPortfolioFragment;
import com.dratelin.eportfolio.add.AddEportfolioFragment;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment;
import com.dratelin.fcm.MyFirebaseMessagingService;
import com.dratelin.filter.FilterActivity;
import com.dratelin.home.admin.AdminHomeFragment;
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment;
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment;
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment;
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment;
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment;
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment;
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment;
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment;
import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment;
import com.dratelin.home.other.OtherRolesHomeFragment;
import com.dratelin.home.student.StudentHomeFragment;
import com.dratelin.home.teacher.TeacherHomeFragment;
import com.dratelin.homelocation.HomeLocationFragment;
import com.dratelin.mailbox.MailboxFragment;
import com.dratelin.mailbox.compose.ComposeActivity;
import com.dratelin.mailbox.details.MailboxDetailsFragment;
import com.dratelin.mailbox.draft.DraftFragment;
import com.dratelin.mailbox.inbox.InboxFragment;
import com.dratelin.mailbox.outbox.OutboxFragment;
import com.dratelin.mailbox.recipients.RecipientActivity;
import com.dratelin.mailbox.trash.TrashFragment;
import com.dratelin.main.MainActivity;
import com.dratelin.main.fragment.MainFragment;
import com.dratelin.main.parent.ParentChildActivity;
import com.dratelin.mycard.MyCardFragment;
import com.dratelin.notification.NotificationListFragment;
import com.dratelin.profile.ProfileFragment;
import com.dratelin.profile.education.EducationFragment;
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet;
import com.dratelin.profile.experiences.ExperiencesFragment;
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet;
import com.dratelin.profile.personal.PersonalFragment;
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet;
import com.dratelin.profile.publicprofile.PublicProfileActivity;
import com.dratelin.profile.skill.SkillsFragment;
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet;
import com.dratelin.reportcards.ReportCardsFragment;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment;
import com.dratelin.schedule.ScheduleFragment;
import com.dratelin.schools.SchoolsFragment;
import com.dratelin.schools.sub.SubSchoolsFragment;
import com.dratelin.selection.MultiSelectionActivity;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity;
import com.dratelin.settings.SettingsFragment;
import com.dratelin.splash.SplashActivity;
import com.dratelin.support.SupportFragment;
import com.dratelin.support.add.AddSupportTicketFragment;
import com.dratelin.support.details.SupportDetailsFragment;
import com.dratelin.surveys.SurveysFragment;
import com.dratelin.switchroles.SwitchRolesFragment;
import com.dratelin.switchsemester.SwitchSemesterFragment;
import com.dratelin.teacher.QuestionsListFragment;
import com.dratelin.weeklyplan.WeeklyPlanFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that holds one subcomponent-factory provider per injectable Android class. It
 * exposes them through the map below. Adding a new screen needs both a provider field and a
 * matching put entry. A field alone is never reached by injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are kept as fields, not created inline, so each subcomponent factory is looked up
   * through the same Provider every time the map is built. The field's generic type must match the
   * Bind module nested type exactly, or the put call for that class will not compile against the
   * map's value type.
   */
  private Provider<FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory>
      adminHomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory>
      adminHomeContentStatisticsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory>
      adminHomeAllSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory>
      adminHomeSchoolAmbassadorsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory>
      adminHomeSchoolActiveUsersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory>
      adminHomeSchoolActiveSectionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory>
      academicCalenderTeacherFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory>
      academicCalenderStudentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory>
      addModifySkillBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory>
      addCountryCityBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory>
      addEducationBottomSheetSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory>
      addVcrFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory>
      addEventFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory>
      addDiscussionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory>
      addBehaviourFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory>
      addClassVisitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory>
      addPostFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory>
      addAttachmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent.Factory>
      addEportfolioFragmentSubcomponentFactoryProvider;

  /**
   * The field is named after AddAssignmentFragment while its module type is
   * FragmentBuilderModule_BindAAddAssignmentFragment. Renaming either side means updating this
   * declaration and the AddAssignmentFragment entry in the map together.
   */
  private Provider<FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent.Factory>
      addAssignmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddSupportTicketFragment.AddSupportTicketFragmentSubcomponent.Factory>
      addSupportTicketFragmentSubcomponentFactoryProvider;

  /**
   * The bottom-sheet providers here are keyed by their own classes below. Sharing a provider
   * between two keys would inject the wrong subcomponent into one of them.
   */
  private Provider<FragmentBuilderModule_BindAddVcrBottomSheetFragment.AddVcrBottomSheetFragmentSubcomponent.Factory>
      addVcrBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory>
      addExperienceBottomSheetSubcomponentFactoryProvider;

  /**
   * Builds the class-to-factory map that dagger.android dispatching reads to inject activities,
   * services and fragments. Every provider named here must already be assigned before this runs.
   * An unassigned field would put a null provider into the map, and the failure would only show
   * when that screen is injected. The map is rebuilt on every call, so callers should not rely on
   * getting the same instance back.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each key is matched against the exact runtime class of the object being injected, not its
    // superclasses. An activity, service or fragment missing from this map therefore finds no
    // factory, even if a parent class is listed. The 118 passed to newMapBuilder only sizes the
    // map ahead of time. It does not cap or check the number of entries, but it should follow the
    // count of put calls so the map is not resized while it is filled.
    return MapBuilder.newMapBuilder(118).put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(AttachmentDetailsActivity.class, attachmentDetailsActivitySubcomponentFactoryProvider)
        .put(ComposeActivity.class, composeActivitySubcomponentFactoryProvider)
        .put(RecipientActivity.class, recipientActivitySubcomponentFactoryProvider)
        .put(FilterActivity.class, filterActivitySubcomponentFactoryProvider)
        .put(MultiSelectionActivity.class, multiSelectionActivitySubcomponentFactoryProvider)
        .put(MultiUserRoleSelectionActivity.class, multiUserRoleSelectionActivitySubcomponentFactoryProvider)
        .put(PublicProfileActivity.class, publicProfileActivitySubcomponentFactoryProvider)
        .put(MyFirebaseMessagingService.class, myFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(ParentChildActivity.class, parentChildActivitySubcomponentFactoryProvider)
        .put(EssayQuestionActivity.class, essayQuestionActivitySubcomponentFactoryProvider)
        .put(MultipleQuestionActivity.class, multipleQuestionActivitySubcomponentFactoryProvider)
        .put(TrueFalseQuestionActivity.class, trueFalseQuestionActivitySubcomponentFactoryProvider)
        .put(FullScreenActivity.class, fullScreenActivitySubcomponentFactoryProvider)
        .put(ForgotPasswordBottomSheet.class, forgotPasswordBottomSheetSubcomponentFactoryProvider)
        .put(VerificationCodeBottomSheet.class, verificationCodeBottomSheetSubcomponentFactoryProvider)
        .put(ForgotUsernameBottomSheet.class, forgotUsernameBottomSheetSubcomponentFactoryProvider)
        .put(StudentHomeFragment.class, studentHomeFragmentSubcomponentFactoryProvider)
        .put(TeacherHomeFragment.class, teacherHomeFragmentSubcomponentFactoryProvider)
        .put(OtherRolesHomeFragment.class, otherRolesHomeFragmentSubcomponentFactoryProvider)
        .put(AdminHomeFragment.class, adminHomeFragmentSubcomponentFactoryProvider)
        .put(AdminHomeContentStatisticsFragment.class,
            adminHomeContentStatisticsFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolActiveSectionsFragment.class,
            adminHomeSchoolActiveSectionsFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolActiveUsersFragment.class,
            adminHomeSchoolActiveUsersFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolGroupActiveUsersFragment.class,
            adminHomeSchoolGroupActiveUsersFragmentSubcomponentFactoryProvider)
        .put(AdminHomeAllSchoolActiveUsersFragment.class,
            adminHomeAllSchoolActiveUsersFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolAmbassadorsFragment.class,
            adminHomeSchoolAmbassadorsFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolWeekAbsencesFragment.class,
            adminHomeSchoolWeekAbsencesFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolSmsUsageFragment.class, adminHomeSchoolSmsUsageFragmentSubcomponentFactoryProvider)
        .put(AdminHomeSchoolOnlineNowFragment.class,
            adminHomeSchoolOnlineNowFragmentSubcomponentFactoryProvider)
        .put(MyCardFragment.class, myCardFragmentSubcomponentFactoryProvider)
        .put(DigitalLibraryFragment.class, digitalLibraryFragmentSubcomponentFactoryProvider)
        .put(AssignmentsFragment.class, assignmentsFragmentSubcomponentFactoryProvider)
        .put(AcademicCalenderTeacherFragment.class, academicCalenderTeacherFragmentSubcomponentFactoryProvider)
        .put(AcademicCalenderStudentFragment.class, academicCalenderStudentFragmentSubcomponentFactoryProvider)
        .put(WeeklyPlanFragment.class, weeklyPlanFragmentSubcomponentFactoryProvider)
        .put(AssessmentsFragment.class, assessmentsFragmentSubcomponentFactoryProvider)
        .put(TeacherDiscussionFragment.class, teacherDiscussionFragmentSubcomponentFactoryProvider)
        .put(StudentDiscussionFragment.class, studentDiscussionFragmentSubcomponentFactoryProvider)
        .put(BehavioursStudentFragment.class, behavioursStudentFragmentSubcomponentFactoryProvider)
        .put(BehavioursTeacherFragment.class, behavioursTeacherFragmentSubcomponentFactoryProvider)
        .put(BehaviourDetailsFragment.class, behaviourDetailsFragmentSubcomponentFactoryProvider)
        .put(AttendanceFragment.class, attendanceFragmentSubcomponentFactoryProvider)
        .put(DiscussionDetailsFragment.class, discussionDetailsFragmentSubcomponentFactoryProvider)
        .put(DiscussionCommentsFragment.class, discussionCommentsFragmentSubcomponentFactoryProvider)
        .put(MailboxFragment.class, mailboxFragmentSubcomponentFactoryProvider)
        .put(InboxFragment.class, inboxFragmentSubcomponentFactoryProvider)
        .put(OutboxFragment.class, outboxFragmentSubcomponentFactoryProvider)
        .put(MailboxDetailsFragment.class, mailboxDetailsFragmentSubcomponentFactoryProvider)
        .put(TrashFragment.class, trashFragmentSubcomponentFactoryProvider)
        .put(CoursesFragment.class, coursesFragmentSubcomponentFactoryProvider)
        .put(CourseDetailsFragment.class, courseDetailsFragmentSubcomponentFactoryProvider)
        .put(MainFragment.class, mainFragmentSubcomponentFactoryProvider)
        .put(ChatFragment.class, chatFragmentSubcomponentFactoryProvider)
        .put(ChatUsersFragment.class, chatUsersFragmentSubcomponentFactoryProvider)
        .put(ChatBlockedUsersFragment.class, chatBlockedUsersFragmentSubcomponentFactoryProvider)
        .put(ChatGroupUsersFragment.class, chatGroupUsersFragmentSubcomponentFactoryProvider)
        .put(ChatGroupInfoFragment.class, chatGroupInfoFragmentSubcomponentFactoryProvider)
        .put(ChatMessagesFragment.class, chatMessagesFragmentSubcomponentFactoryProvider)
        .put(SwitchRolesFragment.class, switchRolesFragmentSubcomponentFactoryProvider)
        .put(SchoolsFragment.class, schoolsFragmentSubcomponentFactoryProvider)
        .put(SwitchSemesterFragment.class, switchSemesterFragmentSubcomponentFactoryProvider)
        .put(ScheduleFragment.class, scheduleFragmentSubcomponentFactoryProvider)
        .put(EPortfolioFragment.class, ePortfolioFragmentSubcomponentFactoryProvider)
        .put(EPortfolioDetailsFragment.class, ePortfolioDetailsFragmentSubcomponentFactoryProvider)
        .put(HomeLocationFragment.class, homeLocationFragmentSubcomponentFactoryProvider)
        .put(AnnouncementsFragment.class, announcementsFragmentSubcomponentFactoryProvider)
        .put(AnnouncementDetailsFragment.class, announcementDetailsFragmentSubcomponentFactoryProvider)
        .put(AssessmentsDetailsFragment.class, assessmentsDetailsFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
        .put(SkillsFragment.class, skillsFragmentSubcomponentFactoryProvider)
        .put(AddModifySkillBottomSheet.class, addModifySkillBottomSheetSubcomponentFactoryProvider)
        .put(PersonalFragment.class, personalFragmentSubcomponentFactoryProvider)
        .put(AddCountryCityBottomSheet.class, addCountryCityBottomSheetSubcomponentFactoryProvider)
        .put(EducationFragment.class, educationFragmentSubcomponentFactoryProvider)
        .put(AddEducationBottomSheet.class, addEducationBottomSheetSubcomponentFactoryProvider)
        .put(VcrTeacherFragment.class, vcrTeacherFragmentSubcomponentFactoryProvider)
        .put(VcrStudentFragment.class, vcrStudentFragmentSubcomponentFactoryProvider)
        .put(VCRConfirmBottomSheet.class, vCRConfirmBottomSheetSubcomponentFactoryProvider)
        .put(AddVcrFragment.class, addVcrFragmentSubcomponentFactoryProvider)
        .put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
        .put(SupportDetailsFragment.class, supportDetailsFragmentSubcomponentFactoryProvider)
        .put(AddEventFragment.class, addEventFragmentSubcomponentFactoryProvider)
        .put(SubSchoolsFragment.class, subSchoolsFragmentSubcomponentFactoryProvider)
        .put(TakeAttendanceFragment.class, takeAttendanceFragmentSubcomponentFactoryProvider)
        .put(EditAttendanceFragment.class, editAttendanceFragmentSubcomponentFactoryProvider)
        .put(AttendanceAttachmentBottomSheetFragment.class,
            attendanceAttachmentBottomSheetFragmentSubcomponentFactoryProvider)
        .put(AssignmentDetailsFragment.class, assignmentDetailsFragmentSubcomponentFactoryProvider)
        .put(SurveysFragment.class, surveysFragmentSubcomponentFactoryProvider)
        .put(SolveAssignmentFragment.class, solveAssignmentFragmentSubcomponentFactoryProvider)
        .put(AddDiscussionFragment.class, addDiscussionFragmentSubcomponentFactoryProvider)
        .put(AddBehaviourFragment.class, addBehaviourFragmentSubcomponentFactoryProvider)
        .put(ReportCardsFragment.class, reportCardsFragmentSubcomponentFactoryProvider)
        .put(ReportCardDetailsFragment.class, reportCardDetailsFragmentSubcomponentFactoryProvider)
        .put(ClassVisitsFragment.class, classVisitsFragmentSubcomponentFactoryProvider)
        .put(AddClassVisitFragment.class, addClassVisitFragmentSubcomponentFactoryProvider)
        .put(AddPostFragment.class, addPostFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .put(AddAttachmentFragment.class, addAttachmentFragmentSubcomponentFactoryProvider)
        .put(QuestionsListFragment.class, questionsListFragmentSubcomponentFactoryProvider)
        .put(AddEportfolioFragment.class, addEportfolioFragmentSubcomponentFactoryProvider)
        .put(AddAssignmentFragment.class, addAssignmentFragmentSubcomponentFactoryProvider)
        .put(AddSupportTicketFragment.class, addSupportTicketFragmentSubcomponentFactoryProvider)
        .put(AddVcrBottomSheetFragment.class, addVcrBottomSheetFragmentSubcomponentFactoryProvider)
        .put(Fragment.class, fragmentSubcomponentFactoryProvider)
        .put(TrueFalseFragment.class, trueFalseFragmentSubcomponentFactoryProvider)
        .put(MultipleChoiceFragment.class, multipleChoiceFragmentSubcomponentFactoryProvider)
        .put(MultipleSelectFragment.class, multipleSelectFragmentSubcomponentFactoryProvider)
        .put(EssayFragment.class, essayFragmentSubcomponentFactoryProvider)
        .put(FillBlankFragment.class, fillBlankFragmentSubcomponentFactoryProvider)
        .put(HotspotFragment.class, hotspotFragmentSubcomponentFactoryProvider)
        .put(MatchingFragment.class, matchingFragmentSubcomponentFactoryProvider)
        .put(NotificationListFragment.class, notificationListFragmentSubcomponentFactoryProvider)
        .put(DraftFragment.class, draftFragmentSubcomponentFactoryProvider)
        .put(ExperiencesFragment.class, experiencesFragmentSubcomponentFactoryProvider)
        .put(AddExperienceBottomSheet.class, addExperienceBottomSheetSubcomponentFactoryProvider).build();
  }
}
