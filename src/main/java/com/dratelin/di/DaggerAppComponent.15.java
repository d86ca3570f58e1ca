package com.dratelin.di;

import com.calrolix.behaviours.BehavioursViewModelFactory;
import com.calrolix.behaviours.behaviourdetails.BehaviourDetailsFragment;
import com.calrolix.behaviours.student.BehavioursStudentAdapter;
import com.calrolix.behaviours.student.BehavioursStudentFragment;
import com.calrolix.behaviours.student.BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory;
import com.calrolix.behaviours.student.BehavioursStudentFragmentModule_ProvideViewModelFactory;
import com.calrolix.behaviours.student.BehavioursStudentFragment_MembersInjector;
import com.calrolix.behaviours.student.BehavioursStudentViewModel;
import com.calrolix.behaviours.teacher.BehavioursTeacherAdapter;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragmentModule_ProvideViewModelFactory;
import com.calrolix.behaviours.teacher.BehavioursTeacherFragment_MembersInjector;
import com.calrolix.behaviours.teacher.BehavioursTeacherViewModel;
import com.dratelin.asessments.AssessmentsFragment;
import com.dratelin.asessments.AssessmentsFragmentModule_ProvideViewModelFactory;
import com.dratelin.asessments.AssessmentsFragment_MembersInjector;
import com.dratelin.asessments.AssessmentsModelFactory;
import com.dratelin.asessments.AssessmentsViewModel;
import com.dratelin.attendance.AttendanceFragment;
import com.dratelin.calendar.AcademicCalendarViewModelFactory;
import com.dratelin.calendar.student.AcademicCalenderStudentAdapter;
import com.dratelin.calendar.student.AcademicCalenderStudentFragment;
import com.dratelin.calendar.student.AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory;
import com.dratelin.calendar.student.AcademicCalenderStudentModule_ProvideViewModelFactory;
import com.dratelin.calendar.student.AcademicCalenderStudentViewModel;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory;
import com.dratelin.data.repositories.behaviours.BehavioursRepository;
import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;
import com.dratelin.discussionrooms.DiscussionsViewModelFactory;
import com.dratelin.discussionrooms.student.StudentDiscussionAdapter;
import com.dratelin.discussionrooms.student.StudentDiscussionFragment;
import com.dratelin.discussionrooms.student.StudentDiscussionFragment_MembersInjector;
import com.dratelin.discussionrooms.student.StudentDiscussionViewModel;
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory;
import com.dratelin.discussionrooms.student.StudentDiscussionsFragmentModule_ProvideViewModelFactory;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionAdapter;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment_MembersInjector;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionViewModel;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory;
import com.dratelin.discussionrooms.teacher.TeacherDiscussionsFragmentModule_ProvideViewModelFactory;
import com.dratelin.weeklyplan.WeeklyPlanFragment;
import com.dratelin.weeklyplan.WeeklyPlanFragmentModule_ProvideViewModelFactory;
import com.dratelin.weeklyplan.WeeklyPlanFragment_MembersInjector;
import com.dratelin.weeklyplan.WeeklyPlanViewModel;
import com.dratelin.weeklyplan.WeeklyPlanViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands each fragment its own subcomponent and fills its injected fields.
 * Shared bindings sit in the providers below; fragment subcomponents reach them through
 * DaggerAppComponent.this, so one provider set serves every screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AssessmentsRepoistory> provideAsessmentRepositoryProvider;
  private Provider<BehavioursRepository> provideBehavioursRepositoryProvider;
  private Provider<CalendarRepository> provideCalendarRepositoryProvider;
  private Provider<CoursesRepository> provideCoursesRepositoryProvider;
  private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;
  /**
   * Read once per injection site. Fragments that take two dummy fields call get() twice, so
   * nothing here makes those two values the same object.
   */
  private Provider<String> provideDummyObjectProvider;
  private Provider<LecturesRepository> provideLecturesRepositoryProvider;
  private Provider<Prefs> providePrefsProvider;
  private Provider<WeeklyPlanRepository> provideWeeklyPlanRepositoryProvider;

  /**
   * Each factory rejects a null fragment before building a subcomponent, so a subcomponent never
   * holds a null fragment reference.
   */
  private final class AttendanceFragmentSubcomponentFactory implements FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent create(
        AttendanceFragment instance) {
      // Fails fast with a NullPointerException here instead of later inside field injection.
      Preconditions.checkNotNull(instance);
      return new AttendanceFragmentSubcomponentImpl(instance);
    }
  }

  private final class BehaviourDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent create(
        BehaviourDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BehaviourDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class BehavioursTeacherFragmentSubcomponentFactory implements FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent create(
        BehavioursTeacherFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BehavioursTeacherFragmentSubcomponentImpl(instance);
    }
  }

  private final class BehavioursStudentFragmentSubcomponentFactory implements FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent create(
        BehavioursStudentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BehavioursStudentFragmentSubcomponentImpl(instance);
    }
  }

  private final class StudentDiscussionFragmentSubcomponentFactory implements FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent create(
        StudentDiscussionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StudentDiscussionFragmentSubcomponentImpl(instance);
    }
  }

  private final class TeacherDiscussionFragmentSubcomponentFactory implements FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent create(
        TeacherDiscussionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeacherDiscussionFragmentSubcomponentImpl(instance);
    }
  }

  private final class AssessmentsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent create(
        AssessmentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AssessmentsFragmentSubcomponentImpl(instance);
    }
  }

  private final class WeeklyPlanFragmentSubcomponentFactory implements FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent create(
        WeeklyPlanFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WeeklyPlanFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Keeps no reference to its fragment: nothing injected into this screen depends on the fragment
   * instance, only on app-wide providers.
   */
  private final class BehaviourDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindBehaviourDetailsFragment.BehaviourDetailsFragmentSubcomponent {
    private BehaviourDetailsFragmentSubcomponentImpl(BehaviourDetailsFragment behaviourDetailsFragment) {

    }

    @Override
    public void inject(BehaviourDetailsFragment fragment) {
      injectBehaviourDetailsFragment(fragment);
    }

    /**
     * Steps run base class first: the Android injector, then the BaseFragment field, then the
     * BaseBindingFragment field. Reordering would let a subclass setter run before its superclass
     * state is in place.
     */
    private BehaviourDetailsFragment injectBehaviourDetailsFragment(BehaviourDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The two dummy setters each take their own get(), so they receive separate provider calls
      // rather than one shared value.
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      return instance;
    }
  }

  /**
   * The fragment is kept because the view model is obtained through it, tying the view model
   * lookup to this fragment.
   */
  private final class BehavioursTeacherFragmentSubcomponentImpl implements FragmentBuilderModule_BindBehavioursTeacherFragment.BehavioursTeacherFragmentSubcomponent {
    private final BehavioursTeacherFragment behavioursTeacherFragment;

    private BehavioursTeacherFragmentSubcomponentImpl(
        BehavioursTeacherFragment behavioursTeacherFragment) {
      this.behavioursTeacherFragment = behavioursTeacherFragment;
    }

    /**
     * Builds a new factory on every call. Both the view model step and the adapter step call this,
     * so one injection creates two factories, each with its own get() on the three providers.
     */
    private BehavioursViewModelFactory getBehavioursViewModelFactory() {
      return new BehavioursViewModelFactory(DaggerAppComponent.this.provideBehavioursRepositoryProvider.get(), DaggerAppComponent.this.provideCoursesRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    /**
     * Called twice per injection: once for the viewModel field and once inside
     * getBehavioursTeacherAdapter. Whether both receive the same view model depends on
     * provideViewModel, which is given the same fragment both times.
     */
    private BehavioursTeacherViewModel getBehavioursTeacherViewModel() {
      return BehavioursTeacherFragmentModule_ProvideViewModelFactory.provideViewModel(behavioursTeacherFragment, this.getBehavioursViewModelFactory());
    }

    /**
     * The adapter is built around a view model, so it cannot be created before
     * getBehavioursTeacherViewModel can run.
     */
    private BehavioursTeacherAdapter getBehavioursTeacherAdapter() {
      return BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory.provideBehavioursAdapter(this.getBehavioursTeacherViewModel());
    }

    @Override
    public void inject(BehavioursTeacherFragment fragment) {
      injectBehavioursTeacherFragment(fragment);
    }

    /**
     * Order matters: the Android injector and base-class field come first, then the view model,
     * then the adapter built from a view model, then prefs.
     */
    private BehavioursTeacherFragment injectBehavioursTeacherFragment(
        BehavioursTeacherFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      BehavioursTeacherFragment_MembersInjector.injectViewModel(instance, this.getBehavioursTeacherViewModel());
      BehavioursTeacherFragment_MembersInjector.injectAdapter(instance, this.getBehavioursTeacherAdapter());
      // Prefs also goes into the view model factory; the fragment gets its own get() call here.
      BehavioursTeacherFragment_MembersInjector.injectPrefs(instance, DaggerAppComponent.this.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors the teacher subcomponent with student types. The same factory, repositories and prefs
   * are used, so a change to BehavioursViewModelFactory's constructor must be made in both places.
   */
  private final class BehavioursStudentFragmentSubcomponentImpl implements FragmentBuilderModule_BindBehavioursStudentFragment.BehavioursStudentFragmentSubcomponent {
    private final BehavioursStudentFragment behavioursStudentFragment;

    private BehavioursStudentFragmentSubcomponentImpl(
        BehavioursStudentFragment behavioursStudentFragment) {
      this.behavioursStudentFragment = behavioursStudentFragment;
    }

    /**
     * A fresh factory per call; it is created twice per injection, for the view model field and
     * again for the adapter.
     */
    private BehavioursViewModelFactory getBehavioursViewModelFactory() {
      return new BehavioursViewModelFactory(DaggerAppComponent.this.provideBehavioursRepositoryProvider.get(), DaggerAppComponent.this.provideCoursesRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    /**
     * Keyed on the stored fragment, so the field and the adapter both look up their view model
     * against the same owner.
     */
    private BehavioursStudentViewModel getBehavioursStudentViewModel() {
      return BehavioursStudentFragmentModule_ProvideViewModelFactory.provideViewModel(behavioursStudentFragment, this.getBehavioursViewModelFactory());
    }

    private BehavioursStudentAdapter getBehavioursStudentAdapter() {
      return BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory.provideBehavioursAdapter(this.getBehavioursStudentViewModel());
    }

    @Override
    public void inject(BehavioursStudentFragment fragment) {
      injectBehavioursStudentFragment(fragment);
    }

    /**
     * Base-class fields first, then view model, adapter and prefs. The adapter depends on a view
     * model, so it comes after it.
     */
    private BehavioursStudentFragment injectBehavioursStudentFragment(
        BehavioursStudentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      BehavioursStudentFragment_MembersInjector.injectViewModel(instance, this.getBehavioursStudentViewModel());
      BehavioursStudentFragment_MembersInjector.injectAdapter(instance, this.getBehavioursStudentAdapter());
      BehavioursStudentFragment_MembersInjector.injectPrefs(instance, DaggerAppComponent.this.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Discussion subcomponents need only the discussion rooms repository; no prefs are injected.
   */
  private final class StudentDiscussionFragmentSubcomponentImpl implements FragmentBuilderModule_BindStudentDiscussionFragment.StudentDiscussionFragmentSubcomponent {
    private final StudentDiscussionFragment studentDiscussionFragment;

    private StudentDiscussionFragmentSubcomponentImpl(
        StudentDiscussionFragment studentDiscussionFragment) {
      this.studentDiscussionFragment = studentDiscussionFragment;
    }

    /**
     * A new factory on each call, with a fresh get() on the repository provider every time.
     */
    private DiscussionsViewModelFactory getDiscussionsViewModelFactory() {
      return new DiscussionsViewModelFactory(DaggerAppComponent.this.provideDiscussionRoomsRepositoryProvider.get());
    }

    /**
     * Called once for the field and once through getStudentDiscussionAdapter in the same
     * injection.
     */
    private StudentDiscussionViewModel getStudentDiscussionViewModel() {
      return StudentDiscussionsFragmentModule_ProvideViewModelFactory.provideViewModel(studentDiscussionFragment, this.getDiscussionsViewModelFactory());
    }

    private StudentDiscussionAdapter getStudentDiscussionAdapter() {
      return StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory.provideDiscussionAdapter(this.getStudentDiscussionViewModel());
    }

    @Override
    public void inject(StudentDiscussionFragment fragment) {
      injectStudentDiscussionFragment(fragment);
    }

    /**
     * Base-class fields come before the view model and the adapter, matching superclass-first
     * injection.
     */
    private StudentDiscussionFragment injectStudentDiscussionFragment(
        StudentDiscussionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      StudentDiscussionFragment_MembersInjector.injectViewModel(instance, this.getStudentDiscussionViewModel());
      StudentDiscussionFragment_MembersInjector.injectAdapter(instance, this.getStudentDiscussionAdapter());
      return instance;
    }
  }

  /**
   * Same wiring as the student discussion subcomponent with teacher types. Both share
   * DiscussionsViewModelFactory, so a change to its constructor affects both screens.
   */
  private final class TeacherDiscussionFragmentSubcomponentImpl implements FragmentBuilderModule_BindTeacherDiscussionFragment.TeacherDiscussionFragmentSubcomponent {
    private final TeacherDiscussionFragment teacherDiscussionFragment;

    private TeacherDiscussionFragmentSubcomponentImpl(
        TeacherDiscussionFragment teacherDiscussionFragment) {
      this.teacherDiscussionFragment = teacherDiscussionFragment;
    }

    /**
     * Each call builds a separate factory around a separate get() on the repository provider.
     */
    private DiscussionsViewModelFactory getDiscussionsViewModelFactory() {
      return new DiscussionsViewModelFactory(DaggerAppComponent.this.provideDiscussionRoomsRepositoryProvider.get());
    }

    /**
     * Reached twice per injection: directly for the field and through the adapter getter.
     */
    private TeacherDiscussionViewModel getTeacherDiscussionViewModel() {
      return TeacherDiscussionsFragmentModule_ProvideViewModelFactory.provideViewModel(teacherDiscussionFragment, this.getDiscussionsViewModelFactory());
    }

    private TeacherDiscussionAdapter getTeacherDiscussionAdapter() {
      return TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory.provideDiscussionAdapter(this.getTeacherDiscussionViewModel());
    }

    @Override
    public void inject(TeacherDiscussionFragment fragment) {
      injectTeacherDiscussionFragment(fragment);
    }

    /**
     * Injector and base field first, then view model, then the adapter that depends on a view
     * model.
     */
    private TeacherDiscussionFragment injectTeacherDiscussionFragment(
        TeacherDiscussionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      TeacherDiscussionFragment_MembersInjector.injectViewModel(instance, this.getTeacherDiscussionViewModel());
      TeacherDiscussionFragment_MembersInjector.injectAdapter(instance, this.getTeacherDiscussionAdapter());
      return instance;
    }
  }

  /**
   * This screen gets a view model but no adapter or prefs.
   */
  private final class AssessmentsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAssessmentFragment.AssessmentsFragmentSubcomponent {
    private final AssessmentsFragment assessmentsFragment;

    private AssessmentsFragmentSubcomponentImpl(AssessmentsFragment assessmentsFragment) {
      this.assessmentsFragment = assessmentsFragment;
    }

    /**
     * Builds the factory from the assessments repository provider each time it is called.
     */
    private AssessmentsModelFactory getAssessmentsModelFactory() {
      return new AssessmentsModelFactory(DaggerAppComponent.this.provideAsessmentRepositoryProvider.get());
    }

    /**
     * Called once per injection, so only one factory is made here.
     */
    private AssessmentsViewModel getAssessmentsViewModel() {
      return AssessmentsFragmentModule_ProvideViewModelFactory.provideViewModel(assessmentsFragment, this.getAssessmentsModelFactory());
    }

    @Override
    public void inject(AssessmentsFragment fragment) {
      injectAssessmentsFragment(fragment);
    }

    /**
     * The Android injector and base dummy field are set before the screen's view model.
     */
    private AssessmentsFragment injectAssessmentsFragment(AssessmentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AssessmentsFragment_MembersInjector.injectViewModel(instance, this.getAssessmentsViewModel());
      return instance;
    }
  }

  /**
   * Extends the binding base, so it takes a second dummy field, like the behaviour details screen.
   */
  private final class WeeklyPlanFragmentSubcomponentImpl implements FragmentBuilderModule_BindWeeklyPlanFragment.WeeklyPlanFragmentSubcomponent {
    private final WeeklyPlanFragment weeklyPlanFragment;

    private WeeklyPlanFragmentSubcomponentImpl(WeeklyPlanFragment weeklyPlanFragment) {
      this.weeklyPlanFragment = weeklyPlanFragment;
    }

    /**
     * A new factory per call, built around the weekly plan repository.
     */
    private WeeklyPlanViewModelFactory getWeeklyPlanViewModelFactory() {
      return new WeeklyPlanViewModelFactory(DaggerAppComponent.this.provideWeeklyPlanRepositoryProvider.get());
    }

    private WeeklyPlanViewModel getWeeklyPlanViewModel() {
      return WeeklyPlanFragmentModule_ProvideViewModelFactory.provideViewModel(weeklyPlanFragment, this.getWeeklyPlanViewModelFactory());
    }

    @Override
    public void inject(WeeklyPlanFragment fragment) {
      injectWeeklyPlanFragment(fragment);
    }

    /**
     * Order: Android injector, BaseFragment dummy, BaseBindingFragment dummy, then the view model.
     * This matches the class hierarchy from top to bottom.
     */
    private WeeklyPlanFragment injectWeeklyPlanFragment(WeeklyPlanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      // A separate get() from the one on the previous line.
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      WeeklyPlanFragment_MembersInjector.injectViewModel(instance, this.getWeeklyPlanViewModel());
      return instance;
    }
  }

  /**
   * Calendar wiring draws on three shared bindings: lectures, calendar and prefs.
   */
  private final class AcademicCalenderStudentFragmentSubcomponentImpl implements FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent {
    private final AcademicCalenderStudentFragment academicCalenderStudentFragment;

    private AcademicCalenderStudentFragmentSubcomponentImpl(
        AcademicCalenderStudentFragment academicCalenderStudentFragment) {
      this.academicCalenderStudentFragment = academicCalenderStudentFragment;
    }

    /**
     * Argument order must match the factory constructor: lectures repository, calendar repository,
     * then prefs.
     */
    private AcademicCalendarViewModelFactory getAcademicCalendarViewModelFactory() {
      return new AcademicCalendarViewModelFactory(DaggerAppComponent.this.provideLecturesRepositoryProvider.get(), DaggerAppComponent.this.provideCalendarRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    /**
     * The view model is obtained through the stored fragment, using a freshly built factory.
     */
    private AcademicCalenderStudentViewModel getAcademicCalenderStudentViewModel() {
      return AcademicCalenderStudentModule_ProvideViewModelFactory.provideViewModel(academicCalenderStudentFragment, this.getAcademicCalendarViewModelFactory());
    }

    /**
     * The adapter is built from a view model, so every call also triggers a view model lookup.
     */
    private AcademicCalenderStudentAdapter getAcademicCalenderStudentAdapter() {
      return AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory.provideAcademicCalendarAdapter(this.getAcademicCalenderStudentViewModel());
    }

    @Override
    public void inject(AcademicCalenderStudentFragment fragment) {
      injectAcademicCalenderStudentFragment(fragment);
    }
  }
}
