/*
 * Registers a Dagger Android injector for each fragment and bottom sheet type listed below, so
 * those screens receive their dependencies without building a graph themselves. For each abstract
 * method, Dagger generates at compile time a subcomponent for the return type, with the listed
 * modules installed. It also adds an entry to a class-keyed map of injector factories, which a
 * dispatching injector reads when an object asks to be injected. The methods are never called:
 * only their annotations and return types matter, and declaration order has no effect. None of the
 * methods carries a scope annotation, so each generated subcomponent is unscoped and is built anew
 * on every injection request.
 */
package com.dratelin.di

import androidx.fragment.app.Fragment

import com.calrolix.behaviours.add.AddBehaviourFragment
import com.calrolix.behaviours.add.AddBehaviourFragmentModule
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragmentModule
import com.calrolix.behaviours.student.BehavioursStudentFragment
import com.calrolix.behaviours.student.BehavioursStudentFragmentModule
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment
import com.calrolix.behaviours.teacher.BehavioursTeacherFragmentModule
import com.calrolix.vcr.add.AddVcrFragment
import com.calrolix.vcr.add.AddVcrModule
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetModule
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet
import com.calrolix.vcr.confirmvcr.VCRConfirmModule
import com.calrolix.vcr.student.VcrStudentFragment
import com.calrolix.vcr.student.VcrStudentModule
import com.calrolix.vcr.teacher.VcrTeacherFragment
import com.calrolix.vcr.teacher.VcrTeacherModule
import com.dratelin.announcements.AnnouncementsFragment
import com.dratelin.announcements.AnnouncementsFragmentModule
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.announcements.announcementsdetails.AnnouncementsDetailsFragmentModule
import com.dratelin.asessments.AssessmentsFragment
import com.dratelin.asessments.AssessmentsFragmentModule
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsModule
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment
import com.dratelin.assignments.AssignmentsFragment
import com.dratelin.assignments.AssignmentsFragmentModule
import com.dratelin.assignments.add.AddAssignmentFragment
import com.dratelin.assignments.add.AddAssignmentModule
import com.dratelin.assignments.details.AssignmentDetailsFragment
import com.dratelin.assignments.details.AssignmentDetailsFragmentModule
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule
import com.dratelin.assignments.solve.types.essaytype.EssayFragment
import com.dratelin.assignments.solve.types.essaytype.EssayFragmentModule
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragmentModule
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragmentModule
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragmentModule
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragmentModule
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragmentModule
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragmentModule
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.add.AddAttachmentFragmentModule
import com.dratelin.attendance.AttendanceFragment
import com.dratelin.attendance.AttendanceFragmentModule
import com.dratelin.attendance.advisor.EditAttendanceFragment
import com.dratelin.attendance.advisor.EditAttendanceFragmentModule
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule
import com.dratelin.attendance.teacher.TakeAttendanceFragment
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule
import com.dratelin.authentication.forgot.password.ForgetPasswordModule
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeModule
import com.dratelin.authentication.forgot.username.ForgetUserNameModule
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
import com.dratelin.calendar.add.AddEventFragment
import com.dratelin.calendar.add.AddEventModule
import com.dratelin.calendar.student.AcademicCalenderStudentFragment
import com.dratelin.calendar.student.AcademicCalenderStudentModule
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment
import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule
import com.dratelin.chat.ChatFragment
import com.dratelin.chat.ChatFragmentModule
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule
import com.dratelin.chat.users.ChatUsersFragment
import com.dratelin.chat.users.ChatUsersFragmentModule
import com.dratelin.classvisits.ClassVisitsFragment
import com.dratelin.classvisits.ClassVisitsFragmentModule
import com.dratelin.classvisits.add.AddClassVisitFragment
import com.dratelin.classvisits.add.AddClassVisitFragmentModule
import com.dratelin.courses.CoursesFragment
import com.dratelin.courses.CoursesFragmentModule
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.courses.details.CourseDetailsFragmentModule
import com.dratelin.digitallibrary.DigitalLibraryFragment
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule
import com.dratelin.discussionrooms.addpost.AddPostFragment
import com.dratelin.discussionrooms.addpost.AddPostFragmentModule
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment
import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule
import com.dratelin.discussionrooms.student.StudentDiscussionFragment
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule
import com.dratelin.eportfolio.EPortfolioFragment
import com.dratelin.eportfolio.EPortfolioFragmentModule
import com.dratelin.eportfolio.add.AddEportfolioFragment
import com.dratelin.eportfolio.add.AddEportfolioFragmentModule
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.admin.AdminHomeFragmentModule
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionFragmentModule
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticFragmentModule
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragmentModule
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragmentModule
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragmentModule
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule
import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule
import com.dratelin.home.other.OtherRolesHomeFragment
import com.dratelin.home.other.OtherRolesHomeFragmentModule
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.student.StudentHomeFragmentModule
import com.dratelin.home.teacher.TeacherHomeFragment
import com.dratelin.home.teacher.TeacherHomeFragmentModule
import com.dratelin.homelocation.HomeLocationFragment
import com.dratelin.homelocation.HomeLocationFragmentModule
import com.dratelin.mailbox.MailboxFragment
import com.dratelin.mailbox.MailboxFragmentModule
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.mailbox.details.MailboxDetailsFragmentModule
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.draft.DraftFragmentModule
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.inbox.InboxFragmentModule
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.outbox.OutboxFragmentModule
import com.dratelin.mailbox.trash.TrashFragment
import com.dratelin.mailbox.trash.TrashFragmentModule
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.fragment.MainFragmentModule
import com.dratelin.mycard.MyCardFragment
import com.dratelin.mycard.MyCardFragmentModule
import com.dratelin.notification.NotificationListFragment
import com.dratelin.notification.NotificationListFragmentModule
import com.dratelin.profile.ProfileFragment
import com.dratelin.profile.ProfileFragmentModule
import com.dratelin.profile.education.EducationFragment
import com.dratelin.profile.education.EducationFragmentModule
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.dratelin.profile.education.addEducation.AddEducationModule
import com.dratelin.profile.experiences.ExperiencesFragment
import com.dratelin.profile.experiences.ExperiencesFragmentModule
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.dratelin.profile.experiences.addExperiences.AddExperienceModule
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.personal.PersonalFragmentModule
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.dratelin.profile.personal.addcity.AddCountryCityModule
import com.dratelin.profile.skill.SkillsFragment
import com.dratelin.profile.skill.SkillsFragmentModule
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.dratelin.profile.skill.addskill.AddModifySkillModule
import com.dratelin.reportcards.ReportCardsFragment
import com.dratelin.reportcards.ReportCardsFragmentModule
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule
import com.dratelin.schedule.ScheduleFragment
import com.dratelin.schedule.ScheduleFragmentModule
import com.dratelin.schools.SchoolsFragment
import com.dratelin.schools.SchoolsFragmentModule
import com.dratelin.schools.sub.SubSchoolsFragment
import com.dratelin.schools.sub.SubSchoolsFragmentModule
import com.dratelin.settings.SettingsFragment
import com.dratelin.settings.SettingsFragmentModule
import com.dratelin.support.SupportFragment
import com.dratelin.support.SupportFragmentModule
import com.dratelin.support.add.AddSupportTicketFragment
import com.dratelin.support.add.AddSupportTicketModule
import com.dratelin.support.details.SupportDetailsFragment
import com.dratelin.support.details.SupportDetailsFragmentModule
import com.dratelin.surveys.SurveysFragment
import com.dratelin.surveys.SurveysFragmentModule
import com.dratelin.switchroles.SwitchRolesFragment
import com.dratelin.switchroles.SwitchRolesFragmentModule
import com.dratelin.switchsemester.SwitchSemesterFragment
import com.dratelin.switchsemester.SwitchSemesterFragmentModule
import com.dratelin.teacher.QuestionListFragmentModule
import com.dratelin.teacher.QuestionsListFragment
import com.dratelin.weeklyplan.WeeklyPlanFragment
import com.dratelin.weeklyplan.WeeklyPlanFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A module that creates fragment and injects dependencies.
 */
