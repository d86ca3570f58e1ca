package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;
import com.dratelin.MyApplication;
import com.dratelin.assignments.AssignmentsFragment;
import com.dratelin.assignments.AssignmentsFragmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.AssignmentsFragment_MembersInjector;
import com.dratelin.assignments.AssignmentsModelFactory;
import com.dratelin.assignments.AssignmentsViewModel;
import com.dratelin.calendar.AcademicCalendarViewModelFactory;
import com.dratelin.calendar.student.AcademicCalenderStudentFragment;
import com.dratelin.calendar.student.AcademicCalenderStudentFragment_MembersInjector;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherAdapter;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherFragment_MembersInjector;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherModule_ProvideViewModelFactory;
import com.dratelin.calendar.teacher.AcademicCalenderTeacherViewModel;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.mycard.MyCradRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.digitallibrary.DigitalLibraryFragment;
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory;
import com.dratelin.digitallibrary.DigitalLibraryFragmentModule_ProvideViewModelFactory;
import com.dratelin.digitallibrary.DigitalLibraryFragment_MembersInjector;
import com.dratelin.digitallibrary.DigitalLibraryViewModel;
import com.dratelin.digitallibrary.DigitalLibraryViewModelFactory;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory;
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule_ProvideStorageFactory;
import com.dratelin.home.admin.onlinenow.AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment;
import com.dratelin.home.admin.onlinenow.AdminHomeSchoolOnlineNowFragment_MembersInjector;
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment;
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment_MembersInjector;
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory;
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule_ProvideStorageFactory;
import com.dratelin.home.admin.smsusage.AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory;
import com.dratelin.mycard.MyCardFragment;
import com.dratelin.mycard.MyCardFragmentModule_ProvideViewModelFactory;
import com.dratelin.mycard.MyCardFragment_MembersInjector;
import com.dratelin.mycard.MyCardViewModel;
import com.dratelin.mycard.MyCardViewModelFactory;
import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

