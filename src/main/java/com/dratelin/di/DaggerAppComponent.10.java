package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;
import com.calrolix.vcr.VcrFragment_MembersInjector;
import com.calrolix.vcr.VcrViewModelFactory;
import com.calrolix.vcr.add.AddVcrFragment;
import com.calrolix.vcr.add.AddVcrFragmentArgs;
import com.calrolix.vcr.add.AddVcrFragment_MembersInjector;
import com.calrolix.vcr.add.AddVcrModule_ProvideAddVcrFragmentArgsFactory;
import com.calrolix.vcr.add.AddVcrModule_ProvideViewModelFactory;
import com.calrolix.vcr.add.AddVcrViewModel;
import com.calrolix.vcr.add.AddVcrViewModelFactory;
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet;
import com.calrolix.vcr.confirmvcr.VCRConfirmBottomSheet_MembersInjector;
import com.calrolix.vcr.confirmvcr.VCRConfirmModule_ProvideVcrViewModelFactoryFactory;
import com.calrolix.vcr.confirmvcr.VCRConfirmModule_ProvideViewModelFactory;
import com.calrolix.vcr.confirmvcr.VCRConfirmViewModel;
import com.calrolix.vcr.student.VcrStudentAdapter;
import com.calrolix.vcr.student.VcrStudentFragment;
import com.calrolix.vcr.student.VcrStudentFragment_MembersInjector;
import com.calrolix.vcr.student.VcrStudentModule_ProvideVcrAdapterFactory;
import com.calrolix.vcr.student.VcrStudentModule_ProvideViewModelFactory;
import com.calrolix.vcr.student.VcrStudentViewModel;
import com.calrolix.vcr.teacher.VcrTeacherAdapter;
import com.calrolix.vcr.teacher.VcrTeacherFragment;
import com.calrolix.vcr.teacher.VcrTeacherModule_ProvideVcrAdapterFactory;
import com.calrolix.vcr.teacher.VcrTeacherModule_ProvideViewModelFactory;
import com.calrolix.vcr.teacher.VcrTeacherViewModel;
import com.dratelin.MyApplication;
import com.dratelin.calendar.add.AddEventFragment;
import com.dratelin.calendar.add.AddEventFragmentArgs;
import com.dratelin.calendar.add.AddEventFragment_MembersInjector;
import com.dratelin.calendar.add.AddEventModule_ProvideAddEventFragmentArgsFactory;
import com.dratelin.calendar.add.AddEventModule_ProvideViewModelFactory;
import com.dratelin.calendar.add.AddEventViewModel;
import com.dratelin.calendar.add.AddEventViewModelFactory;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.models.switchschools.School;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;
import com.dratelin.schools.sub.SubSchoolsFragment;
import com.dratelin.schools.sub.SubSchoolsFragmentModule_ProvideSchoolsFactory;
import com.dratelin.schools.sub.SubSchoolsFragmentModule_ProvideViewModelFactory;
import com.dratelin.schools.sub.SubSchoolsFragment_MembersInjector;
import com.dratelin.schools.sub.SubSchoolsViewModel;
import com.dratelin.schools.sub.SubSchoolsViewModelFactory;
import com.dratelin.support.SupportFragment;
import com.dratelin.support.SupportFragmentModule_ProvideViewModelFactory;
import com.dratelin.support.SupportFragment_MembersInjector;
import com.dratelin.support.SupportViewModel;
import com.dratelin.support.SupportViewModelFactory;
import com.dratelin.support.details.SupportDetailsFragment;
import com.dratelin.support.details.SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory;
import com.dratelin.support.details.SupportDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.support.details.SupportDetailsFragment_MembersInjector;
import com.dratelin.support.details.SupportDetailsViewModel;
import com.dratelin.support.details.SupportDetailsViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * Implements AppComponent by wiring each fragment's dependencies through one subcomponent class
 * per fragment type. The provider fields below are not final, so they must be assigned before any
 * subcomponent runs an injection. Each one is read with get() at injection time, not when the
 * subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<String> provideDummyObjectProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  private Provider<VcrRepository> provideVcrRepositoryProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<LecturesRepository> provideLecturesRepositoryProvider;

  private Provider<CalendarRepository> provideCalendarRepositoryProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  /**
   * The application instance is handed straight to the support-details view-model factory. It is
   * the only dependency that is not reached through a provider.
   */
  private final MyApplication application;

  /**
   * Builds a new subcomponent for each SubSchoolsFragment. Creation and injection are separate
   * steps, so the fragment passed here is the one whose arguments feed the view model.
   */
  private final class SubSchoolsFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent create(
        SubSchoolsFragment fragment) {
      // A null fragment throws a NullPointerException here rather than later, inside a module
      // method.
      Preconditions.checkNotNull(fragment);
      return new SubSchoolsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds the fragment that was passed at creation. The schools list and view model are derived
   * from that fragment, not from the instance given to inject.
   */
  private final class SubSchoolsFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent {
    private final SubSchoolsFragment fragment;

    private SubSchoolsFragmentSubcomponentImpl(SubSchoolsFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Each call builds a new factory and calls get() on every provider again. Whether those calls
     * share instances depends on each provider's own scope.
     */
    private SubSchoolsViewModelFactory getSubSchoolsViewModelFactory() {
      return new SubSchoolsViewModelFactory(
          provideSwitchSchoolsRepositoryProvider.get(), getListOfSchool(), providePrefsProvider.get());
    }

    /**
     * The schools list is taken from the fragment on every call. It must already be readable from
     * the fragment when injection runs.
     */
    private List<School> getListOfSchool() {
      return SubSchoolsFragmentModule_ProvideSchoolsFactory.provideSchools(fragment);
    }

    private SubSchoolsViewModel getSubSchoolsViewModel() {
      return SubSchoolsFragmentModule_ProvideViewModelFactory.provideViewModel(
          fragment, getSubSchoolsViewModelFactory());
    }

    @Override
    public void inject(SubSchoolsFragment instance) {
      injectSubSchoolsFragment(instance);
    }

    /**
     * The order runs from the base classes to the subclass: the injector first, then
     * BaseFragment's member, then this fragment's view model. Later members may rely on base
     * members already being set.
     */
    private SubSchoolsFragment injectSubSchoolsFragment(SubSchoolsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      SubSchoolsFragment_MembersInjector.injectViewModel(
          instance, getSubSchoolsViewModel());
      return instance;
    }
  }

  /**
   * One subcomponent per AddEventFragment. The fragment's navigation arguments become part of its
   * view-model factory.
   */
  private final class AddEventFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent create(
        AddEventFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddEventFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddEventFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindAddEventFragment.AddEventFragmentSubcomponent {
    private final AddEventFragment fragment;

    private AddEventFragmentSubcomponentImpl(AddEventFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * The arguments are read from the fragment each time a factory is built. They must be present
     * on the fragment before inject is called.
     */
    private AddEventViewModelFactory getAddEventViewModelFactory() {
      return new AddEventViewModelFactory(
          provideCalendarRepositoryProvider.get(), provideLecturesRepositoryProvider.get(), getAddEventFragmentArgs());
    }

    private AddEventFragmentArgs getAddEventFragmentArgs() {
      return AddEventModule_ProvideAddEventFragmentArgsFactory.provideAddEventFragmentArgs(fragment);
    }

    private AddEventViewModel getAddEventViewModel() {
      return AddEventModule_ProvideViewModelFactory.provideViewModel(
          fragment, getAddEventViewModelFactory());
    }

    @Override
    public void inject(AddEventFragment instance) {
      injectAddEventFragment(instance);
    }

    /**
     * This fragment passes through three base classes, so it receives three separate dummy
     * injections, one per base class. Each comes from its own get() call, before the view model
     * and prefs are set.
     */
    private AddEventFragment injectAddEventFragment(AddEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(
          instance, provideDummyObjectProvider.get());
      BaseValidationFragment_MembersInjector.injectSetDummy5(
          instance, provideDummyObjectProvider.get());
      AddEventFragment_MembersInjector.injectViewModel(
          instance, getAddEventViewModel());
      AddEventFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per SupportDetailsFragment. Its factory also receives the fragment and the
   * application.
   */
  private final class SupportDetailsFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent create(
        SupportDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportDetailsFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindSupportDetailsFragment.SupportDetailsFragmentSubcomponent {
    private final SupportDetailsFragment fragment;

    private SupportDetailsFragmentSubcomponentImpl(SupportDetailsFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * The view-model factory comes from a module method rather than a constructor. It receives the
     * fragment, both repositories and the application.
     */
    private SupportDetailsViewModelFactory getSupportDetailsViewModelFactory() {
      return SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory.provideSupportDetailsViewModelFactory(
          fragment, provideSupportRepositoryProvider.get(), provideUserRepositoryProvider.get(), application);
    }

    private SupportDetailsViewModel getSupportDetailsViewModel() {
      return SupportDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(
          fragment, getSupportDetailsViewModelFactory());
    }

    @Override
    public void inject(SupportDetailsFragment instance) {
      injectSupportDetailsFragment(instance);
    }

    /**
     * The custom-tabs intent is fetched from its provider on each injection, after the view model
     * is set.
     */
    private SupportDetailsFragment injectSupportDetailsFragment(SupportDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(
          instance, provideDummyObjectProvider.get());
      SupportDetailsFragment_MembersInjector.injectViewModel(
          instance, getSupportDetailsViewModel());
      SupportDetailsFragment_MembersInjector.injectPrefs(
          instance, providePrefsProvider.get());
      SupportDetailsFragment_MembersInjector.injectCustomTabsIntent(
          instance, provideCustomTabsIntentProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent per SupportFragment. It only needs the support and switch-schools
   * repositories.
   */
  private final class SupportFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent create(
        SupportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindSupportFragment.SupportFragmentSubcomponent {
    private final SupportFragment fragment;

    private SupportFragmentSubcomponentImpl(SupportFragment fragment) {
      this.fragment = fragment;
    }

    private SupportViewModelFactory getSupportViewModelFactory() {
      return new SupportViewModelFactory(
          provideSupportRepositoryProvider.get(), provideSwitchSchoolsRepositoryProvider.get());
    }

    private SupportViewModel getSupportViewModel() {
      return SupportFragmentModule_ProvideViewModelFactory.provideViewModel(
          fragment, getSupportViewModelFactory());
    }

    @Override
    public void inject(SupportFragment instance) {
      injectSupportFragment(instance);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      SupportFragment_MembersInjector.injectViewModel(
          instance, getSupportViewModel());
      return instance;
    }
  }

  /**
   * One subcomponent per AddVcrFragment. It mirrors AddEvent but uses the VCR repository in place
   * of the calendar repository.
   */
  private final class AddVcrFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent create(
        AddVcrFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddVcrFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddVcrFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindAddVcrFragment.AddVcrFragmentSubcomponent {
    private final AddVcrFragment fragment;

    private AddVcrFragmentSubcomponentImpl(AddVcrFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * Reads the fragment's arguments on every call, so they must already be set before injection.
     */
    private AddVcrViewModelFactory getAddVcrViewModelFactory() {
      return new AddVcrViewModelFactory(
          provideVcrRepositoryProvider.get(), provideLecturesRepositoryProvider.get(), getAddVcrFragmentArgs());
    }

    private AddVcrFragmentArgs getAddVcrFragmentArgs() {
      return AddVcrModule_ProvideAddVcrFragmentArgsFactory.provideAddVcrFragmentArgs(fragment);
    }

    private AddVcrViewModel getAddVcrViewModel() {
      return AddVcrModule_ProvideViewModelFactory.provideViewModel(
          fragment, getAddVcrViewModelFactory());
    }

    @Override
    public void inject(AddVcrFragment instance) {
      injectAddVcrFragment(instance);
    }

    /**
     * The injection order matches AddEventFragment: base classes first, then the view model. No
     * prefs are injected here.
     */
    private AddVcrFragment injectAddVcrFragment(AddVcrFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(
          instance, provideDummyObjectProvider.get());
      BaseValidationFragment_MembersInjector.injectSetDummy5(
          instance, provideDummyObjectProvider.get());
      AddVcrFragment_MembersInjector.injectViewModel(
          instance, getAddVcrViewModel());
      return instance;
    }
  }

  /**
   * One subcomponent per VCRConfirmBottomSheet. The parameter is named sheet because this type is
   * a bottom sheet, not a plain fragment.
   */
  private final class VCRConfirmBottomSheetSubcomponentFactory
      implements
          FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent create(
        VCRConfirmBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new VCRConfirmBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class VCRConfirmBottomSheetSubcomponentImpl implements
      FragmentBuilderModule_BindVCRConfirmBottomSheet.VCRConfirmBottomSheetSubcomponent {
    private final VCRConfirmBottomSheet sheet;

    private VCRConfirmBottomSheetSubcomponentImpl(VCRConfirmBottomSheet sheet) {
      this.sheet = sheet;
    }

    /**
     * The VCR view-model factory comes from the confirm module here. The student and teacher
     * subcomponents construct the same factory type directly.
     */
    private VcrViewModelFactory getVcrViewModelFactory() {
      return VCRConfirmModule_ProvideVcrViewModelFactoryFactory.provideVcrViewModelFactory(
          provideVcrRepositoryProvider.get(), provideLecturesRepositoryProvider.get(), providePrefsProvider.get());
    }

    private VCRConfirmViewModel getVCRConfirmViewModel() {
      return VCRConfirmModule_ProvideViewModelFactory.provideViewModel(
          sheet, getVcrViewModelFactory());
    }

    @Override
    public void inject(VCRConfirmBottomSheet instance) {
      injectVCRConfirmBottomSheet(instance);
    }

    /**
     * No android injector is set on this sheet, only the bottom-sheet base member and the view
     * model. Children of this sheet therefore cannot be injected through it.
     */
    private VCRConfirmBottomSheet injectVCRConfirmBottomSheet(VCRConfirmBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      VCRConfirmBottomSheet_MembersInjector.injectViewModel(
          instance, getVCRConfirmViewModel());
      return instance;
    }
  }

  private final class VcrStudentFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent create(
        VcrStudentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VcrStudentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * One subcomponent per VcrStudentFragment. Both the view model and the adapter are derived from
   * this fragment.
   */
  private final class VcrStudentFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindVcrStudentFragment.VcrStudentFragmentSubcomponent {
    private final VcrStudentFragment fragment;

    private VcrStudentFragmentSubcomponentImpl(VcrStudentFragment fragment) {
      this.fragment = fragment;
    }

    private VcrViewModelFactory getVcrViewModelFactory() {
      return new VcrViewModelFactory(
          provideVcrRepositoryProvider.get(), provideLecturesRepositoryProvider.get(), providePrefsProvider.get());
    }

    private VcrStudentViewModel getVcrStudentViewModel() {
      return VcrStudentModule_ProvideViewModelFactory.provideViewModel(
          fragment, getVcrViewModelFactory());
    }

    /**
     * Calls getVcrStudentViewModel a second time. The adapter and the fragment share one view
     * model only if provideViewModel returns the same instance for the same fragment.
     */
    private VcrStudentAdapter getVcrStudentAdapter() {
      return VcrStudentModule_ProvideVcrAdapterFactory.provideVcrAdapter(
          getVcrStudentViewModel(), providePrefsProvider.get());
    }

    @Override
    public void inject(VcrStudentFragment instance) {
      injectVcrStudentFragment(instance);
    }

    /**
     * Prefs are set through VcrFragment's injector before the view model and adapter. The adapter
     * is built last, which creates another view-model factory along the way.
     */
    private VcrStudentFragment injectVcrStudentFragment(VcrStudentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(
          instance, provideDummyObjectProvider.get());
      VcrFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      VcrStudentFragment_MembersInjector.injectViewModel(
          instance, getVcrStudentViewModel());
      VcrStudentFragment_MembersInjector.injectAdapter(
          instance, getVcrStudentAdapter());
      return instance;
    }
  }

  private final class VcrTeacherFragmentSubcomponentFactory
      implements
          FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent create(
        VcrTeacherFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VcrTeacherFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * One subcomponent per VcrTeacherFragment. Its adapter takes only the view model, with no prefs.
   */
  private final class VcrTeacherFragmentSubcomponentImpl implements
      FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent {
    private final VcrTeacherFragment fragment;

    private VcrTeacherFragmentSubcomponentImpl(VcrTeacherFragment fragment) {
      this.fragment = fragment;
    }

    private VcrViewModelFactory getVcrViewModelFactory() {
      return new VcrViewModelFactory(
          provideVcrRepositoryProvider.get(), provideLecturesRepositoryProvider.get(), providePrefsProvider.get());
    }

    private VcrTeacherViewModel getVcrTeacherViewModel() {
      return VcrTeacherModule_ProvideViewModelFactory.provideViewModel(
          fragment, getVcrViewModelFactory());
    }

    /**
     * As in the student subcomponent, this calls getVcrTeacherViewModel again rather than reusing
     * a view model that was already built.
     */
    private VcrTeacherAdapter getVcrTeacherAdapter() {
      return VcrTeacherModule_ProvideVcrAdapterFactory.provideVcrAdapter(getVcrTeacherViewModel());
    }

    @Override
    public void inject(VcrTeacherFragment instance) {
      injectVcrTeacherFragment(instance);
    }
  }
}