@Suppress("TooManyFunctions")
@Module
abstract class FragmentBuilderModule {

    /**
     * The subcomponent for AddBehaviourFragment installs AddBehaviourFragmentModule and inherits
     * everything else from the component that includes this module, so a dependency bound in
     * neither fails the build.
     */
    @ContributesAndroidInjector(modules = [AddBehaviourFragmentModule::class])
    abstract fun bindAddBehaviourFragment(): AddBehaviourFragment

    /**
     * The student and teacher behaviour lists are distinct classes, so each needs its own entry,
     * and neither can reuse the other's injector or module.
     */
    @ContributesAndroidInjector(modules = [BehavioursStudentFragmentModule::class])
    abstract fun bindBehavioursStudentFragment(): BehavioursStudentFragment

    /**
     * Bindings in BehaviourDetailsFragmentModule are visible only inside this subcomponent, so
     * sibling screens such as the behaviour lists cannot inject them.
     */
    @ContributesAndroidInjector(modules = [BehaviourDetailsFragmentModule::class])
    abstract fun bindBehaviourDetailsFragment(): BehaviourDetailsFragment

    /**
     * If this entry is removed, the build still passes. Injecting BehavioursTeacherFragment then
     * throws at runtime, because the dispatching injector finds no factory for its class.
     */
    @ContributesAndroidInjector(modules = [BehavioursTeacherFragmentModule::class])
    abstract fun bindBehavioursTeacherFragment(): BehavioursTeacherFragment