/**
 * Root component. Each fragment type gets a Factory that checks its argument and an Impl that
 * builds that fragment's graph. The provider fields are read with get() on every injection, so an
 * Impl never caches what it receives. Whether two get() calls return the same object is up to the
 * provider behind each field.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Final and shared by every subcomponent that needs the application, such as the digital library
   * and admin home view model factories.
   */
  private final MyApplication application;

  private Provider<String> provideDummyObjectProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<MyCradRepository> provideMyCradRepositoryProvider;

  private Provider<DigitalLibraryRepository> provideDigitalLibraryRepositoryProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<OnlineNowRepository> provideOnlineNowDaoProvider2;

  private Provider<Prefs> providePrefsProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  private Provider<Socket> provideSocketProvider;

  private Provider<LecturesRepository> provideLecturesRepositoryProvider;

  private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  /**
   * Factory for the student calendar subcomponent. A null fragment fails here, before any
   * subcomponent exists.
   */
  private final class AcademicCalenderStudentFragmentSubcomponentFactory implements FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent create(AcademicCalenderStudentFragment fragment) {
      // Rejects null at creation, so the Impl constructors and inject methods never see a null
      // fragment from this path.
      Preconditions.checkNotNull(fragment);
      return new AcademicCalenderStudentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other Impls, this one keeps no fragment field. Its view model and adapter come from
   * methods that take no fragment argument.
   */
  private final class AcademicCalenderStudentFragmentSubcomponentImpl implements FragmentBuilderModule_BindAcademicCalenderStudentFragment.AcademicCalenderStudentFragmentSubcomponent {
    private AcademicCalenderStudentFragmentSubcomponentImpl(AcademicCalenderStudentFragment fragmentParam) {
    }

    /**
     * Supertype members go in before the fragment's own fields: first the android injector, then
     * the dummy string. This order matches the class hierarchy and the pattern of every other
     * inject method here. Keep it when adding fields.
     */
    private AcademicCalenderStudentFragment injectAcademicCalenderStudentFragment(AcademicCalenderStudentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AcademicCalenderStudentFragment_MembersInjector.injectViewModel(instance, getAcademicCalenderStudentViewModel());
      AcademicCalenderStudentFragment_MembersInjector.injectAdapter(instance, getAcademicCalenderStudentAdapter());
      return instance;
    }

    @Override
    public void inject(AcademicCalenderStudentFragment fragment) {
      injectAcademicCalenderStudentFragment(fragment);
    }
  }

  /**
   * Factory for the teacher calendar subcomponent. Same null rule as the other factories.
   */
  private final class AcademicCalenderTeacherFragmentSubcomponentFactory implements FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent create(AcademicCalenderTeacherFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AcademicCalenderTeacherFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds the fragment so the module can scope the view model to it.
   */
  private final class AcademicCalenderTeacherFragmentSubcomponentImpl implements FragmentBuilderModule_BindAcademicCalenderTeacherFragment.AcademicCalenderTeacherFragmentSubcomponent {
    private final AcademicCalenderTeacherFragment fragment;

    private AcademicCalenderTeacherFragmentSubcomponentImpl(AcademicCalenderTeacherFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * Returns a new factory on every call, with the lectures, calendar and prefs dependencies
     * fetched again each time.
     */
    private AcademicCalendarViewModelFactory getAcademicCalendarViewModelFactory() {
      return new AcademicCalendarViewModelFactory(provideLecturesRepositoryProvider.get(),provideCalendarRepositoryProvider.get(),providePrefsProvider.get());
    }

    /**
     * Each call goes through provideViewModel again with a fresh factory. Nothing in this class
     * reuses an earlier result.
     */
    private AcademicCalenderTeacherViewModel getAcademicCalenderTeacherViewModel() {
      return AcademicCalenderTeacherModule_ProvideViewModelFactory.provideViewModel(fragment,getAcademicCalendarViewModelFactory());
    }

    /**
     * Calls getAcademicCalenderTeacherViewModel a second time rather than reusing the view model
     * injected into the fragment. The adapter and the fragment share one view model only if
     * provideViewModel returns the same instance for the same fragment.
     */
    private AcademicCalenderTeacherAdapter getAcademicCalenderTeacherAdapter() {
      return AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory.provideAcademicCalenderTeacherAdapter(getAcademicCalenderTeacherViewModel());
    }

    /**
     * Two provideViewModel calls happen per injection: one for the field and one inside the
     * adapter getter.
     */
    private AcademicCalenderTeacherFragment injectAcademicCalenderTeacherFragment(AcademicCalenderTeacherFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AcademicCalenderTeacherFragment_MembersInjector.injectViewModel(instance, getAcademicCalenderTeacherViewModel());
      AcademicCalenderTeacherFragment_MembersInjector.injectAdapter(instance, getAcademicCalenderTeacherAdapter());
      return instance;
    }

    @Override
    public void inject(AcademicCalenderTeacherFragment fragment) {
      injectAcademicCalenderTeacherFragment(fragment);
    }
  }

  /**
   * Factory for the assignments subcomponent. A null fragment fails at creation.
   */
  private final class AssignmentsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent create(AssignmentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AssignmentsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssignmentsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAssignmentsFragment.AssignmentsFragmentSubcomponent {
    private final AssignmentsFragment fragment;

    private AssignmentsFragmentSubcomponentImpl(AssignmentsFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * Builds a new factory per call from the assignments repository and prefs.
     */
    private AssignmentsModelFactory getAssignmentsModelFactory() {
      return new AssignmentsModelFactory(provideAssignmentsRepositoryProvider.get(),providePrefsProvider.get());
    }

    private AssignmentsViewModel getAssignmentsViewModel() {
      return AssignmentsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment,getAssignmentsModelFactory());
    }

    /**
     * Prefs is fetched twice per injection: once for the field and once inside the view model
     * factory. Both calls go through the same provider.
     */
    private AssignmentsFragment injectAssignmentsFragment(AssignmentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AssignmentsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      AssignmentsFragment_MembersInjector.injectViewModel(instance, getAssignmentsViewModel());
      AssignmentsFragment_MembersInjector.injectCustomTabsIntent(instance, provideCustomTabsIntentProvider.get());
      return instance;
    }

    @Override
    public void inject(AssignmentsFragment fragment) {
      injectAssignmentsFragment(fragment);
    }
  }

  /**
   * Factory for the digital library subcomponent. A null fragment fails at creation.
   */
  private final class DigitalLibraryFragmentSubcomponentFactory implements FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent create(DigitalLibraryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DigitalLibraryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DigitalLibraryFragmentSubcomponentImpl implements FragmentBuilderModule_BindDigitalLibraryFragment.DigitalLibraryFragmentSubcomponent {
    private final DigitalLibraryFragment fragment;

    private DigitalLibraryFragmentSubcomponentImpl(DigitalLibraryFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * Passes the application and the fragment along with three repositories. Argument order must
     * follow the module method's signature, because several parameters are repositories and a swap
     * can still compile.
     */
    private DigitalLibraryViewModelFactory getDigitalLibraryViewModelFactory() {
      return DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory.provideDigitalLibraryViewModelFactory(application,fragment,provideDigitalLibraryRepositoryProvider.get(),provideAttachmentRepositoryProvider.get(),provideCoursesRepositoryProvider.get());
    }

    private DigitalLibraryViewModel getDigitalLibraryViewModel() {
      return DigitalLibraryFragmentModule_ProvideViewModelFactory.provideViewModel(fragment,getDigitalLibraryViewModelFactory());
    }

    /**
     * Only the view model is fragment-specific here. The supertype members are injected first, as
     * elsewhere.
     */
    private DigitalLibraryFragment injectDigitalLibraryFragment(DigitalLibraryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      DigitalLibraryFragment_MembersInjector.injectViewModel(instance, getDigitalLibraryViewModel());
      return instance;
    }

    @Override
    public void inject(DigitalLibraryFragment fragment) {
      injectDigitalLibraryFragment(fragment);
    }
  }

  /**
   * Factory for the card subcomponent. A null fragment fails at creation.
   */
  private final class MyCardFragmentSubcomponentFactory implements FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent create(MyCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyCardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyCardFragmentSubcomponentImpl implements FragmentBuilderModule_BindMyCardFragment.MyCardFragmentSubcomponent {
    private final MyCardFragment fragment;

    private MyCardFragmentSubcomponentImpl(MyCardFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * The card view model factory needs only the card repository.
     */
    private MyCardViewModelFactory getMyCardViewModelFactory() {
      return new MyCardViewModelFactory(provideMyCradRepositoryProvider.get());
    }

    private MyCardViewModel getMyCardViewModel() {
      return MyCardFragmentModule_ProvideViewModelFactory.provideViewModel(fragment,getMyCardViewModelFactory());
    }

    /**
     * This fragment has an extra supertype step, so the dummy provider is read twice: once for
     * BaseFragment and once for BaseBindingFragment. Each get() is a separate request to the
     * provider.
     */
    private MyCardFragment injectMyCardFragment(MyCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      MyCardFragment_MembersInjector.injectViewModel(instance, getMyCardViewModel());
      return instance;
    }

    @Override
    public void inject(MyCardFragment fragment) {
      injectMyCardFragment(fragment);
    }
  }

  /**
   * Factory for the online-now admin subcomponent. A null fragment fails at creation.
   */
  private final class AdminHomeSchoolOnlineNowFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent create(AdminHomeSchoolOnlineNowFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolOnlineNowFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AdminHomeSchoolOnlineNowFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolOnlineNowFragment.AdminHomeSchoolOnlineNowFragmentSubcomponent {
    private final AdminHomeSchoolOnlineNowFragment fragment;

    private AdminHomeSchoolOnlineNowFragmentSubcomponentImpl(AdminHomeSchoolOnlineNowFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * Seven constructor arguments in a fixed order. The SMS usage Impl builds an identical
     * factory, so a change to the constructor has to be made in both places.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(application,provideUserRepositoryProvider.get(),provideHomeRepositoryProvider.get(),providePrefsProvider.get(),provideSocketProvider.get(),provideSwitchSchoolsRepositoryProvider.get(),provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeOnlineNowFragmentModule_ProvideViewModelFactory.provideViewModel(fragment,getAdminHomeViewModelFactory());
    }

    /**
     * A new Storage is made for the fragment on each call.
     */
    private Storage getStorage() {
      return AdminHomeOnlineNowFragmentModule_ProvideStorageFactory.provideStorage(fragment);
    }

    /**
     * Each Screenshot is built on its own new Storage from getStorage, so two Screenshot calls
     * never share one through this method.
     */
    private Screenshot getScreenshot() {
      return AdminHomeOnlineNowFragmentModule_ProvideScreenshotFactory.provideScreenshot(getStorage());
    }

    /**
     * The view model goes in before the screenshot. Neither depends on the other, so swapping them
     * changes only the order of the provider calls.
     */
    private AdminHomeSchoolOnlineNowFragment injectAdminHomeSchoolOnlineNowFragment(
        AdminHomeSchoolOnlineNowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AdminHomeSchoolOnlineNowFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      AdminHomeSchoolOnlineNowFragment_MembersInjector.injectScreenshot(instance, getScreenshot());
      return instance;
    }

    @Override
    public void inject(AdminHomeSchoolOnlineNowFragment fragment) {
      injectAdminHomeSchoolOnlineNowFragment(fragment);
    }
  }

  /**
   * Mirrors the online-now Impl but uses the SMS usage module's providers. No Factory for this
   * subcomponent appears in this class; the Impl's constructor is private to this component.
   */
  private final class AdminHomeSchoolSmsUsageFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent {
    private final AdminHomeSchoolSmsUsageFragment fragment;

    private AdminHomeSchoolSmsUsageFragmentSubcomponentImpl(AdminHomeSchoolSmsUsageFragment fragmentParam) {
      this.fragment = fragmentParam;
    }

    /**
     * Same seven arguments, in the same order, as the online-now factory. Keep the two in step.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(application,provideUserRepositoryProvider.get(),provideHomeRepositoryProvider.get(),providePrefsProvider.get(),provideSocketProvider.get(),provideSwitchSchoolsRepositoryProvider.get(),provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory.provideViewModel(fragment,getAdminHomeViewModelFactory());
    }

    /**
     * A new Storage per call, provided by the SMS usage module rather than the online-now one.
     */
    private Storage getStorage() {
      return AdminHomeSmsUsageFragmentModule_ProvideStorageFactory.provideStorage(fragment);
    }

    /**
     * The Screenshot wraps the new Storage returned by getStorage on this call.
     */
    private Screenshot getScreenshot() {
      return AdminHomeSmsUsageFragmentModule_ProvideScreenshotFactory.provideScreenshot(getStorage());
    }

    /**
     * Same injection order as the other admin fragment: supertype members first, then the view
     * model, then the screenshot.
     */
    private AdminHomeSchoolSmsUsageFragment injectAdminHomeSchoolSmsUsageFragment(
        AdminHomeSchoolSmsUsageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AdminHomeSchoolSmsUsageFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      AdminHomeSchoolSmsUsageFragment_MembersInjector.injectScreenshot(instance, getScreenshot());
      return instance;
    }

    @Override
    public void inject(AdminHomeSchoolSmsUsageFragment fragment) {
      injectAdminHomeSchoolSmsUsageFragment(fragment);
    }
  }
}