    /**
     * Only the class listed in modules matters to Dagger, so a module name without the Fragment
     * suffix, such as VcrStudentModule, is wired the same way.
     */
    @ContributesAndroidInjector(modules = [VcrStudentModule::class])
    abstract fun bindVcrStudentFragment(): VcrStudentFragment
  
    /**
     * VcrTeacherFragment shares no module with the student variant here, so anything both need
     * must be bound in the parent component.
     */
    @ContributesAndroidInjector(modules = [VcrTeacherModule::class])
    abstract fun bindVcrTeacherFragment(): VcrTeacherFragment

    /**
     * Entries are grouped loosely by feature, but grouping has no effect: AddAttachmentFragment is
     * wired the same wherever it is declared in this class.
     */
    @ContributesAndroidInjector(modules = [AddAttachmentFragmentModule::class])
    abstract fun bindAddAttachmentFragment(): AddAttachmentFragment

    /**
     * Each injection of AddVcrFragment builds a fresh subcomponent, so unscoped objects from
     * AddVcrModule are created anew for every instance that asks.
     */
    @ContributesAndroidInjector(modules = [AddVcrModule::class])
    abstract fun bindAddVcrFragment(): AddVcrFragment

    /**
     * AddVcrBottomSheetFragment needs its own entry because the dispatching lookup uses the
     * instance's exact runtime class, not a supertype or a related screen.
     */
    @ContributesAndroidInjector(modules = [AddVcrBottomSheetModule::class])
    abstract fun bindAddVcrBottomSheetFragment(): AddVcrBottomSheetFragment

    /**
     * VCRConfirmModule is installed only here, so its bindings reach VCRConfirmBottomSheet and no
     * other type in this list.
     */
    @ContributesAndroidInjector(modules = [VCRConfirmModule::class])
    abstract fun bindVCRConfirmBottomSheet(): VCRConfirmBottomSheet

    /**
     * Dagger ignores the method name; only the return type DiscussionDetailsFragment becomes the
     * map key.
     */
    @ContributesAndroidInjector(modules = [DiscussionDetailsFragmentModule::class])
    abstract fun bindDiscussionDetailsFragment(): DiscussionDetailsFragment

    /**
     * Discussion comments get a graph separate from the discussion details screen, even though
     * both come from the discussion rooms feature.
     */
    @ContributesAndroidInjector(modules = [DiscussionCommentsFragmentModule::class])
    abstract fun bindDiscussionCommentsFragment(): DiscussionCommentsFragment

    /**
     * Two methods returning AddDiscussionFragment would produce a duplicate class key and fail
     * compilation, so each type may appear only once in this class.
     */
    @ContributesAndroidInjector(modules = [AddDiscussionFragmentModule::class])
    abstract fun bindAddDiscussionFragment(): AddDiscussionFragment

    /**
     * TeacherDiscussionFragment's bindings come only from TeacherDiscussionsFragmentModule plus
     * the parent graph.
     */
    @ContributesAndroidInjector(modules = [TeacherDiscussionsFragmentModule::class])
    abstract fun bindTeacherDiscussionFragment(): TeacherDiscussionFragment

    /**
     * StudentDiscussionFragment and TeacherDiscussionFragment are unrelated keys here, so changing
     * one module never changes what the other screen receives.
     */
    @ContributesAndroidInjector(modules = [StudentDiscussionsFragmentModule::class])
    abstract fun bindStudentDiscussionFragment(): StudentDiscussionFragment

    /**
     * Registration alone injects nothing: SupportFragment is populated only when it requests
     * injection from the dispatching injector.
     */
    @ContributesAndroidInjector(modules = [SupportFragmentModule::class])
    abstract fun bindSupportFragment(): SupportFragment

    /**
     * SubSchoolsFragment is keyed separately from SchoolsFragment further down, and one type's
     * entry never serves the other.
     */
    @ContributesAndroidInjector(modules = [SubSchoolsFragmentModule::class])
    abstract fun bindSubSchoolsFragment(): SubSchoolsFragment

    /**
     * ChatGroupInfoFragment is one of six chat screens in this run. Each has its own module, and
     * none shares a module with another here.
     */
    @ContributesAndroidInjector(modules = [ChatGroupInfoFragmentModule::class])
    abstract fun bindChatGroupInfoFragment(): ChatGroupInfoFragment

    /**
     * A binding that ChatFragment and the other chat screens all need must live in the parent
     * component, since their subcomponents are siblings and cannot see each other.
     */
    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    abstract fun bindChatFragment(): ChatFragment

    /**
     * ChatUsersFragment receives a new subcomponent per injection, so state held in unscoped
     * objects from its module does not carry over between instances.
     */
    @ContributesAndroidInjector(modules = [ChatUsersFragmentModule::class])
    abstract fun bindChatUsersFragment(): ChatUsersFragment

    /**
     * ChatBlockedUsersFragmentModule is the only module added for the blocked-users screen.
     */
    @ContributesAndroidInjector(modules = [ChatBlockedUsersFragmentModule::class])
    abstract fun bindChatBlockedUsersFragment(): ChatBlockedUsersFragment

    /**
     * ChatMessagesFragment resolves its graph from ChatMessagesFragmentModule first and then from
     * the enclosing component's bindings.
     */
    @ContributesAndroidInjector(modules = [ChatMessagesFragmentModule::class])
    abstract fun bindChatMessagesFragment(): ChatMessagesFragment

    /**
     * ChatGroupUsersFragment is separate from ChatGroupInfoFragment above, so moving a binding
     * between their modules changes which screen can inject it.
     */
    @ContributesAndroidInjector(modules = [ChatGroupUsersFragmentModule::class])
    abstract fun bindChatGroupUsersFragment(): ChatGroupUsersFragment

    /**
     * MainFragment is wired like any other entry. Nothing in this class orders it before the home
     * or feature screens.
     */
    @ContributesAndroidInjector(modules = [MainFragmentModule::class])
    abstract fun bindMainFragment(): MainFragment

    /**
     * OtherRolesHomeFragment is the first of several home screens, each keyed by its own class
     * with a dedicated module.
     */
    @ContributesAndroidInjector(modules = [OtherRolesHomeFragmentModule::class])
    abstract fun bindOtherRolesHomeFragment(): OtherRolesHomeFragment

    /**
     * TeacherHomeFragment's module is installed only in its own subcomponent, not in those of the
     * other home screens.
     */
    @ContributesAndroidInjector(modules = [TeacherHomeFragmentModule::class])
    abstract fun bindTeacherHomeFragment(): TeacherHomeFragment

    /**
     * AdminHomeFragment and the nine admin cards that follow are independent entries, so the admin
     * home's module bindings are not visible inside the card fragments.
     */
    @ContributesAndroidInjector(modules = [AdminHomeFragmentModule::class])
    abstract fun bindAdminHomeFragment(): AdminHomeFragment

    /**
     * AdminHomeAllSchoolActiveUsersFragment is the first of the nine admin card entries. Each card
     * pairs with its own module.
     */
    @ContributesAndroidInjector(modules = [AdminHomeAllSchoolActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeAllSchoolActiveUsersFragment(): AdminHomeAllSchoolActiveUsersFragment

    /**
     * AdminHomeSchoolActiveUsersFragment is a different key from the all-schools variant above and
     * needs its own entry.
     */
    @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolActiveUsersFragment(): AdminHomeSchoolActiveUsersFragment

    /**
     * The ambassadors card is injected through AdminHomeSchoolAmbassadorsFragmentModule alone,
     * besides the parent graph.
     */
    @ContributesAndroidInjector(modules = [AdminHomeSchoolAmbassadorsFragmentModule::class])
    abstract fun bindAdminHomeSchoolAmbassadorsFragment(): AdminHomeSchoolAmbassadorsFragment

    /**
     * The module class name here is singular, AdminHomeSchoolActiveSectionFragmentModule, while
     * the fragment is AdminHomeSchoolActiveSectionsFragment. Only the imported class reference has
     * to match.
     */
    @ContributesAndroidInjector(modules = [AdminHomeSchoolActiveSectionFragmentModule::class])
    abstract fun bindAdminHomeSchoolActiveSectionsFragment(): AdminHomeSchoolActiveSectionsFragment

    /**
     * AdminHomeSchoolGroupActiveUsersFragment has its own subcomponent, separate from both other
     * active-users cards.
     */
    @ContributesAndroidInjector(modules = [AdminHomeSchoolGroupActiveUsersFragmentModule::class])
    abstract fun bindAdminHomeSchoolGroupActiveUsersFragment(): AdminHomeSchoolGroupActiveUsersFragment

    /**
     * AdminHomeOnlineNowFragmentModule serves AdminHomeSchoolOnlineNowFragment, and the two
     * classes are linked only by this annotation.
     */
    @ContributesAndroidInjector(modules = [AdminHomeOnlineNowFragmentModule::class])
    abstract fun bindAdminHomeSchoolOnlineNowFragment(): AdminHomeSchoolOnlineNowFragment

    /**
     * AdminHomeSchoolSmsUsageFragment receives bindings from AdminHomeSmsUsageFragmentModule, and
     * no other entry installs that module.
     */
    @ContributesAndroidInjector(modules = [AdminHomeSmsUsageFragmentModule::class])
    abstract fun bindAdminHomeSchoolSmsUsageFragment(): AdminHomeSchoolSmsUsageFragment

    /**
     * The week-absences card is built like the other admin cards: one module, no scope, a new
     * graph per injection.
     */
    @ContributesAndroidInjector(modules = [AdminHomeWeekAbsencesFragmentModule::class])
    abstract fun bindAdminHomeSchoolWeekAbsencesFragment(): AdminHomeSchoolWeekAbsencesFragment

    /**
     * AdminHomeContentStatisticsFragment is the ninth and last admin card entry.
     */
    @ContributesAndroidInjector(modules = [AdminHomeContentStatisticFragmentModule::class])
    abstract fun bindAdminHomeContentStatisticsFragment(): AdminHomeContentStatisticsFragment

    /**
     * StudentHomeFragment completes the home screens. Its module is independent of the teacher,
     * admin and other-roles home modules.
     */
    @ContributesAndroidInjector(modules = [StudentHomeFragmentModule::class])
    abstract fun bindStudentHomeFragment(): StudentHomeFragment

    /**
     * AnnouncementsFragment and its details screen are separate keys, so data passed between them
     * cannot flow through these subcomponents.
     */
    @ContributesAndroidInjector(modules = [AnnouncementsFragmentModule::class])
    abstract fun bindAnnouncementsFragment(): AnnouncementsFragment

    /**
     * AnnouncementDetailsFragment uses AnnouncementsDetailsFragmentModule. Names differ slightly,
     * but only the class reference counts.
     */
    @ContributesAndroidInjector(modules = [AnnouncementsDetailsFragmentModule::class])
    abstract fun bindAnnouncementDetailsFragment(): AnnouncementDetailsFragment

    /**
     * AttendanceFragment is the first of four attendance-related entries, each with a distinct
     * module.
     */
    @ContributesAndroidInjector(modules = [AttendanceFragmentModule::class])
    abstract fun bindAttendanceFragment(): AttendanceFragment

    /**
     * EditAttendanceFragment does not inherit AttendanceFragment's bindings, because its
     * subcomponent is a sibling, not a child, of that screen's.
     */
    @ContributesAndroidInjector(modules = [EditAttendanceFragmentModule::class])
    abstract fun bindEditAttendanceFragment(): EditAttendanceFragment

    /**
     * The attachment bottom sheet for attendance is keyed by
     * AttendanceAttachmentBottomSheetFragment, and the method name plays no part in the key.
     */
    @ContributesAndroidInjector(modules = [AttendanceAttachmentModule::class])
    abstract fun bindAttendanceAttachmentFragment(): AttendanceAttachmentBottomSheetFragment

    /**
     * ProfileFragment's subcomponent contains ProfileFragmentModule only. Education, experience,
     * skill and personal screens further down have their own entries.
     */
    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    abstract fun bindProfileFragment(): ProfileFragment

    /**
     * TakeAttendanceFragment is keyed separately from EditAttendanceFragment, so the two
     * attendance editors never share a generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [TakeAttendanceFragmentModule::class])
    abstract fun bindTakeAttendanceFragment(): TakeAttendanceFragment

    /**
     * ScheduleFragment gets an unscoped graph from ScheduleFragmentModule and the parent
     * component.
     */
    @ContributesAndroidInjector(modules = [ScheduleFragmentModule::class])
    abstract fun bindScheduleFragment(): ScheduleFragment

    /**
     * AddClassVisitFragment is declared before ClassVisitsFragment, which is harmless because
     * declaration order has no effect in a Dagger module.
     */
    @ContributesAndroidInjector(modules = [AddClassVisitFragmentModule::class])
    abstract fun bindAddClassVisitFragment(): AddClassVisitFragment

    /**
     * The student and teacher academic calendars are separate classes and need one entry each.
     */
    @ContributesAndroidInjector(modules = [AcademicCalenderStudentModule::class])
    abstract fun bindAcademicCalenderStudentFragment(): AcademicCalenderStudentFragment

    /**
     * AcademicCalenderTeacherFragment uses AcademicCalenderTeacherModule, installed nowhere else
     * here.
     */
    @ContributesAndroidInjector(modules = [AcademicCalenderTeacherModule::class])
    abstract fun bindAcademicCalenderTeacherFragment(): AcademicCalenderTeacherFragment

    /**
     * AddEventFragment's module supplies bindings only to the add-event screen.
     */
    @ContributesAndroidInjector(modules = [AddEventModule::class])
    abstract fun bindAddEventFragment(): AddEventFragment

    /**
     * ClassVisitsFragment is the list counterpart of AddClassVisitFragment above. Each has its own
     * key and module.
     */
    @ContributesAndroidInjector(modules = [ClassVisitsFragmentModule::class])
    abstract fun bindClassVisitsFragment(): ClassVisitsFragment

    /**
     * CoursesFragment and CourseDetailsFragment are independent entries with separate modules.
     */
    @ContributesAndroidInjector(modules = [CoursesFragmentModule::class])
    abstract fun bindCoursesFragment(): CoursesFragment

    /**
     * CourseDetailsFragment's bindings are not reachable from CoursesFragment, because each
     * subcomponent only sees its own modules plus the parent.
     */
    @ContributesAndroidInjector(modules = [CourseDetailsFragmentModule::class])
    abstract fun bindCourseDetailsFragment(): CourseDetailsFragment

    /**
     * AssessmentsFragment uses AssessmentsFragmentModule. The method name does not affect the
     * generated key.
     */
    @ContributesAndroidInjector(modules = [AssessmentsFragmentModule::class])
    abstract fun bindAssessmentFragment(): AssessmentsFragment

    /**
     * Only the return type matters: this entry registers AssessmentsDetailsFragment with
     * AssessmentDetailsModule, regardless of what the method is called.
     */
    @ContributesAndroidInjector(modules = [AssessmentDetailsModule::class])
    abstract fun bindAssessmentsDetailsActivity(): AssessmentsDetailsFragment

    /**
     * SwitchRolesFragment is registered like any other screen. Nothing here ties its injection to
     * the home screens' entries.
     */
    @ContributesAndroidInjector(modules = [SwitchRolesFragmentModule::class])
    abstract fun bindSwitchRolesFragment(): SwitchRolesFragment

    /**
     * AssignmentsFragment starts the assignment group, which includes add, details, solve and the
     * seven question-type screens.
     */
    @ContributesAndroidInjector(modules = [AssignmentsFragmentModule::class])
    abstract fun bindAssignmentsFragment(): AssignmentsFragment

    /**
     * AssignmentDetailsFragment's graph is built from AssignmentDetailsFragmentModule and the
     * parent, apart from the solve flow.
     */
    @ContributesAndroidInjector(modules = [AssignmentDetailsFragmentModule::class])
    abstract fun bindAssignmentDetailsFragment(): AssignmentDetailsFragment

    /**
     * SolveAssignmentFragment's module is not installed in the question-type entries below, so
     * those screens cannot inject its bindings through their own subcomponents.
     */
    @ContributesAndroidInjector(modules = [SolveAssignmentFragmentModule::class])
    abstract fun bindSolveAssignmentFragment(): SolveAssignmentFragment

    /**
     * The question-type entries install two modules each: a type-specific one and
     * BaseQuestionTypeFragmentModule. Both sets of bindings are visible in one graph, so the two
     * must not bind the same key, as Dagger rejects duplicate bindings in a single component.
     */
    @ContributesAndroidInjector(modules = [EssayFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindEssayFragment(): EssayFragment

    /**
     * This entry is keyed by Fragment itself. The dispatching lookup matches the exact runtime
     * class, so EssayFragment and the other question types are served by their own entries, not
     * this one.
     */
    @ContributesAndroidInjector(modules = [BaseQuestionTypeFragmentModule::class])
    abstract fun bindBaseQuestionTypeFragment(): Fragment

    /**
     * FillBlankFragment gets its own copy of the shared question-type bindings. Separate
     * subcomponents mean those objects are not shared with EssayFragment or the rest.
     */
    @ContributesAndroidInjector(modules = [FillBlankFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindFillBlankFragment(): FillBlankFragment

    /**
     * HotspotFragment follows the same two-module pattern: HotspotFragmentModule plus
     * BaseQuestionTypeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [HotspotFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindHotspotFragment(): HotspotFragment

    /**
     * MatchingFragment combines MatchingFragmentModule with the shared base module, so a key
     * needed by every question type can be bound once in the base.
     */
    @ContributesAndroidInjector(modules = [MatchingFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindMatchingFragment(): MatchingFragment

    /**
     * MultipleSelectFragment and MultipleChoiceFragment are separate keys, though both take the
     * same shared base module.
     */
    @ContributesAndroidInjector(modules = [MultipleSelectFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindMultipleSelectFragment(): MultipleSelectFragment

    /**
     * The module list spans several lines only for formatting. It installs
     * MultipleChoiceFragmentModule and the shared base module, like the other question types.
     */
    @ContributesAndroidInjector(modules = [
            MultipleChoiceFragmentModule::class,
            BaseQuestionTypeFragmentModule::class
    ])
    /**
     * MultipleChoiceFragment, the return type, is the class key for this entry.
     */
    abstract fun bindMultipleChoiceFragment(): MultipleChoiceFragment

    /**
     * TrueFalseFragment is the seventh question type. Counting the Fragment entry,
     * BaseQuestionTypeFragmentModule is installed in eight subcomponents here.
     */
    @ContributesAndroidInjector(modules = [TrueFalseFragmentModule::class, BaseQuestionTypeFragmentModule::class])
    abstract fun bindTrueFalseFragment(): TrueFalseFragment

    /**
     * MailboxFragment and its four folder screens below are separate keys, so the mailbox module's
     * bindings do not reach inbox, outbox, trash or drafts.
     */
    @ContributesAndroidInjector(modules = [MailboxFragmentModule::class])
    abstract fun bindMailboxFragment(): MailboxFragment

    /**
     * InboxFragment gets InboxFragmentModule only, besides the parent graph.
     */
    @ContributesAndroidInjector(modules = [InboxFragmentModule::class])
    abstract fun bindInboxFragment(): InboxFragment

    /**
     * OutboxFragment is independent of InboxFragment. A binding both need belongs in the parent
     * component.
     */
    @ContributesAndroidInjector(modules = [OutboxFragmentModule::class])
    abstract fun bindOutboxFragment(): OutboxFragment

    /**
     * TrashFragment's module is installed in no other entry.
     */
    @ContributesAndroidInjector(modules = [TrashFragmentModule::class])
    abstract fun bindTrashFragment(): TrashFragment

    /**
     * DraftFragment is registered under its own class, and the method name has no effect on the
     * key.
     */
    @ContributesAndroidInjector(modules = [DraftFragmentModule::class])
    abstract fun bindDraftFragmentFragment(): DraftFragment

    /**
     * MailboxDetailsFragment is wired separately from the folder screens that open it.
     */
    @ContributesAndroidInjector(modules = [MailboxDetailsFragmentModule::class])
    abstract fun bindMailboxDetailsFragment(): MailboxDetailsFragment

    /**
     * AddAssignmentFragment uses AddAssignmentModule, declared after the question types. Order in
     * this class is irrelevant.
     */
    @ContributesAndroidInjector(modules = [AddAssignmentModule::class])
    abstract fun bindAAddAssignmentFragment(): AddAssignmentFragment

    /**
     * EPortfolioFragment is the list entry of the e-portfolio group. Add and details screens have
     * their own entries.
     */
    @ContributesAndroidInjector(modules = [EPortfolioFragmentModule::class])
    abstract fun bindEPortfolioFragment(): EPortfolioFragment

    /**
     * AddEportfolioFragment cannot see EPortfolioFragmentModule bindings, since sibling
     * subcomponents share only the parent.
     */
    @ContributesAndroidInjector(modules = [AddEportfolioFragmentModule::class])
    abstract fun bindAddEportfolioFragment(): AddEportfolioFragment

    /**
     * EducationFragment is a profile sub-screen with its own graph, separate from
     * ProfileFragment's.
     */
    @ContributesAndroidInjector(modules = [EducationFragmentModule::class])
    abstract fun bindEducationFragment(): EducationFragment

    /**
     * WeeklyPlanFragment is injected through WeeklyPlanFragmentModule.
     */
    @ContributesAndroidInjector(modules = [WeeklyPlanFragmentModule::class])
    abstract fun bindWeeklyPlanFragment(): WeeklyPlanFragment

    /**
     * QuestionsListFragment pairs with QuestionListFragmentModule, and the singular module name
     * has no bearing on the wiring.
     */
    @ContributesAndroidInjector(modules = [QuestionListFragmentModule::class])
    abstract fun bindQuestionsListFragment(): QuestionsListFragment

    /**
     * ReportCardsFragment and ReportCardDetailsFragment, further down, are independent entries.
     */
    @ContributesAndroidInjector(modules = [ReportCardsFragmentModule::class])
    abstract fun bindReportCardsFragment(): ReportCardsFragment

    /**
     * AddEducationBottomSheet has a key distinct from EducationFragment, so its module is not
     * visible to the list screen.
     */
    @ContributesAndroidInjector(modules = [AddEducationModule::class])
    abstract fun bindAddEducationBottomSheet(): AddEducationBottomSheet

    /**
     * SurveysFragment is registered with SurveysFragmentModule, and the method name does not alter
     * the key.
     */
    @ContributesAndroidInjector(modules = [SurveysFragmentModule::class])
    abstract fun bindSurveysFragmentFragment(): SurveysFragment

    /**
     * EPortfolioDetailsFragment completes the e-portfolio group with its own module.
     */
    @ContributesAndroidInjector(modules = [EPortfolioDetailsFragmentModule::class])
    abstract fun bindEPortfolioDetailsFragment(): EPortfolioDetailsFragment

    /**
     * ExperiencesFragment and AddExperienceBottomSheet each need an entry, because the lookup
     * never falls back to a related class.
     */
    @ContributesAndroidInjector(modules = [ExperiencesFragmentModule::class])
    abstract fun bindExperiencesFragment(): ExperiencesFragment

    /**
     * AddExperienceModule is installed only for the add-experience bottom sheet.
     */
    @ContributesAndroidInjector(modules = [AddExperienceModule::class])
    abstract fun bindAddExperienceBottomSheet(): AddExperienceBottomSheet

    /**
     * SkillsFragment's graph is separate from AddModifySkillBottomSheet's, even though one opens
     * the other.
     */
    @ContributesAndroidInjector(modules = [SkillsFragmentModule::class])
    abstract fun bindSkillsFragment(): SkillsFragment

    /**
     * AddModifySkillBottomSheet is injected with AddModifySkillModule plus the parent bindings.
     */
    @ContributesAndroidInjector(modules = [AddModifySkillModule::class])
    abstract fun bindAddModifySkillBottomSheet(): AddModifySkillBottomSheet

    /**
     * ReportCardDetailsFragment is keyed by its own class, apart from the report card list.
     */
    @ContributesAndroidInjector(modules = [ReportCardDetailsFragmentModule::class])
    abstract fun bindReportCardDetailsFragment(): ReportCardDetailsFragment

    /**
     * AddCountryCityBottomSheet belongs with PersonalFragment in the profile group, yet gets an
     * unrelated subcomponent.
     */
    @ContributesAndroidInjector(modules = [AddCountryCityModule::class])
    abstract fun bindAddCountryCityBottomSheet(): AddCountryCityBottomSheet

    /**
     * SwitchSemesterFragment is registered independently of SwitchRolesFragment, with no shared
     * module.
     */
    @ContributesAndroidInjector(modules = [SwitchSemesterFragmentModule::class])
    abstract fun bindSwitchSemesterFragment(): SwitchSemesterFragment

    /**
     * PersonalFragment's module supplies only this screen, not the country and city bottom sheet.
     */
    @ContributesAndroidInjector(modules = [PersonalFragmentModule::class])
    abstract fun bindPersonalFragment(): PersonalFragment

    /**
     * This entry's key is SchoolsFragment, whatever the method is called.
     */
    @ContributesAndroidInjector(modules = [SchoolsFragmentModule::class])
    abstract fun bindSwitchSchoolsFragment(): SchoolsFragment

    /**
     * MyCardFragment receives bindings from MyCardFragmentModule and the parent graph.
     */
    @ContributesAndroidInjector(modules = [MyCardFragmentModule::class])
    abstract fun bindMyCardFragment(): MyCardFragment

    /**
     * DigitalLibraryFragment is a standalone entry with one module.
     */
    @ContributesAndroidInjector(modules = [DigitalLibraryFragmentModule::class])
    abstract fun bindDigitalLibraryFragment(): DigitalLibraryFragment

    /**
     * SupportDetailsFragment and AddSupportTicketFragment below are separate from SupportFragment,
     * each with its own module.
     */
    @ContributesAndroidInjector(modules = [SupportDetailsFragmentModule::class])
    abstract fun bindSupportDetailsFragment(): SupportDetailsFragment

    /**
     * AddSupportTicketFragment's module is installed nowhere else here.
     */
    @ContributesAndroidInjector(modules = [AddSupportTicketModule::class])
    abstract fun bindAddSupportTicketFragment(): AddSupportTicketFragment

    /**
     * AddPostFragment belongs to the discussion rooms feature but sits apart from its other
     * entries, which has no effect on wiring.
     */
    @ContributesAndroidInjector(modules = [AddPostFragmentModule::class])
    abstract fun bindAddPostFragment(): AddPostFragment

    /**
     * NotificationListFragment is built per injection from NotificationListFragmentModule.
     */
    @ContributesAndroidInjector(modules = [NotificationListFragmentModule::class])
    abstract fun bindNotificationListFragment(): NotificationListFragment

    /**
     * SettingsFragment uses SettingsFragmentModule only.
     */
    @ContributesAndroidInjector(modules = [SettingsFragmentModule::class])
    abstract fun bindSettingsFragment(): SettingsFragment

    /**
     * ForgotPasswordBottomSheet, ForgotUsernameBottomSheet and VerificationCodeBottomSheet are
     * three independent entries with no shared module.
     */
    @ContributesAndroidInjector(modules = [ForgetPasswordModule::class])
    abstract fun bindForgotPasswordBottomSheet(): ForgotPasswordBottomSheet

    /**
     * ForgotUsernameBottomSheet is injected through ForgetUserNameModule. Only the class reference
     * has to match the import.
     */
    @ContributesAndroidInjector(modules = [ForgetUserNameModule::class])
    abstract fun bindForgotUsernameBottomSheet(): ForgotUsernameBottomSheet

    /**
     * VerificationCodeBottomSheet's bindings come from VerificationCodeModule alone, besides the
     * parent component.
     */
    @ContributesAndroidInjector(modules = [VerificationCodeModule::class])
    abstract fun bindVerificationCodeBottomSheet(): VerificationCodeBottomSheet

    /**
     * This entry registers HomeLocationFragment. The method name plays no role in the generated
     * key.
     */
    @ContributesAndroidInjector(modules = [HomeLocationFragmentModule::class])
    abstract fun bindHomeLocationActivityActivity(): HomeLocationFragment

}
